/*
 * Tests the screen that lists my posts, my liked posts and my scraps, each opened from its own
 * entry on my page. open() always takes the same route from app start and returns the screen.
 * list() waits until the ViewPager2 page fragment at a position has a view, then returns its
 * RecyclerView; it relies on the pager's "f" plus position tags. Expected contents come from the
 * shared store: posts the user owns, posts whose likes contain the user's id, and question posts
 * whose scraps do not. texts() flattens a row's TextViews into one string, so a row can be matched
 * to a post whatever its layout.
 */
package com.qualevel.moyamo.ui.mypage.profile.myprofile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.ui.mypage.MypageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyProfileActivityTest {
    private val store = TestServer.server.store()
    private val me = store.findUserByEmail("gardener@example.com")

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun myPostsListPerTypeAndARowOpensThePost() {
        val screen = open(R.id.cl_mypage_posts)
        assertEquals("내가 쓴 글", screen.findViewById<TextView>(R.id.tv_actionbar_title2).text.toString())

        val all = list(screen, 0)
        val mine = store.posts(null).filter { it.ownerId == me.id }
        // itemCount is the adapter's total rather than the number of visible rows, so the whole
        // list is compared with the store.
        assertTrue(AppRunner.runUntil { all.adapter?.itemCount == mine.size })

        AppRunner.tap(screen.findViewById<TabLayout>(R.id.tab_myprofile).getTabAt(1)!!.view)
        val questions = list(screen, 1)
        // single() fails unless the user owns exactly one question post.
        val myQuestion = mine.single { it.postingType == "question" }
        // The tab at index 1 holds questions. Its rows are laid out only after the page loads,
        // hence the wait.
        AppRunner.runUntil { questions.childCount == 1 }
        val row = questions.getChildAt(0)
        assertEquals(myQuestion.text, row.findViewById<TextView>(R.id.tv_collect_clinic_title).text.toString())

        AppRunner.tap(row)
        val detail = AppRunner.nextActivity() as DetailActivity
        assertEquals(myQuestion.id.toString(), detail.intent.getStringExtra("id"))
    }

    @Test
    fun myLikesListThePostsILiked() {
        val screen = open(R.id.ll_proflie_favorite)
        assertEquals("좋아요한 글", screen.findViewById<TextView>(R.id.tv_actionbar_title2).text.toString())

        val liked = store.posts(null).filter { me.id in it.likes }
        val all = list(screen, 0)
        // Waits for two things: all liked posts loaded, and at least one row laid out to inspect.
        assertTrue(AppRunner.runUntil { all.adapter?.itemCount == liked.size && all.childCount > 0 })
        // Each row shown is one of the posts I liked, newest first.
        (0 until all.childCount).forEach {
            // Maps each visible row to its adapter position and looks that position up in liked,
            // so the store's order must match the list's order.
            val post = liked[all.getChildAdapterPosition(all.getChildAt(it))]
            val shown = texts(all.getChildAt(it))
            // A row may show the post's text or its non-null title. The row's own text is the
            // assertion message, so a failure shows what was displayed.
            assertTrue(shown, shown.contains(post.text) || post.title != null && shown.contains(post.title!!))
        }
    }

    @Test
    fun aTypeWithoutScrapsSaysSo() {
        val screen = open(R.id.ll_proflie_scrap)
        // The test's precondition: the user has scrapped no question post.
        assertTrue(store.posts("question").none { me.id in it.scraps })

        AppRunner.tap(screen.findViewById<TabLayout>(R.id.tab_myprofile).getTabAt(1)!!.view)
        // f1 is the second tab's page. Its empty-state view is read here instead of its list.
        val page = screen.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
        val empty = page.findViewById<TextView>(R.id.tv_profile_no_item)
        assertTrue(AppRunner.runUntil { empty.isShown })
        assertEquals("스크랩한 글이 없습니다.", empty.text.toString())
    }

    /** From the start: Main's my-page icon, then the entry on my page. */
    private fun open(entry: Int): MyProfileActivity {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        val main = AppRunner.nextActivity()!!
        AppRunner.tap(main.findViewById<View>(R.id.mypage_icon))
        val mypage = AppRunner.nextActivity() as MypageActivity
        val name = mypage.findViewById<TextView>(R.id.tv_profile_user_name)
        AppRunner.runUntil { name.text.isNotEmpty() }
        AppRunner.tap(mypage.findViewById<View>(entry))
        return AppRunner.nextActivity() as MyProfileActivity
    }

    /** The list of the pager's page at [position] (ViewPager2 tags its fragments "f" + position). */
    private fun list(screen: MyProfileActivity, position: Int): RecyclerView {
        // Page fragments are attached only when needed, so this waits for the tagged fragment to
        // have a view before reading it.
        AppRunner.runUntil { screen.supportFragmentManager.findFragmentByTag("f$position")?.view != null }
        return screen.supportFragmentManager.findFragmentByTag("f$position")!!.requireView()
            .findViewById(R.id.myprofile_list)
    }

    /**
     * Recurses through view groups and joins the children's texts with spaces. Views that are
     * neither text nor groups give an empty string.
     */
    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
        else -> ""
    }
}
