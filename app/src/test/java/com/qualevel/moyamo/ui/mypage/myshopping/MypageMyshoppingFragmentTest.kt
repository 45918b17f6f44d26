/*
 * Covers the shopping tab of my page: the wallet amounts the server returns, and two shortcuts
 * that open ShopActivity with a shop_url_type extra. openMypage logs in and launches the app,
 * waits until MainActivity has been started, then builds MypageActivity directly with Robolectric
 * instead of tapping through the main screen. The coupon test fetches the WebView's last loaded
 * URL over the network, to check the page the server actually serves rather than just its path.
 */
package com.qualevel.moyamo.ui.mypage.myshopping

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.mypage.MypageActivity
import com.qualevel.moyamo.ui.shop.ShopActivity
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

/** Job 46: my page's shopping tab, its wallet and its shortcuts into the shop. */
@RunWith(RobolectricTestRunner::class)
class MypageMyshoppingFragmentTest {
    /**
     * The application context. Its shadow holds the queue of started screens that openMypage
     * watches.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theShoppingTabShowsMyWalletAndItsCouponShortcutOpensTheCouponPage() {
        val mypage = openMypage("gardener@example.com", "moyamo1234")

        AppRunner.tap(mypage.findViewById<TabLayout>(R.id.tab_mypage).getTabAt(1)!!.view)
        // The tab fills in after its request returns, so the formatted deposit is polled for. The
        // mileage is then read without waiting.
        val deposit = AppRunner.runUntil {
            mypage.findViewById<TextView>(R.id.tv_shopping_order_money_money)?.text?.toString() == "20,000원"
        }
        assertTrue("the server's deposit is shown", deposit)
        assertEquals("1,500원", mypage.findViewById<TextView>(R.id.tv_shopping_order_mileage_money).text.toString())

        AppRunner.tap(mypage.findViewById(R.id.ll_shopping_coupon))
        val shop = AppRunner.nextActivity() as ShopActivity
        assertEquals("coupon", shop.intent.getStringExtra("shop_url_type"))
        // The coupon shortcut also sets isMyPage to true, which marks the shop as opened from my
        // page.
        assertTrue(shop.intent.getBooleanExtra("isMyPage", false))
        val web = shop.findViewById<WebView>(R.id.webView_shop)
        AppRunner.runUntil { shadowOf(web).lastLoadedUrl != null }
        // Downloads the page the server serves at the loaded URL and checks its content.
        assertTrue(URL(shadowOf(web).lastLoadedUrl).readText().contains("쿠폰"))
    }

    @Test
    fun aUserWithoutAWalletSeesZeroAndTheCartIconOpensTheCart() {
        val mypage = openMypage("plantlover@example.com", "plant5678")

        AppRunner.tap(mypage.findViewById<TabLayout>(R.id.tab_mypage).getTabAt(1)!!.view)
        // A user without a wallet gets a formatted zero, not an empty field.
        assertTrue(AppRunner.runUntil {
            mypage.findViewById<TextView>(R.id.tv_shopping_order_money_money)?.text?.toString() == "0원"
        })

        AppRunner.tap(mypage.findViewById(R.id.mypage_shop_icon))
        val shop = AppRunner.nextActivity() as ShopActivity
        assertEquals("cart", shop.intent.getStringExtra("shop_url_type"))
        val web = shop.findViewById<WebView>(R.id.webView_shop)
        AppRunner.runUntil { shadowOf(web).lastLoadedUrl != null }
        // The cart icon loads a URL ending in /shop/cart.
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/shop/cart"))
    }

    /** The app starts (Splash goes on to Main); then my page, as Main's my-page icon opens it. */
    private fun openMypage(email: String, password: String): MypageActivity {
        // Referencing the server object on its own makes it initialize before the login call.
        TestServer.server
        AppRunner.logIn(email, password)
        AppRunner.launch()
        // Waits until the queued start of MainActivity shows that the launch has reached the main
        // screen. That intent is consumed here and never used.
        AppRunner.runUntil { shadowOf(app).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        // setup() takes the activity through create, start and resume and returns it.
        return Robolectric.buildActivity(MypageActivity::class.java, Intent(app, MypageActivity::class.java))
            .setup().get()
    }
}
