/*
 * Shows a dictionary entry in a WebView, taking the entry's name from the "name" intent extra.
 * setUp calls onBackPressed when the name is missing or empty. Otherwise it wires the back button,
 * subscribes to the view model's LiveData and only then asks the view model to resolve the name to
 * a URL, so the observers are in place before any result arrives. The dictionaryUrl result loads
 * the page and hides the loading indicator when the page finishes. The share result opens a share
 * chooser with the returned deep link, which showPopup's one-item menu requests.
 */
package com.qualevel.moyamo.ui.dictionary

import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupMenu
import com.qualevel.moyamo.R
import com.qualevel.moyamo.databinding.ActivityDictionaryBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.util.ThrowStack
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class DictionaryActivity : BaseActivity<ActivityDictionaryBinding, DictionaryViewModel>() {
    /**
     * Set in setUp from the "name" extra; initViewModel and requestShare assert with !! that it is
     * non-null.
     */
    private var dictionaryName: String? = null
    private var popupMenuView: View? = null

    private val dictionaryViewModel: DictionaryViewModel by viewModel()

    override fun getBindingVariable(): Int {
        return 40
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dictionary
    }

    override fun getViewModel(): DictionaryViewModel {
        return dictionaryViewModel
    }

    override fun setUp() {
        dictionaryName = intent.extras?.getString("name")

        try {
            if (!dictionaryName.isNullOrEmpty()) {
                viewDataBinding.dictionaryLoading.visibility = View.VISIBLE
                initClickListener()
                initObserver()
                initViewModel()
            } else {
                onBackPressed()
            }

        } catch (e: Exception) {
            val throwStack = ThrowStack()
            throwStack.throwStackLog(e.stackTrace)
        }
    }

    private fun initClickListener() {
        viewDataBinding.btActionbarDictionaryBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initViewModel() {
        // The indicator is hidden only by onPageFinished, so it stays visible after a failed
        // request.
        viewDataBinding.dictionaryLoading.visibility = View.VISIBLE
        dictionaryViewModel.requestDictionaryNameToUrl(dictionaryName!!)
    }

    private fun initObserver() {
        dictionaryViewModel.dictionaryUrl.observe(this) {
            try {
                // Result code 1000 loads resultData in the WebView; any other code shows resultMsg
                // in a toast and leaves the loading indicator on screen.
                when (it.resultCode) {
                    1000 -> {
                        val getDetailUrl = it.resultData

                        setWebViewRender()
                        // The client is set before loadUrl so that onPageFinished for this load is
                        // received and hides the loading indicator.
                        viewDataBinding.webViewDictionary.webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView?, url: String?) {
                                super.onPageFinished(view, url)
                                viewDataBinding.dictionaryLoading.visibility = View.INVISIBLE
                            }
                        }
                        viewDataBinding.webViewDictionary.settings.setSupportZoom(true)
                        // Zoom and JavaScript are enabled before the load, so the page renders
                        // with both settings active.
                        viewDataBinding.webViewDictionary.settings.javaScriptEnabled = true
                        viewDataBinding.webViewDictionary.loadUrl(getDetailUrl!!)
                    }

                    else -> {
                        showToast(it.resultMsg)
                    }
                }

            } catch (e: Exception) {
                val throwStack = ThrowStack()
                throwStack.throwStackLog(e.stackTrace)
            }

        }

        dictionaryViewModel.share.observe(this) {
            try {
                when (it.resultCode) {
                    1000 -> {
                        val urlDeeplink = it.resultData

                        // When the response data or its deeplink is null, shareContent does
                        // nothing.
                        shareContent(urlDeeplink?.deeplink)
                    }

                    else -> showToast(it.resultMsg)
                }
            } catch (e: Exception) {
                val throwStack = ThrowStack()
                throwStack.throwStackLog(e.stackTrace)
            }
        }

        dictionaryViewModel.errorLiveData.observe(this) {
            showToast(it)
        }
    }

    /**
     * Anchors the share popup menu to the view v that was passed in.
     */
    fun showPopup(v: View) {
        popupMenuView = v
        setMenu(v)
    }

    private fun setMenu(v: View) {
        try {
            val popup = PopupMenu(this, v)
            // Only menu_1 starts an action, but every click is reported as handled because the
            // listener returns true.
            popup.setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    R.id.menu_1 -> {
                        // 공유하기 기능 실행
                        requestShare()
                    }
                }
                true
            }
            // The magazine menu is reused here: its first item gets a new title and menu_2 to
            // menu_6 are removed, which leaves a single share entry.
            popup.inflate(R.menu.magazine_menu)
            val menu = popup.menu
            menu.getItem(0).title = "공유하기"
            menu.removeItem(R.id.menu_2)
            menu.removeItem(R.id.menu_3)
            menu.removeItem(R.id.menu_4)
            menu.removeItem(R.id.menu_5)
            menu.removeItem(R.id.menu_6)
            popup.show()


        } catch (e: Exception) {
            val throwStack = ThrowStack()
            throwStack.throwStackLog(e.stackTrace)
            Timber.e("ERROR Menu " + e.localizedMessage)
        }
    }

    private fun requestShare() {
        dictionaryViewModel.requestShare(dictionaryName!!)
    }

    /**
     * Sends the deep link as plain text through a chooser with no title; a null link starts no
     * activity.
     */
    private fun shareContent(deepLink: String?) {
        deepLink?.let {
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND

            sharingIntent.putExtra(Intent.EXTRA_TEXT, deepLink)
            sharingIntent.type = "text/plain"

            val chooserIntent = Intent.createChooser(sharingIntent, null)
            startActivity(chooserIntent)
        }

    }

    private fun setWebViewRender() {
        // Puts the WebView on a hardware layer, and this runs again before each page load.
        viewDataBinding.webViewDictionary.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }
}
