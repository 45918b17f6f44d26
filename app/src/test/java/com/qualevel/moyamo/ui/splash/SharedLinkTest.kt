/*
 * Opens shared links as if tapped while the app runs: the resolved link is packed into the intent
 * extra that SplashActivity reads, Splash is built on that intent, and the first intent started
 * for the expected screen is returned. One test checks the detail extras for a question link; the
 * other builds WebViewActivity from its started intent and checks the page it loads from the test
 * server.
 */
package com.qualevel.moyamo.ui.splash

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.ui.mypage.setting.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Job 44: a shared (dynamic) link opens its content. */
@RunWith(RobolectricTestRunner::class)
class SharedLinkTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aLinkToAQuestionOpensItsDetail() {
        val started = open("https://moyamo.example/link/201?postingType=question", DetailActivity::class.java)

        // The id and post type come from the link's path and query.
        assertEquals("201", started.getStringExtra("id"))
        assertEquals("question", started.getStringExtra("post_type"))
    }

    @Test
    fun aLinkToAnEventPageOpensTheServersRedirectInTheWebView() {
        val started = open("https://moyamo.example/link/event?resourceType=web&resourceId=21", WebViewActivity::class.java)
        // The started intent is only recorded, so the test builds WebViewActivity from it to see
        // what it loads.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        val view = web.findViewById<WebView>(R.id.webView)
        AppRunner.runUntil { shadowOf(view).lastLoadedUrl != null }

        val url = shadowOf(view).lastLoadedUrl
        // The loaded URL is the server's redirect target for the event, not the link itself.
        assertTrue(url, url.endsWith("/pages/events/21"))
        assertTrue(URL(url).readText().contains("봄 사진 공모전"))
    }

    /**
     * The app is running when the user taps a shared link: the link's intent starts Splash again,
     * carrying the resolved link as Google Play services hands it to the app (the extra the
     * Dynamic Links SDK reads in getDynamicLink). Returns the intent of the [target] screen started.
     */
    private fun open(link: String, target: Class<*>): Intent {
        TestServer.server
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        // Consumes the first screen the launch opens.
        AppRunner.nextActivity()
        // The intent's own URI is the short link; the resolved link travels only in the extra.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://moyamo.page.link/share"))
        SafeParcelableSerializer.serializeToIntentExtra(
            DynamicLinkData(null, link, 0, 0L, null, null), intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")

        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        var started: Intent? = null
        AppRunner.runUntil {
            // Intents for other screens are skipped; each poll consumes one.
            started = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == target.name }
            started != null
        }
        // The !! fails the test if the wait timed out.
        return started!!
    }
}
