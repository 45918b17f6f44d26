/*
 * Drives the home screen's Photo tab under Robolectric against the shared test server and checks
 * what it shows against the server's store. Each test logs in, launches and taps into the tab
 * through openPhotoTab. It then waits with AppRunner.runUntil for the asynchronous loads before
 * asserting on RecyclerView children and on the Intents of the activities it starts. One test
 * covers the photo list, the popular writers, a like and opening a photo. The other switches to
 * the writer list and follows its album and profile links.
 */
package com.qualevel.moyamo.ui.home.list.photoAlbum

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.home.detail.PhotoAlbumPhotoDetailActivity
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.otherUser.OtherUserProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoAlbumFragmentTest {
    /**
     * The test server's backing data: tests read their expected values from it and poll it to see
     * changes made through the UI.
     */
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        // Koin keeps one global context per process, so it is stopped here and the next test's
        // application can start a fresh one.
        stopKoin()
    }

    @Test
    fun thePhotoTabShowsPhotosAndWritersAndLikesAPhoto() {
        val main = openPhotoTab("plantlover@example.com", "plant5678")
        val photos = main.findViewById<RecyclerView>(R.id.photo_album_photo_recyclerview)
        val stored = store.posts("photo")
        // childCount counts only laid-out rows, so this needs one visible row per stored photo
        // post and all of them on screen.
        assertTrue(AppRunner.runUntil { photos.childCount == stored.size })
        val writers = main.findViewById<RecyclerView>(R.id.list_photo_album_popular_writer_recycler)
        AppRunner.runUntil { writers.childCount > 0 }
        // The owner of the first stored photo must appear somewhere among the popular writers'
        // texts.
        assertTrue(texts(writers).contains(store.userById(stored.first().ownerId).nickname))

        val me = store.findUserByEmail("plantlover@example.com")
        // Picks a photo the user has not liked yet, so the tap adds a like rather than removing
        // one; the index assumes rows follow the store's order.
        val unliked = stored.indexOfFirst { !it.likes.contains(me.id) }
        // Child 1 of the row is taken as the like control, so a change to the row layout moves
        // this tap.
        AppRunner.tap((photos.getChildAt(unliked) as ViewGroup).getChildAt(1))
        // Polls the store itself, so the like must reach the server and not only change the view.
        assertTrue(AppRunner.runUntil { stored[unliked].likes.contains(me.id) })

        AppRunner.tap(photos.getChildAt(0))
        val detail = AppRunner.nextActivity() as PhotoAlbumPhotoDetailActivity
        // The -1 default makes a missing extra fail the comparison, because stored ids differ from
        // it.
        assertEquals(stored[0].id, detail.intent.getIntExtra("photo_album_detail_photo_id", -1))
    }

    @Test
    fun theWriterTabOpensAWritersAlbumsAndProfile() {
        val main = openPhotoTab("plantlover@example.com", "plant5678")
        AppRunner.tap(main.findViewById(R.id.ll_tab_photo_album_writer))
        val writers = main.findViewById<RecyclerView>(R.id.photo_album_writer_recyclerview)
        val photos = main.findViewById<RecyclerView>(R.id.photo_album_photo_recyclerview)
        // The writer tab both fills the writer list and hides the photo list as GONE.
        assertTrue(AppRunner.runUntil { writers.childCount > 0 && photos.visibility == View.GONE })
        val first = store.userById(store.posts("photo").first().ownerId)
        assertTrue(texts(writers.getChildAt(0)).contains(first.nickname))

        // as a user scrolls the row up from behind the bottom navigation
        main.findViewById<NestedScrollView>(R.id.nsv_photo_album_list).scrollTo(0, writers.top)
        // The first writer's show-album link must open that writer's album list, keyed by the user
        // id.
        AppRunner.tap(writers.getChildAt(0).findViewById(R.id.tv_photo_album_list_writer_show_album))
        val albums = AppRunner.nextActivity() as PhotoAlbumListActivity
        assertEquals(first.id, albums.intent.getIntExtra("key_photo_album_user_key", -1))
        // Closes the album list so the next tap acts on the main screen's views again.
        albums.finish()

        AppRunner.tap(writers.getChildAt(0).findViewById(R.id.tv_photo_album_list_writer_name))
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // Robolectric only records the Intent and does not start the activity, so the profile is
        // checked by class name and extra.
        val profile = app.nextStartedActivity
        assertEquals(OtherUserProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(first.id, profile.getIntExtra("id", -1))
    }

    private fun openPhotoTab(email: String, password: String): MainActivity {
        AppRunner.logIn(email, password)
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        // The TabLayout's first child is its tab strip, and child 5 of that strip is taken as the
        // Photo tab.
        AppRunner.tap((main.findViewById<TabLayout>(R.id.tab_home).getChildAt(0) as ViewGroup).getChildAt(5))
        return main
    }

    /**
     * Flattens a view tree depth-first into the text of every TextView, hidden ones included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
