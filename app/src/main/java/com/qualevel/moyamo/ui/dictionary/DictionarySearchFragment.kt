/*
 * Shows dictionary results for the search screen, in one of two modes picked by the boolean
 * argument: a set of recommendation chips, or a web page whose address the view model resolves
 * from the host activity's current input. setUp reads the arguments, starts the matching view
 * model request and then registers observers, whose LiveData callbacks switch between the loading,
 * web view, no-data and chip views. The web view's touch listener shares horizontal gestures with
 * the parent view, so the page keeps swipes it can still scroll.
 */
package com.qualevel.moyamo.ui.dictionary

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.qualevel.moyamo.R
import com.qualevel.moyamo.databinding.FragmentSearchDictionaryBinding
import com.qualevel.moyamo.databinding.ItemChipBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.search.SearchActivity
import com.qualevel.moyamo.ui.search.SearchViewModel
import com.qualevel.moyamo.util.ThrowStack
import org.koin.androidx.viewmodel.ext.android.getViewModel
import splitties.toast.toast

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class DictionarySearchFragment : BaseFragment<FragmentSearchDictionaryBinding, SearchViewModel>() {

    /**
     * Resolved on first use without locking, so the first access must stay on one thread.
     */
    private val searchViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<SearchViewModel>() }

    private var status: Boolean? = null
    private var postingType: String? = null

    override fun getBindingVariable(): Int = 40   // bind viewModel

    override fun getLayoutId(): Int = R.layout.fragment_search_dictionary    // layout id

    override fun getViewModel(): SearchViewModel = searchViewModel

    /**
     * With no arguments, nothing is requested or observed.
     */
    override fun setUp() {
        arguments?.let {
            status = it.getBoolean(ARG_PARAM1)
            postingType = it.getString(ARG_PARAM2)
            status ?: return@let

            setLayout()
            initObserver()
        }
    }

    /**
     * The host must be a SearchActivity, or the cast throws. In true mode the spinner shows until
     * the page finishes or an error arrives.
     */
    private fun setLayout() {
        if (status!!) {
            val nameInputData = (activity as SearchActivity).getInputData()
            searchViewModel.requestDictionaryNameToUrl(nameInputData)
            binding.searchDictLoading.visibility = View.VISIBLE
            binding.searchDictRecommendView.visibility = View.INVISIBLE
        } else {
            searchViewModel.getSearchRecommend("dictionary")
        }
    }

    private fun initObserver() {
        // Each emission clears the chips before adding new ones, so a repeated list replaces the
        // old chips and does not append to them.
        searchViewModel.searchRecommendList.observe(this) {
            binding.searchChip.removeAllViews()
            it.mapIndexed { i, data ->
                val itemViewBinding =
                    ItemChipBinding.inflate(layoutInflater)  // 사전
                itemViewBinding.apply {
                    chipItem.text = data
                    // The chip's position in the list becomes its view id.
                    root.id = i
                    root.setOnClickListener { view ->
                        (activity as SearchActivity).setInputData(true, data)
                    }

                }
                binding.searchChip.addView(itemViewBinding.root)
            }
        }

        searchViewModel.dictionaryUrl.observe(this) {
            // Only result code 1000 loads the page; any other code shows the no-data view.
            if (it.resultCode == 1000) {
                binding.dictWebView.visibility = View.VISIBLE
                initDictWebView(it.resultData!!)
            } else { // nodata
                binding.searchDictRecommendView.visibility = View.INVISIBLE
                binding.dictSearchNoData.visibility = View.VISIBLE
            }
        }

        // An error only hides the spinner; the web view and no-data views keep their state.
        searchViewModel.errorLiveData.observe(this) {
            toast(it)
            binding.searchDictLoading.visibility = View.GONE
        }

    }

    private fun initDictWebView(url: String) {

        binding.dictWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A failure here is logged and not propagated.
                try {
                    binding.searchDictLoading.visibility = View.GONE
                } catch (e: Exception) {
                    ThrowStack().throwStackLog(e.stackTrace)
                    println("onPageFinished error ${e.message}")
                }
            }
        }
        val ws = binding.dictWebView.settings
        ws.apply {
            javaScriptEnabled = true
            setSupportZoom(true)

            setSupportMultipleWindows(false)
            javaScriptCanOpenWindowsAutomatically = false
            loadWithOverviewMode = true
            useWideViewPort = true
            setBuiltInZoomControls(false)

            // Properties set twice take their last value, so built-in zoom ends up enabled with
            // its on-screen controls hidden.
            domStorageEnabled = true
            builtInZoomControls = true
            setSupportZoom(true)
            displayZoomControls = false
            loadWithOverviewMode = true
        }
        // Kept per web view between touch events. Example: lastX 300 and event.x 250 means a
        // leftward move, so the check asks about scrolling right.
        var lastX = 0f
        binding.dictWebView.setOnTouchListener { v, event ->
            try {
                // The argument is read as a direction sign: a finger moving left asks about
                // scrolling right, a finger moving right asks about scrolling left.
                val current = binding.dictWebView.canScrollHorizontally(if (event.x < lastX) 1 else -1)
                lastX = event.x
                // Lifting the finger hands interception back to the parent. Other moves claim the
                // gesture only while the page can still scroll that way, so a page at its edge
                // lets the parent take the swipe.
                if (event.action == MotionEvent.ACTION_UP) {
                    binding.dictWebView.parent.requestDisallowInterceptTouchEvent(false)
                } else if (event.action != MotionEvent.ACTION_DOWN) {
                    if (current) {
                        binding.dictWebView.parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        binding.dictWebView.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
            }
            // Returning false leaves the event to the WebView's own handling.
            false
        }
        binding.dictWebView.loadUrl(url)
    }

    companion object {

        /**
         * Stores both values in the fragment's arguments, which setUp reads back.
         */
        @JvmStatic
        fun newInstance(status: Boolean, postingType: String) =
            DictionarySearchFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, status)
                    putString(ARG_PARAM2, postingType)
                }
            }
    }
}
