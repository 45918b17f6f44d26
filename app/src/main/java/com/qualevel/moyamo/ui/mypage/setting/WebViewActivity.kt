/*
 * Shows a web page in an in-app WebView. setUp reads the url and title extras, hides the action
 * bar when no title was passed, adds a scheme to the URL if needed and loads it with JavaScript
 * and DOM storage on, hiding a loading view when a page finishes. The activity registers itself as
 * the script object "Android", so page script can call redirectMoyamoShop, shareEvent and
 * closedWebView. When a type extra arrives with resourceId and resourceType, the view model is
 * asked for a redirect URL, and the observer loads it into the same WebView. Back navigation walks
 * the page history before leaving the activity.
 */
package com.qualevel.moyamo.ui.mypage.setting

import android.content.Intent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.databinding.ActivityWebViewBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.main.MainViewModel
import com.qualevel.moyamo.util.ThrowStack
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class WebViewActivity : BaseActivity<ActivityWebViewBinding, MainViewModel>() {

    private val mainViewModel: MainViewModel by viewModel()
    /**
     * Stays null when the intent has no url extra, which skips the initial load.
     */
    private var mURL: String? = null
    private var mTitle: String? = null


    override fun getBindingVariable(): Int = 40

    override fun getLayoutId(): Int = R.layout.activity_web_view

    override fun getViewModel(): MainViewModel = mainViewModel

    override fun onRestart() {
        super.onRestart()
        mainViewModel.setAccessToken(MyApplication.prefs.accessToken)
    }

    override fun setUp() {
        try {
            mainViewModel.setAccessToken(MyApplication.prefs.accessToken)

            // The redirect observer is attached before processRedirectUrl makes its request.
            initObserver()

            //activity data 검증
            if (intent.hasExtra("url")) {
                mURL = intent.getStringExtra("url")
                mTitle = intent.getStringExtra("title")
            }

            processTitle()
            val url = processUrl()

            viewDataBinding.webViewLoading.visibility = View.VISIBLE
            // onPageFinished hides the loading view shown just above. It fires for each finished
            // page load, including redirect loads.
            viewDataBinding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    viewDataBinding.webViewLoading.setVisibility(View.GONE)
                }
            }

            val settings = viewDataBinding.webView.settings
            settings.javaScriptEnabled = true        // 자바스크립트 사용설정
            settings.setSupportZoom(true)                     // 화면 줌 지원 여부
            settings.setSupportMultipleWindows(false)

            settings.javaScriptCanOpenWindowsAutomatically = false
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.builtInZoomControls = false
            settings.domStorageEnabled = true

            // Loads the prefixed url rather than mURL. When mURL is null nothing loads here, and
            // only a redirect URL can fill the view.
            mURL?.let {
                viewDataBinding.webView.loadUrl(url)
            }

            initClickListener()
            // Exposes this activity to page script as window.Android. Only the methods marked
            // @JavascriptInterface are callable from there.
            viewDataBinding.webView.addJavascriptInterface(this, "Android")

            val intent = intent
            processRedirectUrl(intent)

        } catch (exception: Exception) {
            // Any exception during setup is logged, and the screen stays as far as setup got.
            Timber.e(exception.message.toString())
            ThrowStack().throwStackLog(exception.stackTrace)
        }
    }

    private fun processTitle() {

        if (mTitle == null) {
            // With no title, the whole action bar container is hidden rather than left blank.
            viewDataBinding.clWebView.visibility = View.GONE
        } else {
            viewDataBinding.tvActionbarTitle.text = mTitle
        }
    }

    private fun processUrl(): String {
        mURL?.let {
            val str = mURL
            return if (str!!.indexOf("http") == -1) { // 검색 결과 시작 index 가 -1이면 존재하지 않다는 말, 즉 , http 가 없다면
                "http://$mURL" // url 에 http:// 를 붙인다.
            } else str.toString() // 존재하면 그냥 넣을 변수에 담는다.
        }
        // A null mURL yields an empty string.
        return ""
    }

    private fun initClickListener() {

        //액션바 뒤로 가기
        viewDataBinding.btActionbarWebBack.setOnClickListener {
            // This button and the system back both step back through page history first, and leave
            // the activity only when there is no history.
            if (viewDataBinding.webView.canGoBack()) {
                viewDataBinding.webView.goBack()
            } else {
                onBackPressed()
            }
        }
    }

    private fun processRedirectUrl(intent: Intent) {
        // The redirect request needs the type extra plus non-null resourceId and resourceType. If
        // any of them is missing, no request is made.
        if (intent.hasExtra("type")) {
            val resourceId = intent.getStringExtra("resourceId")
            val resourceType = intent.getStringExtra("resourceType")

            if (resourceId != null && resourceType != null) {
                mainViewModel.requestRedirectUrl(resourceId, resourceType)
            }
        }
    }

    override fun onBackPressed() {
        if (viewDataBinding.webView.canGoBack()) {
            viewDataBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun initObserver() {

        //리다이렉트 URL 로드
        mainViewModel.getRedirectUrl().observe(this) {
            // Each redirect URL replaces the current page in the same WebView.
            viewDataBinding.webView.loadUrl(it)
        }
    }

    /**
     * WebView calls these script-bridge methods on a background thread, not the UI thread.
     */
    @JavascriptInterface
    fun redirectMoyamoShop() {
        // Only records the shop request in prefs and closes. Moving to the shop is left to
        // whichever screen reads isMoveToShop.
        MyApplication.prefs.isMoveToShop = true
        finish()
    }

    @JavascriptInterface
    fun shareEvent(deepLink: String) {
        try {
            // Shares the deep link as plain text through the system chooser with no chooser title.
            // Failures are printed and logged.
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, deepLink)
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, null))

        } catch (e: Exception) {
            val s = e.message.toString()
            println(s)
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    @JavascriptInterface
    fun closedWebView() {
        finish()
    }
}
