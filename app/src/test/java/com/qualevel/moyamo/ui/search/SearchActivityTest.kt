/*
 * Runs searches the way a user does, from a signed-in launch, and checks each result tab against
 * the test server's store or against fixed seed names. search() builds SearchActivity with
 * Robolectric, optionally picks a tab, types the word and fires the keyboard's search action; the
 * tests then poll with AppRunner.runUntil until the list and its count text settle. The helpers
 * page, rows, titles and texts read the live view tree and return empty lists while a page has no
 * view, so a poll retries instead of throwing. Rows on the shopping and user tabs are then tapped
 * to follow through to the shop and profile screens.
 */
package com.qualevel.moyamo.ui.search

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.otherUser.OtherUserProfileActivity
import com.qualevel.moyamo.ui.shop.ShopActivity
import com.google.android.material.tabs.TabLayout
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

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private val store = TestServer.server.store()
    /**
     * Its shadow records each activity the app starts, which the tests read back as intents.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aWordSearchedOnTheMagazineTabShowsTheMatchingPostsAndTheirCount() {
        val search = search("식물", "magazine")
        // Expected: every magazine post with the word in its title or text, in the store's order.
        val expected = store.posts("magazine").filter { it.title.contains("식물") || it.text.contains("식물") }
        // search_count is a format string taking the number, so for 3 matches the page must show
        // it filled with 3.
        val count = search.getString(R.string.search_count, expected.size)
        // The poll ends only when the row count and the count text are right at the same moment.
        val shown = AppRunner.runUntil { titles(search).size == expected.size && count in texts(page(search)) }

        assertTrue("the matching magazine posts are listed", shown)
        // Order counts: the rows must list the titles in the store's order.
        assertEquals(expected.map { it.title }, titles(search))
        // The word must narrow the list; if it matched every magazine post, an unfiltered list
        // would pass too.
        assertTrue(expected.size < store.posts("magazine").size)
        assertTrue("the page shows \"$count\"", count in texts(page(search)))
    }

    /** Job 33 on the 쇼핑 tab, then job 45: a goods row opens its page, whose 홈 tab goes back to Main. */
    @Test
    fun aWordOnTheShoppingTabListsTheMatchingGoodsAndARowOpensItsPage() {
        // The tab is chosen before the word is typed, so the search runs on page 1.
        val search = search("분", tab = 1)
        val shopTab = page(search, 1)
        // A lambda, so each call re-reads the rows laid out at that moment rather than keeping one
        // snapshot.
        val rows = { rows(shopTab, R.id.fragment_search_shop_recyclerview, R.id.tv_collect_magazine_title) }
        val count = search.getString(R.string.search_count, 2)
        AppRunner.runUntil { rows().size == 2 && count in texts(shopTab.view) }

        // Here rows() returns each row's title view, and single() throws unless it yields exactly
        // one text.
        assertEquals(listOf("토분 3종 세트", "배수 잘 되는 분갈이흙 5L"), rows().map { texts(it).single() })
        assertTrue("the tab shows \"$count\"", count in texts(shopTab.view))

        AppRunner.tap(rows()[0])
        val shop = AppRunner.nextActivity() as ShopActivity
        val web = shop.findViewById<WebView>(R.id.webView_shop)
        // The shop screen loads its page asynchronously, so the URL is polled until the web view
        // has one.
        AppRunner.runUntil { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.endsWith("/shop/goods/1000000102"))
        // The URL is fetched from the test server, and the page must name the goods, so the URL
        // leads to real content.
        assertTrue(URL(url).readText().contains("토분 3종 세트"))

        // The home tab starts Main with a redirect extra and finishes the shop screen.
        AppRunner.tap(shop.findViewById(R.id.homeFragment))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals("redirect_to_main_home", started.getStringExtra("redirect_to_main_type"))
        assertTrue(shop.isFinishing)
    }

    /** Job 33 on the 사용자 tab: a member's row opens their profile. */
    @Test
    fun aWordOnTheUserTabListsTheMatchingMembersAndARowOpensTheirProfile() {
        val search = search("몬스테라", tab = 9)
        val userTab = page(search, 9)
        // An id of 0 makes rows() return the row views themselves.
        val rows = { rows(userTab, R.id.fragment_search_user_recyclerview, 0) }
        AppRunner.runUntil { rows().isNotEmpty() }

        // Each user row must contain exactly one TextView, its nickname.
        assertEquals(listOf("몬스테라집사"), rows().map { texts(it).single() })
        assertTrue(search.getString(R.string.search_count, 1) in texts(userTab.view))

        AppRunner.tap(rows()[0])
        val profile = AppRunner.nextActivity() as OtherUserProfileActivity
        val name = profile.findViewById<TextView>(R.id.tv_profile_other_user_name)
        assertTrue("the profile of 몬스테라집사", AppRunner.runUntil { name.text.toString() == "몬스테라집사" })
    }

    @Test
    fun aWordThatMatchesNothingShowsTheNoDataViewOnTheShoppingAndUserTabs() {
        // A word that matches no goods and no users.
        val search = search("선인장화분가게", tab = 1)
        val shopNoData = page(search, 1).requireView().findViewById<View>(R.id.search_shop_no_data)
        assertTrue("the 쇼핑 tab shows its no-data view", AppRunner.runUntil { shopNoData.isShown })

        // The tab is switched after the search; the user tab must show no data for the same word.
        tab(search, 9)
        val userTab = page(search, 9).requireView()
        val userNoData = userTab.findViewById<View>(R.id.search_user_no_data)
        assertTrue("the 사용자 tab shows its no-data view", AppRunner.runUntil { userNoData.isShown })
        // The list's container is hidden, not merely empty.
        assertEquals(View.GONE, userTab.findViewById<View>(R.id.ll_search_user_recyclerview).visibility)
    }

    /**
     * The app starts signed in; Main's search box opens the search screen, where the user picks a
     * tab (a new search stays on it) and searches the word.
     */
    private fun search(word: String, postType: String? = null, tab: Int? = null): SearchActivity {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        // nextStartedActivity removes the intent it returns, so each poll consumes one, and the
        // wait goes on past earlier intents until Main's is read.
        AppRunner.runUntil { shadowOf(app).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        // The word extra is empty; the word is typed into the box below instead.
        val intent = Intent(app, SearchActivity::class.java).putExtra("word", "")
        if (postType != null) intent.putExtra("search_post_type", postType)
        // The user types with a finger, so the screen is in touch mode (the search action's
        // clearFocus leaves the box unfocused, and its word list hidden).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        // setup() takes the activity through create, start, resume and becoming visible.
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        if (tab != null) tab(search, tab)
        val input = search.findViewById<EditText>(R.id.search_input)
        input.setText(word)
        // Calls the box's editor action as the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return search
    }

    private fun tab(search: SearchActivity, position: Int) =
        AppRunner.tap(search.findViewById<TabLayout>(R.id.tab_search).getTabAt(position)!!.view)

    /** The search page at [position], once shown. */
    private fun page(search: SearchActivity, position: Int): Fragment {
        // The adapter's own fragment list, indexed directly by tab position.
        val pages = (search.findViewById<ViewPager2>(R.id.search_viewpager).adapter as SearchViewPagerAdapter).list
        // Returns even if the wait times out; the caller's checks then fail.
        AppRunner.runUntil { pages[position].isResumed }
        return pages[position]
    }

    /** The list's rows shown, or the views [id] in them (0: the rows themselves). */
    private fun rows(page: Fragment, list: Int, id: Int): List<View> {
        // No view yet gives an empty list, so a poll retries instead of throwing.
        val recycler = page.view?.findViewById<RecyclerView>(list) ?: return emptyList()
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.map { if (id == 0) it else it.findViewById<TextView>(id) }
    }

    /**
     * The first resumed SearchFragment's view, or null when none is resumed.
     */
    private fun page(search: SearchActivity) = search.supportFragmentManager.fragments
        .filterIsInstance<SearchFragment>().firstOrNull { it.isResumed }?.view

    private fun titles(search: SearchActivity): List<String> {
        // Only laid-out children are read, so this counts the rows on screen, not the adapter's
        // total.
        val list = page(search)?.findViewById<RecyclerView>(R.id.fragment_search_recyclerview) ?: return emptyList()
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.tv_collect_magazine_title).text.toString()
        }
    }

    /**
     * Depth-first walk that gathers the text of every TextView in child order; a null or any other
     * view adds nothing.
     */
    private fun texts(view: android.view.View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
