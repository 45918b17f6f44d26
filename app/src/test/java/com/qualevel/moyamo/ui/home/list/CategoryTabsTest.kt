/*
 * Runs the home screen's category tabs end to end. Each test signs in with start, taps a TabLayout
 * position with openTab, and waits for that tab's RecyclerView to lay out rows. It then compares
 * row contents and counts with the shared TestServer store. It drives the clinic my-posts switch,
 * the sort popups through choose, chip and row taps caught by started, the scrap icons, and paging
 * on scroll. write sends extra posts straight to the postings endpoint using the token stored at
 * sign-in, so it is only called after start.
 */
package com.qualevel.moyamo.ui.home.list

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.home.detail.DetailMagazineBragActivity
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.search.SearchActivity
import com.suke.widget.SwitchButton
import okhttp3.MultipartBody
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
import org.robolectric.shadows.ShadowPopupMenu

/** Job 13: the category tabs Clinic, Magazine, TV, Boast and Free, reached by tapping HomeFragment's tabs. */
@RunWith(RobolectricTestRunner::class)
class CategoryTabsTest {
    /**
     * Shared server state, used for expected rows and to check scraps and posts after each action.
     */
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theClinicTabListsClinicPostsAndMyPostsHidesTheOlderStrip() {
        val main = start("plantlover@example.com", "plant5678")
        val me = store.findUserByEmail("plantlover@example.com")
        // Tab positions count from zero in tab_home; each test passes the position matching its
        // list id.
        val list = openTab(main, 3, R.id.clinic_list)

        val clinics = store.posts("clinic")
        // The first page holds at most 10 rows: 4 clinic posts show 4, and 25 show 10.
        assertEquals(minOf(clinics.size, 10), list.adapter!!.itemCount)
        // Relies on the store's order matching the list's, so the first stored clinic post is the
        // first row.
        assertTrue(texts(row(list, 0)).contains(store.userById(clinics[0].ownerId).nickname))

        // The pager keeps neighbouring pages that can reuse ids, so the switch is looked up inside
        // the clinic list's own page.
        AppRunner.tap(inTab<SwitchButton>(list, R.id.switch_button))
        val mine = clinics.filter { it.ownerId == me.id }
        // Both the adapter count and the laid-out children must match, so the loop below sees
        // every one of the user's rows.
        assertTrue(AppRunner.runUntil { list.adapter!!.itemCount == mine.size && list.childCount == mine.size })
        (0 until list.childCount).forEach { assertTrue(texts(list.getChildAt(it)).contains(me.nickname)) }
        assertEquals(View.GONE, inTab<View>(list, R.id.fr_old_clinic).visibility)
        // The switch state is saved in prefs, not only on screen.
        assertTrue(MyApplication.prefs.clinicSwitchStatus)
    }

    @Test
    fun myPostsOnTheClinicTabWithNoPostsSaysSo() {
        val main = start("editor@example.com", "editor0000")
        // This account has no clinic posts, so turning the switch on leaves the list empty.
        val list = openTab(main, 3, R.id.clinic_list)

        AppRunner.tap(inTab<SwitchButton>(list, R.id.switch_button))
        val empty = inTab<TextView>(list, R.id.tv_clinic_no_item)
        assertTrue(AppRunner.runUntil { list.adapter!!.itemCount == 0 && empty.isShown })
        // The empty-state view shows the shared no-data message.
        assertEquals(main.getString(R.string.no_data_msg), empty.text.toString())
    }

