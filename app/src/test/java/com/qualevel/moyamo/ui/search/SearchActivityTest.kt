package com.qualevel.moyamo.ui.search

import android.app.Application
import android.content.Intent
import android.view.inputmethod.EditorInfo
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aWordSearchedOnTheMagazineTabShowsTheMatchingPostsAndTheirCount() {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppRunner.launch()
        AppRunner.runUntil { shadowOf(app).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        // Main's search box on the magazine tab of the home feed.
        val intent = Intent(app, SearchActivity::class.java)
            .putExtra("word", "")
            .putExtra("search_post_type", "magazine")
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()

        val input = search.findViewById<EditText>(R.id.search_input)
        input.setText("식물")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val expected = store.posts("magazine").filter { it.title.contains("식물") || it.text.contains("식물") }
        val count = search.getString(R.string.search_count, expected.size)
        val shown = AppRunner.runUntil { titles(search).size == expected.size && count in texts(page(search)) }

        assertTrue("the matching magazine posts are listed", shown)
        assertEquals(expected.map { it.title }, titles(search))
        assertTrue(expected.size < store.posts("magazine").size)
        assertTrue("the page shows \"$count\"", count in texts(page(search)))
    }

    private fun page(search: SearchActivity) = search.supportFragmentManager.fragments
        .filterIsInstance<SearchFragment>().firstOrNull { it.isResumed }?.view

    private fun titles(search: SearchActivity): List<String> {
        val list = page(search)?.findViewById<RecyclerView>(R.id.fragment_search_recyclerview) ?: return emptyList()
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.tv_collect_magazine_title).text.toString()
        }
    }

    private fun texts(view: android.view.View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
