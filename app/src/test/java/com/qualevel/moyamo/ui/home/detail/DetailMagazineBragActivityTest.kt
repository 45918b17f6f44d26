/*
 * Opens DetailMagazineBragActivity straight from MainActivity with id and post_type extras, once
 * for a magazine post and once for a boast. It checks the shown content against the shared
 * TestServer store. The boast test blocks the writer through the overflow popup and a confirm
 * dialog. It then queries the boast list through ApiService to see that the writer's post is gone
 * and the other boast remains. tearDown undoes every block held by that account, so later tests
 * start unblocked, then stops Koin.
 */
package com.qualevel.moyamo.ui.home.detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.ui.main.MainActivity
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DetailMagazineBragActivityTest {
    /**
     * Shared server state, read for expected content and checked for changes caused by the screen.
     */
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        // Unblocks each id the editor account has blocked; runCatching keeps one failed call from
        // stopping the rest of the cleanup, and blockingFirst waits for each reply.
        store.blockedIds(store.findUserByEmail("editor@example.com").id)
            .forEach { runCatching { ApiService.doUnblockUser(it.toLong()).blockingFirst() } }
        stopKoin()
    }

    @Test
    fun aMagazinePostShowsItsTitleTextAndOtherMagazines() {
        val post = store.findPost(101)
        // Taken before the screen opens, since opening the post raises the count.
        val readBefore = post.readCount
        AppRunner.logIn("plantlover@example.com", "plant5678")
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        // The id is passed as a string, as the screen reads it.
        main.startActivity(Intent(main, DetailMagazineBragActivity::class.java).apply {
            putExtra("id", "101")
            putExtra("post_type", "magazine")
        })
        val detail = AppRunner.nextActivity() as DetailMagazineBragActivity

        // first throws unless the store holds a second magazine; seeing its title means the list
        // of other magazines has loaded as well.
        val other = store.posts("magazine").first { it.id != 101 }
        val shown = AppRunner.runUntil { texts(detail.window.decorView).contains(other.title) }

        assertTrue(shown)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.sv_detail_main).visibility)
        val texts = texts(detail.window.decorView)
        assertTrue(texts.contains(post.title))
        assertTrue(texts.contains(post.text))
        // One visit adds exactly one read, e.g. 7 becomes 8.
        assertEquals(readBefore + 1, store.findPost(101).readCount)
    }


    @Test
    fun blockingTheWriterOfABoastReturnsToMainAndHidesTheirBoasts() {
        val me = store.findUserByEmail("editor@example.com")
        // The writer is found from the post's owner, so the blocked-ids check below does not
        // depend on a fixed user.
        val writer = store.userById(store.findPost(602).ownerId)
        AppRunner.logIn("editor@example.com", "editor0000")
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        main.startActivity(Intent(main, DetailMagazineBragActivity::class.java).apply {
            putExtra("id", "602")
            putExtra("post_type", "boast")
        })
        val detail = AppRunner.nextActivity() as DetailMagazineBragActivity
        AppRunner.runUntil { detail.findViewById<View>(R.id.sv_detail_main).visibility == View.VISIBLE }

        // ShadowPopupMenu keeps the most recent popup across the run, so the previous one is
        // remembered and the wait below compares identity to spot the new one.
        val before = ShadowPopupMenu.getLatestPopupMenu()
        AppRunner.tap(detail.findViewById(R.id.bt_detail_magazine_scrap))
        AppRunner.runUntil { ShadowPopupMenu.getLatestPopupMenu().let { it != null && it !== before } }
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Hidden items are skipped, so only an entry the menu actually shows can match.
        val block = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.isVisible && it.title == "작성자 차단하기" }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(block)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Confirming the dialog is what sends the block.
        AppRunner.tap(dialog.findViewById<View>(R.id.bt_user_block_agree)!!)

        // After blocking, the next activity is MainActivity, so the detail screen hands control
        // back to main.
        assertTrue(AppRunner.nextActivity() is MainActivity)
        assertTrue(detail.isFinishing)
        assertTrue(AppRunner.runUntil { store.blockedIds(me.id).contains(writer.id) })
        // Fetches a first page of up to 20 boasts through the app's ApiService while the blocker
        // is still signed in.
        val boasts = ApiService.requestPostTypeByList("boast", 20, PagingData("", "", ""), "id", false)
            .blockingFirst().resultData!!.map { it.id }
        assertFalse(boasts.contains(602))
        // Post 601 must still be listed, so the check shows that one writer's posts are filtered
        // out, not that the list was emptied.
        assertTrue(boasts.contains(601))
    }


    /**
     * Depth-first text of every TextView, with EditText checked first so typed input is not
     * counted.
     */
    private fun texts(view: View): List<String> = when (view) {
        is EditText -> emptyList()
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