    @Test
    fun theMagazineTabSortsByPopularityAndScrapsFromTheList() {
        val main = start("plantlover@example.com", "plant5678")
        val me = store.findUserByEmail("plantlover@example.com")
        val list = openTab(main, 4, R.id.magazine_list)
        val magazines = store.posts("magazine")
        // Before sorting, the first row is the first magazine in store order.
        assertTrue(shows(row(list, 0), magazines[0].title))

        AppRunner.tap(main.findViewById(R.id.tv_magazine_spinner_text))
        choose(R.id.menu_popular)
        // sortedByDescending is stable, so with equal like counts the expected top is whichever
        // comes first in store order.
        val popular = magazines.sortedByDescending { it.likes.size }[0]
        assertTrue(AppRunner.runUntil { shows(row(list, 0), popular.title) })
        assertEquals(main.getString(R.string.popup_menu_popular), main.findViewById<TextView>(R.id.tv_magazine_spinner_text).text.toString())

        // Scrapping toggles, so the check compares with the earlier state and passes whether the
        // post started scrapped or not.
        val wasScrapped = popular.scraps.contains(me.id)
        AppRunner.tap(row(list, 0).findViewById(R.id.iv_magazine_scrap))
        assertTrue(AppRunner.runUntil { store.findPost(popular.id).scraps.contains(me.id) != wasScrapped })
    }

    @Test
    fun theTvTabsRecommendedTagOpensTheSearch() {
        val main = start("editor@example.com", "editor0000")
        // Written before the tab opens, so its hashtag is among the recommended chips the tab
        // loads.
        write("television", "[모야모TV] 행잉 플랜트 만들기", "천장에 매다는 화분 #행잉플랜트")
        val list = openTab(main, 6, R.id.moyamotv_list)
        assertEquals(minOf(store.posts("television").size, 10), list.adapter!!.itemCount)

        val chips = main.findViewById<ChipGroup>(R.id.moyamotv_chip)
        assertTrue(AppRunner.runUntil { chips.childCount > 0 })
        // Chip text carries the tag without '#'; first throws if no chip matches.
        val chip = (0 until chips.childCount).map { chips.getChildAt(it) as TextView }.first { it.text == "행잉플랜트" }
        AppRunner.tap(chip)
        val search = started()
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertEquals("행잉플랜트", search.getStringExtra("word"))
        // The search is scoped to the television post type.
        assertEquals("television", search.getStringExtra("search_post_type"))
    }

    @Test
    fun theBoastTabOpensAPostAndScrapsFromTheList() {
        val main = start("editor@example.com", "editor0000")
        val me = store.findUserByEmail("editor@example.com")
        val list = openTab(main, 7, R.id.brag_recycler)
        val boasts = store.posts("boast")
        assertTrue(shows(row(list, 0), boasts[0].title))

        // The scrap icon has no id lookup here; it is reached by position in the row's layout, so
        // the row structure must stay as it is.
        val scrapIcon = (row(list, 0) as ViewGroup).getChildAt(0).let { (it as ViewGroup).getChildAt(1) }
        AppRunner.tap(scrapIcon)
        assertTrue(AppRunner.runUntil { store.findPost(boasts[0].id).scraps.contains(me.id) })

        // Tapping the title opens the detail screen with the post id as a string and the boast
        // type.
        AppRunner.tap(row(list, 0).findViewById(R.id.tv_brag_title))
        val detail = started()
        assertEquals(DetailMagazineBragActivity::class.java.name, detail.component!!.className)
        assertEquals(boasts[0].id.toString(), detail.getStringExtra("id"))
        assertEquals("boast", detail.getStringExtra("post_type"))
    }

