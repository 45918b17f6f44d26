/*
 * Drives the app under Robolectric from sign-in, through the home guidebook list, into a guide's
 * detail screen. It checks the shown page, a hashtag tap that starts a search, the share entry's
 * chooser intent and the server-side read counter. Expected values come from the shared TestServer
 * store. AppRunner.runUntil returns whether its condition came true, so wrapping it in assertTrue
 * turns a wait that never succeeds into a failure. tearDown stops Koin so the next test's launch
 * can build its own container.
 */
package com.qualevel.moyamo.ui.home.detail

import android.app.Application
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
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
import com.qualevel.moyamo.ui.search.SearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class DetailGuideActivityTest {
    /**
     * Shared server state: the test reads expectations from it and checks the changes the app's
     * requests made.
     */
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aGuideFromTheAllTabShowsItsPagesOpensItsHashtagsAndIsShared() {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        val guides = main.findViewById<RecyclerView>(R.id.home_guidebook_recycler)
        // Waits for a laid-out first row with real height, so the tap lands inside actual bounds.
        AppRunner.runUntil { guides.childCount > 0 && guides.getChildAt(0).height > 0 }

        // Snapshots both candidate guides before opening, because which one opens is only known
        // afterwards; the last assertion expects the opened one's count up by exactly one, e.g. 5
        // becomes 6.
        val readsBefore = listOf(401, 402).associateWith { store.findPost(it).readCount }
        AppRunner.tap(guides.getChildAt(0))
        val guide = AppRunner.nextActivity() as DetailGuideActivity
        // The id travels as a string extra; toInt throws if it is not numeric.
        val id = guide.intent.getStringExtra("id")!!.toInt()
        val page = guide.findViewById<TextView>(R.id.tv_content_text_bottom)
        // The newest guide's seeded page. The JVM's regex (unlike Android's) matches only ASCII word characters after '#'.
        assertEquals(402, id)
        assertTrue(AppRunner.runUntil { page.isShown && page.text.toString() == "흙이 완전히 마른 뒤 한 달에 한 번 물을 주세요. #Stuckyi" })
        assertTrue(texts(guide.window.decorView).contains(guide.getString(R.string.magazine_guidebook_title)))
        assertTrue(guide.findViewById<View>(R.id.tv_content_image_text).isShown)

        // Real touch events are needed so the hashtag span's own click handling runs.
        tapText(page, "#Stuckyi")
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var search: Intent? = null
        // nextStartedActivity pops started intents one by one; each is captured, and polling goes
        // on until a SearchActivity intent comes up, dropping any earlier ones.
        AppRunner.runUntil { app.nextStartedActivity?.also { search = it }?.component?.className == SearchActivity::class.java.name }
        // The search word arrives without the leading '#'.
        assertEquals("Stuckyi", search!!.getStringExtra("word"))

        AppRunner.tap(guide.findViewById(R.id.bt_guide_magazine_scrap))
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // first throws if no menu item has the share title.
        val share = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == "공유하기" }
        // Calls the popup's listener directly rather than tapping a rendered menu row.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(share)
        var chooser: Intent? = null
        // The chooser carries the real send intent under EXTRA_INTENT.
        AppRunner.runUntil { app.nextStartedActivity?.also { chooser = it }?.action == Intent.ACTION_CHOOSER }
        val sent = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the server base URL plus the guidebook path and the opened id.
        assertEquals(TestServer.server.baseUrl() + "share/guidebook/$id", sent.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(readsBefore[id]!! + 1, store.findPost(id).readCount)
    }

    /** A finger on the middle of [word] in the text view. */
    private fun tapText(view: TextView, word: String) {
        // Aims at the middle character of the word; for a word starting at index 30 with length 8,
        // the offset is 34.
        val offset = view.text.indexOf(word) + word.length / 2
        val line = view.layout.getLineForOffset(offset)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // x combines the view's window position, its left padding and the glyph's horizontal
        // position within the text layout.
        val x = at[0] + view.totalPaddingLeft + view.layout.getPrimaryHorizontal(offset)
        // y is the vertical middle of the line that holds the offset.
        val y = at[1] + view.totalPaddingTop + (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f
        // Dispatching at the root lets normal touch routing deliver the events to the text view,
        // as with a real finger.
        val root = view.rootView
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // UP comes 50 ms after DOWN at the same point, which reads as a tap rather than a long
        // press.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        // The condition is never true, so this only lets the app run for the given bound while the
        // click's work proceeds.
        AppRunner.runUntil(100) { false }
    }

    /**
     * Collects the text of every TextView under view, depth first; EditText is tested first
     * because it is itself a TextView, and its typed contents are left out.
     */
    private fun texts(view: View): List<String> = when (view) {
        is EditText -> emptyList()
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
