package com.qualevel.moyamo.ui.home.detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DetailMagazineBragActivityTest {
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aMagazinePostShowsItsTitleTextAndOtherMagazines() {
        val post = store.findPost(101)
        val readBefore = post.readCount
        AppRunner.logIn("plantlover@example.com", "plant5678")
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        main.startActivity(Intent(main, DetailMagazineBragActivity::class.java).apply {
            putExtra("id", "101")
            putExtra("post_type", "magazine")
        })
        val detail = AppRunner.nextActivity() as DetailMagazineBragActivity

        val other = store.posts("magazine").first { it.id != 101 }
        val shown = AppRunner.runUntil { texts(detail.window.decorView).contains(other.title) }

        assertTrue(shown)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.sv_detail_main).visibility)
        val texts = texts(detail.window.decorView)
        assertTrue(texts.contains(post.title))
        assertTrue(texts.contains(post.text))
        assertEquals(readBefore + 1, store.findPost(101).readCount)
    }


    private fun texts(view: View): List<String> = when (view) {
        is EditText -> emptyList()
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
