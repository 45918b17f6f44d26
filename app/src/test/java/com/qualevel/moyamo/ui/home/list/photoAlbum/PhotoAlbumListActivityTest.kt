/*
 * Tests the per-user photo album list screen, opened directly with a user id and nickname in the
 * same way as the writer list opens it. In the owner's run, the album grid shows an add cell
 * followed by each stored album, and the popular photos are capped at three. The add-album dialog
 * refuses an empty title and then creates the album on the server. In another user's run, the
 * overflow popup shares the album link and blocks the owner, which returns to the main screen.
 */
package com.qualevel.moyamo.ui.home.list.photoAlbum

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.main.MainActivity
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
class PhotoAlbumListActivityTest {
    /**
     * The server's store, which supplies expected albums and confirms writes such as a new album
     * or a block.
     */
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theOwnerSeesAlbumsAndPopularPhotosAndCreatesAnAlbum() {
        val owner = store.findUserByEmail("gardener@example.com")
        val list = openAlbums("gardener@example.com", "moyamo1234", owner.id, owner.nickname)
        val albums = list.findViewById<RecyclerView>(R.id.photo_albums_recyclerview)
        val stored = store.albums.albumsOf(owner.id)
        // For the owner the grid begins with one add-album cell, hence stored.size + 1.
        assertTrue(AppRunner.runUntil { albums.childCount == stored.size + 1 })
        // Compares the first visible text of each cell: the add label for cell 0, then album names
        // in store order.
        assertEquals(listOf(list.getString(R.string.add_new_album2)) + stored.map { it.name },
            (0 until albums.childCount).map { shownTexts(albums.getChildAt(it)).first() })
        val popular = list.findViewById<RecyclerView>(R.id.photo_album_popular_photos_recycler)
        // Counts only the first stored album's photos: with 5 photos it expects 3, with 2 it
        // expects 2.
        val expected = minOf(3, store.albums.photos(stored[0]).size)
        // the popular photos come in their own answer, apart from the albums
        AppRunner.runUntil { popular.childCount == expected }
        // The wait's result is not itself checked, so the count is asserted after it.
        assertEquals(expected, popular.childCount)

        AppRunner.tap(albums.getChildAt(0))
        val dialog = ShadowDialog.getLatestDialog()
        // With the title still empty, OK must show the no-title toast and leave the dialog open.
        AppRunner.tap(dialog.findViewById(R.id.tv_add_new_album_ok))
        assertTrue(ShadowToast.showedToast(list.getString(R.string.popup_album_add_no_title)))
        dialog.findViewById<EditText>(R.id.et_add_new_album_title).setText("다육이 방")
        AppRunner.tap(dialog.findViewById(R.id.tv_add_new_album_ok))

        // The new album is appended last, giving stored.size + 2 cells with the new one at index
        // stored.size + 1.
        assertTrue(AppRunner.runUntil { albums.childCount == stored.size + 2 })
        assertEquals("다육이 방", shownTexts(albums.getChildAt(stored.size + 1)).first())
        assertTrue(store.albums.albumsOf(owner.id).any { it.name == "다육이 방" })
        // The dialog closes only once the album has been added.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun anotherUserSharesTheAlbumsAndBlocksTheirOwner() {
        val owner = store.findUserByEmail("gardener@example.com")
        val list = openAlbums("editor@example.com", "editor0000", owner.id, owner.nickname)
        val albums = list.findViewById<RecyclerView>(R.id.photo_albums_recyclerview)
        // For a visitor there is no add cell, so the row count equals the album count.
        assertTrue(AppRunner.runUntil { albums.childCount == store.albums.albumsOf(owner.id).size })

        menuItem(list, "공유하기")
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var chooser: Intent? = null
        assertTrue(AppRunner.runUntil {
            // Each call to nextStartedActivity consumes one Intent, so the first chooser found is
            // kept while later non-chooser Intents are skipped.
            chooser = app.nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } ?: chooser
            chooser != null
        })
        // The chooser wraps the actual send Intent in EXTRA_INTENT, and its text must end with the
        // album path for the owner's id.
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.endsWith("photoalbum/${owner.id}"))

        menuItem(list, "작성자 차단하기")
        // Agreeing in the block dialog must return to MainActivity, record the block on the
        // server, show a toast and finish the album list.
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_user_block_agree))
        assertTrue(AppRunner.nextActivity() is MainActivity)
        val editor = store.findUserByEmail("editor@example.com")
        assertTrue(AppRunner.runUntil { store.blockedIds(editor.id).contains(owner.id) })
        assertTrue(AppRunner.runUntil { ShadowToast.showedToast("회원을 차단했습니다.") })
        assertTrue(list.isFinishing)
    }

    private fun openAlbums(email: String, password: String, userId: Int, nickname: String): PhotoAlbumListActivity {
        AppRunner.logIn(email, password)
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        // as the Photo tab's writer list opens it (PhotoAlbumFragmentTest taps that path)
        main.startActivity(Intent(main, PhotoAlbumListActivity::class.java)
            .putExtra("key_photo_album_user_key", userId).putExtra("key_photo_album_user_name", nickname))
        return AppRunner.nextActivity() as PhotoAlbumListActivity
    }

    private fun menuItem(list: PhotoAlbumListActivity, title: String) {
        // Remembers the previous popup so the wait below only accepts a newly shown one.
        val before = ShadowPopupMenu.getLatestPopupMenu()
        AppRunner.tap(list.findViewById<View>(R.id.bt_photo_album_list_menu))
        AppRunner.runUntil { ShadowPopupMenu.getLatestPopupMenu().let { it != null && it !== before } }
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Takes the first visible item with exactly this title and throws NoSuchElementException
        // if there is none.
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.isVisible && it.title == title }
        // Calls the popup's click listener directly instead of tapping the item's view.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
    }

    /**
     * Skips views that are not shown, so hidden TextViews in a cell never become its first text.
     */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
