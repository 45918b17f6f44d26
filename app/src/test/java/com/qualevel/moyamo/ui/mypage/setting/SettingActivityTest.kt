/*
 * Covers logging out and withdrawing from the settings screen. Before each test, the app is
 * pointed at the test server and its login Retrofit is built. openSetting logs in through the API
 * as the app does, saves the tokens in prefs, and then walks Main, my page and settings by taps.
 * Logout must clear the session prefs and open the welcome screen. Withdrawal signs up a fresh
 * user, picks a reason in the report screen's spinner, and checks that the store marks the user
 * withdrawn with that reason and no longer finds them by token or e-mail.
 */
package com.qualevel.moyamo.ui.mypage.setting

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.repository.user.EmailCode
import com.qualevel.moyamo.data.repository.user.EmailLoginData
import com.qualevel.moyamo.data.repository.user.ReqEmailCode
import com.qualevel.moyamo.data.repository.user.SignUpData
import com.qualevel.moyamo.ui.report.ReportActivity
import com.qualevel.moyamo.ui.welcome.WelcomeActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val store = TestServer.server.store()

    @Before
    fun connect() {
        MyApplication.prefs.connectServer = "TEST"
        ApiService.setLoginRetrofit(MyApplication.instance!!)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Logs in as the app does, then goes Main → my page → settings. */
    private fun openSetting(email: String, password: String): SettingActivity {
        // Both tokens in the response are asserted non-null, because every test here needs a
        // working session.
        val login = ApiService.requestEmailLogin(EmailLoginData(email, password)).blockingFirst()
        MyApplication.prefs.accessToken = login.resultData!!.userToken!!
        MyApplication.prefs.refreshToken = login.resultData!!.refreshToken!!
        // The prefs are filled before launch, so the app starts as logged in.
        MyApplication.prefs.isLogin = true
        // Launches the app, then takes the next started activity, which is Main.
        val main = AppRunner.launch().let { AppRunner.nextActivity()!! }
        AppRunner.tap(main.findViewById<View>(R.id.mypage_icon))
        val mypage = AppRunner.nextActivity()!!
        AppRunner.tap(mypage.findViewById<View>(R.id.mypage_setting_icon))
        return AppRunner.nextActivity() as SettingActivity
    }

    @Test
    fun loggingOutClearsTheSessionAndOpensWelcome() {
        val setting = openSetting("gardener@example.com", "moyamo1234")

        AppRunner.tap(setting.viewDataBinding.tvSettingLogout)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button confirms the logout.
        AppRunner.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))

        assertTrue(AppRunner.nextActivity() is WelcomeActivity)
        assertTrue(setting.isFinishing)
        assertFalse(MyApplication.prefs.isLogin)
        // Both the refresh token and its expiry must be reset to empty strings.
        assertEquals("", MyApplication.prefs.refreshToken)
        assertEquals("", MyApplication.prefs.refreshToken_expireAt)
    }

    @Test
    fun withdrawingWithAReasonMarksTheUserWithdrawnAndLogsOut() {
        // A fresh user, so withdrawing leaves the seeded accounts intact.
        val id = ApiService.requestSignUp(SignUpData("leaver", "leaver@example.com", "leave123!"))
            .blockingFirst().resultData!!.userInfo.id.toLong()
        ApiService.requestEmailCode(ReqEmailCode(id)).blockingFirst()
        // The code the server produced for this address completes sign-up before logging in.
        ApiService.checkEmailCode(EmailCode(store.lastMailCode("leaver@example.com"), id)).blockingFirst()
        // The user object is kept so its flags can still be checked once the store no longer finds
        // it by e-mail.
        val leaver = store.findUserByEmail("leaver@example.com")
        val setting = openSetting("leaver@example.com", "leave123!")
        // Saved so the test can check afterwards that the server no longer accepts this token.
        val token = MyApplication.prefs.accessToken

        AppRunner.tap(setting.viewDataBinding.tvSettingSignout)
        val report = AppRunner.nextActivity() as ReportActivity
        // Spinner position 2 is the reason whose text is asserted below.
        report.viewDataBinding.signoutSpinner.setSelection(2)
        AppRunner.tap(report.viewDataBinding.btActionbarPostSend)

        assertTrue(AppRunner.nextActivity() is WelcomeActivity)
        assertTrue(report.isFinishing)
        assertFalse(MyApplication.prefs.isLogin)
        assertEquals("", MyApplication.prefs.accessToken)
        assertTrue(leaver.withdrawn)
        assertEquals("앱 사용이 불편해요", leaver.withdrawReason)
        assertNull(store.userByAccessToken(token))
        assertNull(store.findUserByEmail("leaver@example.com"))
    }
}
