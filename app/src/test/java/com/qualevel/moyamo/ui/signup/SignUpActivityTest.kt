/*
 * Signs up through the welcome screen's sign-up link: the nickname and email are checked with the
 * test server, the form is submitted, and the mailed code is entered on the verify screen. The
 * first test ends on Main with the new user verified in the store and its id saved in prefs; the
 * second shows a taken nickname blocks the submit and creates no account. openSignUp launches with
 * no login, so the welcome screen is the first screen started.
 */
package com.qualevel.moyamo.ui.signup

import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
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
class SignUpActivityTest {
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun openSignUp(): SignUpActivity {
        val welcome = AppRunner.launch().let { AppRunner.nextActivity() as WelcomeActivity }
        AppRunner.tap(welcome.viewDataBinding.tvWelcomeSignup)
        return AppRunner.nextActivity() as SignUpActivity
    }

    @Test
    fun anEmailSignUpVerifiedByTheMailedCodeOpensMain() {
        val signUp = openSignUp()
        // The expected "free" hints come from string resources, so they follow the app's text.
        val free = signUp.getString(R.string.signup_hint_unuse_nickname)
        val freeEmail = signUp.getString(R.string.signup_hint_unuse_email)

        signUp.viewDataBinding.run {
            etSignupName.setText("fern")
            AppRunner.tap(btSignupCheckName)
            assertTrue(AppRunner.runUntil { tvSignupEmailNicknameHint.text.toString() == free })
            etSignupEmail.setText("fern@example.com")
            AppRunner.tap(btSignupCheckEmail)
            assertTrue(AppRunner.runUntil { tvSignupEmailEmailHint.text.toString() == freeEmail })
            etSignupPassword.setText("fern1234!")
            etSignupPasswordVerify.setText("fern1234!")
            AppRunner.tap(checkSignupAllAgree)
            AppRunner.tap(layoutSignupSubmit)
        }
        val verify = AppRunner.nextActivity() as SignUpVerifyActivity
        // The code is mailed asynchronously, so this waits until the store has one for the
        // address.
        assertTrue(AppRunner.runUntil { store.lastMailCode("fern@example.com") != null })
        // For this four-letter local part, the shown address masks its last letter.
        assertTrue(verify.viewDataBinding.signupVerfifyText.text.startsWith("fer*@example.com"))
        verify.viewDataBinding.etSignupVerifyCode.setText(store.lastMailCode("fern@example.com"))
        AppRunner.tap(verify.viewDataBinding.layoutSignupVerifySubmit)

        val main = AppRunner.nextActivity()
        val user = store.findUserByEmail("fern@example.com")
        assertTrue(main is MainActivity)
        assertEquals("fern", user.nickname)
        assertTrue(user.verified)
        // The id saved in prefs is the server's id for the new user.
        assertEquals(user.id, MyApplication.prefs.userId)
        assertTrue(MyApplication.prefs.isLogin)
    }

    @Test
    fun aTakenNicknameIsRefusedAndNoAccountIsMade() {
        val signUp = openSignUp()
        val taken = store.findUserByEmail("plantlover@example.com").nickname

        signUp.viewDataBinding.run {
            etSignupName.setText(taken)
            AppRunner.tap(btSignupCheckName)
            // The duplicate check fails, so the nickname is never marked as checked.
            assertTrue(AppRunner.runUntil { tvSignupEmailNicknameHint.text.toString() == "이미 사용 중인 닉네임입니다." })
            etSignupEmail.setText("twin@example.com")
            etSignupPassword.setText("twin1234!")
            etSignupPasswordVerify.setText("twin1234!")
            AppRunner.tap(checkSignupAllAgree)
            AppRunner.tap(layoutSignupSubmit)
        }

        // The submit is refused with a toast asking for the duplicate check.
        assertTrue(ShadowToast.showedToast("이름 또는 닉네임 중복확인을 해주세요."))
        assertNull(AppRunner.nextActivity(1_000))
        // No account exists for the email entered.
        assertNull(store.findUserByEmail("twin@example.com"))
    }
}
