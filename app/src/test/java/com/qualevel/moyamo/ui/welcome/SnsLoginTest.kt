/*
 * Signs in through the Kakao, Naver and Facebook buttons of the welcome screen, with the SDK
 * logins answered inside the test. The Kakao and Naver clients are given an account id before the
 * tap, while the Facebook login screen's result is built and handed back by hand. A known account
 * goes straight to MainActivity, and a new one passes through SignUpActivity first. Each success
 * is checked in two ways: the access token saved in MyApplication.prefs must map to the store's
 * user, and the saved provider must match. A refused sign-up must leave no login behind.
 */
package com.qualevel.moyamo.ui.welcome

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.kakao.sdk.user.UserApiClient
import com.nhn.android.naverlogin.OAuthLogin
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.repository.user.SNSLogInData
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.signup.SignUpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SnsLoginTest {
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun openWelcome() = AppRunner.launch().let { AppRunner.nextActivity() as WelcomeActivity }

    @Test
    fun aKnownKakaoAccountLogsInAndOpensMain() {
        // The account id is set on the SDK client before the welcome screen opens, so the login
        // that the tap starts answers for this account.
        UserApiClient.instance.accountId = "4100"
        val welcome = openWelcome()
        AppRunner.tap(welcome.viewDataBinding.btLoginKakao)

        val main = AppRunner.nextActivity()
        assertTrue(main is MainActivity)
        // The saved access token must map on the server to the very user holding this nickname,
        // not merely to some user.
        assertEquals(store.findUserByNickname("카카오정원").id, store.userByAccessToken(MyApplication.prefs.accessToken).id)
        assertEquals("kakao", MyApplication.prefs.provider)
        assertTrue(MyApplication.prefs.isLogin)
    }

    @Test
    fun aNewNaverAccountSignsUpWithANicknameAndOpensMain() {
        OAuthLogin.getInstance().accountId = "5100"
        val welcome = openWelcome()
        AppRunner.tap(welcome.viewDataBinding.btLoginNaver)

        val signUp = AppRunner.nextActivity() as SignUpActivity
        signUp.viewDataBinding.run {
            // For an SNS sign-up the email field is hidden, so only a nickname is asked for, and
            // it is checked before agreeing and submitting.
            assertEquals(View.GONE, etSignupEmail.visibility)
            etSignupName.setText("네이버새싹")
            AppRunner.tap(btSignupCheckName)
            assertTrue(AppRunner.runUntil { tvSignupEmailNicknameHint.text.toString() == "사용할 수 있는 닉네임입니다." })
            AppRunner.tap(checkSignupAllAgree)
            AppRunner.tap(layoutSignupSubmit)
        }

        val main = AppRunner.nextActivity()
        val user = store.findUserByNickname("네이버새싹")
        assertTrue(main is MainActivity)
        assertEquals("naver", user.provider)
        assertEquals(user.id, store.userByAccessToken(MyApplication.prefs.accessToken).id)
        assertEquals("naver", MyApplication.prefs.provider)
    }

    @Test
    fun theFacebookLoginScreensResultLogsAKnownAccountIn() {
        val welcome = openWelcome()
        AppRunner.tap(welcome.viewDataBinding.btLoginFacebook)

        // the SDK opens its login screen; it answers as it does after the user signs in
        val started = shadowOf(welcome.application).nextStartedActivity
        // The tap must have started the SDK's own login activity; the intent's bundle carries the
        // login request that the result has to answer.
        assertEquals("com.facebook.FacebookActivity", started.component!!.className)
        val request = started.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        val token = AccessToken(
            "facebook.7700.signed-in", FacebookSdk.getApplicationId(), "7700", listOf("public_profile", "email"),
            null, null, AccessTokenSource.WEB_VIEW, null, null, null
        )
        // The result object is built by reflection through its class name, with its factory made
        // accessible, from the original request and a token for account 7700. It is then returned
        // to the welcome screen under the key the SDK reads, as the login screen does after a
        // sign-in.
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }
            .invoke(null, request, token) as Parcelable
        shadowOf(welcome).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", result))

        val main = AppRunner.nextActivity()
        assertTrue(main is MainActivity)
        assertEquals(store.findUserByNickname("페북가드너").id, store.userByAccessToken(MyApplication.prefs.accessToken).id)
        assertEquals("facebook", MyApplication.prefs.provider)
    }

    @Test
    fun aTakenNicknameIsRefusedAndNoSnsAccountIsMade() {
        UserApiClient.instance.accountId = "4200"
        val welcome = openWelcome()
        AppRunner.tap(welcome.viewDataBinding.btLoginKakao)

        val signUp = AppRunner.nextActivity() as SignUpActivity
        signUp.viewDataBinding.run {
            // Agreeing and submitting before the name has been checked is refused with a toast
            // asking for the duplicate check.
            AppRunner.tap(checkSignupAllAgree)
            etSignupName.setText("초록손가락")
            AppRunner.tap(layoutSignupSubmit)
            assertTrue(ShadowToast.showedToast("이름 또는 닉네임 중복확인을 해주세요."))
            AppRunner.tap(btSignupCheckName)
            assertTrue(AppRunner.runUntil { tvSignupEmailNicknameHint.text.toString() == "이미 사용 중인 닉네임입니다." })
            // Even after the check reports the nickname as taken, submitting must not move on.
            AppRunner.tap(layoutSignupSubmit)
        }

        // No activity may start within the wait. A direct SNS login call with a Kakao token must
        // then still get result code 2301, and prefs must show no login.
        assertNull(AppRunner.nextActivity(1_000))
        assertEquals(2301, ApiService.requestLoginBySNS(SNSLogInData("kakao.4200.again", "kakao")).blockingFirst().resultCode)
        assertFalse(MyApplication.prefs.isLogin)
    }
}
