/*
 * Robolectric tests for the home feed's all-posts page in MainActivity, against data seeded on the
 * test server. The first test taps the first entry of each section list and of the goods, photo
 * album and banner carousels. For each one it reads the expected entity from the GenericAdapter's
 * items and checks the started intent's target class and extras, and for posts it also checks the
 * server's store. The second test taps each section's "more" link and checks that the ViewPager2
 * page and the TabLayout selection move together. startMain must empty the queue of started
 * intents first, because nextStarted pops that queue in order and would otherwise return the
 * permission request.
 */
package com.qualevel.moyamo.ui.home.all

import android.app.Application
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.data.model.entities.BannerEntity
import com.qualevel.moyamo.data.model.entities.CollectPhotoAlbumEntity
import com.qualevel.moyamo.data.model.entities.GoodsEntity
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.ui.home.detail.DetailGuideActivity
import com.qualevel.moyamo.ui.home.detail.DetailMagazineBragActivity
import com.qualevel.moyamo.ui.home.detail.PhotoAlbumPhotoDetailActivity
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.shop.ShopActivity
import com.qualevel.moyamo.util.common.GenericAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AllFragmentTest {
    /**
     * The server's backing data, which the server also changes while handling the app's requests;
     * the post lookup below locks on it so it reads a post that is not half-updated.
     */
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun eachSectionsRowOpensItsPost() {
        val main = startMain()
        // Section → the screen its row opens and the post type it passes.
        val rows = listOf(
            Triple(R.id.home_question_recycler, DetailActivity::class.java, "question"),
            Triple(R.id.home_clinic_recycler, DetailActivity::class.java, "clinic"),
            Triple(R.id.home_magazine_recycler, DetailMagazineBragActivity::class.java, "magazine"),
            Triple(R.id.home_free_recycler, DetailMagazineBragActivity::class.java, "free"),
            Triple(R.id.home_brag_recycler, DetailMagazineBragActivity::class.java, "boast"),
            Triple(R.id.home_moyamo_tv_recycler, DetailMagazineBragActivity::class.java, "television"),
            Triple(R.id.home_guidebook_recycler, DetailGuideActivity::class.java, "guidebook")
        )
        // Each pass waits for the list to fill, takes item 0 from the adapter, taps child 0 and
        // matches the intent. This relies on the first child showing the first item, that is, on
        // the list not having scrolled.
        for ((listId, screen, postType) in rows) {
            val list = main.findViewById<RecyclerView>(listId)
            assertTrue("rows in $postType", AppRunner.runUntil { list.childCount > 0 })
            // The expected id comes from the adapter's data, because the row's view does not
            // expose it.
            val first = (list.adapter as GenericAdapter<*>).items[0] as HomeCommonEntity
            AppRunner.tap(list.getChildAt(0))

            val intent = nextStarted()
            assertEquals(screen.name, intent.component!!.className)
            assertEquals(postType, intent.getStringExtra("post_type"))
            // The id travels as a string extra, so the entity's numeric id is compared as text.
            assertEquals(first.id.toString(), intent.getStringExtra("id"))
            // The row is a post of that type on the server.
            assertEquals(postType, synchronized(store) { store.findPost(first.id).postingType })
        }

        val goods = main.findViewById<RecyclerView>(R.id.home_recommend_recycler)
        assertTrue(AppRunner.runUntil { goods.childCount > 0 })
        val firstGoods = (goods.adapter as GenericAdapter<*>).items[0] as GoodsEntity
        AppRunner.tap(goods.getChildAt(0))
        val shop = nextStarted()
        assertEquals(ShopActivity::class.java.name, shop.component!!.className)
        assertEquals("detail", shop.getStringExtra("shop_url_type"))
        // The goods number is passed through unchanged as the shop_detail extra.
        assertEquals(firstGoods.goodsNo, shop.getStringExtra("shop_detail"))

        val photos = main.findViewById<RecyclerView>(R.id.home_moyamo_photo_album_recycler)
        assertTrue(AppRunner.runUntil { photos.childCount > 0 })
        val firstPhoto = (photos.adapter as GenericAdapter<*>).items[0] as CollectPhotoAlbumEntity
        // Gold, silver and bronze by position: the most liked photos first.
        assertEquals(listOf(2, 1, 0), (photos.adapter as GenericAdapter<*>).items.map { (it as CollectPhotoAlbumEntity).likeCount })
        // The tap goes to the first child inside the first album row, not to the row itself.
        AppRunner.tap((photos.getChildAt(0) as android.view.ViewGroup).getChildAt(0))
        val photo = nextStarted()
        assertEquals(PhotoAlbumPhotoDetailActivity::class.java.name, photo.component!!.className)
        // getIntExtra falls back to 0 when the extra is missing, so a missing id fails here unless
        // the photo's id is 0.
        assertEquals(firstPhoto.id, photo.getIntExtra("photo_album_detail_photo_id", 0))
        assertEquals(firstPhoto.owner!!.id, photo.getIntExtra("photo_album_detail_user_id", 0))

        // A banner leads to the post it names (the seeded ones: a magazine post and a clinic post).
        // The carousel moves on by itself, so the finger taps whichever banner it shows.
        val banners = main.findViewById<RecyclerView>(R.id.carousel_recycler)
        assertTrue(AppRunner.runUntil { banners.childCount > 0 })
        AppRunner.tap(banners)
        val banner = nextStarted()
        // Finds the banner whose resource id equals the intent's id extra; single fails if no
        // banner or more than one banner matches.
        val named = (banners.adapter as GenericAdapter<*>).items.map { (it as BannerEntity).resource }
            .single { it.resourceId == banner.getStringExtra("id") }
        // A magazine reference expects DetailMagazineBragActivity and anything else expects
        // DetailActivity, so the seeded clinic banner expects DetailActivity.
        val screen = if (named.referenceType == "magazine") DetailMagazineBragActivity::class.java else DetailActivity::class.java
        assertEquals(screen.name, banner.component!!.className)
        assertEquals(named.referenceType, banner.getStringExtra("post_type"))
    }

    @Test
    fun eachSectionsMoreMovesThePagerToItsTab() {
        val main = startMain()
        val pager = main.findViewById<ViewPager2>(R.id.viewpager2)
        val tabs = main.findViewById<TabLayout>(R.id.tab_home)
        // Each "more" link maps to the pager page it should select; for example the question link
        // maps to page 2, and the pages run from 2 to 8.
        val mores = listOf(
            R.id.tv_home_question_more to 2,
            R.id.tv_home_clinic_more to 3,
            R.id.tv_home_magazine_more to 4,
            R.id.tv_home_moyamo_photo_album_more to 5,
            R.id.tv_home_moyamo_tv_more to 6,
            R.id.tv_home_brag_more to 7,
            R.id.tv_home_free_more to 8
        )
        for ((moreId, page) in mores) {
            AppRunner.tap(main.findViewById(moreId))
            assertTrue("page $page", AppRunner.runUntil { pager.currentItem == page })
            assertEquals(page, tabs.selectedTabPosition)
            // Going back to page 0 before the next link means each wait sees a real page change;
            // the result of this wait is not asserted.
            AppRunner.tap(tabs.getTabAt(0)!!.view)
            AppRunner.runUntil { pager.currentItem == 0 }
        }

        // The goods section's "more" opens the shop's recommended page.
        AppRunner.tap(main.findViewById(R.id.tv_home_recommend_more))
        val shop = nextStarted()
        assertEquals(ShopActivity::class.java.name, shop.component!!.className)
        assertEquals("recommended", shop.getStringExtra("shop_url_type"))
    }

    private fun startMain(): MainActivity {
        AppRunner.logIn("editor@example.com", "editor0000")
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        // Waiting for question rows makes sure the feed has loaded before the tests look at any
        // section.
        AppRunner.runUntil { main.findViewById<RecyclerView>(R.id.home_question_recycler).childCount > 0 }
        // Drop what the start asked for (the permission request) before the taps.
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // Each read of nextStartedActivity removes one intent from the queue, so the empty loop
        // body still drains every intent started so far.
        while (app.nextStartedActivity != null) Unit
        return main
    }

    private fun nextStarted(): Intent {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var intent: Intent? = null
        // The intent is kept in the same call that pops it, because a second read would already
        // return the next one or null.
        AppRunner.runUntil { app.nextStartedActivity?.also { intent = it } != null }
        assertNotNull("a screen is started", intent)
        return intent!!
    }
}
