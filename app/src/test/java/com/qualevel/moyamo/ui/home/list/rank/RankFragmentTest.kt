/*
 * Exercises the home screen's rank tab, which ranks search keywords, users, posts and goods. The
 * first test seeds forty searches for one word through the server's search endpoint. It then
 * checks that this word leads the keyword list and that a row from each ranking starts the search,
 * profile, detail or shop screen with the right extras. The expected best post is recomputed from
 * the store as the highest sum of reads, comments and likes. The second test switches the
 * best-user ranking to its clinic list and opens and closes the info popup.
 */
package com.qualevel.moyamo.ui.home.list.rank

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.data.model.entities.RankingItemEntity
import com.qualevel.moyamo.ui.home.detail.DetailMagazineBragActivity
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.otherUser.OtherUserProfileActivity
import com.qualevel.moyamo.ui.search.SearchActivity
import com.qualevel.moyamo.ui.shop.ShopActivity
import com.qualevel.moyamo.util.common.GenericAdapter
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 15: the Rank tab ranks keywords, users, posts and goods from the server's store; its rows open their screens. */
@RunWith(RobolectricTestRunner::class)
class RankFragmentTest {
    /**
     * The server's store, used to recompute the expected rankings.
     */
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theRankTabRanksFromTheStoreAndItsRowsOpenTheirScreens() {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        // This runs after logIn so the saved access token is available, and before launch so the
        // tab's first load already counts these searches.
        repeat(40) { search("알로카시아") }
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        AppRunner.tap(main.findViewById<TabLayout>(R.id.tab_home).getTabAt(1)!!.view)
        AppRunner.runUntil { main.findViewById<View>(R.id.rank_question_recyclerview1) != null }
        val keywords = main.findViewById<RecyclerView>(R.id.rank_question_recyclerview1)
        // A nonzero height means the first row has been laid out before it is read and tapped.
        assertTrue(AppRunner.runUntil { keywords.childCount > 0 && keywords.getChildAt(0).height > 0 })

        // the most searched word comes first
        assertTrue(texts(keywords.getChildAt(0)).contains("알로카시아"))
        AppRunner.tap(keywords.getChildAt(0))
        val search = started()
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertEquals("알로카시아", search.getStringExtra("word"))
        // The false default makes a missing flag fail the check.
        assertTrue(search.getBooleanExtra("isSearch", false))

        // the user answering others' questions
        val users = main.findViewById<RecyclerView>(R.id.rank_best_user_question_recyclerview)
        assertTrue(AppRunner.runUntil { users.childCount > 0 })
        val gardener = store.findUserByEmail("gardener@example.com")
        // In the seeded data, gardener is expected to lead the ranking of users answering
        // questions.
        assertTrue(texts(users.getChildAt(0)).contains(gardener.nickname))
        AppRunner.tap(users.getChildAt(0))
        val profile = started()
        assertEquals(OtherUserProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(gardener.id, profile.getIntExtra("id", 0))

        // the most read, commented and liked post
        val posts = main.findViewById<RecyclerView>(R.id.rank_best_post_recyclerview)
        // A post with 10 reads, 2 comments and 3 likes scores 15; maxByOrNull keeps the first post
        // among equal scores.
        val best = listOf("question", "clinic", "magazine", "boast", "free").flatMap { store.posts(it) }
            .maxByOrNull { it.readCount + store.commentsOf(it.id).size + it.likes.size }!!
        // Adapter ids are Long, so the store's id is widened before comparing.
        assertEquals(best.id.toLong(), items(posts)[0].id)
        AppRunner.tap(posts.getChildAt(0))
        val detail = started()
        assertEquals(best.id.toString(), detail.getStringExtra("id"))
        assertEquals(best.postingType, detail.getStringExtra("post_type"))
        // Only a magazine post has its detail activity class checked.
        if (best.postingType == "magazine") assertEquals(DetailMagazineBragActivity::class.java.name, detail.component!!.className)

        // goods by their reviews
        val goods = main.findViewById<RecyclerView>(R.id.rank_goods_recyclerview)
        assertTrue(AppRunner.runUntil { goods.childCount > 0 })
        AppRunner.tap(goods.getChildAt(0))
        val shop = started()
        assertEquals(ShopActivity::class.java.name, shop.component!!.className)
        assertEquals("detail", shop.getStringExtra("shop_url_type"))
        // The top goods row must open the shop in detail mode with this goods code from the seeded
        // data.
        assertEquals("1000000101", shop.getStringExtra("shop_detail"))
    }

    @Test
    fun theBestUsersClinicTabAndTheInfoPopup() {
        AppRunner.logIn("plantlover@example.com", "plant5678")
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        AppRunner.tap(main.findViewById<TabLayout>(R.id.tab_home).getTabAt(1)!!.view)
        AppRunner.runUntil { main.findViewById<View>(R.id.ll_tab_clinic) != null }
        val clinic = main.findViewById<RecyclerView>(R.id.rank_best_user_clinic_recyclerview)
        // The clinic list is not shown before the switch, so the wait uses the adapter count
        // rather than laid-out children.
        assertTrue(AppRunner.runUntil { clinic.adapter!!.itemCount > 0 })

        AppRunner.tap(main.findViewById(R.id.ll_tab_clinic))
        assertTrue(AppRunner.runUntil { clinic.isShown && clinic.childCount > 0 })
        // Switching to clinic must hide the question ranking's container.
        assertTrue(AppRunner.runUntil { main.findViewById<View>(R.id.cl_question_recycler).visibility == View.GONE })
        // the adopted answer on a clinic post ranks its writer
        assertTrue(texts(clinic.getChildAt(0)).contains(store.findUserByEmail("gardener@example.com").nickname))

        AppRunner.tap(main.findViewById(R.id.tv_ranking_user_info))
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        // Searches the whole popup window for the title text.
        assertTrue(texts(popup.window!!.decorView).contains(main.getString(R.string.rank_info_user_title)))
        AppRunner.tap(popup.findViewById(R.id.ib_popup_info_close))
        assertTrue(AppRunner.runUntil { !popup.isShowing })
    }

    /** A search the signed-in user made through the search screen's request. */
    private fun search(word: String) {
        // Calls the search endpoint directly, with the bearer token that logIn stored in prefs.
        val request = Request.Builder()
            .url(TestServer.server.baseUrl() + "v2/search?postingType=question&count=10&q=" + word)
            .header("Authorization", "Bearer " + MyApplication.prefs.accessToken).build()
        // use closes the response, and each search must succeed for the seeding to count.
        OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun items(list: RecyclerView) = (list.adapter as GenericAdapter<RankingItemEntity>).items

    /**
     * Polls until Robolectric records a started Intent, capturing it because each call consumes
     * one.
     */
    private fun started(): Intent {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var intent: Intent? = null
        AppRunner.runUntil { app.nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /**
     * Collects every TextView's text under the view, depth-first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
