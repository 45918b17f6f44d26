/*
 * Opens PhotoAlbumActivity for the signed-in owner by way of PhotoAlbumListActivity, then works
 * through the album's overflow menu. It covers sorting, edit mode with copy, move and delete of
 * photos, renaming, and deleting the album. openAlbum, menuItem and pick handle navigation and
 * popup entries. Each action is checked on screen and in the TestServer album store through
 * albumNamed, which looks albums up by name on every call, so it always reads current data. Steps
 * within a test build on each other's selection and store state, so their order matters.
 */
package com.qualevel.moyamo.ui.home.list.photoAlbum

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.data.model.parcelize.ParcelablePhotoAlbumItem
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumPostActivity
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
import android.content.Intent

@RunWith(RobolectricTestRunner::class)
class PhotoAlbumActivityTest {
    private val store = TestServer.server.store()
    /**
     * Resolved when the test class is built; its id scopes every album lookup.
     */
    private val owner = store.findUserByEmail("gardener@example.com")

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theOwnerCopiesAPhotoRenamesTheAlbumAndAddsPhotos() {
        val album = openAlbum("베란다 정원")
        val photos = album.findViewById<RecyclerView>(R.id.photo_album_recyclerview)
        val stored = store.albums.photos(albumNamed("베란다 정원"))
        // The grid shows one more child than there are stored photos, e.g. 3 photos give 4
        // children.
        assertTrue(AppRunner.runUntil { photos.childCount == stored.size + 1 })
        // Header text is the album name, a space, the photo count and the unit string, e.g. the
        // name, then " 3", then the unit.
        assertEquals("베란다 정원 ${stored.size}${album.getString(R.string.photo_album_photo_count)}",
            album.findViewById<TextView>(R.id.tv_photo_album_name_and_count).text.toString())

        AppRunner.tap(album.findViewById(R.id.tv_photo_album_spinner_text))
        pick(album.getString(R.string.popup_menu_popular))
        assertTrue(AppRunner.runUntil { album.findViewById<TextView>(R.id.tv_photo_album_spinner_text).text == album.getString(R.string.popup_menu_popular) })

        menuItem(album, album.getString(R.string.photo_album_photo_edit))
        val edit = album.findViewById<RecyclerView>(R.id.photo_album_edit_recyclerview)
        // The edit list has exactly one child per photo, with no extra cell.
        assertTrue(AppRunner.runUntil { edit.isShown && edit.childCount == stored.size })
        // Tapping a photo in edit mode selects it for the copy.
        AppRunner.tap(edit.getChildAt(0))
        AppRunner.tap(album.findViewById(R.id.cl_edit_photo_album_copy))
        val dialog = ShadowDialog.getLatestDialog()
        val targets = dialog.findViewById<RecyclerView>(R.id.popup_photo_albums_move_copy_recyclerview)
        AppRunner.runUntil { targets.childCount > 0 }
        // Finds the target album's row by its text; first throws if that album is not listed.
        val target = (0 until targets.childCount).first { texts(targets.getChildAt(it)).contains("햇살 창가") }
        AppRunner.tap(targets.getChildAt(target))
        AppRunner.tap(dialog.findViewById(R.id.cl_popup_photo_albums_bottom))
        assertTrue(AppRunner.runUntil { ShadowToast.showedToast(album.getString(R.string.popup_album_edit_complete_copy)) })
        assertTrue(albumNamed("햇살 창가").photoIds.contains(stored[0].id))
        // A copy leaves the photo in both albums.
        assertTrue(albumNamed("베란다 정원").photoIds.contains(stored[0].id))

        menuItem(album, album.getString(R.string.photo_album_photo_rename))
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<EditText>(R.id.et_add_new_album_title).setText("햇살 베란다")
        // Tapping this view submits the new name, as the store check below shows.
        AppRunner.tap(rename.findViewById(R.id.tv_add_new_album_cancel))
        // Matches the new name followed by a space, since the count comes after it.
        assertTrue(AppRunner.runUntil { album.findViewById<TextView>(R.id.tv_photo_album_name_and_count).text.startsWith("햇살 베란다 ") })
        assertTrue(store.albums.albumsOf(owner.id).any { it.name == "햇살 베란다" })
        assertFalse(rename.isShowing)

        AppRunner.tap(photos.getChildAt(0))
        val post = AppRunner.nextActivity() as PhotoAlbumPostActivity
        // Tapping the grid's first child opens PhotoAlbumPostActivity with the album as its
        // selection; single() requires exactly one selected album.
        val chosen = post.intent.getParcelableArrayListExtra<ParcelablePhotoAlbumItem>("selected_photo_album")!!
        // The passed album already carries the new name.
        assertEquals("햇살 베란다", chosen.single().title)
    }

