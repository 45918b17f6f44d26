/*
 * Exercises PhotoAlbumPhotoDetailActivity in several roles: as a viewer of another user's photo
 * (like, report, block), as the photo's owner (caption edit, delete), and with an id the server
 * does not know. openPhoto signs in, launches MainActivity and starts the detail screen with the
 * four extras it needs. menuItem opens the overflow popup and fires the visible item with a given
 * title. Assertions read the TestServer store both for the expected text and to confirm that each
 * action reached the server.
 */
package com.qualevel.moyamo.ui.home.detail

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.report.ReportActivity
import com.qualevel.moyamo.ui.writePost.post.PostActivityTest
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
class PhotoAlbumPhotoDetailActivityTest {
    /**
     * Shared server state; store objects such as a post's likes are polled directly to see
     * server-side changes.
     */
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun anotherUsersPhotoIsLikedAndReported() {
        val photo = store.findPost(803)
        // The owner id comes from the stored post, so the screen loads the right user's photo.
        val detail = openPhoto("editor@example.com", "editor0000", photo.ownerId, photo.id)
        val caption = detail.findViewById<TextView>(R.id.tv_photo_album_detail_user_name)
        // The owner's nickname showing in the caption view means the photo's data has arrived.
        assertTrue(AppRunner.runUntil { caption.text == store.userById(photo.ownerId).nickname })
        assertTrue(texts(detail).contains(photo.text))
        // Counted before the tap; the label must then read one more, e.g. 3 becomes "4".
        val likes = photo.likes.size

        AppRunner.tap(detail.findViewById(R.id.bt_like_photo_album_detail))
        val editor = store.findUserByEmail("editor@example.com")
        assertTrue(AppRunner.runUntil { photo.likes.contains(editor.id) })
        assertTrue(AppRunner.runUntil {
            detail.findViewById<TextView>(R.id.tv_photo_album_detail_like_count).text.toString() == "${likes + 1}"
        })

        menuItem(detail, "신고하기")
        val report = AppRunner.nextActivity() as ReportActivity
        // Sends the report without filling anything else in.
        AppRunner.tap(report.findViewById<View>(R.id.bt_actionbar_post_send))
        assertTrue(AppRunner.runUntil { report.isFinishing })
        // The newest stored report is the one this tap created.
        val stored = store.reports().last()
        // Comparing the pair at once reports both fields in a single failure message.
        assertEquals("photo" to photo.id, stored.target to stored.targetId)
        assertEquals(editor.id, stored.userId)
    }

    @Test
    fun myPhotoGetsANewCaptionAndIsDeleted() {
        val me = store.findUserByEmail("gardener@example.com")
        // Adds a photo owned by the signed-in user, so the menu offers the owner's edit and delete
        // entries.
        val photo = store.albums.addPhoto(me.id, "새로 핀 꽃", PostActivityTest.photo)
        val detail = openPhoto("gardener@example.com", "moyamo1234", me.id, photo.id)
        assertTrue(AppRunner.runUntil { texts(detail).contains("새로 핀 꽃") })
        val image = detail.findViewById<SubsamplingScaleImageView>(R.id.iv_photo_album_detail_full_screen)
        // sWidth and sHeight stay zero until SubsamplingScaleImageView has read the source, so
        // matching them shows the full-size image loaded.
        assertTrue(AppRunner.runUntil { image.sWidth == 64 && image.sHeight == 40 })
        assertFalse(ShadowToast.showedToast("이미지를 불러올 수 없습니다."))

        menuItem(detail, "수정하기")
        val modify = ShadowDialog.getLatestDialog()
        // The edit dialog opens filled with the current caption.
        assertEquals("새로 핀 꽃", modify.findViewById<EditText>(R.id.et_popup_modify_photo).text.toString())
        modify.findViewById<EditText>(R.id.et_popup_modify_photo).setText("활짝 핀 꽃")
        AppRunner.tap(modify.findViewById(R.id.tv_add_new_album_ok))
        assertTrue(AppRunner.runUntil { texts(detail).contains("활짝 핀 꽃") })
        // The store's photo object itself carries the new caption.
        assertEquals("활짝 핀 꽃", photo.text)
        // Confirming the edit also closes the dialog.
        assertFalse(modify.isShowing)

        menuItem(detail, "삭제하기")
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_popup_delete_photo_ok))
        assertTrue(AppRunner.runUntil { detail.isFinishing })
        // Deletion sets the stored photo's deleted flag instead of removing it from the store.
        assertTrue(photo.deleted)
    }

    @Test
    fun theOwnerOfAPhotoIsBlocked() {
        // Photo 802 belongs to a different user than the one signing in, so the block entry
        // applies.
        val photo = store.findPost(802)
        val detail = openPhoto("plantlover@example.com", "plant5678", photo.ownerId, photo.id)
        AppRunner.runUntil { texts(detail).contains(photo.text) }

        menuItem(detail, "작성자 차단하기")
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_user_block_agree))
        assertTrue(AppRunner.runUntil { detail.isFinishing })
        val me = store.findUserByEmail("plantlover@example.com")
        assertTrue(AppRunner.runUntil { store.blockedIds(me.id).contains(photo.ownerId) })
    }

    @Test
    fun aMissingPhotoClosesTheScreen() {
        // An owner id of -1 and a photo id absent from the store make the load fail, and the
        // screen must close with a not-found toast.
        val detail = openPhoto("plantlover@example.com", "plant5678", -1, 987654)
        assertTrue(AppRunner.runUntil { detail.isFinishing })
        assertTrue(ShadowToast.showedToast("게시글을 찾을 수 없습니다."))
    }

    /**
     * Each call signs in afresh and returns the detail activity that MainActivity started.
     */
    private fun openPhoto(email: String, password: String, ownerId: Int, photoId: Int): PhotoAlbumPhotoDetailActivity {
        AppRunner.logIn(email, password)
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        // as the Photo tab opens a photo (PhotoAlbumFragmentTest taps that path)
        main.startActivity(Intent(main, PhotoAlbumPhotoDetailActivity::class.java)
            .putExtra("photo_album_detail_user_id", ownerId).putExtra("photo_album_detail_album_id", -1)
            .putExtra("photo_album_detail_photo_id", photoId).putExtra("photo_album_detail_album_name", ""))
        return AppRunner.nextActivity() as PhotoAlbumPhotoDetailActivity
    }

    private fun menuItem(detail: PhotoAlbumPhotoDetailActivity, title: String) {
        AppRunner.tap(detail.findViewById<View>(R.id.bt_photo_album_detail_menu))
        // The popup can appear on a later pass of the app's loop, so it is awaited before use.
        AppRunner.runUntil { ShadowPopupMenu.getLatestPopupMenu() != null }
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Only visible items match, so entries the screen hid for this user cannot be picked.
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.isVisible && it.title == title }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
    }

    /**
     * Unlike the text helpers in the other tests, this one keeps only TextViews that are shown
     * (EditText included), so hidden views in the layout cannot satisfy a check.
     */
    private fun texts(detail: PhotoAlbumPhotoDetailActivity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown) out.add(v.text.toString())
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(detail.window.decorView)
        return out
    }
}
