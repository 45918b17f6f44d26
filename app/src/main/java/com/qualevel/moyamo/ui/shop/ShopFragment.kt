/*
 * Shows the shop in a WebView whose start URL comes from the view model. setUp and reloadHome pass
 * the stored access token and ask for the "home" redirect URL. The redirectUrl observer saves that
 * URL's scheme and host as the shop endpoint, rebuilds the WebView clients and settings, and loads
 * the page. Link taps go through processUrl, which opens MypageActivity for the shop's mypage URL,
 * lets web and javascript URLs load, and hands other schemes to external apps. A file upload opens
 * the image picker and parks the WebView's callback in mFilePathCallback until onActivityResult
 * answers it.
 */
package com.qualevel.moyamo.ui.shop

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.databinding.FragmentShopBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.mypage.MypageActivity
import com.qualevel.moyamo.util.Constants
import com.qualevel.moyamo.util.ThrowStack

import java.net.URISyntaxException

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * MainActivity's shop tab: the shop's home page in a WebView, loaded each time the tab is chosen.
 */
class ShopFragment : BaseFragment<FragmentShopBinding, ShopViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): ShopFragment = ShopFragment()
    }

    private val shopViewModel: ShopViewModel by viewModel()
    /**
     * Set in onShowFileChooser and consumed in onActivityResult. The WebView expects one
     * onReceiveValue call per chooser request, so the callback is answered even on cancel and then
     * cleared.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    override fun getLayoutId(): Int = R.layout.fragment_shop

    override fun getBindingVariable(): Int = 40

    override fun getViewModel(): ShopViewModel = shopViewModel

    /**
     * Observers are registered once here; later loads come from reloadHome calling the view model
     * again, which pushes a new value through redirectUrl.
     */
    override fun setUp() {
        shopViewModel.setAccessToken(MyApplication.prefs.accessToken)
        initObserver()
    }

    /**
     * 하단 탭에서 샵을 선택할 때마다 샵 홈을 새로 불러온다
     */
    fun reloadHome() {
        try {
            binding.shopHomeLoading.visibility = View.VISIBLE
            // The token is read from prefs again on each reload, so a token changed since the last
            // visit is the one sent.
            shopViewModel.setAccessToken(MyApplication.prefs.accessToken)
            shopViewModel.requestRedirectUrl("home", false)
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * 웹뷰에서 뒤로 갈 페이지가 없으면 홈 탭으로 돌아간다
     */
    fun onBackButtonPress() {
        try {
            // History is cleared after the first page of each load, so from the redirected home
            // page there is nothing to go back to and control leaves the tab. If the activity does
            // not implement OnRedirectShopToHome, the safe cast makes this a no-op.
            if (binding.webViewShopHome.canGoBack()) {
                binding.webViewShopHome.goBack()
            } else {
                (activity as? OnRedirectShopToHome)?.directShopToHomeFragment()
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    private fun initObserver() {
        // redirect 되는 url
        shopViewModel.redirectUrl.observe(this) {
            // findUri runs before setWebView so the endpoint used by processUrl's mypage check
            // already matches the new host before any link is tapped.
            findUri(it) // 새로운 end_point 얻음.
            setWebView(it)
        }

        shopViewModel.errorLiveData.observe(this) {
            try {
                binding.shopHomeLoading.visibility = View.INVISIBLE
                baseHandleErrorCode(it)
            } catch (ex: Exception) {
                ThrowStack().throwStackLog(ex.stackTrace)
            }
        }
    }

    private fun setWebView(redirectUrl: String) {
        binding.webViewShopHome.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Captured by the new WebViewClient below, so each setWebView call gets its own flag. Only
        // the first finished page clears history, which makes the redirect target the root of back
        // navigation.
        var clearHistoryOnFinish = true
        binding.webViewShopHome.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (clearHistoryOnFinish) {
                    clearHistoryOnFinish = false
                    view.clearHistory()
                }
                try {
                    binding.shopHomeLoading.visibility = View.INVISIBLE
                } catch (ex: java.lang.Exception) {
                    println("onPageFinished error " + ex.message)
                    ThrowStack().throwStackLog(ex.stackTrace)
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.shopHomeLoading.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                println("Shop Fragment Request Url = ${request?.url}")
                // Returning true stops the WebView from loading the URL because the app already
                // handled it; false lets the WebView load it.
                return processUrl(request)
            }
        }

        binding.webViewShopHome.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                mFilePathCallback = filePathCallback

                // create album intent
                val selectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                selectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
                selectionIntent.type = "image/*"
                startActivityForResult(selectionIntent, Constants.PICK_IMAGE)

                // Returning true promises the WebView that mFilePathCallback will be called later
                // from onActivityResult.
                return true
            }

            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Only this exact message, compared case-sensitively, gets the blocking dialog.
                // Pressing the button confirms the JsResult so the page's script resumes, then
                // steps back like the back key. Every other alert falls through to the default
                // handling.
                if (message.equals("해당 상품은 현재 구매가 불가한 상품입니다.", ignoreCase = false)) {
                    AlertDialog.Builder(requireContext())
                        .setTitle("경고")
                        .setCancelable(false)
                        .setMessage(message)
                        .setPositiveButton("확인") { _, _ ->
                            result?.confirm()
                            onBackButtonPress()
                        }
                        .show()
                    return true
                }

                return super.onJsAlert(view, url, message, result)
            }
        }

        binding.webViewShopHome.settings.javaScriptEnabled = true
        binding.webViewShopHome.settings.allowFileAccess = true
        binding.webViewShopHome.settings.textZoom = 100
        binding.webViewShopHome.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        binding.webViewShopHome.settings.useWideViewPort = true
        binding.webViewShopHome.settings.javaScriptCanOpenWindowsAutomatically = false
        binding.webViewShopHome.settings.domStorageEnabled = true
        binding.webViewShopHome.settings.builtInZoomControls = true
        binding.webViewShopHome.settings.setSupportZoom(true)
        binding.webViewShopHome.settings.displayZoomControls = false
        binding.webViewShopHome.settings.loadWithOverviewMode = true
        binding.webViewShopHome.settings.allowContentAccess = true
        // History, form data and cache are cleared on every load, and LOAD_NO_CACHE keeps later
        // requests off the cache, so each visit fetches the shop fresh.
        binding.webViewShopHome.clearHistory()
        binding.webViewShopHome.clearFormData()
        binding.webViewShopHome.clearCache(true)
        binding.webViewShopHome.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // 쿠키 허용
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookies are enabled per WebView instance, unlike setAcceptCookie, which is
        // global.
        cookieManager.setAcceptThirdPartyCookies(binding.webViewShopHome, true)

        binding.webViewShopHome.loadUrl(redirectUrl)
    }

    /**
     * Decides whether the app handles a navigation. Example: an "intent:" URL is parsed with
     * URI_INTENT_SCHEME and only its data string is opened with ACTION_VIEW. If it has no data
     * string, false is returned and the WebView tries to load the URL itself.
     */
    private fun processUrl(request: WebResourceRequest?): Boolean {
        var intent: Intent? = null

        val shopMyPageUri = MyApplication.prefs.shopEndpoint + "/mypage/index.php"
        // This is an exact string match against the endpoint saved by findUri plus the path, so
        // the same page with a query string or trailing slash is not caught here.
        if (request?.url.toString() == shopMyPageUri) {
            startActivity(Intent(requireContext(), MypageActivity::class.java).apply {
                putExtra("/mypage/index.php", true)
            })
            return true
        }

        if (request?.url.toString().startsWith("http://") ||
            request?.url.toString().startsWith("https://") ||
            request?.url.toString().startsWith("javascript:")
        ) {
            return false
        } else {
            // http, https, javascript scheme 가 아닌경우 처리
            try {
                intent = Intent.parseUri(request?.url.toString(), Intent.URI_INTENT_SCHEME)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(intent!!.dataString ?: return false)))
                return true
            } catch (e: URISyntaxException) {
                ThrowStack().throwStackLog(e.stackTrace)
                return false
            } catch (e: ActivityNotFoundException) {
                ThrowStack().throwStackLog(e.stackTrace)
                // If no app can open the data URI, the Play Store page for the intent's package is
                // opened. If there is no package, false lets the WebView load the URL. true is
                // returned even when the store itself is missing.
                val packageName: String = intent?.getPackage() ?: return false
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (ex: ActivityNotFoundException) {
                    ThrowStack().throwStackLog(ex.stackTrace)
                }
                return true
            }
        }
    }

    private fun findUri(redirectUrl: String?) {
        redirectUrl?.let {
            try {
                val uri = Uri.parse(it)
                MyApplication.prefs.shopEndpoint = uri.scheme + "://" + uri.host
            } catch (ex: Exception) {
                ThrowStack().throwStackLog(ex.stackTrace)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Any result other than an OK pick for PICK_IMAGE, including unrelated request codes,
        // answers the pending callback with null, which the WebView treats as a cancelled choice.
        // parseResult turns the returned intent's data into the Uri array.
        if (requestCode == Constants.PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            mFilePathCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(resultCode, intent)
            )
        } else {
            mFilePathCallback?.onReceiveValue(null)
        }
        // Cleared so that a later result cannot answer a callback that was already used.
        mFilePathCallback = null

        super.onActivityResult(requestCode, resultCode, intent)
    }
}
