/*
 * Robolectric tests that drive the dictionary tab of the search screen against the test server.
 * Each test logs in, launches the app, taps Main's search box, then types a word and fires the
 * keyboard's search action. One test follows a recommended name to its dictionary page in the
 * WebView and checks that the loader hides once the page finishes loading. The other checks that a
 * name the dictionary does not hold gives a toast and no page. The helpers look up the resumed
 * fragment again on every call, because it may not exist yet when asked, and Koin is stopped after
 * each test.
 */
package com.qualevel.moyamo.ui.dictionary

import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.search.SearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class DictionarySearchFragmentTest {
    private val server = TestServer.server

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aRecommendedPlantOpensItsDictionaryPage() {
        val search = openSearch()
        // The tab recommends the plants the dictionary holds.
        val chips = fragment(search)!!.requireView().findViewById<ChipGroup>(R.id.search_chip)
        // Waiting for the chip makes sure the recommendations have arrived before the search runs;
        // chip returns null until a child with that exact text exists.
        assertTrue(AppRunner.runUntil { chip(chips, "몬스테라")?.isShown == true })
        search("몬스테라", search)

        val page = AppRunner.runUntil { webView(search)?.isShown == true }
        assertTrue("the dictionary page shows", page)
        // The shadow records the URL handed to the WebView, and the expected path holds the name
        // unencoded.
        val url = shadowOf(webView(search)).lastLoadedUrl
        assertEquals(server.baseUrl() + "pages/dictionary/몬스테라", url)
        // Once the page has loaded, the loader goes.
        val loading = fragment(search)!!.requireView().findViewById<View>(R.id.search_dict_loading)
        assertEquals(View.VISIBLE, loading.visibility)
        // Robolectric never finishes loading a page by itself, so the test calls the client's
        // onPageFinished with the same URL.
        shadowOf(webView(search)).webViewClient.onPageFinished(webView(search), url)
        assertEquals(View.GONE, loading.visibility)
        // The stand-in serves that page from its seed's entry.
        val served = URL(server.baseUrl() + "pages/dictionary/" + java.net.URLEncoder.encode("몬스테라", "UTF-8"))
            .openStream().use { String(it.readBytes(), Charsets.UTF_8) }
        assertTrue(served.contains("<h1>몬스테라</h1>"))
    }

    @Test
    fun aNameTheDictionaryLacksIsRefused() {
        val search = openSearch()
        search("장미꽃나무", search)

        assertTrue(AppRunner.runUntil { ShadowToast.showedToast("사전에 없는 식물입니다.") })
        // A missing WebView also passes, since a null view makes the comparison false.
        assertFalse(webView(search)?.isShown == true)
    }

    /** From the start: Main's search box opens the search on its dictionary tab (home feed's first page). */
    private fun openSearch(): SearchActivity {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        val main = AppRunner.nextActivity()!!
        AppRunner.tap(main.findViewById<View>(R.id.main_input))
        val search = AppRunner.nextActivity() as SearchActivity
        AppRunner.runUntil { fragment(search) != null }
        return search
    }

    private fun chip(chips: ChipGroup, name: String) =
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.firstOrNull { it.text.toString() == name }

    private fun search(word: String, search: SearchActivity) {
        val input = search.findViewById<EditText>(R.id.search_input)
        input.setText(word)
        // onEditorAction hands IME_ACTION_SEARCH to the field's editor-action listener, the same
        // path the keyboard's search key takes.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /**
     * Only a resumed fragment with a view counts, so callers never get one that is still being
     * created or torn down; null when there is none.
     */
    private fun fragment(search: SearchActivity) = search.supportFragmentManager.fragments
        .filterIsInstance<DictionarySearchFragment>().firstOrNull { it.isResumed && it.view != null }

    private fun webView(search: SearchActivity): WebView? = fragment(search)?.view?.findViewById(R.id.dict_webView)
}
