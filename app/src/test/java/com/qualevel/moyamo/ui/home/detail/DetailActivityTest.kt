/*
 * Robolectric tests for the post detail screen against the test server's store. Each test logs in,
 * launches Main, waits until a user id is stored, then starts DetailActivity with the post's id
 * and type as extras. The tests check that the screen shows the text and comments and bumps the
 * read count. They also check that like, scrap, watch, comments, reports and blocks reach the
 * store, and that sharing opens a chooser with the share URL. Menu actions go through menuItem,
 * which waits for a freshly shown popup and calls its listener directly. tearDown unblocks every
 * user the editor account has blocked, since blocks stay in the shared store across tests, and
 * then stops Koin.
 */
package com.qualevel.moyamo.ui.home.detail

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.ui.mypage.setting.BlockSettingActivity
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.report.ReportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DetailActivityTest {
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        // runCatching drops any failed unblock, so one failure neither skips the remaining ids nor
        // keeps stopKoin from running.
        store.blockedIds(store.findUserByEmail("editor@example.com").id)
            .forEach { runCatching { ApiService.doUnblockUser(it.toLong()).blockingFirst() } }
        stopKoin()
    }

    @Test
    fun aQuestionShowsItsTextAndComments() {
        val post = store.findPost(201)
        // The count is read before opening, because viewing the post is what increments it.
        val readBefore = post.readCount
        val detail = openDetail("plantlover@example.com", "plant5678", 201, "question")

        val shown = AppRunner.runUntil {
            detail.findViewById<TextView>(R.id.detail_content_text).text.toString() == post.text
        }
        // Every TextView in the window is searched, since the comment appears somewhere in the
        // thread rather than in one fixed view.
        val commentShown = AppRunner.runUntil { texts(detail.window.decorView).contains(store.commentsOf(201).first().text) }

        assertTrue(shown)
        assertTrue(commentShown)
        // A single open must add exactly one read.
        assertEquals(readBefore + 1, store.findPost(201).readCount)
    }

    @Test
    fun likeAndScrapToggleOnTheServer() {
        val detail = openDetail("gardener@example.com", "moyamo1234", 203, "question")
        val me = store.findUserByEmail("gardener@example.com").id
        AppRunner.runUntil { detail.findViewById<View>(R.id.sv_detail_main2).visibility == View.VISIBLE }
        val like = detail.findViewById<View>(R.id.bt_like_detail)

        AppRunner.tap(like)
        // The like state is visible only through the button's background, which the shadow reports
        // by its source resource id.
        AppRunner.runUntil { shadowOf(like.background).createdFromResId == R.drawable.ic_likeon }

        assertEquals(R.drawable.ic_likeon, shadowOf(like.background).createdFromResId)
        assertTrue(store.findPost(203).likes.contains(me))

        menuItem(detail, "스크랩하기")
        // The scrap reaches the store asynchronously, so the test waits for it before the next
        // menu call. That order matters: the next call needs the cancel title to be visible, and
        // menuItem throws when no visible item carries it.
        AppRunner.runUntil { store.findPost(203).scraps.contains(me) }
        assertTrue(store.findPost(203).scraps.contains(me))
        menuItem(detail, "스크랩취소")
        assertTrue(AppRunner.runUntil { !store.findPost(203).scraps.contains(me) })
    }

    @Test
    fun aCommentIsSentAndShownInTheThread() {
        val detail = openDetail("plantlover@example.com", "plant5678", 202, "question")
        AppRunner.runUntil { detail.findViewById<View>(R.id.sv_detail_main2).visibility == View.VISIBLE }
        val input = detail.findViewById<EditText>(R.id.et_bottom_sheet)

        input.setText("민들레 같아요")
        val send = detail.findViewById<View>(R.id.iv_bottom_sheet_input_send_icon)
        // Sending is enabled once the input holds text.
        assertTrue(send.isEnabled)
        AppRunner.tap(send)
        val shown = AppRunner.runUntil { texts(detail.window.decorView).contains("민들레 같아요") }

        assertTrue(shown)
        val stored = store.commentsOf(202).last()
        assertEquals("민들레 같아요", stored.text)
        assertEquals(store.findUserByEmail("plantlover@example.com").id, stored.ownerId)
        // A successful send clears the input.
        assertEquals("", input.text.toString())
    }

    @Test
    fun aReportIsSentFromTheMenu() {
        val detail = openDetail("plantlover@example.com", "plant5678", 302, "clinic")
        AppRunner.runUntil { detail.findViewById<View>(R.id.sv_detail_main2).visibility == View.VISIBLE }
        // The count is taken first so that exactly one new report can be detected.
        val reportsBefore = store.reports().size

        menuItem(detail, "신고하기")
        val report = AppRunner.nextActivity() as ReportActivity
        assertEquals(store.findPost(302).text, report.findViewById<TextView>(R.id.report_content_text).text.toString())
        // The spinner's default selection is what the store must save as the report's title.
        val reason = report.findViewById<Spinner>(R.id.report_spinner).selectedItem.toString()
        AppRunner.tap(report.findViewById<View>(R.id.bt_actionbar_post_send))
        AppRunner.runUntil { report.isFinishing }

        assertTrue(report.isFinishing)
        assertTrue(ShadowToast.showedToast("신고가 접수되었습니다."))
        assertEquals(reportsBefore + 1, store.reports().size)
        val stored = store.reports().last()
        assertEquals(302, stored.targetId)
        assertEquals(store.findUserByEmail("plantlover@example.com").id, stored.userId)
        assertEquals(reason, stored.title)
    }

    @Test
    fun watchAndShareFromTheMenu() {
        val detail = openDetail("editor@example.com", "editor0000", 203, "question")
        val me = store.findUserByEmail("editor@example.com").id
        AppRunner.runUntil { detail.findViewById<View>(R.id.sv_detail_main2).visibility == View.VISIBLE }

        menuItem(detail, "알림받기")
        assertTrue(AppRunner.runUntil { store.findPost(203).watchers.contains(me) })
        menuItem(detail, "알림취소")
        assertTrue(AppRunner.runUntil { !store.findPost(203).watchers.contains(me) })

        menuItem(detail, "공유하기")
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var chooser: Intent? = null
        // Intents started before the chooser are popped and skipped until one has the chooser
        // action.
        AppRunner.runUntil { app.nextStartedActivity?.also { chooser = it }?.action == Intent.ACTION_CHOOSER }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val sent = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The chooser wraps the real share intent, whose text is the base URL followed by share,
        // the post type and the id, for example share/question/203.
        assertEquals(TestServer.server.baseUrl() + "share/question/203", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun blockingTheWriterReturnsToMainAndHidesTheirPosts() {
        val detail = openDetail("editor@example.com", "editor0000", 203, "question")
        val me = store.findUserByEmail("editor@example.com")
        val writer = store.findUserByEmail("plantlover@example.com")
        AppRunner.runUntil { detail.findViewById<View>(R.id.sv_detail_main2).visibility == View.VISIBLE }

        menuItem(detail, "작성자 차단하기")
        // Confirming the block goes through the latest dialog's agree button.
        val popup = ShadowDialog.getLatestDialog() as AlertDialog
        AppRunner.tap(popup.findViewById<View>(R.id.bt_user_block_agree)!!)
        val main = AppRunner.nextActivity()

        assertTrue(main is MainActivity)
        assertTrue(detail.isFinishing)
        assertTrue(AppRunner.runUntil { store.blockedIds(me.id).contains(writer.id) })
        // After the block the listing must leave out post 203 but still include 202, so the check
        // shows that posts are removed rather than the whole list being emptied.
        val listed = ApiService.requestPostTypeByList("question", 20, PagingData("", "", ""), "id", false)
            .blockingFirst().resultData!!.map { it.id }
        assertFalse(listed.contains(203))
        assertTrue(listed.contains(202))

        main!!.startActivity(Intent(main, BlockSettingActivity::class.java))
        val blocked = AppRunner.nextActivity() as BlockSettingActivity
        assertTrue(AppRunner.runUntil { texts(blocked.window.decorView).contains(writer.nickname) })
    }

    /** Opens the detail menu (which asks the server for the current state first) and picks an item. */
    private fun menuItem(detail: DetailActivity, title: String) {
        // The previous popup is remembered because getLatestPopupMenu keeps returning it until a
        // new one appears, and the new menu only appears after the server replies.
        val before = ShadowPopupMenu.getLatestPopupMenu()
        AppRunner.tap(detail.findViewById<View>(R.id.bt_detail_what_name_scrap))
        AppRunner.runUntil { ShadowPopupMenu.getLatestPopupMenu().let { it != null && it !== before } }
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val menu = popup.menu
        // Only a visible item whose title matches exactly is picked; first throws if the menu has
        // not yet switched to that state.
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.isVisible && it.title == title }
        // Calling the listener directly runs the same handler a click on the item would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
    }

    private fun openDetail(email: String, password: String, id: Int, postType: String): DetailActivity {
        AppRunner.logIn(email, password)
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        // The stored id is -1 until the login has finished, and opening the detail screen before
        // that would send its requests with no user.
        AppRunner.runUntil { MyApplication.prefs.userId != -1 }
        main.startActivity(Intent(main, DetailActivity::class.java).apply {
            putExtra("id", id.toString())
            putExtra("post_type", postType)
        })
        return AppRunner.nextActivity() as DetailActivity
    }


    /**
     * EditText is skipped, so text still sitting in an input box never counts as shown; for
     * example an unsent comment cannot satisfy the wait.
     */
    private fun texts(view: View): List<String> = when (view) {
        is EditText -> emptyList()
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
