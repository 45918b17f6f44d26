/*
 * Covers the strip of older posts in the question and clinic tabs and OldQuestionActivity, the
 * full list it opens. The expected "old" set is rebuilt from the store as posts created more than
 * three days ago, ordered by id. From that set, the strip holds up to five and the list its first
 * ten. Tests check ordering, the sort popup, keyword search in the adopted-answers mode, and that
 * rows start DetailActivity with the post id as a string and the post type. Helpers read adapter
 * items directly, run popup actions and collect started Intents.
 */
package com.qualevel.moyamo.ui.home.list.question

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.util.common.GenericAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.time.Duration
import java.time.Instant

/** Job 14: the older questions' strip in the Question and Clinic tabs, and its full list. */
@RunWith(RobolectricTestRunner::class)
class OldQuestionTest {
    /**
     * The server's store, from which the expected old posts and adopted answers are derived.
     */
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theOlderQuestionsStripOpensItsListWhichSortsAndOpensADetail() {
        val main = start()
        AppRunner.tap(main.findViewById<TabLayout>(R.id.tab_home).getTabAt(2)!!.view)
        // The fragment is attached after the tab tap, so the frame is looked up only once it
        // exists.
        AppRunner.runUntil { main.findViewById<View>(R.id.fr_old_question) != null }
        val frame = main.findViewById<View>(R.id.fr_old_question)
        val strip = frame.findViewById<RecyclerView>(R.id.old_question_recycler)
        // Requiring a width also waits for layout, so the tap below lands on a measured row.
        assertTrue(AppRunner.runUntil { strip.childCount > 0 && strip.getChildAt(0).width > 0 })

        // Recreates the cut the screens are expected to apply: created before now minus three
        // days, ascending by id.
        val old = store.posts("question").filter { it.createdAt.isBefore(Instant.now().minus(Duration.ofDays(3))) }
            .sortedBy { it.id }
        // The strip holds at most five: 8 old posts give 5, 3 give 3.
        assertEquals(minOf(old.size, 5), strip.adapter!!.itemCount)
        AppRunner.tap(strip.getChildAt(0))
        val detail = started()
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        // The id travels as a String extra, so it is compared through toString.
        assertEquals(old[0].id.toString(), detail.getStringExtra("id"))
        assertEquals("question", detail.getStringExtra("post_type"))

        AppRunner.tap(frame.findViewById(R.id.tv_question_old_more))
        val archive = AppRunner.nextActivity() as OldQuestionActivity
        val list = archive.findViewById<RecyclerView>(R.id.old_question_list)
        assertTrue(AppRunner.runUntil { list.childCount > 0 && list.getChildAt(0).height > 0 })
        // Reads adapter items rather than views, so off-screen rows still count; the list must
        // hold the ten oldest ids in ascending order.
        assertEquals(old.take(10).map { it.id }, items(list).map { it.id })
        assertEquals(archive.getString(R.string.old_question_activity_title),
            archive.findViewById<TextView>(R.id.tv_detail_actionbar_title).text.toString())

        AppRunner.tap(archive.findViewById(R.id.tv_old_question_spinner_text))
        // The recent option must flip the list to descending id order and relabel the spinner.
        choose(R.id.menu_recent)
        val newest = old.sortedByDescending { it.id }
        assertTrue(AppRunner.runUntil { items(list).map { it.id } == newest.take(10).map { it.id } })
        assertEquals(archive.getString(R.string.popup_menu_recent),
            archive.findViewById<TextView>(R.id.tv_old_question_spinner_text).text.toString())

        // After re-sorting, position 0 may not be bound yet, so the test waits for its holder
        // instead of using getChildAt(0).
        AppRunner.runUntil { list.findViewHolderForAdapterPosition(0) != null }
        AppRunner.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val opened = started()
        assertEquals(DetailActivity::class.java.name, opened.component!!.className)
        assertEquals(newest[0].id.toString(), opened.getStringExtra("id"))
        assertEquals("question", opened.getStringExtra("post_type"))
    }

