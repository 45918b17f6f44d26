/*
 * Drives the other-user profile screen against the shared test server, reached the way a user
 * reaches it: sign in as another account, open one of the author's question posts, then tap its
 * writer row. Each test compares what the screens show with the server's store, so counts and
 * titles are derived from the data rather than fixed in the test. AppRunner.runUntil waits out
 * each asynchronous load before a view is read. From the profile the tests tap through to the
 * posts list, the badges and the adopt screens, and check the extras each started activity
 * receives.
 */
package com.qualevel.moyamo.ui.otherUser

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.server.Profiles
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.ui.home.list.question.OldQuestionActivity
import com.qualevel.moyamo.ui.mypage.profile.badge.BadgeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OtherUserProfileActivityTest {
    /**
     * The server's data, read to compute the counts and texts the screens are expected to show.
     */
    private val store = TestServer.server.store()
    /**
     * The profile every test opens; openProfile needs this user to own at least one question post,
     * or its first() throws.
     */
    private val author = store.findUserByEmail("plantlover@example.com")

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aPostsAuthorShowsTheirCountsAndTheirPosts() {
        val profile = openProfile(author.id)
        val name = profile.findViewById<TextView>(R.id.tv_profile_other_user_name)
        // Waiting for the nickname shows the profile's data has arrived before the count labels
        // below are read.
        assertTrue(AppRunner.runUntil { name.text.toString() == author.nickname })
        // The posts the store returns for a null type, narrowed to the author's; the posts label
        // must show their number.
        val posts = store.posts(null).filter { it.ownerId == author.id }
        assertEquals("작성글 ${posts.size}", profile.findViewById<TextView>(R.id.tv_other_user_posts).text.toString())
        // The badge label is checked against the number of badges Profiles computes from the same
        // store.
        assertEquals("뱃지 ${Profiles.of(store).earnedBy(author.id).size}", profile.findViewById<TextView>(R.id.tv_other_badges).text.toString())

        AppRunner.tap(profile.findViewById(R.id.cl_other_user_posts))
        // The posts block opens the common list screen, whose page 0 lists the author's posts.
        val common = AppRunner.nextActivity() as OtherUserCommonActivity
        assertEquals(author.nickname + "님이 작성한 글", common.findViewById<TextView>(R.id.tv_actionbar_other_user_profile_title).text.toString())
        val list = page(common, 0).findViewById<RecyclerView>(R.id.other_user_profile_list)
        // Both conditions are needed: the full item count, and at least one laid-out row for
        // getChildAt(0) below.
        assertTrue(AppRunner.runUntil { list.adapter?.itemCount == posts.size && list.childCount > 0 })
        val first = list.getChildAt(0)
        // Boast and magazine rows show the title, the others the text.
        val shown = first.findViewById<TextView>(R.id.tv_collect_clinic_title).text.toString()
        // The expectation compares row 0 with posts[0], so it holds only while the list keeps the
        // store's order.
        assertEquals(if (posts[0].postingType in listOf("boast", "magazine")) posts[0].title else posts[0].text, shown)

        AppRunner.tap(first)
        val detail = AppRunner.nextActivity()!!
        // The detail screen gets the post id as a string extra, the same form openProfile passes
        // to it.
        assertEquals(posts[0].id.toString(), detail.intent.getStringExtra("id"))
    }

    @Test
    fun theirBadgesAndAdoptsOpenFromTheProfile() {
        val profile = openProfile(author.id)
        val name = profile.findViewById<TextView>(R.id.tv_profile_other_user_name)
        AppRunner.runUntil { name.text.toString() == author.nickname }

        AppRunner.tap(profile.findViewById(R.id.cl_other_badges))
        val badges = AppRunner.nextActivity() as BadgeActivity
        assertEquals(author.nickname + " 님의 뱃지", badges.findViewById<TextView>(R.id.tv_badge_title).text.toString())
        val grid = badges.findViewById<RecyclerView>(R.id.badge_list)
        // The poll ends only when exactly four cells are laid out; any other count times out and
        // fails the assertion.
        assertTrue(AppRunner.runUntil { grid.childCount == 4 })

        // The tap goes to the profile activity, not to the badge screen, so the badge screen is
        // not closed first.
        AppRunner.tap(profile.findViewById(R.id.cl_other_adopts))
        val adopts = AppRunner.nextActivity() as OldQuestionActivity
        assertEquals("other_adopt", adopts.intent.getStringExtra("post_type"))
        // 0 is the default for a missing extra, so a missing author id fails this check.
        assertEquals(author.id, adopts.intent.getIntExtra("badge_other_user_id", 0))
    }

    @Test
    fun aTypeTheyNeverWroteInSaysSo() {
        // Seed-data precondition: the author has no magazine posts, so the tab opened below must
        // come up empty.
        assertTrue(store.posts("magazine").none { it.ownerId == author.id })
        val profile = openProfile(author.id)
        val name = profile.findViewById<TextView>(R.id.tv_profile_other_user_name)
        AppRunner.runUntil { name.text.toString() == author.nickname }

        AppRunner.tap(profile.findViewById(R.id.cl_other_user_posts))
        val common = AppRunner.nextActivity() as OtherUserCommonActivity
        // Tab 3 has to be a type the author never wrote in, which the precondition above backs.
        AppRunner.tap(common.findViewById<TabLayout>(R.id.tab_other_user_profile).getTabAt(3)!!.view)
        // page() finds the fragment by the tag "f3", the tag ViewPager2's FragmentStateAdapter
        // gives the page at position 3 by default.
        val empty = page(common, 3).findViewById<TextView>(R.id.tv_other_user_profile_no_item)
        // isShown needs the view and all its ancestors visible, so this also waits for the page
        // itself to be on screen.
        assertTrue(AppRunner.runUntil { empty.isShown })
        assertEquals("작성글이 없습니다.", empty.text.toString())
    }

    /** The app starts, a post of the user's opens, and its writer row is tapped. */
    private fun openProfile(userId: Int): OtherUserProfileActivity {
        // A different account from the author signs in, so the profile opened is another user's.
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        val main = AppRunner.nextActivity()!!
        // Waits until the app has stored a user id other than -1 before opening the post.
        AppRunner.runUntil { MyApplication.prefs.userId != -1 }
        // first() throws if the user owns no question post.
        val post = store.posts("question").first { it.ownerId == userId }
        // The detail screen is started straight from Main with the post id as a string and the
        // question type.
        main.startActivity(Intent(main, DetailActivity::class.java).putExtra("id", post.id.toString()).putExtra("post_type", "question"))
        val detail = AppRunner.nextActivity() as DetailActivity
        // The writer row is tapped only once the detail's main scroll view is visible, after the
        // post has loaded.
        AppRunner.runUntil { detail.findViewById<View>(R.id.sv_detail_main2).visibility == View.VISIBLE }
        AppRunner.tap(detail.findViewById(R.id.include_detail_writer_info))
        return AppRunner.nextActivity() as OtherUserProfileActivity
    }

    /**
     * Polls until the fragment tagged "f" plus the position has a view; requireView throws if it
     * has none when read.
     */
    private fun page(screen: OtherUserCommonActivity, position: Int): View {
        AppRunner.runUntil { screen.supportFragmentManager.findFragmentByTag("f$position")?.view != null }
        return screen.supportFragmentManager.findFragmentByTag("f$position")!!.requireView()
    }
}
