/*
 * Tests the badge screen: choosing and then taking back a representative badge, refusing a badge
 * that was not earned, and opening a badge from a push intent. Profiles.of(store) gives the
 * server's view of which badges the user has earned and which one represents them. representBefore
 * records the original so tearDown can restore it through ApiService, using the app's saved access
 * token. Badges are numbered from 1 and listed in order, so badge n sits at list position n − 1.
 * Badge popups are picked out of all shown dialogs by their title view, because the main screen's
 * start-up popups are dialogs too.
 */
package com.qualevel.moyamo.ui.mypage.profile.badge

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.server.Profiles
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.mypage.MypageActivity
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BadgeActivityTest {
    private val store = TestServer.server.store()
    private val me = store.findUserByEmail("gardener@example.com")
    private val badges = Profiles.of(store)
    /**
     * Read when the test instance is created, before any test changes the representative badge.
     */
    private val representBefore = badges.representOf(me.id)

    @After
    fun tearDown() {
        // Sets the token first so the restoring request is made as the logged-in user.
        ApiService.setAccessToken(MyApplication.prefs.accessToken, MyApplication.instance!!)
        // The id is sent as its decimal text. blockingFirst makes tearDown wait for the server's
        // answer before Koin is stopped.
        ApiService.requestChangeSelectedBadge(representBefore.toString().toRequestBody()).blockingFirst()
        stopKoin()
    }

    @Test
    fun choosingAnEarnedBadgeMakesItMyRepresentativeBadge() {
        val screen = openFromMyPage()
        val list = screen.findViewById<RecyclerView>(R.id.badge_list)
        // The screen lists four badges, whether earned or not.
        assertTrue(AppRunner.runUntil { list.childCount == 4 })
        assertEquals(listOf("첫 질문", "친절한 답변", "사진 작가", "수다쟁이"), (0 until 4).map { title(list.getChildAt(it)) })
        // The representative badge is ringed.
        assertTrue(list.getChildAt(representBefore!! - 1).findViewById<View>(R.id.iv_badge_active).isShown)

        val chosen = 1
        // The chosen badge must be earned and must not already represent the user; the label
        // checks below rely on this.
        assertTrue(chosen in badges.earnedBy(me.id) && chosen != representBefore)
        AppRunner.tap(list.getChildAt(chosen - 1))
        val popup = badgePopup()!!
        assertEquals("첫 질문", popup.findViewById<TextView>(R.id.tv_popup_badge_title).text.toString())
        val represent = popup.findViewById<TextView>(R.id.tv_popup_badge_represent)
        assertEquals("대표 뱃지로 설정", represent.text.toString())

        AppRunner.tap(popup.findViewById(R.id.ll_popup_badge_represent))
        // The label changes once the server has accepted the choice, and the store is then checked
        // directly.
        assertTrue(AppRunner.runUntil { represent.text.toString() == "대표 뱃지" })
        assertEquals(chosen, badges.representOf(me.id))
        // The ring moves to the chosen row when the list refreshes, so the test waits for it
        // before asserting.
        AppRunner.runUntil { list.getChildAt(chosen - 1).findViewById<View>(R.id.iv_badge_active).isShown }
        assertTrue(list.getChildAt(chosen - 1).findViewById<View>(R.id.iv_badge_active).isShown)

        // A second tap in the same popup takes the choice back.
        AppRunner.tap(popup.findViewById(R.id.ll_popup_badge_represent))
        assertTrue(AppRunner.runUntil { represent.text.toString() == "대표 뱃지로 설정" })
        // A second tap leaves no representative badge at all; it does not return to the earlier
        // one. tearDown restores the original.
        assertEquals(null, badges.representOf(me.id))
    }

    @Test
    fun aBadgeNotEarnedOpensNoPopup() {
        val screen = openFromMyPage()
        val list = screen.findViewById<RecyclerView>(R.id.badge_list)
        assertTrue(AppRunner.runUntil { list.childCount == 4 })
        // Badge 4 is not earned, so tapping its row at position 3 only shows a toast.
        assertTrue(4 !in badges.earnedBy(me.id))

        AppRunner.tap(list.getChildAt(3))

        assertTrue(ShadowToast.showedToast("획득한 뱃지만 볼 수 있습니다."))
        assertNull(badgePopup())
        // The refused tap changes nothing on the server.
        assertEquals(representBefore, badges.representOf(me.id))
    }

    @Test
    fun aNewBadgePushShowsThatBadge() {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        AppRunner.nextActivity()
        // The intent the push notification's PendingIntent carries (FirebaseMessagingService).
        val app = ApplicationProvider.getApplicationContext<Application>()
        // With resourceType set to badge and resourceId to 3, the main screen goes on to the badge
        // screen and opens badge 3's popup.
        val push = Intent(app, MainActivity::class.java)
            .putExtra("id", "").putExtra("postingType", "profile").putExtra("notiId", "")
            .putExtra("resourceType", "badge").putExtra("resourceId", "3")
        // A new MainActivity is built with this intent, and the BadgeActivity it starts is taken
        // from the queue.
        Robolectric.buildActivity(MainActivity::class.java, push).setup()
        val screen = AppRunner.nextActivity() as BadgeActivity

        assertTrue(AppRunner.runUntil { badgePopup() != null })
        val popup = badgePopup()!!
        assertEquals("사진 작가", popup.findViewById<TextView>(R.id.tv_popup_badge_title).text.toString())
        assertEquals("사진첩에 사진을 올렸어요.", popup.findViewById<TextView>(R.id.tv_popup_badge_desc).text.toString())
        // The list behind the popup still holds all four badges.
        assertTrue(screen.findViewById<RecyclerView>(R.id.badge_list).adapter!!.itemCount == 4)
    }

    /** From the start: Main's my-page icon, then the badge entry on my page. */
    private fun openFromMyPage(): BadgeActivity {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        val main = AppRunner.nextActivity()!!
        AppRunner.tap(main.findViewById<View>(R.id.mypage_icon))
        val mypage = AppRunner.nextActivity() as MypageActivity
        val count = mypage.findViewById<TextView>(R.id.tv_mypage_badges)
        // Waits until my page's badge count equals the earned count, so the profile has loaded
        // before the badge entry is tapped.
        AppRunner.runUntil { count.text.toString() == "뱃지 ${badges.earnedBy(me.id).size}" }
        assertEquals("뱃지 ${badges.earnedBy(me.id).size}", count.text.toString())
        AppRunner.tap(mypage.findViewById<View>(R.id.cl_mypage_badges))
        return AppRunner.nextActivity() as BadgeActivity
    }

    /** The badge popup on the screen, if one shows (the main screen's start-up popups are others). */
    private fun badgePopup() =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tv_popup_badge_title) != null }

    /**
     * Each row must have exactly one direct TextView child; single() fails otherwise.
     */
    private fun title(row: View): String =
        (row as android.view.ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.filterIsInstance<TextView>().single().text.toString() }
}
