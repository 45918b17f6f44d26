/*
 * Checks that my page, opened from the main screen's my-page icon, shows the logged-in user's
 * nickname and counts of their posts and comments. The expected counts come from the shared store:
 * posts the user owns, and the user's comments summed over every post. The last assertion requires
 * both counts to be above zero, so matching zeros cannot pass the test.
 */
package com.qualevel.moyamo.ui.mypage

import android.widget.TextView
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MypageActivityTest {
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun myPageShowsMyNicknameAndMyCounts() {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity

        AppRunner.tap(main.findViewById<android.view.View>(R.id.mypage_icon))
        val mypage = AppRunner.nextActivity() as MypageActivity
        val name = mypage.findViewById<TextView>(R.id.tv_profile_user_name)
        // The nickname arrives with the profile, so the test waits for it before reading any
        // counts.
        AppRunner.runUntil { name.text.isNotEmpty() }

        val me = store.findUserByEmail("gardener@example.com")
        val posts = store.posts(null).count { it.ownerId == me.id }
        // Adds up, for each post, how many of its comments the user owns. For example, two posts
        // with 1 and 2 such comments give 3.
        val comments = store.posts(null).sumOf { p -> store.commentsOf(p.id).count { it.ownerId == me.id } }
        assertEquals(me.nickname, name.text.toString())
        assertEquals("작성글 $posts", mypage.findViewById<TextView>(R.id.tv_mypage_posts).text.toString())
        assertEquals("댓글 $comments", mypage.findViewById<TextView>(R.id.tv_mypage_comments).text.toString())
        assertTrue(posts > 0 && comments > 0)
    }
}
