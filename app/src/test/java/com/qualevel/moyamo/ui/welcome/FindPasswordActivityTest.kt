/*
 * Walks the find-password screen, reached from the welcome screen, against the shared test
 * server's store. A refused address must leave the field editable, and a known one must switch the
 * screen to its sent state and leave a reset link in the store. The global Koin context is stopped
 * after each test because each test launches the app afresh.
 */
package com.qualevel.moyamo.ui.welcome

import android.view.View
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FindPasswordActivityTest {
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aResetLinkIsMailedToTheAccountsAddress() {
        // Launch first, then take the welcome screen as the next activity started; its
        // find-password link starts the screen under test.
        val welcome = AppRunner.launch().let { AppRunner.nextActivity() as WelcomeActivity }
        AppRunner.tap(welcome.viewDataBinding.tvWelcomeFindPassword)
        val find = AppRunner.nextActivity() as FindPasswordActivity
        val email = find.viewDataBinding.etFindPasswordEmailAddress
        // An empty or unknown address is refused, and the field stays open for a correction.
        AppRunner.tap(find.viewDataBinding.layoutFindPasswordSubmit)
        // Submitting with the field still empty must not disable the field.
        assertTrue(email.isEnabled)
        email.setText("nobody@example.com")
        AppRunner.tap(find.viewDataBinding.layoutFindPasswordSubmit)
        assertTrue(AppRunner.runUntil { ShadowToast.showedToast("가입되지 않은 이메일입니다.") })
        assertTrue(email.isEnabled && email.isFocusable)

        email.setText("plantlover@example.com")
        AppRunner.tap(find.viewDataBinding.layoutFindPasswordSubmit)

        // For a known address, the second content text turning visible marks the sent state. The
        // toast and the submit label, which switches to the second string, are then checked, and
        // the store must hold a link for exactly that address.
        assertTrue(AppRunner.runUntil { find.viewDataBinding.tvFindPasswordContent2.visibility == View.VISIBLE })
        assertTrue(ShadowToast.showedToast("비밀번호 재설정 링크가 입력하신 이메일로 발송되었습니다."))
        assertEquals(find.getString(R.string.tv_find_password_submit2), find.viewDataBinding.tvFindPasswordSubmit.text.toString())
        assertNotNull(store.lastPasswordResetLink("plantlover@example.com"))
    }
}
