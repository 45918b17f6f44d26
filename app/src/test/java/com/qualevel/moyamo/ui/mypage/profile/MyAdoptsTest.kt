/*
 * Checks the list of adopted answers reached from my page. The test opens the list with the same
 * taps a user makes, expects one row per post where one of the user's comments was adopted, and
 * taps the first row to open that post's detail. The expected posts come from the shared store in
 * posts(null) order, so the first row must match the first such post. openAdopts waits for the
 * nickname on my page before tapping the adopts entry, so the profile has loaded by then.
 */
package com.qualevel.moyamo.ui.mypage.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.ui.home.list.question.OldQuestionActivity
import com.qualevel.moyamo.ui.mypage.MypageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyAdoptsTest {
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun myAdoptedAnswersListTheirPostsAndOpenThem() {
        val me = store.findUserByEmail("gardener@example.com")
        // A post counts once even when several of the user's comments on it were adopted, because
        // any() stops at the first match.
        val adopted = store.posts(null).filter { p -> store.commentsOf(p.id).any { it.adopt && it.ownerId == me.id } }
        val screen = openAdopts("gardener@example.com", "moyamo1234")
        assertEquals("받은 채택", screen.findViewById<TextView>(R.id.tv_detail_actionbar_title).text.toString())

        val list = screen.findViewById<RecyclerView>(R.id.old_question_list)
        assertTrue(AppRunner.runUntil { list.childCount == adopted.size })
        AppRunner.tap(list.getChildAt(0))
        val detail = AppRunner.nextActivity() as DetailActivity
        // The detail screen receives the post id as a string extra.
        assertEquals(adopted[0].id.toString(), detail.intent.getStringExtra("id"))
        // The first adopted post opens its detail with post_type set to clinic.
        assertEquals("clinic", detail.intent.getStringExtra("post_type"))
    }

    /** From the start: Main's my-page icon, then the adopts entry on my page. */
    private fun openAdopts(email: String, password: String): OldQuestionActivity {
        AppRunner.logIn(email, password)
        AppRunner.launch()
        // Only the main screen's view is needed here, so it is not cast.
        val main = AppRunner.nextActivity()!!
        AppRunner.tap(main.findViewById<View>(R.id.mypage_icon))
        val mypage = AppRunner.nextActivity() as MypageActivity
        val name = mypage.findViewById<TextView>(R.id.tv_profile_user_name)
        AppRunner.runUntil { name.text.isNotEmpty() }
        AppRunner.tap(mypage.findViewById<View>(R.id.cl_mypage_adopts))
        return AppRunner.nextActivity() as OldQuestionActivity
    }
}
