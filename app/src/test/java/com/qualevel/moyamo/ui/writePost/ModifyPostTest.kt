/*
 * Covers editing and deleting one's own post from the post detail screen. Each test signs in and
 * writes a post straight through ApiService, so the store holds a fresh post with known text. It
 * then opens that post's detail and picks an entry of the detail's popup menu. Helpers read the
 * latest PopupMenu, fire its click listener, and hand the editor's recorded result back to the
 * detail by hand. The store is then checked for the saved change. For someone else's post, the
 * menu must lack both edit and delete.
 */
package com.qualevel.moyamo.ui.writePost

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.model.parcelize.PostDetailAttachmentsBrag
import com.qualevel.moyamo.data.model.parcelize.PostDetailBrag
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.writePost.bragtPost.BragPostActivity
import com.qualevel.moyamo.ui.writePost.post.PostActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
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
import kotlin.concurrent.thread

/** Editing and deleting one's own post from the detail menu (job 24). */
@RunWith(RobolectricTestRunner::class)
class ModifyPostTest {
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun myQuestionIsEditedAndTheDetailShowsTheNewText() {
        val main = start("gardener@example.com", "moyamo1234")
        // A question with a one-space title and one photo, so the edit can also be checked to keep
        // that single attachment.
        val id = writePost("question", " ", "처음에 쓴 질문 내용입니다", 1)
        val detail = open(main, DetailActivity::class.java, id, "question")

        menuItem(detail, R.id.bt_detail_what_name_scrap, "수정하기")
        val edit = AppRunner.nextActivity() as PostActivity
        val text = edit.findViewById<EditText>(R.id.et_question_main)
        assertEquals("처음에 쓴 질문 내용입니다", text.text.toString())
        text.setText("고쳐 쓴 질문 내용입니다")
        // The send button sits inside the included action bar, so it is looked up through that
        // view.
        AppRunner.tap(edit.findViewById<View>(R.id.post_actionbar).findViewById<View>(R.id.bt_actionbar_post_send))
        assertTrue(AppRunner.runUntil { edit.isFinishing })
        // The detail sees the edit only once the editor's result is passed back to it.
        returnResult(detail, edit)

        // The editor must finish with result code 200 and the new text saved. The one photo must
        // remain, and the detail must end up showing the new text.
        assertEquals(200, shadowOf(edit).resultCode)
        assertEquals("고쳐 쓴 질문 내용입니다", store.findPost(id).text)
        assertEquals(1, store.findPost(id).attachments.size)
        val content = detail.findViewById<TextView>(R.id.detail_content_text)
        assertTrue(AppRunner.runUntil { content.text.toString().contains("고쳐 쓴 질문 내용입니다") })
    }

    @Test
    fun anEditTooShortIsNotSent() {
        val main = start("gardener@example.com", "moyamo1234")
        val id = writePost("question", " ", "고치기 전의 질문 내용입니다", 1)
        val detail = open(main, DetailActivity::class.java, id, "question")

        menuItem(detail, R.id.bt_detail_what_name_scrap, "수정하기")
        val edit = AppRunner.nextActivity() as PostActivity
        // Two characters fall below the five-character minimum that the toast names, so the send
        // must be refused on the device.
        edit.findViewById<EditText>(R.id.et_question_main).setText("짧음")
        AppRunner.tap(edit.findViewById<View>(R.id.post_actionbar).findViewById<View>(R.id.bt_actionbar_post_send))
        // The condition never holds, so the wait runs its whole limit, giving any request the
        // screen might still send time to reach the store before the checks.
        AppRunner.runUntil(2_000) { false }

        assertTrue(ShadowToast.showedToast("내용을 5자 이상 입력해주세요"))
        assertFalse(edit.isFinishing)
        assertEquals("고치기 전의 질문 내용입니다", store.findPost(id).text)
    }

    @Test
    fun myBoastIsEditedWithItsCaption() {
        val main = start("gardener@example.com", "moyamo1234")
        val id = writePost("boast", "베란다 수국", "올해도 수국이 피었어요", 1)
        // The editor is fed the stored post's id, text, title and first attachment, the same
        // fields the boast detail passes.
        val post = store.findPost(id)
        // The boast detail's edit entry (DetailMagazineBragActivity.redirectModify) starts the editor so.
        val data = PostDetailBrag(post.id, post.text, post.title, arrayListOf(
            PostDetailAttachmentsBrag(post.attachments[0].id, post.attachments[0].description, post.attachments[0].file)))
        // Started for a result with request code 200 and isModify set, so the editor opens with
        // the title and photo already filled.
        main.startActivityForResult(Intent(main, BragPostActivity::class.java)
            .putExtra("data", data).putExtra("isModify", true).putExtra("post_type", "boast"), 200)
        val edit = AppRunner.nextActivity() as BragPostActivity
        val title = edit.findViewById<EditText>(R.id.et_boast_post_title)
        assertEquals("베란다 수국", title.text.toString())
        title.setText("베란다 분홍 수국")

        val photos = edit.findViewById<RecyclerView>(R.id.boast_post_recycler)
        AppRunner.runUntil { photos.childCount == 1 }
        // Tapping the photo's caption entry must bring up the caption list with exactly one
        // visible row before its field can be written.
        AppRunner.tap(photos.getChildAt(0).findViewById<View>(R.id.tv_boast_post_des))
        val captions = edit.findViewById<RecyclerView>(R.id.boast_post_modify_recycler)
        assertTrue(AppRunner.runUntil { captions.childCount == 1 && captions.getChildAt(0).isShown })
        captions.getChildAt(0).findViewById<EditText>(R.id.et_boast_post).setText("분홍으로 핀 수국")
        // The send on the second action bar is tapped before the main one; only then does the main
        // send save the title and caption.
        AppRunner.tap(edit.findViewById<View>(R.id.post_actionbar_2).findViewById<View>(R.id.bt_actionbar_post_send))
        AppRunner.tap(edit.findViewById<View>(R.id.post_actionbar).findViewById<View>(R.id.bt_actionbar_post_send))
        assertTrue(AppRunner.runUntil { edit.isFinishing })

        assertEquals(200, shadowOf(edit).resultCode)
        // The returned intent carries the edited post under "data". The body text must stay
        // untouched while the title and the single caption change.
        val returned = shadowOf(edit).resultIntent.getParcelableExtra<PostDetailBrag>("data")!!
        assertEquals("베란다 분홍 수국", returned.title)
        assertEquals("베란다 분홍 수국", store.findPost(id).title)
        assertEquals("올해도 수국이 피었어요", store.findPost(id).text)
        assertEquals(listOf("분홍으로 핀 수국"), store.findPost(id).attachments.map { it.description })
    }

