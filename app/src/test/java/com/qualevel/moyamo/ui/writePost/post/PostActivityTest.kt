/*
 * Robolectric tests of the post writer. Each test logs in through AppRunner, opens MainActivity
 * and starts PostActivity with a post_type extra. It then fills the fields, taps the buttons and
 * checks what the shared TestServer store holds, which toasts were shown and whether the activity
 * finishes. Photos come from a fake camera: setUpCamera registers PhoneMediaStore under the media
 * store authority and grants permissions, and takePhoto answers the capture the app started by
 * serving the photo bytes for the app's output uri. setUpCamera has to run before the first tap on
 * the take-image button, and each such tap needs one takePhoto after it. Sent posts are then
 * opened in DetailActivity, where showsPhoto judges whether their pictures were decoded.
 */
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
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.home.detail.DetailActivity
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
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class PostActivityTest {
    /**
     * The shared test server's data: tests read the posts stored by a send and, in the negative
     * cases, compare post counts from before and after.
     */
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        // Clears the global Koin context after each test, so nothing registered in it during one
        // test is left over for the next.
        stopKoin()
    }

    @Test
    fun aQuestionWithACameraPhotoIsPosted() {
        val post = openQuestionWriter()
        // Runs before the first take-image tap, so the capture it starts finds a media store
        // provider and a granted camera permission.
        setUpCamera()
        post.findViewById<EditText>(R.id.et_question_main).setText("창가에서 자라는 이 식물 이름이 궁금해요")

        val images = post.findViewById<RecyclerView>(R.id.question_recycler)
        // Two rounds of tap, answer and wait. Waiting until the adapter holds count items makes
        // sure each photo is in the list before the next tap starts another capture.
        for (count in 1..2) {
            AppRunner.tap(post.findViewById<View>(R.id.ll_post_take_image))
            takePhoto(post)
            AppRunner.runUntil { images.adapter!!.itemCount == count }
        }
        AppRunner.tap(post.findViewById<View>(R.id.bt_actionbar_post_send))
        // runUntil returns whether its condition came true in time, so finishing is asserted
        // rather than assumed.
        val finished = AppRunner.runUntil { post.isFinishing }

        assertTrue(finished)
        // The first question post in the store is taken as the one just sent.
        val stored = store.posts("question").first()
        assertEquals("창가에서 자라는 이 식물 이름이 궁금해요", stored.text)
        assertEquals(store.findUserByEmail("gardener@example.com").id, stored.ownerId)
        assertEquals(2, stored.attachments.size)
        // A question send leaves Constants.collectToName as the post position pref; a clinic send
        // leaves collectToClinic instead.
        assertEquals(Constants.collectToName, MyApplication.prefs.postPosition)

        // both pictures are shown on the question's detail
        post.startActivity(Intent(post, DetailActivity::class.java)
            .putExtra("id", stored.id.toString()).putExtra("post_type", "question"))
        // The detail is started from the post activity with the stored id as a string, and
        // AppRunner.nextActivity builds it.
        val detail = AppRunner.nextActivity() as DetailActivity
        val pictures = detail.findViewById<RecyclerView>(R.id.what_name_detail_recycler)
        // Pictures load after the detail opens, so this is polled: both rows must exist and each
        // image view must hold a bitmap that showsPhoto accepts.
        assertTrue(AppRunner.runUntil {
            pictures.childCount == 2 && (0 until 2).all { showsPhoto(pictures.getChildAt(it).findViewById(R.id.iv_question_image)) }
        })
    }

    @Test
    fun aPhotoWhoseDeleteIsTappedTwiceBeforeTheListRedrawsIsRemovedOnce() {
        val post = openQuestionWriter()
        setUpCamera()
        val images = post.findViewById<RecyclerView>(R.id.question_recycler)
        // Three photos. The wait also needs childCount == count, so row 0 is laid out and its
        // delete button can be found below.
        for (count in 1..3) {
            AppRunner.tap(post.findViewById<View>(R.id.ll_post_take_image))
            takePhoto(post)
            AppRunner.runUntil { images.adapter!!.itemCount == count && images.childCount == count }
        }

        val delete = images.getChildAt(0).findViewById<View>(R.id.ib_question_button_delete)
        // Two clicks back to back with no AppRunner step between them, so the list cannot redraw
        // before the second one. Both clicks land on the same row, and exactly one photo may go,
        // leaving 2 of 3.
        delete.performClick()
        delete.performClick()

        assertEquals(2, images.adapter!!.itemCount)
    }

    @Test
    fun aQuestionWithoutAPhotoIsNotSent() {
        val post = openQuestionWriter()
        // Counted before the attempt, so a send that slipped through would show as a larger count
        // at the end.
        val before = store.posts("question").size
        post.findViewById<EditText>(R.id.et_question_main).setText("사진 없이 올리는 질문입니다")

        AppRunner.tap(post.findViewById<View>(R.id.bt_actionbar_post_send))
        // The condition never holds, so this runs the app for the whole 2_000 timeout, giving an
        // unwanted send time to reach the store.
        AppRunner.runUntil(2_000) { false }

        assertTrue(ShadowToast.showedToast(post.getString(R.string.post_min_image)))
        assertFalse(post.isFinishing)
        assertEquals(before, store.posts("question").size)
    }

    @Test
    fun aClinicPostIsStoredWithItsConditionAndShownOnItsDetail() {
        val post = openWriter("clinic")
        setUpCamera()
        // The clinic name field; its text becomes the stored post's title.
        post.findViewById<EditText>(R.id.et_clinic_kind).setText("스킨답서스")
        post.findViewById<EditText>(R.id.et_question_main).setText("잎 가장자리가 누렇게 말라가요")
        AppRunner.tap(post.findViewById<View>(R.id.ll_post_take_image))
        takePhoto(post)
        AppRunner.runUntil { post.findViewById<RecyclerView>(R.id.question_recycler).adapter!!.itemCount == 1 }

        // Next opens the condition sheet; answerConditions asserts that the sheet reaches the
        // expanded state.
        AppRunner.tap(post.findViewById<View>(R.id.next_button))
        // All nine questions get their second choice. The expected map below lists the value each
        // second choice stores, from place INDOOR to withered ONE_THIRD.
        answerConditions(post, 9)
        AppRunner.tap(post.findViewById<View>(R.id.ll_clinic_des_complete))
        assertTrue(AppRunner.runUntil { post.isFinishing })

        val stored = store.posts("clinic").first()
        assertEquals("스킨답서스", stored.title)
        assertEquals("잎 가장자리가 누렇게 말라가요", stored.text)
        assertEquals(1, stored.attachments.size)
        assertEquals(mapOf("place" to "INDOOR", "light" to "HALF", "water" to "LITTLE", "repotting" to "UNDER_TWO_YEARS",
            "fertilizer" to "UNDER_SIX_MONTHS", "pruning" to "UNDER_ONE_YEAR", "hardinessZone" to "JEJU_ISLAND",
            "insectDamage" to "VIRUS_OR_FUNGUS", "withered" to "ONE_THIRD"), stored.condition)
        // The clinic send leaves Constants.collectToClinic in the post position pref.
        assertEquals(Constants.collectToClinic, MyApplication.prefs.postPosition)

        post.startActivity(Intent(post, DetailActivity::class.java)
            .putExtra("id", stored.id.toString()).putExtra("post_type", "clinic"))
        val detail = AppRunner.nextActivity() as DetailActivity
        val place = detail.findViewById<View>(R.id.clinic_grid).findViewById<TextView>(R.id.clinic_answer1)
        // Only the first answer is polled, because the detail fills in after loading. Once INDOOR
        // shows as its label, the light answer HALF is read at once and must show its label too.
        assertTrue(AppRunner.runUntil { place.text.toString() == "실내" })
        assertEquals("반양지/반음지", detail.findViewById<View>(R.id.clinic_grid).findViewById<TextView>(R.id.clinic_answer2).text.toString())
    }

    @Test
    fun aClinicPostWithoutANameOrWithAnAnswerMissingIsNotSent() {
        val post = openWriter("clinic")
        val before = store.posts("clinic").size
        post.findViewById<EditText>(R.id.et_question_main).setText("잎 가장자리가 누렇게 말라가요")

        // With question text but neither a name nor a photo, Next shows the name toast and the
        // condition sheet stays INVISIBLE.
        AppRunner.tap(post.findViewById<View>(R.id.next_button))
        assertTrue(ShadowToast.showedToast("이름을 입력해 주세요."))
        assertEquals(View.INVISIBLE, post.findViewById<View>(R.id.ll_clinic_des).visibility)

        // Second attempt: camera, name and one photo are added, so only the condition answers are
        // incomplete.
        setUpCamera()
        post.findViewById<EditText>(R.id.et_clinic_kind).setText("스킨답서스")
        AppRunner.tap(post.findViewById<View>(R.id.ll_post_take_image))
        takePhoto(post)
        AppRunner.runUntil { post.findViewById<RecyclerView>(R.id.question_recycler).adapter!!.itemCount == 1 }
        AppRunner.tap(post.findViewById<View>(R.id.next_button))
        // Eight of the nine questions are answered; the unanswered ninth must keep the complete
        // button from sending.
        answerConditions(post, 8)
        AppRunner.tap(post.findViewById<View>(R.id.ll_clinic_des_complete))
        AppRunner.runUntil(2_000) { false }

        assertTrue(ShadowToast.showedToast("상세 질문에 모두 체크해 주세요."))
        assertFalse(post.isFinishing)
        assertEquals(before, store.posts("clinic").size)
    }

    private fun openQuestionWriter(): PostActivity = openWriter("question")

    /**
     * Logs in, launches the app and takes MainActivity from AppRunner. It then starts PostActivity
     * with the post_type extra ("question" or "clinic" here) and returns it once built.
     */
    private fun openWriter(type: String): PostActivity {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        main.startActivity(Intent(main, PostActivity::class.java).putExtra("post_type", type))
        return AppRunner.nextActivity() as PostActivity
    }

    /** In the condition sheet, taps the second choice of the first [count] questions, scrolling down to each. */
    private fun answerConditions(post: PostActivity, count: Int) {
        // The sheet is the bottom sheet behaviour of ll_clinic_des. Its questions sit in
        // post_popup_recycler, and each question row holds its own nested list of choices.
        val sheet = BottomSheetBehavior.from(post.findViewById<View>(R.id.ll_clinic_des))
        val questions = post.findViewById<RecyclerView>(R.id.post_popup_recycler)
        // Nothing is tapped until the sheet is fully expanded and at least one question row
        // exists.
        assertTrue(AppRunner.runUntil { sheet.state == BottomSheetBehavior.STATE_EXPANDED && questions.childCount > 0 })
        for (i in 0 until count) {
            // Rows off screen have no view holder until scrolled to, so each question is scrolled
            // into view and its holder polled for before use.
            questions.scrollToPosition(i)
            AppRunner.runUntil { questions.findViewHolderForAdapterPosition(i) != null }
            val choices = questions.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<RecyclerView>(R.id.rv_clinic_popup_recycler)
            // The nested choice list fills in after binding. More than one child is needed because
            // child index 1, the second choice, is tapped.
            AppRunner.runUntil { choices.childCount > 1 }
            AppRunner.tap(choices.getChildAt(1))
        }
    }

    companion object {
        /** A photo as a camera takes it: a small green JPEG, 64 by 40. */
        val photo: ByteArray = ByteArrayOutputStream().also {
            // 64 by 40 gives the proportions that showsPhoto tests for.
            val image = BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().run { color = Color(0x4C, 0xAF, 0x50); fillRect(0, 0, 64, 40) }
            ImageIO.write(image, "jpg", it)
        }.toByteArray()

        /**
         * Whether [image] shows a picture decoded from [photo]: a bitmap in the photo's proportions,
         * or cropped to fill the view (the app's placeholders keep their own size).
         */
        fun showsPhoto(image: ImageView): Boolean {
            // A drawable that is not a BitmapDrawable, or no drawable at all, fails at once.
            val drawable = image.drawable as? BitmapDrawable ?: return false
            val (width, height) = drawable.intrinsicWidth to drawable.intrinsicHeight
            // Either the bitmap has exactly the view's size, or width to height matches 64 to 40
            // within 64 in the cross product. For example, 64x40 and 128x80 give 0, 100x62 gives
            // abs(4000-3968) = 32 and passes, and 100x64 gives abs(4000-4096) = 96 and fails. A
            // height off by one pixel moves the value by exactly 64.
            return width == image.width && height == image.height || abs(width * 40 - height * 64) <= 64
        }

        /** Plays the camera app: writes a small JPEG to the output the app asked for and returns OK. */
        fun takePhoto(activity: Activity) {
            // The capture the app started last; if it started none, this is null and the next line
            // stops the test with a NullPointerException.
            val capture = shadowOf(activity).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
            // The app must have passed an output uri in the capture intent; the photo goes only
            // there.
            val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            // Every later open of that uri through the content resolver gets a fresh stream over
            // photo, so the app reads these bytes as the captured image.
            shadowOf(activity.contentResolver).registerInputStreamSupplier(output) { photo.inputStream() }
            // OK is returned with no data intent, so the app has to take the picture from the
            // output uri, not from the result.
            shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null)
        }

        /** The phone's camera: the media store a capture goes to, and the permissions it needs. */
        fun setUpCamera() {
            // Inserts and queries on MediaStore's authority now reach a PhoneMediaStore instance.
            Robolectric.setupContentProvider(PhoneMediaStore::class.java, MediaStore.AUTHORITY)
            // Granted on the application context, so permission checks for the camera and fine
            // location pass.
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * The phone's media store, which Robolectric lacks: it hands out a row and a path for each
     * inserted image; the image's bytes are what the camera registers for the row's uri.
     */
    class PhoneMediaStore : ContentProvider() {
        /**
         * Maps each inserted row id to its file path. This provider keeps only the path and never
         * writes the file.
         */
        private val files = mutableMapOf<Long, File>()

        override fun onCreate() = true

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Ids follow the map's size: the first insert gets 1 and the second gets 2.
            val id = files.size + 1L
            // The file name joins the id and the display name. With no values or no display name,
            // it ends in null, as in media-1-null.
            files[id] = File(context!!.cacheDir, "media-$id-" + values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            return ContentUris.withAppendedId(uri, id)
        }

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                           selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA)).apply {
                // The row id is the uri's last path segment, as appended by insert.
                val id = ContentUris.parseId(uri)
                // getValue throws for an id never inserted, so a query needs an earlier insert on
                // this same provider.
                addRow(arrayOf<Any>(id, files.getValue(id).absolutePath))
            }

        /**
         * Reports one row removed for a known id and none otherwise.
         */
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
            if (files.remove(ContentUris.parseId(uri)) != null) 1 else 0

        /**
         * Updates change no rows.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

        /**
         * Every uri is reported as a JPEG image.
         */
        override fun getType(uri: Uri) = "image/jpeg"
    }
}
