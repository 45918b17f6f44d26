/*
 * Drives the phone-number login screen end to end under Robolectric, against the store of the
 * in-process TestServer. Each test opens the screen from the welcome screen's phone button, fills
 * in a nickname and a phone number, and asks for a code. It then reads back from the store what
 * the server recorded for that number and checks one outcome: a completed login with prefs saved
 * and the code used up, a wrong code refused, or a popup for an account that has already moved to
 * another login. tearDown stops Koin so the next app launch can start its own container.
 */
package com.qualevel.moyamo.ui.login

import android.widget.TextView
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    /**
     * One store is shared by every test in the class. These tests only read it here, to learn the
     * code that was sent and to look up users.
     */
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun openPhoneLogin(): LoginActivity {
        // launch() is followed by nextActivity() so the first started screen is taken; the cast
        // fails the test unless it is the welcome screen.
        val welcome = AppRunner.launch().let { AppRunner.nextActivity() as WelcomeActivity }
        AppRunner.tap(welcome.viewDataBinding.btPhoneLogin)
        return AppRunner.nextActivity() as LoginActivity
    }

    /**
     * Both fields are filled before the tap, because tapping with empty fields only shows a toast
     * and sends no code (the third test checks this).
     */
    private fun requestCode(login: LoginActivity, nickname: String, phone: String) {
        login.viewDataBinding.etLoginName.setText(nickname)
        login.viewDataBinding.etLoginPhone.setText(phone)
        AppRunner.tap(login.viewDataBinding.btLoginPhone)
    }

    @Test
    fun theTextedCodeLogsInAndMainAsksToMoveTheAccount() {
        val login = openPhoneLogin()
        assertEquals(login.getString(R.string.phone_login_title), login.viewDataBinding.tvLoginActionbarTitle.text.toString())

        requestCode(login, "잎새", "01020000001")
        // Waiting for the confirmation toast orders the test after the send request, so
        // lastSentCode already holds the server's code when it is read on the next line.
        assertTrue(AppRunner.runUntil { ShadowToast.showedToast("입력하신 휴대폰으로 인증번호를 발송하였습니다.") })
        // The code the store recorded for this number is typed, not a fixed value, because the
        // server chooses the code.
        login.viewDataBinding.etLoginCode.setText(store.lastSentCode("01020000001"))
        AppRunner.tap(login.viewDataBinding.layoutLoginSubmit)

        val main = AppRunner.nextActivity()
        assertTrue(main is MainActivity)
        // Compares the user behind the saved access token with the user the nickname names, so the
        // token is shown to belong to the account that just logged in.
        assertEquals(store.findUserByNickname("잎새").id, store.userByAccessToken(MyApplication.prefs.accessToken).id)
        assertEquals("phone", MyApplication.prefs.provider)
        assertTrue(MyApplication.prefs.isLogin)
        // After a successful check the store no longer holds a code for this number, so the same
        // code cannot be used twice.
        assertNull(store.lastSentCode("01020000001"))
        // a phone account is asked to move to e-mail or SNS
        val welcome = AppRunner.nextActivity() as WelcomeActivity
        assertTrue(welcome.viewDataBinding.tvChangeSnsTitle.isShown)
    }

    @Test
    fun aWrongCodeIsRefusedWithTheServersMessage() {
        val login = openPhoneLogin()
        requestCode(login, "잎새", "01020000001")
        // Here the test waits on the store itself rather than on the toast, because it only needs
        // the real code in order to avoid it.
        assertTrue(AppRunner.runUntil { store.lastSentCode("01020000001") != null })
        // Chooses whichever of two fixed values differs from the real code, so the entry is wrong
        // whatever was sent: if the server sent 000000, then 111111 is typed.
        val wrong = if (store.lastSentCode("01020000001") == "000000") "111111" else "000000"
        login.viewDataBinding.etLoginCode.setText(wrong)
        AppRunner.tap(login.viewDataBinding.layoutLoginSubmit)

        assertTrue(AppRunner.runUntil { ShadowToast.showedToast("인증번호가 일치하지 않습니다.") })
        // nextActivity with a 1,000 bound returns null when no screen starts within it, so the
        // refusal leaves the user on the login screen.
        assertNull(AppRunner.nextActivity(1_000))
        assertFalse(MyApplication.prefs.isLogin)
    }

    @Test
    fun emptyFieldsSendNoCodeAndAMovedAccountIsToldSoInAPopup() {
        val login = openPhoneLogin()
        // With both fields empty, the prompt toast is shown at once on the tap, so it is checked
        // without waiting.
        AppRunner.tap(login.viewDataBinding.btLoginPhone)
        assertTrue(ShadowToast.showedToast("휴대폰 번호와 닉네임을 입력해주세요."))

        // This number belongs to an account the store treats as moved, so the request is answered
        // with a notice popup and no code.
        requestCode(login, "튤립", "01020000004")
        assertTrue(AppRunner.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val popup = ShadowDialog.getLatestDialog()
        assertEquals(
            "이메일 또는 SNS 계정으로 전환된 회원입니다. 전환한 계정으로 로그인해 주세요.",
            popup.findViewById<TextView>(R.id.change_popup_notice_dialog_title).text.toString()
        )
        // No code was recorded for the moved account's number.
        assertNull(store.lastSentCode("01020000004"))
        AppRunner.tap(popup.findViewById(R.id.layout_change_popup_notice_popup_submit))
        assertFalse(popup.isShowing)
        // Confirming the popup both dismisses it and finishes the login screen.
        assertTrue(login.isFinishing)
    }
}