    @Test
    fun myPostIsDeletedAndTheDetailCloses() {
        val main = start("gardener@example.com", "moyamo1234")
        val id = writePost("question", " ", "곧 지울 질문 글입니다", 1)
        val detail = open(main, DetailActivity::class.java, id, "question")

        menuItem(detail, R.id.bt_detail_what_name_scrap, "삭제하기")
        // Delete asks for confirmation in an AlertDialog first; only its positive button carries
        // out the delete.
        assertTrue(AppRunner.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        AppRunner.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE))

        assertTrue(AppRunner.runUntil { detail.isFinishing })
        // The post stays in the store, marked deleted, but no longer appears in the question list.
        assertTrue(store.findPost(id).deleted)
        assertFalse(store.posts("question").any { it.id == id })
    }

    @Test
    fun someoneElsesPostOffersNeitherEditNorDelete() {
        val main = start("plantlover@example.com", "plant5678")
        // Signed in as the other account, the test opens the first question the store lists as
        // owned by the first account.
        val theirs = store.posts("question").first { it.ownerId == store.findUserByEmail("gardener@example.com").id }
        val detail = open(main, DetailActivity::class.java, theirs.id, "question")

        // On that post the menu must offer report but neither edit nor delete.
        val titles = menuTitles(detail, R.id.bt_detail_what_name_scrap)

        assertTrue(titles.contains("신고하기"))
        assertFalse(titles.contains("수정하기"))
        assertFalse(titles.contains("삭제하기"))
    }

    private fun start(email: String, password: String): MainActivity {
        // Logs in, launches, and waits until prefs hold a user id other than -1, so the signed-in
        // user is known before any detail opens.
        AppRunner.logIn(email, password)
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        AppRunner.runUntil { MyApplication.prefs.userId != -1 }
        return main
    }

    /** The signed-in user's own post, written through the app's API as the write screens send it. */
    private fun writePost(type: String, title: String, text: String, photos: Int): Int {
        // Remembers the newest post id of the type, or null on an empty list. The call is sent on
        // its own thread, and the test then polls the store instead of waiting for the call to
        // return. For photos = 1, one three-byte JPEG part named photo1.jpg is sent, with an empty
        // list and an empty map for the remaining arguments.
        val before = store.posts(type).firstOrNull()?.id
        val files = ArrayList((1..photos).map {
            MultipartBody.Part.createFormData("files", "photo$it.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))
        })
        thread {
            runBlocking {
                ApiService.requestQuestion(text.toRequestBody(), files, arrayListOf(), type.toRequestBody(), title.toRequestBody(), hashMapOf())
            }
        }
        // Relies on the store listing the newest post first; the first id that differs from the
        // remembered one is taken as the new post.
        assertTrue(AppRunner.runUntil { store.posts(type).firstOrNull()?.id != before })
        return store.posts(type).first().id
    }

    private fun <T : Activity> open(main: MainActivity, type: Class<T>, id: Int, postType: String): T {
        // The detail reads the post id as a string extra next to the post type; the full-limit
        // wait then lets it load before the menu is used.
        main.startActivity(Intent(main, type).putExtra("id", id.toString()).putExtra("post_type", postType))
        @Suppress("UNCHECKED_CAST")
        val detail = AppRunner.nextActivity() as T
        AppRunner.runUntil(5_000) { false }
        return detail
    }

    /** Opens the detail menu (which asks the server for the current state first); the titles it shows. */
    private fun menuTitles(detail: Activity, button: Int): List<String> {
        // Remembering the previous popup lets the wait tell a newly opened menu from one left over
        // from an earlier tap.
        val before = ShadowPopupMenu.getLatestPopupMenu()
        AppRunner.tap(detail.findViewById<View>(button))
        AppRunner.runUntil { ShadowPopupMenu.getLatestPopupMenu().let { it != null && it !== before } }
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        // Only visible items count, since hidden entries stay in the menu without being offered.
        return (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }
    }

    private fun menuItem(detail: Activity, button: Int, title: String) {
        assertTrue(menuTitles(detail, button).contains(title))
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val menu = popup.menu
        // After asserting the title is offered, the click goes straight to the popup's listener
        // with the first visible item bearing that title.
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.isVisible && it.title == title }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
    }

    /** The system hands the finished edit screen's result back to the detail that started it. */
    private fun returnResult(detail: Activity, edit: Activity) {
        // The request the detail started for a result is recorded on its shadow. Its intent is
        // paired with the editor's result code and intent.
        val started = shadowOf(detail).nextStartedActivityForResult
        shadowOf(detail).receiveResult(started.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
    }
}
