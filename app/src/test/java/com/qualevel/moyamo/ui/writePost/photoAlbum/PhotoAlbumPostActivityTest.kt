/*
 * Uploads photos into a photo album through PhotoAlbumPostActivity, reached from MainActivity's
 * write sheet and its album picker dialog. The test plays the phone's gallery. Storage permissions
 * are granted at start, and a Gallery provider answers media-store queries. The content resolver
 * serves the same JPEG bytes for each picked URI, and the chosen URIs are handed to the picker's
 * result proxy. The main test checks the new album, the stored photos and their album, the served
 * file and the relaunched home's photo list. The other two tests cover a user with no albums and a
 * send without a photo.
 */
package com.qualevel.moyamo.ui.writePost.photoAlbum

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.gun0912.tedonactivityresult.ProxyActivity
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.server.Albums
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.util.Constants
import com.qualevel.moyamo.ui.writePost.post.PostActivityTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhotoAlbumPostActivityTest {
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun photosAreUploadedIntoANewAlbumFromTheWriteSheet() {
        val me = store.findUserByEmail("gardener@example.com")
        val before = store.posts("photo").size
        val main = start("gardener@example.com", "moyamo1234")

        val sheet = openWriteSheet(main)
        val entry = sheet.findViewById<View>(R.id.bottom_sheet_photo_album)
        assertTrue(AppRunner.runUntil { entry.isShown })
        AppRunner.tap(entry)
        val picker = awaitDialogWith(R.id.popup_photo_album_list_recyclerview)
        val albums = picker.findViewById<RecyclerView>(R.id.popup_photo_album_list_recyclerview)
        val stored = store.albums.albumsOf(me.id)
        // The picker must show one row more than the albums the store holds for this user; for 2
        // stored albums that is 3 rows. The first shown text of the first row must equal
        // Albums.TOTAL, and the last row opens the new-album dialog.
        assertTrue(AppRunner.runUntil { albums.childCount == stored.size + 1 })
        assertEquals(Albums.TOTAL, texts(albums.getChildAt(0)).first())

        AppRunner.tap(albums.getChildAt(albums.childCount - 1))
        val create = awaitDialogWith(R.id.et_add_new_album_title)
        create.findViewById<EditText>(R.id.et_add_new_album_title).setText("봄꽃")
        AppRunner.tap(create.findViewById(R.id.tv_add_new_album_ok))
        // Creating the album adds one row (3 to 4 in that example) and an album of that name in
        // the store.
        assertTrue(AppRunner.runUntil { albums.childCount == stored.size + 2 })
        assertTrue(store.albums.albumsOf(me.id).any { it.name == "봄꽃" })

        AppRunner.tap(picker.findViewById(R.id.tv_post_photo_popup_albums_submit))
        val post = AppRunner.nextActivity() as PhotoAlbumPostActivity
        // Two images come back from the picker, and both must be in the adapter and laid out.
        pickImages(2)
        val list = post.findViewById<RecyclerView>(R.id.photo_album_post_recycler)
        assertTrue(AppRunner.runUntil { list.adapter!!.itemCount == 2 && list.childCount == 2 })
        // A second pick adds its photo to the first two.
        AppRunner.tap(post.findViewById(R.id.ll_post_get_image))
        // The second pick serves URI 1 again, and the list still grows from 2 to 3, so a repeated
        // URI is added once more.
        pickImages(1)
        assertTrue(AppRunner.runUntil { list.adapter!!.itemCount == 3 })

        AppRunner.tap(post.postPhotoAlbumActionbarSend())
        assertTrue(AppRunner.runUntil { post.isFinishing })
        // Relies on the newest posts coming first. The three newest photo posts are taken as the
        // uploads: each must be owned by this user, and the new album must hold exactly their ids.
        val uploaded = store.posts("photo").take(3)
        assertEquals(before + 3, store.posts("photo").size)
        uploaded.forEach { assertEquals(me.id, it.ownerId) }
        val spring = store.albums.albumsOf(me.id).first { it.name == "봄꽃" }
        assertEquals(uploaded.map { it.id }.toSet(), spring.photoIds)
        assertEquals(Constants.collectToPhotoAlbum, MyApplication.prefs.postPosition)
        // the uploaded file is served back under the URL the server gives
        val url = TestServer.server.baseUrl() + "files/" + uploaded[0].attachments[0].file
        assertTrue(java.net.URL(url).readBytes().isNotEmpty())

        // home comes back (the write tab puts it back) on the Photo tab, which lists the new photos
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var relaunch: Intent? = null
        // nextStartedActivity removes each intent it returns, so a found MainActivity intent is
        // kept in relaunch and is not lost when later polls give null or another intent.
        AppRunner.runUntil {
            relaunch = app.nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } ?: relaunch
            relaunch != null
        }
        // The relaunch only records the intent, so the new home is built and set up from it by
        // hand.
        val home = Robolectric.buildActivity(MainActivity::class.java, relaunch).setup().get()
        val photos = home.findViewById<RecyclerView>(R.id.photo_album_photo_recyclerview)
        // The photo list must show every photo post, old and new, and its first thumbnail must
        // hold an image.
        assertTrue(AppRunner.runUntil { photos.isShown && photos.childCount == before + 3 })
        assertTrue(AppRunner.runUntil {
            PostActivityTest.showsPhoto(photos.getChildAt(0).findViewById(R.id.iv_collect_question_thumbnail_image))
        })
    }

    @Test
    fun aUserWithoutPhotoAlbumsHasNoPhotoEntry() {
        val main = start("plantlover@example.com", "plant5678")
        val sheet = openWriteSheet(main)
        // The never-true condition waits out the whole limit so the sheet has loaded before the
        // entry is checked.
        AppRunner.runUntil(3_000) { false }
        assertFalse(sheet.findViewById<View>(R.id.bottom_sheet_photo_album).isShown)
    }

    @Test
    fun nothingIsSentWithoutAPhoto() {
        val main = start("gardener@example.com", "moyamo1234")
        val before = store.posts("photo").size
        main.startActivity(Intent(main, PhotoAlbumPostActivity::class.java)
            .putParcelableArrayListExtra("selected_photo_album", arrayListOf()))
        val post = AppRunner.nextActivity() as PhotoAlbumPostActivity
        // The picker is started when the screen opens, without a tap; cancelling it through its
        // proxy leaves the screen with no photo.
        val proxy = pickerProxy()
        val request = shadowOf(proxy).nextStartedActivityForResult
        shadowOf(proxy).receiveResult(request.intent, Activity.RESULT_CANCELED, null)

        AppRunner.tap(post.postPhotoAlbumActionbarSend())
        AppRunner.runUntil(2_000) { false }
        assertTrue(ShadowToast.showedToast("사진은 최소 1개 등록해주세요"))
        assertFalse(post.isFinishing)
        assertEquals(before, store.posts("photo").size)
    }

    private fun PhotoAlbumPostActivity.postPhotoAlbumActionbarSend(): View =
        findViewById<View>(R.id.linearLayout).findViewById(R.id.bt_actionbar_post_send)

    private fun start(email: String, password: String): MainActivity {
        // Storage and READ_MEDIA_IMAGES permissions are both granted so the picker's permission
        // check passes on either kind of SDK level.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            "android.permission.READ_MEDIA_IMAGES")
        AppRunner.logIn(email, password)
        AppRunner.launch()
        return AppRunner.nextActivity() as MainActivity
    }

    private fun openWriteSheet(main: MainActivity): Dialog {
        AppRunner.tap(main.findViewById(R.id.bt_write_post))
        return awaitDialogWith(R.id.bottom_sheet_photo_album)
    }

    private fun awaitDialogWith(id: Int): Dialog {
        // Dialogs are told apart by a view they contain, so the write sheet, the album picker and
        // the new-album dialog can each be waited for in turn.
        AppRunner.runUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true }
        return ShadowDialog.getLatestDialog()
    }

    /** The picker's permission check (granted) passes on to the proxy that starts the picker for its result. */
    private fun pickerProxy(): Activity {
        // Skips every started activity until the proxy; if the queue runs out first, the !!
        // throws.
        var next = AppRunner.nextActivity()!!
        while (next !is ProxyActivity) next = AppRunner.nextActivity()!!
        return next
    }

    /** Plays the gallery: the picker (behind its result proxy) returns images the media store holds. */
    private fun pickImages(count: Int) {
        // The provider is registered again on each call. URIs are numbered from 1 to count, so
        // pickImages(2) gives .../1 and .../2, each served with the same JPEG bytes.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val jpeg = PostActivityTest.photo
        val resolver = ApplicationProvider.getApplicationContext<Application>().contentResolver
        val uris = (1..count).map { Uri.parse("content://media/external/images/media/$it") }
        uris.forEach { uri -> shadowOf(resolver).registerInputStreamSupplier(uri) { jpeg.inputStream() } }
        val proxy = pickerProxy()
        val request = shadowOf(proxy).nextStartedActivityForResult
        shadowOf(proxy).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("EXTRA_SELECTED_URI_LIST", ArrayList(uris)))
    }

    /** The phone's media store: every image stands upright. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers any query with one row whose orientation is 0, whatever the URI or projection.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                           selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.ImageColumns.ORIENTATION)).apply { addRow(arrayOf<Any>(0)) }
        /**
         * Writes change nothing: insert gives null, and delete and update report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun getType(uri: Uri) = "image/jpeg"
    }

    /**
     * Unlike the boast test's helper, only shown, non-blank texts count, so the first text of a
     * row is one the user actually sees.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
