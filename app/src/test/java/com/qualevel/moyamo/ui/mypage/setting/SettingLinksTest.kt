/*
 * Checks the settings' notice entry and its customer-centre entry. openSetting logs in, lets
 * Splash reach Main and builds the settings screen directly. The notice entry must open the
 * WebView screen with its title and a URL ending in the notice path, and the test fetches that
 * page to check its heading. The customer entry must fire an ACTION_VIEW intent with the channel
 * address. With Robolectric's activity checking on and no activity to handle it, the screen must
 * show a toast containing the action instead.
 */
package com.qualevel.moyamo.ui.mypage.setting

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** Jobs 47 and 48: the settings' notice, terms and privacy pages, and the customer channel. */
@RunWith(RobolectricTestRunner::class)
class SettingLinksTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theNoticeEntryOpensTheServersNoticePageInTheWebView() {
        val setting = openSetting()

        AppRunner.tap(setting.findViewById(R.id.tv_setting_notice))
        val web = AppRunner.nextActivity() as WebViewActivity
        val view = web.findViewById<WebView>(R.id.webView)
        // Waits until the WebView has been asked to load a URL.
        AppRunner.runUntil { shadowOf(view).lastLoadedUrl != null }

        assertEquals("공지사항", web.findViewById<TextView>(R.id.tv_actionbar_title).text.toString())
        val url = shadowOf(view).lastLoadedUrl
        // The URL doubles as the failure message.
        assertTrue(url, url.endsWith("/pages/policies/notice"))
        // Fetches the page straight from the test server, because Robolectric's WebView does not
        // render it.
        assertTrue(URL(url).readText().contains("<h1>공지사항</h1>"))
    }

    @Test
    fun theCustomerCentreOpensTheKakaoChannel() {
        val setting = openSetting()

        AppRunner.tap(setting.findViewById(R.id.tv_setting_center))
        val started = shadowOf(app).nextStartedActivity

        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://pf.kakao.example/_example/friend", started.dataString)
    }

    @Test
    fun withoutAnAppForTheChannelTheErrorIsShown() {
        val setting = openSetting()
        // With checking on, starting an activity that nothing resolves throws
        // ActivityNotFoundException.
        shadowOf(app).checkActivities(true)

        AppRunner.tap(setting.findViewById(R.id.tv_setting_center))

        // The screen shows the exception's message; the host's ActivityNotFoundException names the action.
        assertTrue(ShadowToast.showedToast(Intent.ACTION_VIEW))
        // No activity is recorded as started.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    /** The app starts (Splash goes on to Main); then the settings, as my page's gear opens them. */
    private fun openSetting(): SettingActivity {
        // The shared server is referenced first, so it is set up before logging in.
        TestServer.server
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        AppRunner.runUntil { shadowOf(app).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        return Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java))
            .setup().get()
    }
}
