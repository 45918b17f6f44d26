/*
 * Writes posts through BragPostActivity, opened from MainActivity with a post_type extra, for a
 * boast and for a free-talk story. The boast path borrows the camera and photo helpers of
 * PostActivityTest and sets a caption through the bottom sheet. It then checks the stored post,
 * the post position saved in prefs, the listing on a home tab and the boast's detail. The
 * free-talk path needs only body text. The last test checks the refusals made on the device: title
 * first, then photo.
 */
package com.qualevel.moyamo.ui.writePost.bragtPost

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.ui.home.detail.DetailMagazineBragActivity
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.writePost.post.PostActivityTest
import com.qualevel.moyamo.util.Constants
import com.qualevel.moyamo.util.common.GenericAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BragPostActivityTest {
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aBoastWithACaptionedPhotoIsListedOnTheBoastTab() {
        val (main, post) = openWriter("boast")
        // The camera is set up before the take-image tap so that the photo helper can answer it.
        PostActivityTest.setUpCamera()
        post.findViewById<EditText>(R.id.et_boast_post_title).setText("첫 꽃이 핀 제라늄")
        post.findViewById<EditText>(R.id.et_boast_post_main).setText("겨우내 키운 제라늄이 드디어 꽃을 피웠어요")
        AppRunner.tap(post.findViewById<View>(R.id.ll_post_take_image))
        PostActivityTest.takePhoto(post)
        val photos = post.findViewById<RecyclerView>(R.id.boast_post_recycler)
        // The one taken photo must show as one row before its caption entry can be tapped.
        AppRunner.runUntil { photos.childCount == 1 }

        AppRunner.tap(photos.getChildAt(0).findViewById<View>(R.id.tv_boast_post_des))
        val sheet = BottomSheetBehavior.from(post.findViewById<View>(R.id.ll_boast_post_des))
        val captions = post.findViewById<RecyclerView>(R.id.boast_post_modify_recycler)
        // Waits until the caption sheet is fully expanded and holds one row, so the caption is
        // typed into a laid-out field.
        assertTrue(AppRunner.runUntil { sheet.state == BottomSheetBehavior.STATE_EXPANDED && captions.childCount == 1 })
        captions.getChildAt(0).findViewById<EditText>(R.id.et_boast_post).setText("창가에서 핀 첫 꽃")
        AppRunner.tap(post.findViewById<View>(R.id.post_actionbar_2).findViewById<View>(R.id.bt_actionbar_post_send))
        AppRunner.tap(post.findViewById<View>(R.id.post_actionbar).findViewById<View>(R.id.bt_actionbar_post_send))
        assertTrue(AppRunner.runUntil { post.isFinishing })

        val stored = store.posts("boast").first()
        assertEquals("첫 꽃이 핀 제라늄", stored.title)
        assertEquals("겨우내 키운 제라늄이 드디어 꽃을 피웠어요", stored.text)
        assertEquals(store.findUserByEmail("gardener@example.com").id, stored.ownerId)
        assertEquals(listOf("창가에서 핀 첫 꽃"), stored.attachments.map { it.description })
        // Sending also stores the boast list's position constant in prefs.
        assertEquals(Constants.collectToBrag, MyApplication.prefs.postPosition)

        // Selects the home tab at index 7, then waits until the newest post its list holds carries
        // the new title; listed gives nothing while that list is not built yet.
        main.findViewById<TabLayout>(R.id.tab_home).getTabAt(7)!!.select()
        assertTrue(AppRunner.runUntil { listed(main, R.id.brag_recycler).firstOrNull()?.title == "첫 꽃이 핀 제라늄" })
        // the row and the boast's detail show the photo, the detail with its caption
        val row = main.findViewById<RecyclerView>(R.id.brag_recycler).getChildAt(0)
        // The row's image view must end up holding the photo before the row is tapped to open the
        // detail.
        assertTrue(AppRunner.runUntil { PostActivityTest.showsPhoto(row.findViewById(R.id.iv_brag_main_image)) })
        AppRunner.tap(row)
        val detail = AppRunner.nextActivity() as DetailMagazineBragActivity
        // The detail's image view may not exist at first, so a missing view counts as not shown
        // yet.
        assertTrue(AppRunner.runUntil {
            detail.findViewById<ImageView>(R.id.tv_content_image_text)?.let { PostActivityTest.showsPhoto(it) } == true
        })
        // The caption is found by searching every TextView under the detail's window, wherever the
        // detail places it.
        assertTrue(AppRunner.runUntil { texts(detail.window.decorView).contains("창가에서 핀 첫 꽃") })
    }

    @Test
    fun aFreeTalkStoryNeedsNoTitleOrPhotoAndIsListedOnTheFreeTab() {
        val (main, post) = openWriter("free")
        // For the free type the title field is gone, so only the body is set and no photo is
        // taken.
        assertEquals(View.GONE, post.findViewById<View>(R.id.et_boast_post_title).visibility)
        post.findViewById<EditText>(R.id.et_boast_post_main).setText("오늘 처음으로 삽목에 성공했어요")

        AppRunner.tap(post.findViewById<View>(R.id.post_actionbar).findViewById<View>(R.id.bt_actionbar_post_send))
        assertTrue(AppRunner.runUntil { post.isFinishing })

        val stored = store.posts("free").first()
        assertEquals("오늘 처음으로 삽목에 성공했어요", stored.text)
        assertEquals(store.findUserByEmail("gardener@example.com").id, stored.ownerId)
        assertEquals(Constants.collectToFreeBoard, MyApplication.prefs.postPosition)

        main.findViewById<TabLayout>(R.id.tab_home).getTabAt(8)!!.select()
        // The tab at index 8 is matched by post id rather than text, since the free post has no
        // title.
        assertTrue(AppRunner.runUntil { listed(main, R.id.free_board_list).firstOrNull()?.id == stored.id })
    }

    @Test
    fun aBoastWithoutATitleOrAPhotoIsNotSent() {
        val (_, post) = openWriter("boast")
        val before = store.posts("boast").size
        val send = post.findViewById<View>(R.id.post_actionbar).findViewById<View>(R.id.bt_actionbar_post_send)
        post.findViewById<EditText>(R.id.et_boast_post_main).setText("사진 없이 올리는 자랑입니다")

        // The first send has an empty title and is refused with the title toast; the second has a
        // title but no photo and gets the photo toast.
        AppRunner.tap(send)
        assertTrue(ShadowToast.showedToast("타이틀을 입력해주세요"))

        post.findViewById<EditText>(R.id.et_boast_post_title).setText("사진 없는 자랑")
        AppRunner.tap(send)
        // The never-true condition waits out the whole limit so that a wrongly sent post would
        // have time to reach the store.
        AppRunner.runUntil(2_000) { false }

        assertTrue(ShadowToast.showedToast("사진은 최소 1개 등록해주세요"))
        assertFalse(post.isFinishing)
        assertEquals(before, store.posts("boast").size)
    }

    private fun openWriter(type: String): Pair<MainActivity, BragPostActivity> {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        // Main is returned alongside the writer so tests can switch its tabs after the writer
        // finishes.
        main.startActivity(Intent(main, BragPostActivity::class.java).putExtra("post_type", type))
        return main to AppRunner.nextActivity() as BragPostActivity
    }

    /**
     * Collects the text of every TextView depth-first, hidden or blank ones included; any other
     * view gives nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The posts the tab's list holds, newest first (none while the tab is not shown yet). */
    private fun listed(main: MainActivity, list: Int): List<HomeCommonEntity> {
        // Gives an empty list when the list view is missing or its adapter is not a
        // GenericAdapter; otherwise only the HomeCommonEntity items are kept.
        val adapter = main.findViewById<RecyclerView>(list)?.adapter as? GenericAdapter<*> ?: return emptyList()
        return adapter.items.filterIsInstance<HomeCommonEntity>()
    }
}
