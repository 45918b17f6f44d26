/*
 * Checks the home screen's question tab against the test server's store. One test matches each
 * laid-out row to the owner nickname of the stored question at the same index and checks that the
 * adapter holds at most ten items. The other turns on the switch that limits the list to the
 * signed-in user's own questions and checks that this choice is saved in prefs.
 */
package com.qualevel.moyamo.ui.home.list.question

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.main.MainActivity
import com.suke.widget.SwitchButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuestionFragmentTest {
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theQuestionTabListsTheQuestions() {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        val tabs = main.findViewById<TabLayout>(R.id.tab_home)

        // Selects the tab in code rather than by tapping its view.
        tabs.getTabAt(2)!!.select()
        val list = main.findViewById<RecyclerView>(R.id.what_name_recycler)
        AppRunner.runUntil { list.childCount > 0 }

        val questions = store.posts("question")
        val rows = (0 until list.childCount).map { texts(list.getChildAt(it)) }
        assertTrue(rows.isNotEmpty())
        // Row i is matched with questions[i], so the list must keep the store's order.
        rows.forEachIndexed { i, row ->
            assertTrue("row $i shows ${row}", row.contains(store.userById(questions[i].ownerId).nickname))
        }
        // The first load holds at most ten: 14 stored questions give 10.
        assertEquals(minOf(questions.size, 10), list.adapter!!.itemCount)
    }

    @Test
    fun myPostsShowOnlyMyQuestions() {
        AppRunner.logIn("plantlover@example.com", "plant5678")
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        main.findViewById<TabLayout>(R.id.tab_home).getTabAt(2)!!.select()
        val list = main.findViewById<RecyclerView>(R.id.what_name_recycler)
        AppRunner.runUntil { list.childCount > 0 }

        AppRunner.tap(main.findViewById<SwitchButton>(R.id.switch_button))
        val me = store.findUserByEmail("plantlover@example.com")
        val mine = store.posts("question").filter { it.ownerId == me.id }
        // The adapter shrinks before the layout does, so the wait requires both counts to match
        // the user's posts.
        val filtered = AppRunner.runUntil { list.adapter!!.itemCount == mine.size && list.childCount == mine.size }

        assertTrue(filtered)
        (0 until list.childCount).forEach { assertTrue(texts(list.getChildAt(it)).contains(me.nickname)) }
        // The switch state is persisted in prefs, not only shown.
        assertTrue(MyApplication.prefs.questionSwitchStatus)
    }


    /**
     * Collects the text of every TextView under the view, depth-first, hidden ones included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