    @Test
    fun theFreeTabLoadsTheNextPageOnScrollingAndSortsByComments() {
        val main = start("gardener@example.com", "moyamo1234")
        // 21 extra posts guarantee at least three pages of 10 however many free posts are seeded.
        repeat(21) { write("free", "자유수다 페이지 $it", "다음 쪽 불러오기 $it") }
        val list = openTab(main, 8, R.id.free_board_list)
        assertEquals(10, list.adapter!!.itemCount)

        // Scrolls far past the end to reach the bottom and trigger the next page load.
        list.scrollBy(0, 20_000)
        val total = store.posts("free").size
        // With total 24, the first scroll waits for 20 rows and the second for 24.
        assertTrue(AppRunner.runUntil { list.adapter!!.itemCount == minOf(total, 20) })
        // The page after that comes too, on the next scroll.
        AppRunner.runUntil(300) { false }
        list.scrollBy(0, 20_000)
        assertTrue(AppRunner.runUntil { list.adapter!!.itemCount == minOf(total, 30) })

        AppRunner.tap(main.findViewById(R.id.iv_list_free_board_spinner_image))
        choose(R.id.menu_comment)
        // maxByOrNull returns the first post among those tied for the most comments.
        val most = store.posts("free").maxByOrNull { store.commentsOf(it.id).size }!!
        // The list is still scrolled down from paging, so each poll returns to the top before
        // reading row 0.
        assertTrue(AppRunner.runUntil { list.scrollToPosition(0); shows(row(list, 0), most.text) })
    }

    private fun start(email: String, password: String): MainActivity {
        AppRunner.logIn(email, password)
        AppRunner.launch()
        return AppRunner.nextActivity() as MainActivity
    }

    /** Taps the home tab at [position] and waits for its list's first rows. */
    private fun openTab(main: MainActivity, position: Int, listId: Int): RecyclerView {
        val tabs = main.findViewById<TabLayout>(R.id.tab_home)
        AppRunner.tap(tabs.getTabAt(position)!!.view)
        // findViewById is null until the tab's fragment has inflated its list; the null-safe check
        // keeps waiting instead of throwing.
        assertTrue(AppRunner.runUntil { main.findViewById<RecyclerView>(listId)?.isShown == true })
        val list = main.findViewById<RecyclerView>(listId)
        // A first row with real height means the list has data and has been laid out.
        assertTrue(AppRunner.runUntil { list.childCount > 0 && list.getChildAt(0).height > 0 })
        return list
    }

    /** A view of the tab page that holds [list] (the pager keeps neighbouring pages too). */
    private fun <T : View> inTab(list: View, id: Int): T {
        // Climbs from the list's parent until some ancestor contains the id; if none does, the
        // walk reaches the root, whose parent is not a View, and the cast throws.
        var page = list.parent as View
        while (page.findViewById<T>(id) == null) page = page.parent as View
        return page.findViewById(id)
    }

    private fun row(list: RecyclerView, position: Int): View {
        // A view holder exists only once that row is bound and laid out, so it is awaited before
        // the non-null assertion.
        AppRunner.runUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Picks an entry of the sort menu that the tap opened. */
    private fun choose(itemId: Int) {
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // The entry must be visible in the sort menu before it is chosen.
        assertTrue(menu.menu.findItem(itemId).isVisible)
        // performIdentifierAction sends the item through the menu's normal click path.
        menu.menu.performIdentifierAction(itemId, 0)
        // Gives the app time to reload the list in the new order.
        AppRunner.runUntil(500) { false }
    }

    private fun started(): Intent {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var intent: Intent? = null
        // Pops the first started-activity intent; any later ones stay queued for the next call.
        AppRunner.runUntil { app.nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** A post the signed-in user wrote before, sent as the app sends it. */
    private fun write(type: String, title: String, text: String) {
        // Form fields match the postings endpoint: type, title and text.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("postingType", type).addFormDataPart("title", title).addFormDataPart("text", text)
            .build()
        // The bearer token is the one MyApplication.prefs holds after sign-in.
        val request = Request.Builder().url(TestServer.server.baseUrl() + "v2/postings")
            .header("Authorization", "Bearer " + MyApplication.prefs.accessToken).post(body).build()
        // use closes the response; a non-success status fails the test at once.
        OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
    }

    /**
     * A substring match, so a row matches even when its text view adds more around the wanted
     * text.
     */
    private fun shows(view: View, text: String) = texts(view).any { it.contains(text) }

    /**
     * Depth-first text of every TextView under view; unlike the detail tests, EditText contents
     * are included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
