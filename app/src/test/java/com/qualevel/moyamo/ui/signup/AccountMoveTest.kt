/*
 * Moves phone-login accounts to email or Kakao login, through the welcome screen Main opens for
 * phone users, then checks the accounts in the test server's store. logInByPhone signs in through
 * the API directly with the code the store recorded as sent, and fills prefs before the app is
 * launched. openMoveScreen and openEmailMove build on it, step by step, to reach the email verify
 * screen. The tests cover a correct mailed code, a new Kakao account, and a wrong code that leaves
 * the account as it was.
 */
package com.qualevel.moyamo.ui.signup

import com.kakao.sdk.user.UserApiClient
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.repository.user.PhoneCode
import com.qualevel.moyamo.data.repository.user.PhoneLoginData
import com.qualevel.moyamo.data.repository.user.SNSLogInData
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountMoveTest {
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Signs in with a seeded phone account before the start, as the phone login screen leaves it. */
    private fun logInByPhone(nickname: String, phone: String) {
        // The server must be chosen before the login Retrofit is built, which reads it.
        MyApplication.prefs.connectServer = "TEST"
        ApiService.setLoginRetrofit(MyApplication.instance!!)
        // Requesting a code makes the store record it; lastSentCode reads it back, so the login
        // sends the code issued for this phone.
        ApiService.requestPhoneCode(PhoneCode(phone, nickname)).blockingFirst()
        val login = ApiService.requestPhoneLogin(PhoneLoginData(phone, store.lastSentCode(phone), nickname)).blockingFirst()
        // The !! fails the test here if the server returns no tokens.
        MyApplication.prefs.accessToken = login.resultData!!.userToken!!
        MyApplication.prefs.refreshToken = login.resultData!!.refreshToken!!
        MyApplication.prefs.provider = "phone"
        MyApplication.prefs.nickname = nickname
        MyApplication.prefs.isLogin = true
    }

    /** Main sends a phone user to the move screen. */
    private fun openMoveScreen(nickname: String, phone: String): WelcomeActivity {
        logInByPhone(nickname, phone)
        AppRunner.launch()
        // Main opens first and then, for a phone account, starts the welcome screen.
        assertTrue(AppRunner.nextActivity() is MainActivity)
        val welcome = AppRunner.nextActivity() as WelcomeActivity
        // The move title being shown tells the move screen from the plain welcome screen.
        assertTrue(welcome.viewDataBinding.tvChangeSnsTitle.isShown)
        return welcome
    }

    private fun openEmailMove(nickname: String, phone: String, email: String): SignUpVerifyActivity {
        AppRunner.tap(openMoveScreen(nickname, phone).viewDataBinding.btSnsChangeEmailLogin)
        val signUp = AppRunner.nextActivity() as SignUpActivity
        signUp.viewDataBinding.run {
            // In move mode the sign-up screen has its own title and is prefilled with the current
            // nickname.
            assertEquals(signUp.getString(R.string.email_change_actionbar_title), tvActionbarTitle.text.toString())
            assertEquals(nickname, etSignupName.text.toString())
            etSignupEmail.setText(email)
            AppRunner.tap(btSignupCheckEmail)
            // The email must be reported free before the form is submitted.
            assertTrue(AppRunner.runUntil { tvSignupEmailEmailHint.text.toString() == "사용할 수 있는 이메일입니다." })
            etSignupPassword.setText("green1234!")
            etSignupPasswordVerify.setText("green1234!")
            AppRunner.tap(checkSignupAllAgree)
            AppRunner.tap(layoutSignupSubmit)
        }
        return AppRunner.nextActivity() as SignUpVerifyActivity
    }

    @Test
    fun aPhoneAccountMovesToEmailWithTheMailedCode() {
        val verify = openEmailMove("선인장", "01020000002", "cactus@example.com")
        // The code is sent asynchronously, so this waits until the store holds one for the email.
        assertTrue(AppRunner.runUntil { store.lastSentCode("cactus@example.com") != null })
        verify.viewDataBinding.etSignupVerifyCode.setText(store.lastSentCode("cactus@example.com"))
        AppRunner.tap(verify.viewDataBinding.layoutSignupVerifySubmit)

        assertTrue(AppRunner.nextActivity() is MainActivity)
        val user = store.findUserByNickname("선인장")
        assertEquals("email", user.provider)
        assertEquals("cactus@example.com", user.email)
        assertEquals("green1234!", user.password)
        // The app's stored access token now resolves to the same user row, which has changed in
        // place.
        assertEquals(user.id, store.userByAccessToken(MyApplication.prefs.accessToken).id)
        assertEquals("email", MyApplication.prefs.provider)
    }

    @Test
    fun aPhoneAccountMovesToANewKakaoAccount() {
        val welcome = openMoveScreen("고사리", "01020000003")
        // The Kakao account id is set before the tap; a fresh Kakao login is checked against the
        // moved user below.
        UserApiClient.instance.accountId = "4300"
        AppRunner.tap(welcome.viewDataBinding.btLoginKakao)

        val signUp = AppRunner.nextActivity() as SignUpActivity
        signUp.viewDataBinding.run {
            assertEquals(signUp.getString(R.string.sns_change_actionbar_title), tvActionbarTitle.text.toString())
            assertEquals("고사리", etSignupName.text.toString())
            AppRunner.tap(checkSignupAllAgree)
            AppRunner.tap(layoutSignupSubmit)
        }

        assertTrue(AppRunner.nextActivity() is MainActivity)
        val user = store.findUserByNickname("고사리")
        assertEquals("kakao", user.provider)
        assertEquals("kakao", MyApplication.prefs.provider)
        // A new SNS login with Kakao must resolve to the moved user's id.
        val kakaoLogin = ApiService.requestLoginBySNS(SNSLogInData("kakao.4300.again", "kakao")).blockingFirst()
        assertEquals(user.id, kakaoLogin.resultData!!.userInfo.id)
    }

    @Test
    fun aWrongMailedCodeIsRefusedAndTheAccountStaysAPhoneAccount() {
        val verify = openEmailMove("민들레", "01020000005", "dandelion@example.com")
        assertTrue(AppRunner.runUntil { store.lastSentCode("dandelion@example.com") != null })
        // Picks a code sure to differ from the one sent: "111111" if "000000" was sent, "000000"
        // otherwise.
        val wrong = if (store.lastSentCode("dandelion@example.com") == "000000") "111111" else "000000"
        verify.viewDataBinding.etSignupVerifyCode.setText(wrong)
        AppRunner.tap(verify.viewDataBinding.layoutSignupVerifySubmit)

        assertTrue(AppRunner.runUntil { ShadowToast.showedToast("인증코드가 일치하지 않습니다.") })
        // No screen is started within the wait once the code is refused.
        assertNull(AppRunner.nextActivity(1_000))
        val user = store.findUserByNickname("민들레")
        // The account is unchanged: still phone, with no email.
        assertEquals("phone", user.provider)
        assertNull(user.email)
    }
}
