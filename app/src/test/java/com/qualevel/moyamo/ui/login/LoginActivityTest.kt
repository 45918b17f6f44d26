/*
 * Drives email login from the welcome screen against the test server. emailLogin launches the app,
 * taps email login, fills both fields, submits and returns the LoginActivity. One test checks that
 * MainActivity opens with the login state, the nickname and an access token the server maps back
 * to the same user. The other checks that a wrong password leaves the screen open, with the
 * server's message shown as a toast.
 */
package com.qualevel.moyamo.ui.login

import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun emailLogin(email: String, password: String): LoginActivity {
        // With no saved login, launching opens WelcomeActivity first.
        val welcome = AppRunner.launch().let { AppRunner.nextActivity() as WelcomeActivity }
        AppRunner.tap(welcome.viewDataBinding.btEmailLogin)
        val login = AppRunner.nextActivity() as LoginActivity
        login.viewDataBinding.etLoginEmail.setText(email)
        login.viewDataBinding.etLoginPassword.setText(password)
        AppRunner.tap(login.viewDataBinding.layoutLoginSubmit)
        return login
    }

    @Test
    fun theRightPasswordLogsInAndOpensMain() {
        emailLogin("gardener@example.com", "moyamo1234")

        val main = AppRunner.nextActivity()

        val gardener = store.findUserByEmail("gardener@example.com")
        assertTrue(main is MainActivity)
        assertTrue(MyApplication.prefs.isLogin)
        assertEquals(gardener.nickname, MyApplication.prefs.nickname)
        // The token saved in prefs must resolve on the server to the user who logged in.
        assertEquals(gardener.id, store.userByAccessToken(MyApplication.prefs.accessToken).id)
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() {
        val login = emailLogin("gardener@example.com", "moyamo9999")

        assertTrue(AppRunner.runUntil { ShadowToast.showedToast("비밀번호가 일치하지 않습니다.") })
        // Nothing may start within the 1_000 wait, so the login screen stays in front.
        assertNull(AppRunner.nextActivity(1_000))
        assertFalse(login.isFinishing)
        assertFalse(MyApplication.prefs.isLogin)
    }
}
