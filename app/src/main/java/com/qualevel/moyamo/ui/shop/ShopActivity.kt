/*
 * Hosts a web-based shop inside a WebView whose starting URL the view model resolves from the
 * launch extras. setUp reads the extras and, when a shop type is present, registers observers and
 * then asks the view model for a redirect URL. The observed URL's scheme and host are saved as the
 * shop endpoint in preferences before the page loads. Navigation inside the page is intercepted:
 * the bare endpoint acts as a back press, the mypage URL opens MypageActivity, http, https and
 * javascript URLs stay in the WebView, and other schemes go to external apps. File-chooser
 * requests from the page are answered through startActivityForResult and onActivityResult, while
 * bottom navigation and the write button finish this screen and reopen MainActivity with a
 * redirect type extra.
 */
package com.qualevel.moyamo.ui.shop

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.view.WindowInsets
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.databinding.ActivityShopBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.mypage.MypageActivity
import com.qualevel.moyamo.util.Constants
import com.qualevel.moyamo.util.FileUtils
import com.qualevel.moyamo.util.ThrowStack

import java.net.URISyntaxException

import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopActivity : BaseActivity<ActivityShopBinding, ShopViewModel>() {
    private val shopViewModel: ShopViewModel by viewModel()
    /**
     * Read from the "shop_url_type" extra; while it is null no URL is requested and the WebView is
     * never loaded.
     */
    private var shopType: String? = null
    /**
     * Read from "redirect_resource_id"; for the "detail" type it takes priority over shopId
     * whenever it is present.
     */
    private var shopPage: String? = null
    /**
     * Set by onShowFileChooser and answered in onActivityResult; the page's file input waits until
     * onReceiveValue is called on it.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Only set to true from the "isMyPage" extra; when true, reaching the mypage URL finishes this
     * activity instead of stacking another MypageActivity.
     */
    private var isMypage: Boolean = false
    private val fileUtils = FileUtils()
    private var imgOutUri: Uri? = null
    /**
     * When non-null and a successful picker result carries no data, onActivityResult treats the
     * result as a camera capture stored at this URI.
     */
    private var cameraImgUri: Uri? = null
    private var mImageAbPath: String = ""
    private var shopId: String? = null
    private val mContext: Context = this
    /**
     * Built once in setUp with a title and as non-cancelable; onJsAlert sets its message and
     * button each time before creating a dialog from it.
     */
    private var mBuilder: AlertDialog.Builder? = null
    private var mDialog: AlertDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_shop
    }

    override fun getBindingVariable(): Int {
        return 40
    }

    override fun getViewModel(): ShopViewModel {
        return shopViewModel
    }

    /**
     * Re-sends the stored access token to the view model on every restart, the same call setUp
     * makes during first setup.
     */
    override fun onRestart() {
        super.onRestart()

        shopViewModel.setAccessToken(MyApplication.prefs.accessToken)
    }

    override fun setUp() {
        shopViewModel.setAccessToken(MyApplication.prefs.accessToken)


        val decorView = window.decorView

        // On API levels above R the window draws edge to edge; the later hide call leaves the
        // status and navigation bars hidden, while older versions just clear all system UI
        // visibility flags.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window?.insetsController?.show(
                WindowInsets.Type.systemBars()
            )
            window?.insetsController?.hide(
                WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
            )
        } else {
            decorView.systemUiVisibility = 0
        }

        window.statusBarColor = ContextCompat.getColor(  mContext, R.color.colorAccent)


        mBuilder = AlertDialog.Builder(this)
        mBuilder!!.setTitle("경고")
        mBuilder!!.setCancelable(false)


        // With no extras at all, nothing is requested and only navigation and the click listener
        // are set up.
        val bundle = intent.extras
        bundle?.let {
            shopType = bundle.getString("shop_url_type")
            shopPage = bundle.getString("redirect_resource_id")

            // The loading indicator is shown and observers are registered before the request is
            // issued in initViewModel.
            if (shopType != null) {
                viewDataBinding.shopLoading.visibility = View.VISIBLE
                shopId = bundle.getString("shop_detail")
                initObserver()
                initViewModel()
            }

            // The extra is read twice, so isMypage only ever changes from false to true here.
            if (bundle.getBoolean("isMyPage", false)) {
                isMypage = bundle.getBoolean("isMyPage", false)
            }
        }

        initBottomNavigation()
        initClickListener()
    }


    /**
     * For "detail" with shopId set and no shopPage it calls requestRedirectUrl(id, true); with
     * shopPage set it calls requestPageRedirectUrl whatever shopId is; with neither, no request is
     * made and the indicator stays visible. Any other type is passed as requestRedirectUrl(type,
     * false), e.g. type "detail", shop_detail "123" and no page gives requestRedirectUrl("123",
     * true).
     */
    private fun initViewModel() {
        viewDataBinding.shopLoading.visibility = View.VISIBLE
        shopType?.let { type ->
            if (type == "detail") {
                val mShopId = shopId
                val mShopPage = shopPage
                if (mShopId != null && mShopPage == null) {
                    shopViewModel.requestRedirectUrl(mShopId, true)
                } else if (mShopPage != null) {
                    shopViewModel.requestPageRedirectUrl(mShopPage)
                }

            } else {
                shopViewModel.requestRedirectUrl(type, false)
            }
        }
    }

    private fun initClickListener() {
        viewDataBinding.btWritePostShop.setOnClickListener {
            redirectMainActivity("redirect_to_main_write")
        }
    }

    /**
     * Marks the shop item as selected; choosing home or write leaves for MainActivity, choosing
     * shop does nothing, and returning true keeps the tapped item shown as selected.
     */
    private fun initBottomNavigation() {
        viewDataBinding.curvedBottomNavigationViewShop.selectedItemId =
            R.id.shopFragment

        viewDataBinding.curvedBottomNavigationViewShop.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.homeFragment -> redirectMainActivity("redirect_to_main_home")
                R.id.shopFragment -> {}
                R.id.writeFragment -> redirectMainActivity("redirect_to_main_write")
            }

            true
        }
    }

    /**
     * Finishes this activity and starts MainActivity, passing the given type under the
     * "redirect_to_main_type" extra.
     */
    private fun redirectMainActivity(redirect2MainType: String) {
        this.finish()
        print("Call redirectMainActivity From SHOP Activity")
        startActivity(Intent(this@ShopActivity, MainActivity::class.java).apply {
            putExtra("redirect_to_main_type", redirect2MainType)
        })
    }

    private fun initObserver() {
        // redirect 되는 url
        shopViewModel.redirectUrl.observe(this) {


            viewDataBinding.tvShopErrorMsg.visibility = View.INVISIBLE
            findUri(it) // 새로운 end_point 얻음.
            setWebView(it)
        }

        // Errors hide the loader, show the message text in place of the page and pass it to
        // baseHandleErrorCode; any exception while doing so is only logged.
        shopViewModel.errorLiveData.observe(this) {
            try {
                viewDataBinding.shopLoading.visibility = View.INVISIBLE
                viewDataBinding.tvShopErrorMsg.visibility = View.VISIBLE
                viewDataBinding.tvShopErrorMsg.text = it

                baseHandleErrorCode(it)


            } catch (ex: Exception) {
                ThrowStack().throwStackLog(ex.stackTrace)
            }
        }

    }

    /**
     * Each call replaces both clients, reapplies all settings and clears history, form data and
     * cache before loading, so back navigation starts fresh from redirectUrl.
     */
    private fun setWebView(redirectUrl: String) {
        setWebViewRender()
        viewDataBinding.webViewShop.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                try {
                    viewDataBinding.shopLoading.visibility = View.INVISIBLE
                } catch (ex: java.lang.Exception) {
                    println("onPageFinished error " + ex.message)
                    ThrowStack().throwStackLog(ex.stackTrace)
                }
            }

            // Together with onPageFinished this shows the loader for the span of each page
            // navigation.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                viewDataBinding.shopLoading.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                super.shouldOverrideUrlLoading(view, request)

                println("Shop Activity Request Url = ${request?.url}")
                if (request?.url.toString() == MyApplication.prefs.shopEndpoint) {
                    onBackPressed()
                    return true
                }


                // processUrl returns false to let the WebView load the URL itself, or true when
                // the app handled it.
                return processUrl(request)
            }
        }

        viewDataBinding.webViewShop.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true below commits the app to calling this callback later, either with
                // the picked file or with null.
                mFilePathCallback = filePathCallback

                // create camera intent
                val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImgUri)

                // create album intent
                val selectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                selectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
                selectionIntent.type = "image/*"

                val selectionIntent2 = Intent(Intent.ACTION_OPEN_DOCUMENT)
                selectionIntent2.addCategory(Intent.CATEGORY_OPENABLE)
                selectionIntent2.type = "*/*"

                val intentArray = arrayOf(selectionIntent2)
                // create chooser intent
                val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                chooserIntent.putExtra(Intent.EXTRA_INTENT, selectionIntent)
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "이미지 선택")
                // The request is sent with Constants.PICK_IMAGE, the code onActivityResult checks
                // before answering mFilePathCallback.
                startActivityForResult(selectionIntent, Constants.PICK_IMAGE)

                return true
            }

            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {

                try {

                    // Only this exact, case-sensitive message gets the native dialog; every other
                    // alert falls through to the default WebChromeClient handling.
                    if (message.equals("해당 상품은 현재 구매가 불가한 상품입니다.", ignoreCase = false)) {
                        if(mBuilder != null) {
                            mBuilder!!.setMessage(message)
                        }

                        // Confirming releases the page's alert and then goes back, either in web
                        // history or out of the activity.
                        mBuilder!!.setPositiveButton("확인") { dialog, which ->
                            result?.confirm()
                            onBackPressed()
                        }

                        mDialog = if (mBuilder != null) mBuilder!!.create() else null
                        if(mDialog != null) {
                            mDialog!!.show()
                        }

                        return true
                    }

                } catch (ex: java.lang.Exception) {
                    // If building or showing the dialog throws, the alert is handed to the default
                    // handling instead.
                    return super.onJsAlert(view, url, message, result)
                }

                return super.onJsAlert(view, url, message, result)
            }
        }

        // JavaScript, DOM storage, file and content access are enabled, and zoom is allowed by
        // gesture without on-screen controls.
        viewDataBinding.webViewShop.settings.javaScriptEnabled = true
        viewDataBinding.webViewShop.settings.allowFileAccess = true
        viewDataBinding.webViewShop.settings.cacheMode = WebSettings.LOAD_DEFAULT
        viewDataBinding.webViewShop.settings.textZoom = 100
        viewDataBinding.webViewShop.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        viewDataBinding.webViewShop.settings.useWideViewPort = true
        viewDataBinding.webViewShop.settings.javaScriptCanOpenWindowsAutomatically = false
        viewDataBinding.webViewShop.settings.domStorageEnabled = true
        viewDataBinding.webViewShop.settings.pluginState = WebSettings.PluginState.ON
        viewDataBinding.webViewShop.settings.builtInZoomControls = true
        viewDataBinding.webViewShop.settings.setSupportZoom(true)
        viewDataBinding.webViewShop.settings.displayZoomControls = false
        viewDataBinding.webViewShop.settings.loadWithOverviewMode = true
        viewDataBinding.webViewShop.settings.allowContentAccess = true
        viewDataBinding.webViewShop.clearHistory()
        viewDataBinding.webViewShop.clearFormData()
        viewDataBinding.webViewShop.clearCache(true)
        viewDataBinding.webViewShop.isDrawingCacheEnabled = false
        // This later assignment replaces the LOAD_DEFAULT set above, so pages always load without
        // the cache.
        viewDataBinding.webViewShop.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // 쿠키 허용
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(viewDataBinding.webViewShop, true)

        viewDataBinding.webViewShop.loadUrl(redirectUrl)
    }

    private fun processUrl(request: WebResourceRequest?): Boolean {
        var intent: Intent? = null

        val shopMyPageUri = MyApplication.prefs.shopEndpoint + "/mypage/index.php"
        if (request?.url.toString() == shopMyPageUri) {
            processUrlToActivity()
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
                intent =
                    Intent.parseUri(
                        request?.url.toString(),
                        Intent.URI_INTENT_SCHEME
                    )

                // A parsed intent without a data string is reported as not handled, so the WebView
                // tries to load the URL itself.
                val uri = Uri.parse(intent!!.dataString ?: return false)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                return true
            } catch (e: URISyntaxException) {
                ThrowStack().throwStackLog(e.stackTrace)
                return false
            } catch (e: ActivityNotFoundException) {
                ThrowStack().throwStackLog(e.stackTrace)
                // Without a package name nothing else is tried; with one, true is returned even if
                // the market link also fails to open.
                if (intent == null) return false
                val packageName: String? = intent!!.getPackage()
                if (packageName != null) {
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$packageName")
                            )
                        )
                    } catch (ex: ActivityNotFoundException) {
                        ThrowStack().throwStackLog(ex.stackTrace)
                    }
                    return true
                }
                return false
            }

        }
    }


    /**
     * Calls from within a MypageActivity-launched shop just close this screen, returning to the
     * caller rather than opening a new MypageActivity.
     */
    private fun processUrlToActivity() {
        if (isMypage) this.finish()
        else {
            val intent =
                Intent(this@ShopActivity, MypageActivity::class.java).apply {
                    // The extra key is the mypage path itself, with the value true.
                    putExtra("/mypage/index.php", true)
                }
            startActivity(intent)
        }
    }


    /**
     * On a successful PICK_IMAGE result the callback receives the picked file and is cleared; any
     * other request code or result code delivers null, which releases the page's file input.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Check that the response is a good one
        if (requestCode == Constants.PICK_IMAGE && resultCode == RESULT_OK) {
            // The camera branch scales the image to Constants.BASE_WIDTH, reading by URI on N and
            // above or by file path below, saves it through FileUtils and returns the saved file
            // path wrapped as a result Uri.
            if ((intent == null || intent.data == null) && cameraImgUri != null) {

                // If there is not data, then we may have taken a photo
                imgOutUri = cameraImgUri
                val path = cameraImgUri?.path
                var bitmap: Bitmap?
                bitmap = if (fileUtils.requireSDKInt(Build.VERSION_CODES.N)) {
                    fileUtils.getScaledBitmapUri(
                        this,
                        imgOutUri,
                        Constants.BASE_WIDTH,
                        0
                    )
                } else {
                    fileUtils.getScaledBitmap(
                        this,
                        path!!,
                        Constants.BASE_WIDTH,
                        0
                    )
                }
                bitmap = bitmap!!

                val fileAbPath = fileUtils.bitMapSaveToFile(bitmap)
                val resultIntent = Intent()
                resultIntent.data = Uri.parse(fileAbPath)
                mFilePathCallback?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        resultCode,
                        resultIntent
                    )
                )

                fileUtils.deleteLocalPic(
                    this,
                    mImageAbPath
                )
            } else {
                mFilePathCallback?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        resultCode,
                        intent
                    )
                )
            }


            mFilePathCallback = null
        } else {
            if (mFilePathCallback != null) {
                mFilePathCallback?.onReceiveValue(null)
            }
        }

        // The base class sees the result only after the page's callback has been answered.
        super.onActivityResult(requestCode, resultCode, intent)
    }


    /**
     * Back first walks the WebView's own history, and only leaves the activity when there is no
     * earlier page.
     */
    override fun onBackPressed() {
        if (viewDataBinding.webViewShop.canGoBack()) {
            viewDataBinding.webViewShop.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun findUri(redirectUrl: String?) {
        redirectUrl?.let {
            try {
                val uri = Uri.parse(it)
                val end_point = uri.scheme + "://" + uri.host
                MyApplication.prefs.shopEndpoint = end_point
            } catch (ex: Exception) {
                ThrowStack().throwStackLog(ex.stackTrace)
            }
        }
    }


    private fun setWebViewRender() {
        // Called at the start of every setWebView, so the WebView always renders on a hardware
        // layer.
        viewDataBinding.webViewShop.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

}
