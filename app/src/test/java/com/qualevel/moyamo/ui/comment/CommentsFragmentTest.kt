package com.qualevel.moyamo.ui.comment

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.report.ReportActivity
import com.qualevel.moyamo.ui.writePost.post.PostActivityTest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class CommentsFragmentTest {
    /**
     * Reading TestServer.server resets its store when this test runs in a new Application, so the
     * seeded posts and comments are there again.
     */
    private val store = TestServer.server.store()
    private val editor = store.findUserByEmail("editor@example.com")

    @After
    fun tearDown() {
        // Each block the editor made is undone through the API, and a failed call is ignored.
        // runCatching keeps one failure from skipping the rest or stopKoin.
        store.blockedIds(editor.id).forEach { runCatching { ApiService.doUnblockUser(it.toLong()).blockingFirst() } }
        stopKoin()
    }

    @Test
    fun aReplyIsSentToTheCommentsThread() {
        val detail = openDetail("editor@example.com", "editor0000", 201, "question")
        // The head is the first top-level comment of post 201, the one with a null parentId, and
        // the reply is made under it.
        val head = store.commentsOf(201).first { it.parentId == null }
        val row = row(detail, head.text)

        AppRunner.tap(row.findViewById(R.id.tv_comment_reply))
        val banner = detail.findViewById<TextView>(R.id.tv_bottom_sheet_comment)
        assertTrue(banner.isShown)
        assertEquals("${store.userById(head.ownerId).nickname}님에게 답글 남기는 중", banner.text.toString())
        type(detail, "저도 같은 생각이에요")
        AppRunner.tap(detail.findViewById(R.id.iv_bottom_sheet_input_send_icon))
        // The reply is saved and shown with a mention of the head's author in front of the typed
        // words. That is why endsWith is used here rather than equality.
        AppRunner.runUntil { texts(detail.window.decorView).any { it.endsWith("저도 같은 생각이에요") } }

        // last() is the newest comment on the post, which is the reply just sent.
        val stored = store.commentsOf(201).last()
        assertEquals(head.id, stored.parentId)
        assertEquals(editor.id, stored.ownerId)
        assertTrue(stored.text.endsWith("저도 같은 생각이에요"))
        assertTrue(texts(detail.window.decorView).any { it.endsWith("저도 같은 생각이에요") })
    }

    @Test
    fun aMentionPickedFromTheListIsSentWithTheUsersId() {
        val detail = openDetail("editor@example.com", "editor0000", 202, "question")
        val owner = store.userById(store.findPost(202).ownerId)

        // Typing "@" opens the mention list, and the post's owner is expected among the
        // candidates.
        type(detail, "@")
        val mentions = detail.findViewById<RecyclerView>(R.id.comment_mention_recycler2)
        AppRunner.runUntil { mentions.isShown && names(mentions).contains(owner.nickname) }
        // Each child of the list is one candidate row. The row picked is the first one whose texts
        // include the owner's nickname.
        val candidate = (0 until mentions.childCount).map { mentions.getChildAt(it) as ViewGroup }
            .first { names(it).contains(owner.nickname) }
        AppRunner.tap(candidate.getChildAt(1))
        // Picking replaces the "@" with the nickname plus a trailing space, and closes the list.
        assertEquals("@${owner.nickname} ", detail.findViewById<EditText>(R.id.et_bottom_sheet).text.toString())
        assertFalse(mentions.isShown)
        type(detail, "물을 줄여 보세요")
        AppRunner.tap(detail.findViewById(R.id.iv_bottom_sheet_input_send_icon))

        assertTrue(AppRunner.runUntil { store.commentsOf(202).last().ownerId == editor.id })
        // The server receives the mention as @[id] while the screen shows the nickname. For
        // example, an owner id of 7 is stored as "@[7] 물을 줄여 보세요".
        assertEquals("@[${owner.id}] 물을 줄여 보세요", store.commentsOf(202).last().text)

        // The thread and the edit box show the mention by nickname; the edit sends it with the id again.
        val id = store.commentsOf(202).last().id
        menuOf(row(detail, "@${owner.nickname} 물을 줄여 보세요"), "수정")
        assertEquals("@${owner.nickname} 물을 줄여 보세요", detail.findViewById<EditText>(R.id.et_bottom_sheet).text.toString())
        type(detail, "!")
        AppRunner.tap(detail.findViewById(R.id.tv_comment_modify_send))
        // The comment is found by its id, so the edit must change that comment in place rather
        // than add a new one.
        assertTrue(AppRunner.runUntil { store.commentsOf(202).first { it.id == id }.text == "@[${owner.id}] 물을 줄여 보세요!" })
    }

    @Test
    fun aPhotoTakenWithTheCameraIsSentWithTheComment() {
        val detail = openDetail("editor@example.com", "editor0000", 203, "question")
        PostActivityTest.setUpCamera()

        AppRunner.tap(detail.findViewById(R.id.iv_bottom_sheet_attach_icon))
        val sheet = ShadowDialog.getLatestDialog()
        AppRunner.tap(sheet.findViewById<View>(R.id.bottom_sheet_image_new)!!)
        PostActivityTest.takePhoto(detail)
        AppRunner.runUntil { detail.findViewById<View>(R.id.cl_comment_image).isShown }
        // Taking the photo also closes the attach sheet.
        assertFalse(sheet.isShowing)
        type(detail, "잎 사진이에요")
        AppRunner.tap(detail.findViewById(R.id.iv_bottom_sheet_input_send_icon))

        assertTrue(AppRunner.runUntil { store.commentsOf(203).lastOrNull()?.ownerId == editor.id })
        val stored = store.commentsOf(203).last()
        assertEquals("잎 사진이에요", stored.text)
        // The one photo taken must be stored as exactly one attachment.
        assertEquals(1, stored.attachments.size)
        val mine = row(detail, "잎 사진이에요")
        // The image in the row is polled for, since it may show only after the row itself appears.
        assertTrue(AppRunner.runUntil { PostActivityTest.showsPhoto(mine.findViewById(R.id.iv_comment_image)) })
    }

    @Test
    fun aPhotoWhosePreviewAReplyOrACancelledEditHidIsNotSent() {
        val detail = openDetail("editor@example.com", "editor0000", 201, "question")
        PostActivityTest.setUpCamera()
        val preview = detail.findViewById<View>(R.id.cl_comment_image)
        val head = store.commentsOf(201).first { it.parentId == null }
        // A photo is attached before the reply starts, so the test can check that starting a reply
        // drops it.
        attachPhoto(detail)
        AppRunner.tap(row(detail, head.text).findViewById(R.id.tv_comment_reply))
        assertFalse(preview.isShown)
        type(detail, "사진 없는 답글")
        AppRunner.tap(detail.findViewById(R.id.iv_bottom_sheet_input_send_icon))
        assertTrue(AppRunner.runUntil { store.commentsOf(201).last().text.endsWith("사진 없는 답글") })
        // The reply stored after the preview was hidden carries no attachment.
        assertEquals(0, store.commentsOf(201).last().attachments.size)

        // The reply row shows the mention by nickname. Its edit mode is entered with a photo
        // attached again and is then cancelled.
        menuOf(row(detail, "@${store.userById(head.ownerId).nickname} 사진 없는 답글"), "수정")
        attachPhoto(detail)
        AppRunner.tap(detail.findViewById(R.id.tv_comment_modify_cancel))
        // Cancelling the edit hides the preview as well, so the plain comment sent next must go
        // without a photo.
        assertFalse(preview.isShown)
        type(detail, "사진 없는 댓글")
        AppRunner.tap(detail.findViewById(R.id.iv_bottom_sheet_input_send_icon))
        assertTrue(AppRunner.runUntil { store.commentsOf(201).last().text == "사진 없는 댓글" })
        assertEquals(0, store.commentsOf(201).last().attachments.size)
    }

    @Test
    fun myCommentIsEditedAndThenDeleted() {
        val detail = openDetail("editor@example.com", "editor0000", 203, "question")
        type(detail, "처음 쓴 댓글")
        AppRunner.tap(detail.findViewById(R.id.iv_bottom_sheet_input_send_icon))
        val mine = row(detail, "처음 쓴 댓글")
        val id = store.commentsOf(203).last().id

        menuOf(mine, "수정")
        val input = detail.findViewById<EditText>(R.id.et_bottom_sheet)
        assertEquals("처음 쓴 댓글", input.text.toString())
        input.setText("고쳐 쓴 댓글")
        AppRunner.tap(detail.findViewById(R.id.tv_comment_modify_send))
        // Waiting for the row with the new text comes before the store is read, which gives the
        // edit time to reach the server.
        val edited = row(detail, "고쳐 쓴 댓글")
        assertEquals("고쳐 쓴 댓글", store.commentsOf(203).first { it.id == id }.text)

        menuOf(edited, "삭제")
        // Deleting asks for confirmation in an AlertDialog, and BUTTON_POSITIVE confirms it.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        AppRunner.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE))

        assertTrue(AppRunner.runUntil { store.commentsOf(203).none { it.id == id } })
        assertTrue(AppRunner.runUntil { !texts(detail.window.decorView).contains("고쳐 쓴 댓글") })
        // The deleted comment's text goes away, and the thread shows the placeholder "삭제된 글입니다."
        // instead.
        assertTrue(texts(detail.window.decorView).contains("삭제된 글입니다."))
    }

    @Test
    fun theClinicWriterAdoptsAnAnswer() {
        val gardener = store.findUserByEmail("gardener@example.com")
        // A second seeded user sends the answer through the API before the clinic writer opens
        // post 302, so it is already in the thread.
        AppRunner.logIn("plantlover@example.com", "plant5678")
        ApiService.setAccessToken(MyApplication.prefs.accessToken, MyApplication.instance!!)
        // The comment call requires a files part. An empty body named ".jpg" stands for "no photo"
        // here.
        val noFile = MultipartBody.Part.createFormData("files", ".jpg", "".toRequestBody("multipart/form-data".toMediaTypeOrNull()))
        ApiService.requestSendComment(302, "흙을 마른 흙으로 바꿔 주세요".toRequestBody(null), noFile).blockingFirst()
        val answer = store.commentsOf(302).last()

        val detail = openDetail("gardener@example.com", "moyamo1234", 302, "clinic")
        val row = row(detail, answer.text)
        AppRunner.tap(row.findViewById(R.id.tv_comment_selection))
        // This popup is the platform's android.app.AlertDialog, not the AppCompat AlertDialog the
        // other tests cast to.
        val popup = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        AppRunner.tap(popup.findViewById<View>(R.id.ll_popup_clinic_1)!!)

        // Adopting sets adopt on the answer and adds an "adopt" comment by the writer under the
        // answer, which the lines below check.
        assertTrue(AppRunner.runUntil { store.commentsOf(302).first { it.id == answer.id }.adopt })
        val thanks = store.commentsOf(302).last()
        assertEquals(gardener.id, thanks.ownerId)
        assertEquals(answer.id, thanks.parentId)
        assertEquals("adopt", thanks.type)
        assertTrue(AppRunner.runUntil { row(detail, answer.text).findViewById<View>(R.id.iv_clinic_adopt).isShown })
    }

    @Test
    fun aCommentIsReported() {
        val detail = openDetail("editor@example.com", "editor0000", 201, "question")
        val head = store.commentsOf(201).first { it.parentId == null }
        // Counting the reports before lets the test require exactly one new report.
        val reportsBefore = store.reports().size

        menuOf(row(detail, head.text), "신고")
        val report = AppRunner.nextActivity() as ReportActivity
        assertEquals(head.text, report.findViewById<TextView>(R.id.report_content_text).text.toString())
        AppRunner.tap(report.findViewById(R.id.bt_actionbar_post_send))
        // Sending finishes ReportActivity, and the toast and the stored report are checked after
        // that.
        AppRunner.runUntil { report.isFinishing }

        assertTrue(ShadowToast.showedToast("신고가 접수되었습니다."))
        assertEquals(reportsBefore + 1, store.reports().size)
        val stored = store.reports().last()
        assertEquals("comment", stored.target)
        assertEquals(head.id, stored.targetId)
        assertEquals(editor.id, stored.userId)
    }

    @Test
    fun blockingACommenterHidesTheirComments() {
        val detail = openDetail("editor@example.com", "editor0000", 201, "question")
        val head = store.commentsOf(201).first { it.parentId == null }

        menuOf(row(detail, head.text), "작성자 차단하기")
        val popup = ShadowDialog.getLatestDialog() as AlertDialog
        AppRunner.tap(popup.findViewById<View>(R.id.bt_user_block_agree)!!)

        assertTrue(AppRunner.runUntil { store.blockedIds(editor.id).contains(head.ownerId) })
        assertTrue(AppRunner.runUntil { ShadowToast.showedToast("회원을 차단했습니다.") })
        // Reopening the post loads the thread again, and the blocked author's head comment must
        // not be among its texts.
        detail.startActivity(Intent(detail, DetailActivity::class.java).apply {
            putExtra("id", "201")
            putExtra("post_type", "question")
        })
        val again = AppRunner.nextActivity() as DetailActivity
        AppRunner.runUntil { again.findViewById<View>(R.id.sv_detail_main2).visibility == View.VISIBLE }
        // Two more seconds let late rows arrive before the test asserts that the comment is
        // absent.
        AppRunner.runUntil(2_000) { false }
        assertFalse(texts(again.window.decorView).contains(head.text))
    }

    @Test
    fun anEmptiedEditAndARepeatedBlockAreRefused() {
        val detail = openDetail("editor@example.com", "editor0000", 201, "question")
        type(detail, "고치다 만 댓글")
        AppRunner.tap(detail.findViewById(R.id.iv_bottom_sheet_input_send_icon))
        val mine = row(detail, "고치다 만 댓글")
        val id = store.commentsOf(201).last().id

        menuOf(mine, "수정")
        detail.findViewById<EditText>(R.id.et_bottom_sheet).setText("")
        AppRunner.tap(detail.findViewById(R.id.tv_comment_modify_send))
        assertTrue(ShadowToast.showedToast("한글자 이상 입력해주세요"))
        // An emptied edit is refused with a toast, and the stored text stays as it was.
        assertEquals("고치다 만 댓글", store.commentsOf(201).first { it.id == id }.text)
        AppRunner.tap(detail.findViewById(R.id.tv_comment_modify_cancel))

        val head = store.commentsOf(201).first { it.parentId == null }
        // The author is blocked through the API first, so the block from the menu meets an
        // existing one. The count of 1 shows that no second entry is stored.
        ApiService.requestUserBlock(head.ownerId.toLong()).blockingFirst()
        menuOf(row(detail, head.text), "작성자 차단하기")
        val popup = ShadowDialog.getLatestDialog() as AlertDialog
        AppRunner.tap(popup.findViewById<View>(R.id.bt_user_block_agree)!!)

        assertTrue(AppRunner.runUntil { ShadowToast.showedToast("이미 차단한 회원입니다.") })
        assertEquals(1, store.blockedIds(editor.id).count { it == head.ownerId })
    }

    private fun openDetail(email: String, password: String, id: Int, postType: String): DetailActivity {
        // The tokens are stored before launch, so splash goes on to MainActivity rather than a
        // login screen.
        AppRunner.logIn(email, password)
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        // The post is opened only once prefs.userId differs from -1, which this wait treats as the
        // value before the user's profile is stored.
        AppRunner.runUntil { MyApplication.prefs.userId != -1 }
        main.startActivity(Intent(main, DetailActivity::class.java).apply {
            putExtra("id", id.toString())
            putExtra("post_type", postType)
        })
        val detail = AppRunner.nextActivity() as DetailActivity
        // A visible sv_detail_main2 is taken as the sign that the post and its thread have loaded.
        AppRunner.runUntil { detail.findViewById<View>(R.id.sv_detail_main2).visibility == View.VISIBLE }
        return detail
    }

    /** Takes a photo from the attach sheet; its preview shows above the input. */
    private fun attachPhoto(detail: DetailActivity) {
        AppRunner.tap(detail.findViewById(R.id.iv_bottom_sheet_attach_icon))
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.bottom_sheet_image_new)!!)
        PostActivityTest.takePhoto(detail)
        assertTrue(AppRunner.runUntil { detail.findViewById<View>(R.id.cl_comment_image).isShown })
    }

    /** Types at the cursor, one character after the other, as the keyboard does. */
    private fun type(detail: DetailActivity, text: String) {
        val input = detail.findViewById<EditText>(R.id.et_bottom_sheet)
        AppRunner.tap(input)
        // The cursor moves to the end, so typed text is appended after whatever the box already
        // holds.
        input.setSelection(input.length())
        // Inserting one character at a time fires the text watchers once per character, as with
        // the "@" that opens the mention list.
        text.forEach { input.text.insert(input.selectionStart, it.toString()) }
        AppRunner.runUntil(200) { false }
    }

    /** The comment row showing [text], once the thread lists it. */
    private fun row(detail: DetailActivity, text: String): View {
        val list = detail.findViewById<RecyclerView>(R.id.comments_expand_list_view2)
        var found: View? = null
        AppRunner.runUntil {
            // Only the rows attached to the RecyclerView are searched, so the comment must be laid
            // out on screen, not merely held by the adapter.
            found = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_comment_content).text.toString() == text }
            found != null
        }
        // Failing after the wait names the missing text, rather than letting a null row fail
        // later.
        return found ?: throw AssertionError("no comment row shows \"$text\"")
    }

    /** Opens a comment's menu and picks an item. */
    private fun menuOf(row: View, title: String) {
        // The earlier popup is remembered, so a menu left over from a previous call is not
        // mistaken for the new one.
        val before = ShadowPopupMenu.getLatestPopupMenu()
        AppRunner.tap(row.findViewById(R.id.comment_show_popup))
        AppRunner.runUntil { ShadowPopupMenu.getLatestPopupMenu().let { it != null && it !== before } }
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val menu = popup.menu
        // This takes the first visible item with that title and skips hidden items. It throws
        // NoSuchElementException when none matches.
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.isVisible && it.title == title }
        // The item's listener is called directly, as a tap on that menu item would do.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        AppRunner.runUntil(300) { false }
    }

    private fun names(view: View) = texts(view)

    /**
     * EditTexts are left out, so text typed in the input never counts as a shown comment. Only
     * shown TextViews count, found through every nested ViewGroup.
     */
    private fun texts(view: View): List<String> = when (view) {
        is EditText -> emptyList()
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
