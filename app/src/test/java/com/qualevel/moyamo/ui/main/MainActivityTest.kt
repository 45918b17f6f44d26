/*
 * Exercises the main screen after a fixture login. It covers the start-up popup chain (consent,
 * its confirmation, the service notice, the event), the screens opened from the top bar, the
 * bottom navigation and the write sheet, the push-token upload, and whether the photo entry shows.
 * Popups are found by polling ShadowDialog for the latest showing dialog that contains a given
 * view id. Started screens are read as Intents from the application shadow's queue, and
 * drainStarted empties that queue first so that only later starts are seen. Every read or write of
 * a user's fields in the shared store happens under synchronized(store), and tearDown resets the
 * consent fields after each test.
 */
package com.qualevel.moyamo.ui.main

import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.mypage.MypageActivity
import com.qualevel.moyamo.ui.mypage.profile.notification.NotificationActivity
import com.qualevel.moyamo.ui.mypage.setting.WebViewActivity
import com.qualevel.moyamo.ui.search.SearchActivity
import com.qualevel.moyamo.ui.writePost.bragtPost.BragPostActivity
import com.qualevel.moyamo.ui.writePost.post.PostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val store = TestServer.server.store()
    /**
     * Looked up once per test instance. tearDown clears this user's consent answer so that a test
     * which agrees does not make a later test skip the consent popup.
     */
    private val user = store.findUserByEmail("plantlover@example.com")

    @After
    fun tearDown() {
        // Takes the same store lock the tests hold whenever they touch user fields, then clears
        // both the consent answer and its confirmation time.
        synchronized(store) {
            user.notiSetting["adNotiAgreement"] = null
            user.adNotiConfirmedAt = null
        }
        stopKoin()
    }

    @Test
    fun aUserWithoutAnAnswerIsAskedForConsentThenSeesTheNoticeAndTheEvent() {
        AppRunner.logIn("plantlover@example.com", "plant5678")
        // The app first checked three months ago; the consent popup waits two months after that.
        MyApplication.prefs.lastAgreementPopupTimestamp =
            Calendar.getInstance().apply { add(Calendar.MONTH, -3) }.timeInMillis
        AppRunner.launch()
        AppRunner.nextActivity() as MainActivity

        // The consent popup comes first in the chain. Tapping agree sets adNotiAgreement to true
        // in the store and opens a confirmation dialog.
        val consent = awaitDialogWith(R.id.layout_marketing_agree_agree)
        AppRunner.tap(consent.findViewById<android.view.View>(R.id.layout_marketing_agree_agree))
        val confirmation = awaitDialogWith(R.id.agree_dialog_content)

        // Read under the store lock because the server wrote the value while handling the app's
        // request.
        assertEquals(true, synchronized(store) { user.notiSetting["adNotiAgreement"] })
        assertEquals(
            MyApplication.instance!!.getString(R.string.agree_popup_agree),
            confirmation.findViewById<TextView>(R.id.agree_dialog_content).text.toString()
        )

        AppRunner.tap(confirmation.findViewById<android.view.View>(R.id.layout_agree_popup_submit))
        // Closing the confirmation lets the chain go on to the notice, and closing the notice then
        // shows the event popup.
        val notice = awaitDialogWith(R.id.popup_notice_dialog_title)
        assertEquals("서비스 점검 안내", notice.findViewById<TextView>(R.id.popup_notice_dialog_title).text.toString())

        AppRunner.tap(notice.findViewById<android.view.View>(R.id.layout_popup_notice_popup_submit))
        val event = awaitDialogWith(R.id.popup_event_dialog_title)
        assertEquals("봄 사진 공모전", event.findViewById<TextView>(R.id.popup_event_dialog_title).text.toString())

        // 더보기 opens the event's page.
        drainStarted()
        AppRunner.tap(event.findViewById<android.view.View>(R.id.tv_popup_event_submit))
        val page = nextStarted()
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The page address is the server's base URL followed by the event's path, passed to
        // WebViewActivity in the url extra.
        assertEquals(TestServer.server.baseUrl() + "pages/events/21", page.getStringExtra("url"))
    }

    @Test
    fun aUserWhoHasAnsweredIsNotAskedAgainAndSeesTheNoticeFirst() {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        MyApplication.prefs.lastAgreementPopupTimestamp =
            Calendar.getInstance().apply { add(Calendar.MONTH, -3) }.timeInMillis
        AppRunner.launch()
        AppRunner.nextActivity() as MainActivity

        val notice = awaitDialogWith(R.id.popup_notice_dialog_title)

        assertEquals("서비스 점검 안내", notice.findViewById<TextView>(R.id.popup_notice_dialog_title).text.toString())
        // No dialog shown at any point carries the agree button, so this user skipped the consent
        // popup even though the last check was three months ago.
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<android.view.View>(R.id.layout_marketing_agree_agree) != null })
    }

    @Test
    fun aUserWithoutAnAnswerAskedLessThanTwoMonthsAgoIsNotAskedYetButSeesTheNotice() {
        AppRunner.logIn("plantlover@example.com", "plant5678")
        // One month back still falls inside the two-month wait, so this user, who has no answer
        // yet, is not asked.
        MyApplication.prefs.lastAgreementPopupTimestamp =
            Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.timeInMillis
        AppRunner.launch()
        AppRunner.nextActivity() as MainActivity

        val notice = awaitDialogWith(R.id.popup_notice_dialog_title)

        assertEquals("서비스 점검 안내", notice.findViewById<TextView>(R.id.popup_notice_dialog_title).text.toString())
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<android.view.View>(R.id.layout_marketing_agree_agree) != null })
    }

    @Test
    fun theTopBarAndTheBottomNavigationOpenTheirScreens() {
        AppRunner.logIn("editor@example.com", "editor0000")
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        // Drops the screens started during launch, so the next nextStarted sees the search screen.
        drainStarted()

        AppRunner.tap(main.findViewById(R.id.main_input))
        val search = nextStarted()
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        // Searching from the first tab passes an empty word extra.
        assertEquals("", search.getStringExtra("word"))
        // From a category tab the search keeps to that tab's posts.
        AppRunner.tap(main.findViewById<TabLayout>(R.id.tab_home).getTabAt(2)!!.view)
        // The tab tap moves the pager asynchronously. Waiting for currentItem to reach 2 makes
        // sure the next search starts from that tab.
        AppRunner.runUntil { main.findViewById<ViewPager2>(R.id.viewpager2).currentItem == 2 }
        AppRunner.tap(main.findViewById(R.id.main_input))
        // Searching from the tab at index 2 limits the search to question posts through the
        // search_post_type extra.
        assertEquals("question", nextStarted().getStringExtra("search_post_type"))
        AppRunner.tap(main.findViewById(R.id.mypage_icon))
        assertEquals(MypageActivity::class.java.name, nextStarted().component!!.className)
        AppRunner.tap(main.findViewById(R.id.shop_icon))
        // The shop_icon view starts NotificationActivity, which is what this assertion requires.
        assertEquals(NotificationActivity::class.java.name, nextStarted().component!!.className)

        // The write button opens the sheet; each entry opens its form (and puts home back).
        val entries = listOf(
            R.id.bottom_sheet_questions to (PostActivity::class.java to "question"),
            R.id.bottom_sheet_clinic to (PostActivity::class.java to "clinic"),
            R.id.bottom_sheet_garden to (BragPostActivity::class.java to "boast"),
            R.id.bottom_sheet_story to (BragPostActivity::class.java to "free")
        )
        AppRunner.tap(main.findViewById(R.id.bt_write_post))
        // A user who may post photos (photoEnable) also finds the photo entry.
        val photoEntry = awaitDialogWith(R.id.bottom_sheet_photo_album).findViewById<View>(R.id.bottom_sheet_photo_album)
        // The photo entry is checked only on this first opening of the sheet. The loop below
        // reuses this same open sheet for its first entry.
        assertTrue(AppRunner.runUntil { photoEntry.isShown })
        // Starts as true because the sheet opened above is still showing. Every later entry first
        // taps the write button again.
        var sheetOpen = true
        // Each pair maps a sheet entry to the form screen it must start and the post_type extra
        // that form must carry.
        for ((entryId, target) in entries) {
            if (!sheetOpen) AppRunner.tap(main.findViewById(R.id.bt_write_post))
            sheetOpen = false
            val sheet = awaitDialogWith(entryId)
            AppRunner.tap(sheet.findViewById(entryId))
            var form: Intent
            // Skips intents for MainActivity, because choosing an entry also starts home again;
            // the loop stops at the first intent for another screen.
            do form = nextStarted() while (form.component!!.className == MainActivity::class.java.name)
            assertEquals(target.first.name, form.component!!.className)
            assertEquals(target.second, form.getStringExtra("post_type"))
            // Waits for the sheet to close before the next round, so that awaitDialogWith finds a
            // newly opened sheet.
            AppRunner.runUntil { !sheet.isShowing }
        }

        // The shop tab hides the top bar and shows the shop; home starts the home screen again.
        AppRunner.tap(main.findViewById(R.id.shopFragment))
        // The shop tab shows the second nav host. Once it is visible, the top bar must be GONE and
        // the home nav host INVISIBLE.
        AppRunner.runUntil { main.findViewById<View>(R.id.navHostfragment2).visibility == View.VISIBLE }
        assertEquals(View.GONE, main.findViewById<View>(R.id.cl_main_top).visibility)
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.navHostfragment).visibility)
        AppRunner.tap(main.findViewById(R.id.homeFragment))
        // The home tab starts a new MainActivity and finishes the current one.
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun thePushTokenIsSentOnceAndAgainOnlyWhenItHasChanged() {
        // Clearing this user's tokens first makes the upload from the first start show up as a new
        // entry under the device key.
        val editor = store.findUserByEmail("editor@example.com")
        // The key under which the store is expected to file the token uploaded from this run.
        val device = "0123456789abcdef"
        synchronized(store) { editor.pushTokens.clear() }
        AppRunner.logIn("editor@example.com", "editor0000")
        AppRunner.launch()
        AppRunner.nextActivity() as MainActivity

        assertTrue(AppRunner.runUntil { synchronized(store) { editor.pushTokens[device] } != null })
        val token = synchronized(store) { editor.pushTokens[device] }!!
        // The app keeps the token it sent in prefs, and the later starts compare against this
        // stored value.
        assertEquals(token, MyApplication.prefs.pushToken)

        // The next start finds the same token and sends nothing.
        synchronized(store) { editor.pushTokens.clear() }
        drainStarted()
        AppRunner.launch()
        AppRunner.nextActivity() as MainActivity
        // A condition that never holds lets runUntil simply run the app for the 3,000 bound,
        // giving any upload time to reach the store before it is checked.
        AppRunner.runUntil(3_000) { false }
        assertTrue(synchronized(store) { editor.pushTokens.isEmpty() })

        // A start whose token differs from the one kept sends it again.
        MyApplication.prefs.pushToken = "fcm-an-older-token"
        drainStarted()
        AppRunner.launch()
        AppRunner.nextActivity() as MainActivity
        assertTrue(AppRunner.runUntil { synchronized(store) { editor.pushTokens[device] } == token })
        assertEquals(token, MyApplication.prefs.pushToken)
    }

    @Test
    fun aUserWhoMayNotPostPhotosHasNoPhotoEntryInTheWriteSheet() {
        AppRunner.logIn("plantlover@example.com", "plant5678")
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        // The profile (photoEnable false) has arrived once the nickname is kept.
        AppRunner.runUntil { MyApplication.prefs.nickname == "몬스테라집사" }

        AppRunner.tap(main.findViewById(R.id.bt_write_post))
        val sheet = awaitDialogWith(R.id.bottom_sheet_questions)
        assertTrue(sheet.findViewById<View>(R.id.bottom_sheet_questions).isShown)
        // For a user without photoEnable the photo entry is GONE, not merely hidden, while the
        // other entries show.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.bottom_sheet_photo_album).visibility)
    }

    /**
     * Pops every queued started-activity intent from the application shadow and discards it, until
     * the queue returns null.
     */
    private fun drainStarted() {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        while (app.nextStartedActivity != null) Unit
    }

    /**
     * Polls the queue until an intent arrives and keeps it in intent. If runUntil gives up first,
     * the test fails with the message.
     */
    private fun nextStarted(): Intent {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var intent: Intent? = null
        AppRunner.runUntil { app.nextStartedActivity?.also { intent = it } != null }
        assertTrue("a screen is started", intent != null)
        return intent!!
    }

    /**
     * Only the latest dialog is checked, so a dialog with the id that was shown earlier and then
     * covered by another does not count. The failure message names the resource entry of the id.
     */
    private fun awaitDialogWith(id: Int): Dialog {
        val shown = AppRunner.runUntil {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<android.view.View>(id) != null } == true
        }
        assertTrue("a dialog with ${MyApplication.instance!!.resources.getResourceEntryName(id)} shows", shown)
        return ShadowDialog.getLatestDialog()
    }
}