    @Test
    fun theOwnerMovesAPhotoRemovesTheRestAndDeletesTheAlbum() {
        val album = openAlbum("지난 겨울")
        val id = albumNamed("지난 겨울").id
        val photos = album.findViewById<RecyclerView>(R.id.photo_album_recyclerview)
        val stored = store.albums.photos(albumNamed("지난 겨울"))
        // Same one-extra-cell rule as the grid above.
        assertTrue(AppRunner.runUntil { photos.childCount == stored.size + 1 })

        menuItem(album, album.getString(R.string.photo_album_photo_edit))
        assertTrue(AppRunner.runUntil { album.findViewById<View>(R.id.cb_edit_photo_album_photos).isShown })
        AppRunner.tap(album.findViewById(R.id.cl_edit_photo_album_move))
        // Moving with nothing selected only shows a toast and opens no dialog.
        assertTrue(ShadowToast.showedToast(album.getString(R.string.photo_album_photo_edit_no_selected_item)))
        AppRunner.tap(album.findViewById<RecyclerView>(R.id.photo_album_edit_recyclerview).getChildAt(0))
        AppRunner.tap(album.findViewById(R.id.cl_edit_photo_album_move))
        val dialog = ShadowDialog.getLatestDialog()
        val targets = dialog.findViewById<RecyclerView>(R.id.popup_photo_albums_move_copy_recyclerview)
        AppRunner.runUntil { targets.childCount > 0 }
        AppRunner.tap(targets.getChildAt((0 until targets.childCount).first { texts(targets.getChildAt(it)).contains("햇살 창가") }))
        AppRunner.tap(dialog.findViewById(R.id.cl_popup_photo_albums_bottom))
        assertTrue(AppRunner.runUntil { ShadowToast.showedToast(album.getString(R.string.popup_album_edit_complete_move)) })
        assertTrue(albumNamed("햇살 창가").photoIds.contains(stored[0].id))
        // A move removes the photo from the source album.
        assertFalse(albumNamed("지난 겨울").photoIds.contains(stored[0].id))
        // One photo fewer: 3 photos with the extra cell made 4 children, and after the move there
        // are 3.
        assertTrue(AppRunner.runUntil { photos.childCount == stored.size })
        menuItem(album, album.getString(R.string.photo_album_photo_edit))
        assertTrue(AppRunner.runUntil { album.findViewById<View>(R.id.cb_edit_photo_album_photos).isShown })
        // Ticking this box and then deleting leaves the album empty, so it selects every remaining
        // photo.
        AppRunner.tap(album.findViewById(R.id.cb_edit_photo_album_photos))
        AppRunner.tap(album.findViewById(R.id.cl_edit_photo_album_delete))
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_popup_delete_photo_ok))
        assertTrue(AppRunner.runUntil { ShadowToast.showedToast(album.getString(R.string.popup_album_edit_complete_delete)) })
        assertTrue(albumNamed("지난 겨울").photoIds.isEmpty())
        // Removing photos from an album does not delete the photo posts themselves.
        stored.forEach { assertFalse(store.findPost(it.id).deleted) }

        menuItem(album, album.getString(R.string.photo_album_photo_delete))
        // This dialog view confirms the album deletion, which then closes the screen.
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_new_album_cancel))
        assertTrue(AppRunner.runUntil { album.isFinishing })
        assertTrue(store.albums.albumsOf(owner.id).none { it.id == id })
    }

    /**
     * first throws if the owner has no album with that name.
     */
    private fun albumNamed(name: String) = store.albums.albumsOf(owner.id).first { it.name == name }

    /** From the owner's album list, as its album tile opens the album. */
    private fun openAlbum(name: String): PhotoAlbumActivity {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        main.startActivity(Intent(main, PhotoAlbumListActivity::class.java)
            .putExtra("key_photo_album_user_key", owner.id).putExtra("key_photo_album_user_name", owner.nickname))
        val list = AppRunner.nextActivity() as PhotoAlbumListActivity
        val albums = list.findViewById<RecyclerView>(R.id.photo_albums_recyclerview)
        // Tiles load asynchronously, so the test waits for one showing the name before tapping it.
        AppRunner.runUntil { (0 until albums.childCount).any { texts(albums.getChildAt(it)).contains(name) } }
        AppRunner.tap(albums.getChildAt((0 until albums.childCount).first { texts(albums.getChildAt(it)).contains(name) }))
        return AppRunner.nextActivity() as PhotoAlbumActivity
    }

    private fun menuItem(album: PhotoAlbumActivity, title: String) {
        AppRunner.tap(album.findViewById<View>(R.id.bt_photo_album_menu))
        pick(title)
    }

    private fun pick(title: String) {
        // The popup can appear a pass later, so it is awaited before use.
        AppRunner.runUntil { ShadowPopupMenu.getLatestPopupMenu() != null }
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Only visible entries match, so items hidden in the current mode cannot be picked.
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.isVisible && it.title == title }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
    }

    /**
     * Depth-first text of every TextView under view, used to find albums and targets by name.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