    @Test
    fun theClinicStripsMoreListsOlderClinicPosts() {
        val main = start()
        AppRunner.tap(main.findViewById<TabLayout>(R.id.tab_home).getTabAt(3)!!.view)
        AppRunner.runUntil { main.findViewById<View>(R.id.fr_old_clinic) != null }
        val frame = main.findViewById<View>(R.id.fr_old_clinic)
        val strip = frame.findViewById<RecyclerView>(R.id.old_question_recycler)
        // Only some content is needed here, because the next tap goes to the more link.
        assertTrue(AppRunner.runUntil { strip.childCount > 0 })

        AppRunner.tap(frame.findViewById(R.id.tv_question_old_more))
        val archive = AppRunner.nextActivity() as OldQuestionActivity
        val list = archive.findViewById<RecyclerView>(R.id.old_question_list)
        assertTrue(AppRunner.runUntil { list.childCount > 0 && list.getChildAt(0).height > 0 })
        val old = store.posts("clinic").filter { it.createdAt.isBefore(Instant.now().minus(Duration.ofDays(3))) }
        assertEquals(old.sortedBy { it.id }.take(10).map { it.id }, items(list).map { it.id })

        AppRunner.tap(list.getChildAt(0))
        val opened = started()
        assertEquals(DetailActivity::class.java.name, opened.component!!.className)
        // Compares with adapter position 0 rather than the store list, tying the intent to the row
        // that was tapped.
        assertEquals(items(list)[0].id.toString(), opened.getStringExtra("id"))
        assertEquals("clinic", opened.getStringExtra("post_type"))
    }

    @Test
    fun theAdoptedAnswersListSearchesByKeyword() {
        start()
        // The adopted-answers mode is reached only by this post_type, so the activity is built
        // directly with it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), OldQuestionActivity::class.java)
            .putExtra("post_type", "clinic_adopt")
        val archive = Robolectric.buildActivity(OldQuestionActivity::class.java, intent).setup().get()
        val list = archive.findViewById<RecyclerView>(R.id.old_question_list)
        val gardener = store.findUserByEmail("gardener@example.com")
        // Clinic posts holding an adopted comment written by this user, in store order, are what
        // the list should show.
        val adopted = store.posts("clinic").filter { p -> store.commentsOf(p.id).any { it.adopt && it.ownerId == gardener.id } }
        assertTrue(AppRunner.runUntil { items(list).map { it.id } == adopted.map { it.id } && list.childCount > 0 })

        val input = archive.findViewById<EditText>(R.id.et_adopt_search_input)
        // The first tap on the search button only reveals the input; the second one runs the
        // search with the typed text.
        AppRunner.tap(archive.findViewById(R.id.ib_actionbar_adopt_search))
        assertTrue(input.isShown)
        input.setText("선인장")
        AppRunner.tap(archive.findViewById(R.id.ib_actionbar_adopt_search))
        val empty = archive.findViewById<TextView>(R.id.tv_no_item)
        // A keyword matching nothing must empty the list and show the empty-state text.
        assertTrue(AppRunner.runUntil { items(list).isEmpty() && empty.isShown })
        assertEquals("받은 채택이 없습니다.", empty.text.toString())

        // The first four characters of the first adopted title must match that post alone; another
        // adopted title sharing them would break this.
        input.setText(adopted[0].title.take(4))
        AppRunner.tap(archive.findViewById(R.id.ib_actionbar_adopt_search))
        assertTrue(AppRunner.runUntil { items(list).map { it.id } == listOf(adopted[0].id) && list.childCount == 1 })
        AppRunner.tap(list.getChildAt(0))
        val opened = started()
        assertEquals(adopted[0].id.toString(), opened.getStringExtra("id"))
        assertEquals("clinic", opened.getStringExtra("post_type"))
    }

    private fun start(): MainActivity {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        return AppRunner.nextActivity() as MainActivity
    }

    @Suppress("UNCHECKED_CAST")
    private fun items(list: RecyclerView) = (list.adapter as GenericAdapter<HomeCommonEntity>).items

    private fun choose(itemId: Int) {
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // Runs the item's action by id on the latest popup instead of clicking its view.
        menu.menu.performIdentifierAction(itemId, 0)
        // The condition never holds, so this only runs the loop up to its 500 limit to let the
        // re-sort settle.
        AppRunner.runUntil(500) { false }
    }

    private fun started(): Intent {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var intent: Intent? = null
        // Each call consumes one recorded Intent, so the one found is captured inside the poll.
        AppRunner.runUntil { app.nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }
}
