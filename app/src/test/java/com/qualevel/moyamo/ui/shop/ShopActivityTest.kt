/*
 * Checks the shop screens' web views: Main's shop tab loads the shop home page, the shop's web
 * view client leaves an intent link with no fallback address to the web view, and a goods number
 * the server does not sell shows an error and loads no page. openShopTab signs in, launches and
 * taps Main's shop tab; openShop instead builds ShopActivity with the detail extras a goods row
 * gives it.
 */
package com.qualevel.moyamo.ui.shop

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Job 45: the shop's pages in the web view, from Main's shop tab (a goods row: SearchActivityTest). */
@RunWith(RobolectricTestRunner::class)
class ShopActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun mainsShopTabLoadsTheShopsHomePage() {
        val web = openShopTab()

        val url = shadowOf(web).lastLoadedUrl
        // Only the URL's end is checked, so the host can be the test server's.
        assertTrue(url, url.endsWith("/shop/home"))
        // The page is fetched from the test server to show the URL leads to the shop home content.
        assertTrue(URL(url).readText().contains("모야모 쇼핑"))
    }

    @Test
    fun aLinkToAnotherAppWithNoAddressIsLeftToThePage() {
        val web = openShopTab()
        // A main-frame GET with a user gesture whose URL is an intent URI naming a package and
        // carrying no fallback address.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("intent:#Intent;package=com.example.none;end")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }

        // False means the client does not take the load over, and the web view keeps it.
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
    }

    @Test
    fun goodsTheShopDoesNotSellShowTheRefusal() {
        // A goods number the server does not sell.
        val shop = openShop("999")
        val error = shop.findViewById<TextView>(R.id.tv_shop_error_msg)

        assertTrue(AppRunner.runUntil { error.visibility == View.VISIBLE })
        assertEquals("판매하지 않는 상품입니다.", error.text.toString())
        // No URL was ever loaded: the refusal replaces the page.
        assertNull(shadowOf(shop.findViewById<WebView>(R.id.webView_shop)).lastLoadedUrl)
    }

    /** The app starts; then Main's shop tab, until its web view has loaded a page. */
    private fun openShopTab(): WebView {
        // Touching TestServer.server first brings the server up before the app signs in.
        TestServer.server
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity

        // shopFragment is the id of Main's shop tab.
        AppRunner.tap(main.findViewById(R.id.shopFragment))
        val web = main.findViewById<WebView>(R.id.webView_shop_home)
        // The page loads asynchronously, so this waits until a URL is recorded.
        AppRunner.runUntil { shadowOf(web).lastLoadedUrl != null }
        return web
    }

    /** The app starts; then ShopActivity with the extras SearchShopFragment gives it for a goods row. */
    private fun openShop(goodsNo: String): ShopActivity {
        TestServer.server
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        // Each poll consumes one started intent until Main's is read, so Main has started before
        // ShopActivity is built.
        AppRunner.runUntil { shadowOf(app).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        val intent = Intent(app, ShopActivity::class.java)
            .putExtra("shop_url_type", "detail")
            .putExtra("shop_detail", goodsNo)
        return Robolectric.buildActivity(ShopActivity::class.java, intent).setup().get()
    }
}
