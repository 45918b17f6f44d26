package com.qualevel.moyamo.ui.writePost.post

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.util.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PostActivityTest {
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aQuestionWithACameraPhotoIsPosted() {
        val post = openQuestionWriter()
        Robolectric.setupContentProvider(PhoneMediaStore::class.java, MediaStore.AUTHORITY)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        post.findViewById<EditText>(R.id.et_question_main).setText("창가에서 자라는 이 식물 이름이 궁금해요")

        AppRunner.tap(post.findViewById<android.view.View>(R.id.ll_post_take_image))
        takePhoto(post)
        val images = post.findViewById<RecyclerView>(R.id.question_recycler)
        AppRunner.runUntil { images.adapter!!.itemCount == 1 }
        AppRunner.tap(post.findViewById<android.view.View>(R.id.bt_actionbar_post_send))
        val finished = AppRunner.runUntil { post.isFinishing }

        assertTrue(finished)
        val stored = store.posts("question").first()
        assertEquals("창가에서 자라는 이 식물 이름이 궁금해요", stored.text)
        assertEquals(store.findUserByEmail("gardener@example.com").id, stored.ownerId)
        assertEquals(1, stored.attachments.size)
        assertEquals(Constants.collectToName, MyApplication.prefs.postPosition)
    }

    @Test
    fun aQuestionWithoutAPhotoIsNotSent() {
        val post = openQuestionWriter()
        val before = store.posts("question").size
        post.findViewById<EditText>(R.id.et_question_main).setText("사진 없이 올리는 질문입니다")

        AppRunner.tap(post.findViewById<android.view.View>(R.id.bt_actionbar_post_send))
        AppRunner.runUntil(2_000) { false }

        assertTrue(ShadowToast.showedToast(post.getString(R.string.post_min_image)))
        assertFalse(post.isFinishing)
        assertEquals(before, store.posts("question").size)
    }

    private fun openQuestionWriter(): PostActivity {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        main.startActivity(Intent(main, PostActivity::class.java).putExtra("post_type", "question"))
        return AppRunner.nextActivity() as PostActivity
    }

    /** Plays the camera app: writes a small JPEG to the output the app asked for and returns OK. */
    private fun takePhoto(post: PostActivity) {
        val capture = shadowOf(post).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val jpeg = ByteArrayOutputStream().also {
            ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it)
        }.toByteArray()
        shadowOf(post.contentResolver).registerInputStreamSupplier(output) { jpeg.inputStream() }
        shadowOf(post).receiveResult(capture.intent, Activity.RESULT_OK, null)
    }


    /**
     * The phone's media store, which Robolectric lacks: it hands out a row and a path for each
     * inserted image; the image's bytes are what the camera registers for the row's uri.
     */
    class PhoneMediaStore : ContentProvider() {
        private val files = mutableMapOf<Long, File>()

        override fun onCreate() = true

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val id = files.size + 1L
            files[id] = File(context!!.cacheDir, "media-$id-" + values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            return ContentUris.withAppendedId(uri, id)
        }

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                           selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA)).apply {
                val id = ContentUris.parseId(uri)
                addRow(arrayOf<Any>(id, files.getValue(id).absolutePath))
            }

        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
            if (files.remove(ContentUris.parseId(uri)) != null) 1 else 0

        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

        override fun getType(uri: Uri) = "image/jpeg"
    }
}
