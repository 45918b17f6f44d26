/*
 * Runs the app's start-up sequence and routes the user to the next screen. setUp records device
 * details, starts handling a dynamic link, then asks an emergency endpoint whether to block
 * start-up with a message. If no message is shown, it requests a version check. The version result
 * either opens an update dialog or calls setState on the view model, whose state LiveData finally
 * chooses the welcome or main screen. Login state, an old-install token and the pending deep link
 * are shared through MyApplication.prefs. Several paths read and write these same prefs.
 */
package com.qualevel.moyamo.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.EmergencyAPI
import com.qualevel.moyamo.data.model.entities.EmergencyEntity
import com.qualevel.moyamo.databinding.ActivitySplashBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.ui.home.detail.DetailGuideActivity
import com.qualevel.moyamo.ui.home.detail.DetailMagazineBragActivity
import com.qualevel.moyamo.ui.home.list.photoAlbum.PhotoAlbumListActivity
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.mypage.setting.WebViewActivity
import com.qualevel.moyamo.ui.search.SearchActivity
import com.qualevel.moyamo.ui.welcome.WelcomeActivity
import com.qualevel.moyamo.util.Constants
import com.qualevel.moyamo.util.RemoteConfigUtil
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.helpers.ConfigHelper
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>(), SplashNavigator {

    /**
     * The typed getViewModel call inside the lazy block resolves to the Koin extension, not the
     * override below. NONE locking is used because the property is read only from activity
     * callbacks.
     */
    private val splashViewModel: SplashViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SplashViewModel>()
    }

    private val helper = ConfigHelper()
    /**
     * Both are uptime stamps, used only to log how long the splash took. mFinishTime is
     * overwritten on every state emission.
     */
    private var mInitTime = 0L
    private var mFinishTime = 0L
    private val mContext = this

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun getViewModel(): SplashViewModel = splashViewModel

    // data binding variable id
    override fun getBindingVariable(): Int = 40

    override fun setUp() {

        // These device and build values are written on every launch, so prefs always reflect the
        // current device before any request is made.
        MyApplication.prefs.androidOSSdkInt = Build.VERSION.SDK_INT
        // The same literal is sent in initViewModel's version check, so changing one without the
        // other reports two different versions.
        MyApplication.prefs.appBuildVersion = "6.4.41"
        MyApplication.prefs.cellInfo = Build.BRAND + " " + Build.MODEL
        MyApplication.prefs.androidID = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        mInitTime = SystemClock.uptimeMillis()

        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "스플래시_화면")

        RemoteConfigUtil.init()

        println("FIREBASE_DATA ${helper.getConfig()}")
        // A null remote value leaves the stored flag untouched. Any text other than "true"
        // (ignoring case) stores false.
        helper.getUseToastPageLoaded()?.let {
            MyApplication.prefs.useToastPageloaded = it.toBoolean()
        }
        println("use Toast pageLoaded = ${MyApplication.prefs.useToastPageloaded}")

        splashViewModel.setLoginRetrofit()

        // This listener is registered before the task-root check, so a link on a relaunch intent
        // is still parsed even when this instance finishes below.
        handleDeepLink()

        // 이미 실행 중인 태스크 위에서 런처로 다시 실행된 경우 종료
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null
            && intent.action.equals(Intent.ACTION_MAIN, ignoreCase = false)
        ) {
            // Returning here skips the observers and the emergency request, so a relaunch on an
            // existing task starts no network work.
            finish()
            return
        }

        // Observers are attached before checkEmergencyPopup, which is the call that eventually
        // triggers the requests feeding them.
        initObserver()
        checkEmergencyPopup()
    }

    /**
     * This is reached only from checkEmergencyPopup, after the emergency check ends without
     * showing a popup.
     */
    private fun initViewModel() {
        splashViewModel.requestVersionCheck(
            "android",
            "6.4.41"
        )
    }

    private fun initObserver() {
        splashViewModel.apply {
            getLiveData().observe(
                this@SplashActivity,
                Observer { state ->
                    mFinishTime = SystemClock.uptimeMillis()
                    println("elapsed time splash finish ${mFinishTime - mInitTime} ms")
                    // Only Welcome and Main lead anywhere. Any other state leaves the splash on
                    // screen.
                    when (state) {
                        is SplashState.Welcome -> {
                            checkLogin()
                        }
                        is SplashState.Main -> {
                            redirectMainActivity()
                        }
                        else -> {
                            // Nothing..
                        }
                    }
                }
            )
            version.observe(
                this@SplashActivity,
                Observer { response ->
                    if (response.resultCode == 1000) {
                        // Only resultCode 1000 with a body reaches checkVersion. Null flags count
                        // as false, so a body without them goes straight on to setState like any
                        // other response.
                        if (response.resultData != null) {
                            val needUpdate: Boolean = response.resultData!!.needUpdate ?: false
                            val forceUpdate: Boolean = response.resultData!!.forceUpdate ?: false
                            checkVersion(needUpdate, forceUpdate)
                        } else {
                            setState()
                        }
                    } else {
                        setState()
                    }
                }
            )
            errorLiveData.observe(
                this@SplashActivity,
                Observer { response ->
                    try {
                        // setState runs after the toast so a failed version request still moves
                        // start-up forward.
                        showToast(response)
                        setState()
                    } catch (e: Exception) {
                        ThrowStack().throwStackLog(e.stackTrace)
                    }
                }
            )
        }
    }

    private fun checkLogin() {
        // This runs first so a token from an old install can count as logged in for the check on
        // the next line.
        checkOldUser()
        if (MyApplication.prefs.isLogin && MyApplication.prefs.accessToken.isNotEmpty()) {
            redirectMainActivity()
        } else {
            redirectWelcomeActivity()
        }
    }

    override fun redirectWelcomeActivity() {
        // Finishing before starting keeps the splash out of the back stack.
        finish()
        startActivity(
            Intent(
                this,
                WelcomeActivity::class.java
            )
        )
    }

    override fun redirectMainActivity() {
        finish()
        startActivity(
            Intent(
                this,
                MainActivity::class.java
            )
        )
    }

    private fun handleDeepLink() {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData? ->
                if (pendingDynamicLinkData == null) {
                    println("splash handleDeepLink no have dynamic link")
                    return@addOnSuccessListener
                }

                // Kotlin's toString on a null link stores the text "null", not an empty value.
                val deepLink: Uri? = pendingDynamicLinkData.link
                MyApplication.prefs.deepLink = deepLink.toString()

                try {
                    // A link with no path segments throws here, and the catch below logs it
                    // instead of redirecting.
                    val postId: String = deepLink?.lastPathSegment!!
                    val postType: String? = deepLink.getQueryParameter("postingType")
                    val resourceType: String? = deepLink.getQueryParameter("resourceType")
                    val resourceId: String? = deepLink.getQueryParameter("resourceId")
                    println("splash handleDeepLink parse postId = $postId, postType is $postType")

                    // The order decides the route. With no postingType and no resourceType, the
                    // last path segment is a search word. A known postingType opens a post.
                    // Otherwise resourceType "web" with a resourceId opens a web page. For
                    // example, a link ending in segment 123 with postingType=clinic opens
                    // DetailActivity with id "123".
                    if (deepLinkToSearch(postType, resourceType, postId)) {
                    } else if (deepLinkToActivity(postType, postId)) {
                    } else if (deepLinkToWeb(resourceType, resourceId)) {
                    }
                } catch (e: Exception) {
                    ThrowStack().throwStackLog(e.stackTrace)
                    Timber.e(e.localizedMessage)
                }
            }
            ?.addOnFailureListener { e: java.lang.Exception ->
                println("splash handleDeepLink fail ${e.message}")
            }
    }

    /**
     * The route is taken only when both query parameters are absent. The search itself still needs
     * a logged-in user.
     */
    private fun deepLinkToSearch(postType: String?, resourceType: String?, postId: String): Boolean {
        var result: Boolean = false
        if (postType == null && resourceType == null) {
            redirectSearchActivity(postId)
            result = true
        }
        return result
    }

    /**
     * True means a known type matched, even if the redirect did nothing because the user is not
     * logged in.
     */
    private fun deepLinkToActivity(postType: String?, postId: String): Boolean {
        var result: Boolean = false
        if (postType != null) {
            when (postType) {
                "guidebook" -> redirectDetailGuideActivity(postId, postType)
                "clinic" -> redirectDetailActivity(postId, postType)
                "television" -> redirectDetailMagazineBragActivity(postId, postType)
                "question" -> redirectDetailActivity(postId, postType)
                "photoalbum" -> redirectPhotoAlbumActivity(postId.toInt())
                "magazine" -> redirectDetailMagazineBragActivity(postId, postType)
                "free" -> redirectDetailMagazineBragActivity(postId, postType)
                "boast" -> redirectDetailMagazineBragActivity(postId, postType)
                else -> {
                    // An unknown type returns false, so handleDeepLink goes on to try the web
                    // route.
                    return result
                }
            }
            result = true
        }
        return result
    }

    /**
     * Only the literal type "web" matches. Other resource types fall through with false.
     */
    private fun deepLinkToWeb(resourceType: String?, resourceId: String?): Boolean {
        var result: Boolean = false
        if (resourceType != null && resourceId != null) {
            if (resourceType == "web") {
                showEvent(resourceId, "web")
                result = true
            }
        }
        return result
    }

    /**
     * The redirect happens only for a logged-in user. It passes the token to the view model and
     * clears the link stored by handleDeepLink. Without a login nothing happens, and the stored
     * link is left in prefs.
     */
    private fun redirectDetailMagazineBragActivity(id: String, postType: String) {
        checkOldUser()
        if (MyApplication.prefs.isLogin && MyApplication.prefs.accessToken.isNotEmpty()) {
            setAccessToken(MyApplication.prefs.accessToken)
            MyApplication.prefs.deepLink = ""
            val intent = Intent(
                this,
                DetailMagazineBragActivity::class.java
            )
            intent.putExtra("id", id)
            intent.putExtra("post_type", postType)
            startActivity(intent)
        }
    }

    private fun redirectDetailActivity(id: String, postType: String) {
        checkOldUser()
        if (MyApplication.prefs.isLogin && MyApplication.prefs.accessToken.isNotEmpty()) {
            setAccessToken(MyApplication.prefs.accessToken)
            MyApplication.prefs.deepLink = ""
            val intent = Intent(
                this,
                DetailActivity::class.java
            )
            intent.putExtra("id", id)
            intent.putExtra("post_type", postType)
            startActivity(intent)
        }
    }

    private fun redirectDetailGuideActivity(id: String, postType: String) {
        checkOldUser()
        if (MyApplication.prefs.isLogin && MyApplication.prefs.accessToken.isNotEmpty()) {
            setAccessToken(MyApplication.prefs.accessToken)
            MyApplication.prefs.deepLink = ""
            val intent = Intent(
                this,
                DetailGuideActivity::class.java
            )
            intent.putExtra("id", id)
            intent.putExtra("post_type", postType)
            startActivity(intent)
        }
    }

    /**
     * The word is the link's last path segment, passed unchanged as the "word" extra.
     */
    private fun redirectSearchActivity(word: String) {
        checkOldUser()
        if (MyApplication.prefs.isLogin && MyApplication.prefs.accessToken.isNotEmpty()) {
            setAccessToken(MyApplication.prefs.accessToken)
            MyApplication.prefs.deepLink = ""
            val intent = Intent(
                this,
                SearchActivity::class.java
            )
            intent.putExtra("word", word)
            startActivity(intent)
        }
    }

    private fun setAccessToken(accessToken: String) {
        splashViewModel.setAccessToken(accessToken)
    }

    /**
     * forceUpdate is checked before needUpdate, so true/true shows the forced dialog. With
     * needUpdate true and forceUpdate false, the optional dialog offers cancel, which continues
     * through setState. The forced dialog has no cancel, so start-up can only leave through the
     * store or by finishing.
     */
    private fun checkVersion(needUpdate: Boolean, forceUpdate: Boolean) {
        if (needUpdate || forceUpdate) {
            val builder = AlertDialog.Builder(this)
            when {
                forceUpdate -> {
                    builder.setMessage("모야모 앱을 사용하기 위해서는 반드시 새로운 버전으로 업데이트가 필요합니다.\n지금 바로 업데이트하고 더 좋아진 모야모 서비스를 만나보세요.")
                    builder.setPositiveButton("업데이트") { dialog, which ->
                        redirectMarket()
                    }
                }
                needUpdate -> {
                    builder.setMessage("모야모 앱 최신 버전이 있습니다.\n업데이트 하시겠습니까?\n업데이트를 하지 않아도 서비스는 정상적으로 이용할 수 있습니다.")
                    builder.setPositiveButton("업데이트") { dialog, which ->
                        redirectMarket()
                    }
                    builder.setNegativeButton("취소") { dialog, which ->
                        splashViewModel.setState()
                    }
                }
                else -> {
                    splashViewModel.setState()
                }
            }

            val dialog: AlertDialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            // Returning true consumes every key. Back finishes the activity, and other keys are
            // ignored, so the dialog cannot be dismissed without a choice.
            dialog.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish()
                }
                true
            }
            dialog.show()
        } else {
            splashViewModel.setState()
        }
    }

    /**
     * Finishing comes before startActivity so the splash does not stay behind the store screen.
     */
    private fun redirectMarket() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=com.qualevel.moyamo")
            // NEW_TASK with CLEAR_TASK opens the store in a fresh task rather than on top of this
            // one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

            finish()
            startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            ThrowStack().throwStackLog(e.stackTrace)
            // 구글 플레이 앱이 없을경우 구글 플레이 웹으로 이동
            val intent = Intent(Intent.ACTION_VIEW)
            // The fallback is reached only when no app handles the market: scheme.
            intent.data = Uri.parse("http://market.android.com/details?id=com.qualevel.moyamo")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

            finish()
            startActivity(intent)
        } catch (e: Exception) {
            println("redirectMarket error ${e.message}")
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * This moves a token from the old prefs store into the current one and marks the user as
     * logged in by phone. The flag alternates: with an old token present, the first call copies it
     * and sets isOldUser, and the next call sees the flag and clears it.
     */
    private fun checkOldUser() {
        val old_token: String = MyApplication.oldPrefs.old_token
        val old_user_name: String = MyApplication.oldPrefs.old_user_name
        println("OldUserToken exists = ${old_token.isNotEmpty()}")
        if (old_token.isNotEmpty() && !MyApplication.prefs.isOldUser) {
            MyApplication.prefs.isLogin = true
            MyApplication.prefs.accessToken = old_token
            MyApplication.prefs.isOldUser = true
            MyApplication.prefs.provider = "phone"
            MyApplication.prefs.nickname = old_user_name
        } else {
            MyApplication.prefs.isOldUser = false
        }
    }

    /**
     * A separate Retrofit instance is built on each call, against its own base URL and with Gson
     * conversion. Every failure path, non-200 code or empty body falls back to initViewModel, so
     * the emergency check cannot stall start-up.
     */
    private fun checkEmergencyPopup() {
        try {
            var retrofit = Retrofit.Builder()
                .baseUrl(Constants.EMERGENCY_API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            var service = retrofit.create(EmergencyAPI::class.java)
            service.getEmergency().enqueue(object : Callback<EmergencyEntity> {
                override fun onFailure(call: Call<EmergencyEntity>, t: Throwable) {
                    println("emergency response failure $t")
                    initViewModel()
                }

                override fun onResponse(
                    call: Call<EmergencyEntity>,
                    response: Response<EmergencyEntity>
                ) {
                    println("emergency response success $response")
                    // The status must be exactly 200. Other 2xx codes are treated like errors and
                    // go on to the version check.
                    if (response.code() == 200 && response.body() != null) {
                        val responseBody: EmergencyEntity = response.body()!!
                        // A body whose msg is null shows no popup and goes on to the version
                        // check.
                        responseBody.msg?.let { showEmergencyPopup(it) } ?: initViewModel()
                    } else {
                        initViewModel()
                    }
                }
            })
        } catch (e: Exception) {
            println("emergency response error ${e.message}")
            ThrowStack().throwStackLog(e.stackTrace)
            initViewModel()
        }
    }

    /**
     * Confirming or pressing back only finishes the activity, so the version check never starts
     * once this popup is shown. Other keys are consumed and ignored.
     */
    private fun showEmergencyPopup(msg: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg)
        builder.setPositiveButton("확인") { dialog, which ->
            finish()
        }

        val dialog: AlertDialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish()
            }
            true
        }
        dialog.show()
    }

    /**
     * This follows the same login gate as the detail redirects. The result comes back to this
     * activity under request code 20020.
     */
    private fun showEvent(resourceId: String, resourceType: String) {
        checkOldUser()
        if (MyApplication.prefs.isLogin && MyApplication.prefs.accessToken.isNotEmpty()) {
            setAccessToken(MyApplication.prefs.accessToken)
            MyApplication.prefs.deepLink = ""
            val intent = Intent(
                this,
                WebViewActivity::class.java
            )
            intent.putExtra("type", "web")
            intent.putExtra("resourceId", resourceId)
            intent.putExtra("resourceType", resourceType)
            startActivityForResult(intent, 20020)
        }
    }

    /**
     * Unlike the other redirects, this starts without checking login and without calling
     * checkOldUser.
     */
    private fun redirectPhotoAlbumActivity(userId: Int) {
        setAccessToken(MyApplication.prefs.accessToken)
        MyApplication.prefs.deepLink = ""

        val intent = Intent(this, PhotoAlbumListActivity::class.java)
        intent.putExtra("key_photo_album_user_key", userId)
        startActivity(intent)
    }
}
