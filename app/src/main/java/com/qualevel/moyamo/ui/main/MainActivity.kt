/*
 * Hosts the app's main screen: a bottom navigation that switches between a home fragment and a
 * shop fragment and opens a bottom sheet for writing posts, plus routing from push extras, dynamic
 * links and activity results to detail, search, shop and web screens. On resume it starts a
 * one-time popup chain through the ViewModel: notification settings lead to a marketing-consent
 * popup or popup notices, notices lead to popup events, and each step's LiveData observer decides
 * which request comes next. A separate flow lets a user with photo permission pick or create photo
 * albums in a dialog before opening the photo posting screen. Shared state lives in
 * `MyApplication.prefs` (login, tokens, popup dates and ids, notification count, pending deep
 * link) and in the navigation fields `oldItemId`/`oldItemTemp`, which branch logic in the
 * listener, back handling and delayed close tasks.
 */
package com.qualevel.moyamo.ui.main

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.webkit.WebSettings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.FcmEntity
import com.qualevel.moyamo.data.model.entities.NotiSettingEntity
import com.qualevel.moyamo.data.model.entities.PhotoAlbumListEntity
import com.qualevel.moyamo.data.model.entities.PopupNotificationEntity
import com.qualevel.moyamo.data.model.parcelize.ParcelablePhotoAlbumItem
import com.qualevel.moyamo.data.model.request.NotiSetting2
import com.qualevel.moyamo.data.model.response.NotiSettingResponse
import com.qualevel.moyamo.data.model.response.PopupNotificationResponse
import com.qualevel.moyamo.data.model.response.UserAccessHistoryResponse
import com.qualevel.moyamo.databinding.ActivityMainBinding
import com.qualevel.moyamo.databinding.AgreeDialogBinding
import com.qualevel.moyamo.databinding.BottomSheetWriteBinding
import com.qualevel.moyamo.databinding.MarketingAgreePopupDialogBinding
import com.qualevel.moyamo.databinding.PopupDormantDisableBinding
import com.qualevel.moyamo.databinding.PopupEventDialogBinding
import com.qualevel.moyamo.databinding.PopupNewPhotoAlbumBinding
import com.qualevel.moyamo.databinding.PopupNoticeDialogBinding
import com.qualevel.moyamo.databinding.PopupPhotoAlbumListBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.home.HomeFragment
import com.qualevel.moyamo.ui.home.OnStopWriting
import com.qualevel.moyamo.ui.home.all.CollectMagazineFragment
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.ui.home.detail.DetailGuideActivity
import com.qualevel.moyamo.ui.home.detail.DetailMagazineBragActivity
import com.qualevel.moyamo.ui.home.detail.PhotoAlbumPhotoDetailActivity
import com.qualevel.moyamo.ui.home.list.photoAlbum.PhotoAlbumListActivity
import com.qualevel.moyamo.ui.mypage.MypageActivity
import com.qualevel.moyamo.ui.mypage.profile.badge.BadgeActivity
import com.qualevel.moyamo.ui.mypage.profile.notification.NotificationActivity
import com.qualevel.moyamo.ui.mypage.setting.WebViewActivity
import com.qualevel.moyamo.ui.search.SearchActivity
import com.qualevel.moyamo.ui.shop.OnRedirectShopToHome
import com.qualevel.moyamo.ui.shop.ShopActivity
import com.qualevel.moyamo.ui.shop.ShopFragment
import com.qualevel.moyamo.ui.welcome.WelcomeActivity
import com.qualevel.moyamo.ui.writePost.bragtPost.BragPostActivity
import com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumPostActivity
import com.qualevel.moyamo.ui.writePost.post.PostActivity
import com.qualevel.moyamo.util.KeyboardUtils
import com.qualevel.moyamo.util.NotiBroadCastReceiver
import com.qualevel.moyamo.util.TaskService
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst.Companion.makeFirebaseAnalyticsBundle
import com.qualevel.moyamo.util.common.GenericAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.messaging.FirebaseMessaging
import com.tbruyelle.rxpermissions2.RxPermissions
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import kotlin.system.exitProcess
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Besides the screen, it implements the callbacks for shop-to-home redirects, stopping the write
 * sheet, logging out from a fragment, local broadcast notifications and clicks in the photo album
 * list.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(), OnRedirectShopToHome,
    OnStopWriting, CollectMagazineFragment.OnLogout, BroadCastNotiInterfase,
    GenericAdapter.OnListItemViewClickListener {

    private val mMainViewModel: MainViewModel by viewModel()
    /**
     * Both fragments are created once per activity instance and placed in separate containers by
     * `loadFragmentLayout`, so switching tabs changes container visibility instead of replacing
     * fragments.
     */
    private val homeFragment: HomeFragment = HomeFragment.newInstance()
    private val shopFragment: ShopFragment = ShopFragment.newInstance()
    private val mContext: MainActivity
        get() = this
    /**
     * `oldItemId` holds the tab selected now and `oldItemTemp` the one before it; the navigation
     * listener shifts them on each selection, and back handling and `checkClosedPopupThread`
     * branch on them.
     */
    private var oldItemId: Int = R.id.homeFragment
    private var oldItemTemp: Int = R.id.homeFragment
    private lateinit var bottomSheetBinding: BottomSheetWriteBinding
    private var bottomSheetBehavior: BottomSheetDialog? = null
    /**
     * Mirrors the ViewModel's writing flag through the observer in `initObserver`; `onBackPressed`
     * reads it to close the write sheet before any tab logic runs.
     */
    private var isWriting: Boolean = false
    /**
     * Set in `setUp` and unregistered in `onDestroy`; the null check there covers a `setUp` that
     * threw before registering.
     */
    private var br: BroadcastReceiver? = null
    /**
     * Guards `initViewModel` so the popup chain starts only on the first `onResume` of this
     * instance; nothing resets it.
     */
    private var isOpenPopupNotice = false
    private var doubleBackToExitPressedOnce = false
    /**
     * Main-looper handler for the double-back reset and for the delayed close after album
     * selection; the `Thread` objects posted to it are never started, so only their `run()`
     * executes, on the main thread.
     */
    private val detector: Handler = Handler(Looper.getMainLooper())
    /**
     * Posted 2000 ms after a back press on the home first page; clearing the flag ends the window
     * in which a second press exits the app.
     */
    private val backpressed = object : Thread() {
        override fun run() {
            doubleBackToExitPressedOnce = false
        }
    }
    /**
     * Uptime stamps taken in `setUp` and `onStart`, used only to log the elapsed time between
     * them.
     */
    private var mInitTime: Long = 0
    private var mStartTime: Long = 0
    /**
     * Carries the `redirect_to_main_type` extra: it picks an analytics event in `setUp`, is passed
     * on when the activity restarts itself for the home tab, and the value
     * `redirect_to_main_write` makes `onResume` open the write sheet once.
     */
    var redirec2MainType: String = ""
    private var isExpert = false

    override fun getViewModel(): MainViewModel = mMainViewModel

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getBindingVariable(): Int = 40

    /**
     * Runs 1000 ms after the album selection starts `PhotoAlbumPostActivity`: it closes the album
     * dialog and write sheet, resets the writing flag, and moves the navigation back to home when
     * the previous tab was shop or the current one is write.
     */
    private val checkClosedPopupThread: Thread = object : Thread() {
        override fun run() {
            closedPhotoAlbumListDialog()
            bottomSheetBehavior?.hide()
            mMainViewModel.setWriting(false)
            if (oldItemTemp == R.id.shopFragment || oldItemId == R.id.writeFragment) {
                viewDataBinding.curvedBottomNavigationView.selectedItemId = R.id.homeFragment
            }
        }
    }

    /**
     * Delay in milliseconds shared by the album-dialog close task and the write-sheet redirect in
     * `onResume`.
     */
    private val delayTime: Long = 1000L

    /**
     * Handles a push tap that arrives while this activity already exists, with the same routing
     * order as `setUp`. `setIntent` is not called, so `handleDeepLink` in `onResume` still reads
     * the intent that created the activity.
     */
    override fun onNewIntent(intent: Intent?) {
        try {
            val extras: Bundle? = intent?.extras
            val postingType = extras?.getString("postingType")
            val id = extras?.getString("id")
            val notiId = extras?.getString("notiId")
            val resourceType = extras?.getString("resourceType")
            val resourceId = extras?.getString("resourceId")

            // The first matching branch wins: logged-out users go to the welcome screen before any
            // extras are used, a `web` resource opens the web view, and otherwise both
            // `postingType` and `id` must be present. The `!!` on the other extras throws when one
            // is absent, and the catch below ends routing without navigation.
            when {
                !MyApplication.prefs.isLogin -> {
                    redirectWelcomeActivity()
                }
                resourceType == "web" -> {
                    redirectFcmToWebLink(resourceId!!)
                }
                postingType != null && id != null -> {
                    redirectFcmDataToDetail(id, postingType, notiId!!, resourceType!!, resourceId!!)
                }
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }

        super.onNewIntent(intent)
    }

    /**
     * Unregisters the broadcast receiver registered in `setUp` so the local broadcast manager
     * holds no reference to this finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (br != null) LocalBroadcastManager.getInstance(this).unregisterReceiver(br!!)
    }

    /**
     * Pushes the stored access token into the ViewModel again when the activity comes back from
     * stopped, so requests made afterwards use the current token.
     */
    override fun onRestart() {
        super.onRestart()
        setAccessToken(MyApplication.prefs.accessToken)
    }

    /**
     * Runs the whole startup in one try block: a step that throws skips every later step, so the
     * order below matters, e.g. a failure in intent routing leaves navigation and observers unset.
     */
    override fun setUp() {
        try {
            startService(Intent(this, TaskService::class.java))
            setAccessToken(MyApplication.prefs.accessToken)
            setStatusBarWhite()

            // The receiver is given this activity, which implements `broadCastNoti` to show the
            // new-notification icon; it listens only for the `broad_cast_noti` action on the local
            // broadcast manager.
            br = NotiBroadCastReceiver(this)
            val filter = IntentFilter("broad_cast_noti")
            LocalBroadcastManager.getInstance(this).registerReceiver(br!!, filter)
            makeFirebaseAnalyticsBundle(mContext, "", "메인화면")

            mInitTime = SystemClock.uptimeMillis()
            // Routing of extras from a push or from a login screen; it uses the same order of
            // checks as `onNewIntent`, then logs a sign-in or sign-up analytics event.
            if (intent.extras != null) {
                val id = intent.extras!!.getString("id")
                val postingType = intent.extras!!.getString("postingType")
                val notiId = intent.extras!!.getString("notiId")
                val resourceType = intent.extras!!.getString("resourceType")
                val isLogin = MyApplication.prefs.isLogin
                val resourceId = intent.extras!!.getString("resourceId")

                println("mtime " + intent.extras!!.getString("modifiedAt"))
                when {
                    !isLogin -> {
                        redirectWelcomeActivity()
                    }
                    resourceType == "web" -> {
                        redirectFcmToWebLink(resourceId!!)
                    }
                    postingType != null && id != null -> {
                        redirectFcmDataToDetail(
                            id,
                            postingType,
                            notiId!!,
                            resourceType!!,
                            resourceId!!
                        )
                    }
                }
                if (isLogin) {
                    // When the extra is missing, `toString()` on null yields the text "null",
                    // which matches no branch below and is later passed on unchanged by the
                    // home-tab restart.
                    redirec2MainType = intent.extras!!.getString("redirect_to_main_type").toString()
                    when (redirec2MainType) {
                        "redirect_to_main_log_in_email" -> {
                            makeFirebaseAnalyticsBundle(mContext, "", "로그인_완료")
                        }

                        "redirect_to_main_log_in_sns" -> {
                            makeFirebaseAnalyticsBundle(mContext, "", "로그인_완료")
                        }

                        "redirect_to_main_log_in_phone" -> {
                            makeFirebaseAnalyticsBundle(mContext, "", "로그인_완료")
                        }

                        "redirect_to_main_sign_up_sns" -> {
                            makeFirebaseAnalyticsBundle(mContext, "", "SNS_가입_완료")
                        }

                        "redirect_to_main_sign_up_sns_change" -> {
                            makeFirebaseAnalyticsBundle(mContext, "", "SNS_가입_변경")
                        }

                        "redirect_to_main_sign_up_email" -> {
                            makeFirebaseAnalyticsBundle(mContext, "", "이메일_가입_완료")
                        }
                    }
                }
            }

            // The write bottom sheet is built before `initClickListener` and `initObserver`, which
            // both touch `bottomSheetBinding`; the lateinit field would throw if this order were
            // reversed.
            bottomSheetBehavior = BottomSheetDialog(this)
            bottomSheetBinding = BottomSheetWriteBinding.inflate(layoutInflater)
            bottomSheetBehavior?.setContentView(bottomSheetBinding.root)

            // The photo album entry stays hidden until the profile observer sees `photoEnable ==
            // true`.
            bottomSheetBinding.bottomSheetPhotoAlbum?.visibility = View.GONE

            // Requests the profile; its observer stores the user id and nickname and can start the
            // access-history check.
            getUserRole()

            redirectSnsChange()

            println(
                "main setup userId is ${MyApplication.prefs.userId}, provider is ${MyApplication.prefs.provider}"
            )

            // Registers the FCM push token with the server when it is new or has changed.
            setFirebase()

            checkPermission()
            // Placed before `initBottomNavigation`, so selecting the home item here happens before
            // the selection listener of this activity is registered.
            loadFragmentLayout()
            initBottomNavigation()
            initClickListener()
            initObserver()
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Wires the header buttons and the bottom sheet entries; each post-type entry hides the sheet,
     * clears the writing flag and selects home before starting its posting screen.
     */
    private fun initClickListener() {
        // Cancelling the sheet by tapping outside or pressing back selects home, so the navigation
        // does not stay on the write item.
        bottomSheetBehavior?.setOnCancelListener {
            viewDataBinding.curvedBottomNavigationView.selectedItemId = R.id.homeFragment
        }
        viewDataBinding.btWritePost.setOnClickListener {
            viewDataBinding.curvedBottomNavigationView.selectedItemId = R.id.writeFragment
        }
        // Opens search scoped to the home pager's current page. Example: page 3 gives `clinic` and
        // page 8 gives `free`; pages 0 and 1 send no type, and page 9 or above sends an empty
        // type.
        viewDataBinding.mainInput.setOnClickListener {
            val isSelected: Boolean
            val postType = when {
                homeFragment.getCurrentItemPosition() <= 1 -> {
                    isSelected = false
                    ""
                }
                else -> {
                    isSelected = true
                    when (homeFragment.getCurrentItemPosition()) {
                        2 -> "question"
                        3 -> "clinic"
                        4 -> "magazine"
                        5 -> "photo"
                        6 -> "television"
                        7 -> "boast"
                        8 -> "free"
                        else -> { "" }
                    }
                }
            }
            val intent = Intent(this, SearchActivity::class.java).apply {
                putExtra("word", "")
                if (isSelected) {
                    putExtra("search_post_type", postType)
                }
            }
            startActivity(intent)
        }
        viewDataBinding.mypageIcon.setOnClickListener {
            startActivity(Intent(this, MypageActivity::class.java))
        }

        // Despite the view's name, this icon opens the notification list.
        viewDataBinding.shopIcon.setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java))
        }

        bottomSheetBinding.bottomSheetQuestions.setOnClickListener {
            makeFirebaseAnalyticsBundle(mContext,"", "식물이름_질문하기_글쓰기_버튼_선택")
            bottomSheetBehavior?.hide()
            mMainViewModel.setWriting(false)
            viewDataBinding.curvedBottomNavigationView.selectedItemId = R.id.homeFragment
            val intent = Intent(this, PostActivity::class.java)
            intent.putExtra("post_type", "question")
            startActivity(intent)
        }
        bottomSheetBinding.bottomSheetClinic.setOnClickListener {
            makeFirebaseAnalyticsBundle(mContext, "", "식물클리닉_글쓰기_버튼_선택")
            bottomSheetBehavior?.hide()
            mMainViewModel.setWriting(false)
            viewDataBinding.curvedBottomNavigationView.selectedItemId = R.id.homeFragment
            val intent = Intent(this, PostActivity::class.java)
            intent.putExtra("post_type", "clinic")
            startActivity(intent)
        }
        bottomSheetBinding.bottomSheetGarden.setOnClickListener {
            makeFirebaseAnalyticsBundle(mContext, "", "자랑하기_글쓰기_버튼_선택")
            bottomSheetBehavior?.hide()
            mMainViewModel.setWriting(false)
            viewDataBinding.curvedBottomNavigationView.selectedItemId = R.id.homeFragment
            val intent = Intent(this, BragPostActivity::class.java)
            intent.putExtra("post_type", "boast")
            startActivity(intent)
        }
        bottomSheetBinding.bottomSheetStory.setOnClickListener {
            makeFirebaseAnalyticsBundle(mContext, "", "자유수다_글쓰기_버튼_선택")
            bottomSheetBehavior?.hide()
            mMainViewModel.setWriting(false)
            viewDataBinding.curvedBottomNavigationView.selectedItemId = R.id.homeFragment
            val intent = Intent(this, BragPostActivity::class.java)
            intent.putExtra("post_type", "free")
            startActivity(intent)
        }
        // Does not start a screen directly: it requests the user's albums, and the
        // `getPhotoAlbums` observer opens the album picker.
        bottomSheetBinding.bottomSheetPhotoAlbum.setOnClickListener {
            makeFirebaseAnalyticsBundle(mContext, "", "포토_글쓰기_버튼_선택")
            mMainViewModel.requestPhotoAlbums(MyApplication.prefs.userId)
        }
    }

    /**
     * Reacts to bottom navigation selections and always returns true, so the selected item
     * changes. `oldItemTemp` is filled from `oldItemId` first, which lets each branch see the
     * previous tab.
     */
    private fun initBottomNavigation() {
        viewDataBinding.curvedBottomNavigationView.setOnNavigationItemSelectedListener { item ->
            oldItemTemp = oldItemId
            oldItemId = item.itemId
            when (item.itemId) {
                R.id.homeFragment -> {
                    setStatusBarWhite()
                    // Coming to home from any other tab restarts this activity with no animation
                    // instead of toggling container visibility, carrying `redirec2MainType`
                    // forward. Example: from shop, `oldItemTemp` is shop, so the activity finishes
                    // and a fresh one starts with home showing.
                    if (oldItemTemp != R.id.homeFragment) {
                        finish()
                        overridePendingTransition(0, 0)
                        val mIntent = Intent(this, MainActivity::class.java)
                        mIntent.putExtra("redirect_to_main_type", redirec2MainType)
                        startActivity(mIntent)
                        overridePendingTransition(0, 0)
                    }
                    // After closing the write sheet the pager keeps its current page; from any
                    // other previous tab the home pager goes back to its first page.
                    if (oldItemTemp != R.id.writeFragment)
                    homeFragment.moveFirstPage()
                }
                // The shop tab drops the top bar margins and hides the top bar, goes full screen,
                // hides the home container and fades in the shop container, then reloads the
                // shop's start page.
                R.id.shopFragment -> {
                    val params =
                        viewDataBinding.clMainTop?.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0, 0, 0, 0)
                    viewDataBinding.clMainTop.layoutParams = params
                    setStatusBarPrimary()
                    viewDataBinding.clMainTop.visibility = View.GONE
                    setFullScreen()
                    viewDataBinding.navHostfragment.visibility = View.INVISIBLE
                    setVisible(viewDataBinding.navHostfragment2)
                    shopFragment.reloadHome()
                }
                // The write tab does not change containers; it shows the bottom sheet over the
                // current screen and marks writing, which changes how back presses are handled.
                R.id.writeFragment -> {
                    mMainViewModel.setWriting(true)
                    viewDataBinding.clMainTop.visibility = View.VISIBLE
                    bottomSheetBehavior?.show()
                    makeFirebaseAnalyticsBundle(mContext, "", "글쓰기_화면")
                }
            }
            true
        }
    }

    /**
     * Hides the status and navigation bars. On API 30 and above the insets controller hides them
     * and lets a swipe show them for a while; below that, legacy immersive flags are set, and a
     * visibility listener sets them again whenever the fullscreen flag is cleared.
     */
    private fun setFullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val controller = window.insetsController
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            val decorView: View = window.decorView
            decorView.setOnSystemUiVisibilityChangeListener {
                if ((it and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }
        }
    }

    /**
     * Compares the current FCM token with the one stored in prefs. Example: nothing stored, so the
     * token is sent; stored token equals the current one, so nothing is sent; they differ, so the
     * new token is sent. A failed fetch only logs.
     */
    private fun setFirebase() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("FCMData", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }
            val token = task.result
            val initToken = MyApplication.prefs.pushToken

            println("FCMData " + token + " " + MyApplication.prefs.deviceId + " ")
            if (token != null) {
                if (initToken.isNotEmpty()) {
                    if (token != initToken) {
                        updatePushToken(token)
                    }
                } else {
                    updatePushToken(token)
                }
            }
        }
    }

    /**
     * Home goes into `navHostfragment` and shop into `navHostfragment2`; both stay attached, and
     * later code switches them by visibility.
     */
    private fun loadFragmentLayout() {
        loadFragment(homeFragment)
        loadFragment2(shopFragment)
        viewDataBinding.curvedBottomNavigationView.selectedItemId = R.id.homeFragment
        oldItemId = R.id.homeFragment
    }

    /**
     * Connects each ViewModel LiveData to its handler; the popup-chain handlers request the next
     * step, so the observers must exist before `onResume` starts the chain.
     */
    private fun initObserver() {
        mMainViewModel.getMyProfile().observe(this) {
        }
        try {
            // Saves the profile id and nickname to prefs; a non-null nickname also triggers the
            // access-history request that checks for dormancy. Photo permission reveals the album
            // entry in the write sheet.
            mMainViewModel.getMyProfile().observe(this) {
                MyApplication.prefs.userId = it.id
                if (it.nickname != null) {
                    MyApplication.prefs.nickname = it.nickname
                    mMainViewModel.requestUserAccessHistories()
                }
                if (it.photoEnable == true) {
                    isExpert = true
                    bottomSheetBinding.bottomSheetPhotoAlbum.visibility = View.VISIBLE
                }
            }
            mMainViewModel.userAccessHistories.observe(this) {
                processUserAccessHistoryResult(it)
            }
            mMainViewModel.getIsWriting().observe(this) {
                isWriting = it
            }
            mMainViewModel.getNotiSettingInfo().observe(this) {
                processNoticeSettingInfo(it)
            }
            mMainViewModel.getNotiSettingInfoResult().observe(this) {
                processNoticeSettingResult(it)
            }
            mMainViewModel.getPopupNotices().observe(this) {
                processPopupNotice(it)
            }
            mMainViewModel.getPopupEvents().observe(this) {
                processPopupEvent(it)
            }
            mMainViewModel.getRedirectUrl().observe(this) {
                showEvent(it)
            }
            // Each album list result opens a new picker dialog; adding an album later updates the
            // shared adapter instead of reopening it.
            mMainViewModel.getPhotoAlbums().observe(this) {
                showPhotoAlbumListDialog(it)
            }
            // A created album is appended to the open picker as checked, then the keyboard is
            // hidden and the create dialog closed.
            mMainViewModel.getNewPhotoAlbum().observe(this) {
                addNewAlbum(it.id, it.name)
                newPhotoAlbumDialog?.currentFocus?.let { KeyboardUtils.hideKeyboard(it) }
                closeAddNewPhotoAlbumDialog()
            }
            mMainViewModel.errorLiveData.observe(this) {
                showToast(it)
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    private fun getUserRole() {
        mMainViewModel.loadMyProfile()
    }

    /**
     * A null dormant descriptor opens the dormant dialog; otherwise the access history is
     * requested so the time gap can be checked.
     */
    private fun processUserAccessHistoryInfo(result: NotiSettingEntity) {
        if (result.dormantDescriptor == null) {
            redirectDormantDisableProcess()
        } else {
            mMainViewModel.requestUserAccessHistories()
        }
    }

    /**
     * Compares the timestamps of the first two history entries. A gap of at least 31536000 seconds
     * (365 × 86,400) replaces any open dormant dialog with a new one. Example: entries 400 days
     * apart give 34,560,000 seconds, so the dialog opens. With only one entry, index 1 throws and
     * the catch skips the check.
     */
    private fun processUserAccessHistoryResult(result: UserAccessHistoryResponse) {
        when (result.resultCode) {
            1000 -> {
                if (result.resultData != null && result.resultData.isNotEmpty()) {
                    try {
                        val timeA = result.resultData?.get(0)!!.createAt!!.time
                        val timeB = result.resultData!![1].createAt!!.time
                        val diffSec = (timeA - timeB) / 1000
                        if (diffSec >= 31536000) {
                            if (dormantDialog != null) {
                                dormantDialog?.dismiss()
                                dormantDialog = null
                            }
                            showDormantDisableDialog(MyApplication.prefs.nickname)
                        }
                        println("Time Diff : $diffSec")
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                showToast(result.resultMsg)
            }
        }
    }

    /**
     * First step of the popup chain: when no marketing consent is stored, the consent flow decides
     * whether to ask; otherwise the chain goes on to popup notices.
     */
    private fun processNoticeSettingInfo(result: NotiSettingEntity) {
        if (result.adNotiAgreement == null) {
            redirectAgreeReceiveMarketingInformation()
        } else {
            mMainViewModel.requestPopupNotices()
        }
    }

    /**
     * Result of saving the consent choice: a success closes the consent dialog and shows the
     * confirmation with the saved value; other result codes only show the server message, so the
     * chain stops here.
     */
    private fun processNoticeSettingResult(result: NotiSettingResponse) {
        when (result.resultCode) {
            1000 -> {
                if (marketingDialog != null) {
                    marketingDialog?.dismiss()
                    marketingDialog = null
                }
                showAgreeDialog(result.resultData?.adNotiAgreement)
            }
            else -> {
                showToast(result.resultMsg)
            }
        }
    }

    /**
     * An empty or missing notice list, or a failed response, moves straight on to popup events;
     * otherwise the notice dialog logic decides, and it asks for events itself when it shows
     * nothing or after its button is pressed.
     */
    private fun processPopupNotice(result: PopupNotificationResponse) {
        when (result.resultCode) {
            1000 -> {
                if (result.resultData == null || result.resultData.firstOrNull() == null) {
                    mMainViewModel.requestPopupEvents()
                } else {
                    showNoticeDialog(result.resultData)
                }
            }
            else -> {
                showToast(result.resultMsg)
                mMainViewModel.requestPopupEvents()
            }
        }
    }

    /**
     * Last step of the chain: events are shown when present, and no further request follows.
     */
    private fun processPopupEvent(result: PopupNotificationResponse) {
        when (result.resultCode) {
            1000 -> {
                if (result.resultData == null || result.resultData.firstOrNull() == null) {
                } else {
                    showEventDialog(result.resultData)
                }
            }
            else -> {
                showToast(result.resultMsg)
            }
        }
    }

    override fun onStart() {
        mStartTime = SystemClock.uptimeMillis()
        println(
            "elapsed time finish onStart " + (mStartTime - mInitTime) + " ms"
        )
        super.onStart()
    }

    /**
     * Reloads the profile when no user id is stored. Both branches of the phone-provider check
     * call `initViewModel`; the first also clears the `isProviderPhone` flag.
     */
    override fun onResume() {
        if (MyApplication.prefs.userId == -1) mMainViewModel.loadMyProfile()

        if (MyApplication.prefs.provider == "phone" && MyApplication.prefs.isProviderPhone) {
            MyApplication.prefs.isProviderPhone = false
            initViewModel()
        } else {
            initViewModel()
        }

        // Runs on every resume, so a pending deep link saved in prefs is handled as soon as the
        // activity is visible.
        handleDeepLink()

        // Shows the new-notification icon whenever the stored unread count is above zero, matching
        // the decrement made when a push is opened.
        if (MyApplication.prefs.notiCount > 0) {
            viewDataBinding.newIcon.visibility = View.VISIBLE
        } else {
            viewDataBinding.newIcon.visibility = View.INVISIBLE
        }

        // A one-shot prefs flag: it is cleared before opening the shop coupon page so the next
        // resume does not open it again.
        if (MyApplication.prefs.isMoveToShop) {
            MyApplication.prefs.isMoveToShop = false
            redirectShopWebView("coupon")
        }

        // Opens the write sheet 1000 ms after resume when the activity was started for writing.
        // `oldItemId` is forced to home so back handling and the close logic treat home as the tab
        // underneath, and the type is cleared so this runs once.
        if (redirec2MainType == "redirect_to_main_write") {
            Handler(Looper.getMainLooper()).postDelayed({
                println("Test redirec2MainType == Constants.REDIRECT_TO_MAIN_TYPE_SHOP_WRITE initBottomNavigation ")
                viewDataBinding.curvedBottomNavigationView.selectedItemId = R.id.writeFragment
                oldItemId = R.id.homeFragment
                mMainViewModel.setWriting(true)
                viewDataBinding.clMainTop.visibility = View.VISIBLE
                redirec2MainType = ""
                bottomSheetBehavior?.show()
                makeFirebaseAnalyticsBundle(mContext, "", "글쓰기_화면")
            }, delayTime)
        }
        super.onResume()
    }

    /**
     * Stores the device id and token in prefs before sending them, so the next `setFirebase`
     * compares against this token whatever the request's outcome.
     */
    private fun updatePushToken(token: String) {
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        MyApplication.prefs.deviceId = deviceId
        MyApplication.prefs.pushToken = token
        println("updatePushToken $token $deviceId")
        val fcmRequest = FcmEntity(
            deviceId = deviceId, osType = "android", token = token
        )
        mMainViewModel.requestAddPushToken(fcmRequest)
    }

    private fun setAccessToken(token: String) {
        mMainViewModel.setAccessToken(token)
    }

    private fun redirectFcmToWebLink(url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    /**
     * `type` carries the post id. Marks the notification read and lowers the unread count, never
     * below zero: with a count of 0 the new value -1 is not stored. Profile, photo and shop pushes
     * return early to their own screens; the remaining types pick the detail screen.
     */
    private fun redirectFcmDataToDetail(
        type: String, postingType: String, notiId: String, resourceType: String, resourceId: String
    ) {
        makeFirebaseAnalyticsBundle(mContext, "", "푸쉬알림_선택")
        mMainViewModel.readByIdNotification(notiId)
        val count = MyApplication.prefs.notiCount - 1
        if (count >= 0) {
            MyApplication.prefs.notiCount = count
        }
        // The flag sent as `fcmToDetail` is true only for `comment` and `reply` resources;
        // `likeposting` and any other type give false.
        var isLikePosting = false

        // pushType 이 likeposting: 글 detail, comment: detail, reply: detail
        if (resourceType == "likeposting") {
            isLikePosting = false
        } else if (resourceType == "comment" || resourceType == "reply") {
            isLikePosting = true
        }

        when (postingType) {
            "profile" -> {
                // `toInt` throws on a non-numeric id; both callers wrap routing in a try, so the
                // push is then dropped without navigation.
                val odId = resourceId.toInt()
                redirectBadgeActivity(odId)
                return
            }
            "photo" -> {
                val id = type.toInt()
                redirectPhotoAlbumDetail(id)
                return
            }

            "shop" -> {
                redirectShopDetailActivity(type, resourceId)
                return
            }

            "boast" -> redirectActivity(
                type, postingType, true, isLikePosting
            )

            "free" -> redirectActivity(
                type, postingType, true, isLikePosting
            )

            "television" -> redirectActivity(
                type, postingType, true, isLikePosting
            )

            "magazine" -> redirectActivity(
                type, postingType, true, isLikePosting
            )

            else -> redirectActivity(
                type, postingType, false, isLikePosting
            )
        }

    }

    /**
     * `type` selects the screen: true opens the magazine/brag detail and false the general detail,
     * both with the same extras.
     */
    private fun redirectActivity(
        id: String?, postingType: String?, type: Boolean, isLikePosting: Boolean
    ) {
        if (type) {
            val intent = Intent(this, DetailMagazineBragActivity::class.java)
            intent.putExtra("post_type", postingType)
            intent.putExtra("id", id)
            intent.putExtra("fcmToDetail", isLikePosting)
            startActivity(intent)
        } else if (!type) {
            val intent = Intent(this, DetailActivity::class.java)
            intent.putExtra("post_type", postingType)
            intent.putExtra("id", id)
            intent.putExtra("fcmToDetail", isLikePosting)
            startActivity(intent)
        }
    }

    /**
     * The resource id is passed as the badge to highlight on the badge screen.
     */
    private fun redirectBadgeActivity(resourceId: Int) {
        val intent = Intent(this, BadgeActivity::class.java)
        intent.putExtra("post_type", "badge")
        intent.putExtra("new_badge", resourceId)
        startActivity(intent)
    }

    /**
     * Requests storage, camera, location and notification permissions together; the result is
     * ignored, so the app continues whether or not they are granted.
     */
    private fun checkPermission() {
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS
        ).subscribe { _: Boolean -> }
    }

    /**
     * Reads a dynamic link from the launching intent, falling back to a link stored in prefs,
     * which is cleared once read so it is handled only once. Handlers are tried in order search,
     * post screen, web; the first that accepts the link stops the rest.
     */
    private fun handleDeepLink() {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent).addOnSuccessListener { data ->
            val deepLink: Uri?
            if (data == null) {
                println("handleDeepLink no have dynamic link")
                if (MyApplication.prefs.deepLink.isEmpty()) {
                    return@addOnSuccessListener
                } else {
                    deepLink = Uri.parse(MyApplication.prefs.deepLink)
                    MyApplication.prefs.deepLink = ""
                }
            } else {
                deepLink = data.link
            }
            println("handleDeepLink $deepLink")
            try {
                // The last path segment serves as a post id or search word. Example: a link ending
                // in segment 123 with `postingType=clinic` opens the general detail screen for id
                // "123"; with no `postingType` and no `resourceType`, "123" becomes a search word.
                val postId = deepLink!!.lastPathSegment!!
                val postType = deepLink.getQueryParameter("postingType")
                val resourceType = deepLink.getQueryParameter("resourceType")
                val resourceId = deepLink.getQueryParameter("resourceId")
                println("handleDeepLink parse postId = $postId, postType is $postType")
                if (deepLinkToSearch(postType, resourceType, postId)) {
                    return@addOnSuccessListener
                }
                if (deepLinkToActivity(postType, postId)) {
                    return@addOnSuccessListener
                }
                if (deepLinkToWeb(resourceType, resourceId)) {
                    return@addOnSuccessListener
                }
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
                Timber.e(e.localizedMessage)
            }
        }.addOnFailureListener {
            println("handleDeepLink fail")
            println("main handleDeepLink fail ${it.message}")
        }
    }

    /**
     * Returns true when the posting type has a screen here, false for any other type so the web
     * handler can try; `photoalbum` reads the path segment as a user key and throws if it is not
     * numeric.
     */
    private fun deepLinkToActivity(postType: String?, postId: String?): Boolean {
        var isActivity = true
        when (postType) {
            "clinic" -> redirectDetailActivity(postId, postType)
            "guidebook" -> redirectDetailGuideActivity(postId, postType)
            "question" -> redirectDetailActivity(postId, postType)
            "boast" -> redirectDetailMagazineBragActivity(postId, postType)
            "free" -> redirectDetailMagazineBragActivity(postId, postType)
            "television" -> redirectDetailMagazineBragActivity(postId, postType)
            "magazine" -> redirectDetailMagazineBragActivity(postId, postType)
            "photoalbum" -> redirectPhotoAlbumActivity(postId!!.toInt())
            else -> {
                isActivity = false
            }
        }
        return isActivity
    }

    /**
     * Claims the link when both query parameters are missing, even when the search is not opened
     * because the user is logged out.
     */
    private fun deepLinkToSearch(postType: String?, resourceType: String?, postId: String?): Boolean {
        var isSearch = false
        if (postType == null && resourceType == null) {
            isSearch = true
            redirectSearchActivity(postId)
        }
        return isSearch
    }

    /**
     * Needs both parameters with `resourceType == "web"`; the ViewModel resolves the resource id
     * to a URL, and the `getRedirectUrl` observer opens it in the web view.
     */
    private fun deepLinkToWeb(resourceType: String?, resourceId: String?): Boolean {
        var isWeb = false
        if (resourceType != null && resourceId != null && resourceType == "web") {
            isWeb = true
            mMainViewModel.requestRedirectUrl(resourceId, "web")
        }
        return isWeb
    }

    /**
     * Both loaders replace whatever fragment their container holds; a null fragment commits
     * nothing and returns false.
     */
    private fun loadFragment(fragment: Fragment?): Boolean {
        if (fragment != null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.navHostfragment, fragment
            ).commit()
            return true
        }
        return false
    }

    private fun loadFragment2(fragment: Fragment?): Boolean {
        if (fragment != null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.navHostfragment2, fragment
            ).commit()
            return true
        }
        return false
    }

    /**
     * Pattern used for all stored popup and SNS dates, so they can be split on `/` or parsed back
     * with the same format.
     */
    private val datePattern: String = "yyyy/MM/dd"
    /**
     * Only for phone sign-ins: with no stored change date, or when today is on or after the stored
     * date, the welcome screen opens in SNS mode. The strings are split into year, month and day
     * and built into calendars the same way on both sides, so the comparison is by day; a date
     * that does not split into three numbers throws and is caught below.
     */
    private fun redirectSnsChange() {
        try {
            val sdf = SimpleDateFormat(datePattern)
            val currentTime = sdf.format(Date())
            val isSnsChangeDate = MyApplication.prefs.snsChangeDate
            if (MyApplication.prefs.provider == "phone") {
                when {
                    isSnsChangeDate.isEmpty() -> {
                        val intent = Intent(this, WelcomeActivity::class.java)
                        intent.putExtra("is_sns", true)
                        startActivity(intent)
                    }
                    else -> {
                        val token1 = currentTime.split("/")
                        val token2 = isSnsChangeDate.split("/")
                        val ins1 = GregorianCalendar(
                            token1[0].toInt(), token1[1].toInt(), token1[2].toInt()
                        )
                        val ins2 = GregorianCalendar(
                            token2[0].toInt(), token2[1].toInt(), token2[2].toInt()
                        )
                        when {
                            ins1.timeInMillis >= ins2.timeInMillis -> {
                                val intent =
                                    Intent(this, WelcomeActivity::class.java)
                                intent.putExtra(
                                    "is_sns", true
                                )
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    private fun redirectDetailMagazineBragActivity(id: String?, postType: String?) {
        val intent = Intent(this, DetailMagazineBragActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("post_type", postType)
        startActivity(intent)
    }

    private fun redirectDetailActivity(id: String?, postType: String?) {
        val intent = Intent(this, DetailActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("post_type", postType)
        startActivity(intent)
    }

    private fun redirectDetailGuideActivity(id: String?, postType: String?) {
        val intent = Intent(this, DetailGuideActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("post_type", postType)
        startActivity(intent)
    }

    /**
     * Logged-out users get no search screen; for logged-in users the token is refreshed and any
     * pending stored link is cleared before opening it.
     */
    private fun redirectSearchActivity(word: String?) {
        if (MyApplication.prefs.isLogin) {
            setAccessToken(MyApplication.prefs.accessToken)
            MyApplication.prefs.deepLink = ""
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("word", word)
            startActivity(intent)
        }
    }

    /**
     * Called from the shop fragment to send the user back to the home tab.
     */
    override fun directShopToHomeFragment() {
        viewDataBinding.curvedBottomNavigationView.selectedItemId = R.id.homeFragment
    }

    /**
     * Closes the write sheet and returns to home; also used by back handling while writing.
     */
    override fun onStopWriting() {
        bottomSheetBehavior?.hide()
        mMainViewModel.setWriting(false)
        viewDataBinding.curvedBottomNavigationView.selectedItemId = R.id.homeFragment
    }

    /**
     * Converts dp to whole pixels with the screen density, truncating: 8 dp at density 2.0 gives
     * 16, and 10.5 dp at density 1.5 gives 15.
     */
    private fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)

    private fun Context.dpToPx(dp: Float): Int =
        TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
            .toInt()

    /**
     * Fades the container in over 100 ms; the transition is started on the container itself, so
     * only changes within it are animated.
     */
    private fun setVisible(resource: ViewGroup) {
        val transition: Transition = Fade()
        transition.duration = 100
        transition.addTarget(resource)

        TransitionManager.beginDelayedTransition(resource, transition)
        resource.visibility = View.VISIBLE
    }

    /**
     * Clears login state, tokens, popup-notice memory and the shop redirect flag, then leaves for
     * the welcome screen. Popup event date and id are not cleared here.
     */
    override fun onLogout() {
        val toastMsg = "로그인이 필요합니다."
        showToast(toastMsg)
        MyApplication.prefs.isLogin = false
        MyApplication.prefs.snsChangeDate = ""
        MyApplication.prefs.questionSwitchStatus = false
        MyApplication.prefs.clinicSwitchStatus = false
        MyApplication.prefs.accessToken = ""
        MyApplication.prefs.refreshToken = ""
        MyApplication.prefs.accessToken_expireAt = ""
        MyApplication.prefs.refreshToken_expireAt = ""
        MyApplication.prefs.pushToken = ""
        MyApplication.prefs.popupNoticeDate = ""
        MyApplication.prefs.popupNoticeId = 0
        MyApplication.prefs.isMoveToShop = false
        redirectWelcomeActivity()
    }

    /**
     * Finishes this activity before starting the welcome screen, so back from there does not
     * return to the main screen.
     */
    private fun redirectWelcomeActivity() {
        finish()
        startActivity(Intent(this, WelcomeActivity::class.java))
    }

    /**
     * While the write sheet is open, back only closes it. On home, pages 1 to 10 of the pager
     * return to the first page; on page 0 the double-press exit applies. The shop tab delegates to
     * the shop fragment, and the write tab returns to home.
     */
    override fun onBackPressed() {
        if (isWriting) {
            onStopWriting()
        } else {
            when (oldItemId) {
                R.id.homeFragment -> {
                    println("current position " + homeFragment.getCurrentItemPosition())
                    if (homeFragment.getCurrentItemPosition() in 1..10) {
                        homeFragment.moveFirstPage()
                    } else {
                        // Example: first press sets the flag and posts the 2000 ms reset; a second
                        // press within that window schedules the app to exit after 500 ms. After
                        // the reset runs, the next press starts over.
                        if (doubleBackToExitPressedOnce) {
                            MyApplication.prefs.questionSwitchStatus = false
                            MyApplication.prefs.clinicSwitchStatus = false
                            val handler = Handler(Looper.getMainLooper())

                            handler.postDelayed({
                                finishAffinity()
                                System.runFinalization()
                                exitProcess(0)
                            }, 500)
                        }
                        doubleBackToExitPressedOnce = true
                        showToast("한번 더 누르면 앱을 종료합니다.")
                        detector.postDelayed(backpressed, 2000)
                    }
                }

                R.id.shopFragment -> {
                    shopFragment.onBackButtonPress()
                }

                R.id.writeFragment -> {
                    viewDataBinding.curvedBottomNavigationView.selectedItemId = R.id.homeFragment
                }
            }
        }
    }

    /**
     * On APIs above 30 only the light-status-bar appearance is set; on 30 and below the flag
     * assignment replaces every other visibility flag, including the immersive ones set by
     * `setFullScreen`. The bar is then painted white.
     */
    private fun setStatusBarWhite() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            val windowInsetsController =
                window.decorView.windowInsetsController
            windowInsetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.statusBarColor = ContextCompat.getColor(mContext, R.color.colorWhite)
    }


    /**
     * Shows the system bars again: through the insets controller above API 30, or by clearing all
     * visibility flags on 30 and below, then paints the status bar with the accent color.
     */
    private fun setStatusBarPrimary() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.show(WindowInsets.Type.systemBars())
        } else {
            window.decorView.systemUiVisibility = 0
        }
        window.statusBarColor = ContextCompat.getColor(mContext, R.color.colorAccent)
    }

    /**
     * Invoked through the registered notification receiver; it only reveals the new-notification
     * icon and does not change the stored count.
     */
    override fun broadCastNoti() {
        try {
            viewDataBinding.newIcon.visibility = View.VISIBLE
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            println("BROADCAST $e")
        }
    }

    /**
     * `type` carries the shop item reference from the push, sent as `shop_detail` with the detail
     * page type.
     */
    private fun redirectShopDetailActivity(type: String?, resourceId: String?) {
        val intent = Intent(this, ShopActivity::class.java)
        intent.putExtra("shop_url_type", "detail")
        intent.putExtra("shop_detail", type)
        intent.putExtra("redirect_resource_id", resourceId)
        startActivity(intent)
    }

    /**
     * Kept so `processNoticeSettingResult` can dismiss the consent dialog once the choice is
     * saved.
     */
    private var marketingDialog: AlertDialog? = null
    /**
     * True when at least 2 × 30 days (5,184,000,000 ms) have passed since the stored timestamp.
     * Example: a timestamp stamped 61 days ago qualifies; one stamped 59 days ago does not.
     */
    private fun isMarketingAgreementPopupCanShow(): Boolean =
        MyApplication.prefs.lastAgreementPopupTimestamp.let {
            val currentTimestamp = Calendar.getInstance().timeInMillis
            currentTimestamp - it >= 2L * 30 * 24 * 60 * 60 * 1000 // 2달 이후에
        }

    private fun redirectAgreeReceiveMarketingInformation() {
        // On the first check the current time is stamped, so the difference is about zero and the
        // popup waits the full two months before it can appear. When the popup is not shown, this
        // path requests popup notices directly, so the chain continues.
        if (MyApplication.prefs.lastAgreementPopupTimestamp == 0L) {
            MyApplication.prefs.lastAgreementPopupTimestamp = Calendar.getInstance().timeInMillis
        }

        if (isMarketingAgreementPopupCanShow()) {
            showMarketingArgeePopupDialog()
        } else {
            mMainViewModel.requestPopupNotices()
        }
    }

    /**
     * The flag makes this start the popup chain only once per activity instance, even though it is
     * called on every resume.
     */
    private fun initViewModel() {
        val vm = mMainViewModel
        if (!isOpenPopupNotice) {
            isOpenPopupNotice = true
            vm.requestNotificationSetting()
        }
    }

    /**
     * Field read and cleared by the access-history handler before it opens a new dormant dialog.
     */
    private var dormantDialog: AlertDialog? = null
    private fun redirectDormantDisableProcess() {
        showDormantDisableDialog(MyApplication.prefs.nickname)
    }

    /**
     * The consent dialog cannot be dismissed by outside touches or back; it closes only after one
     * of its two choices is saved and the result handler dismisses it.
     */
    private fun showMarketingArgeePopupDialog() = try {
        marketingDialog = AlertDialog.Builder(this).create()
        val dialogBinding = MarketingAgreePopupDialogBinding.inflate(layoutInflater)
        dialogBinding.layoutMarketingAgreeAgree.setOnClickListener {
            requestAdNotiAgreement(agree = true)
        }
        dialogBinding.layoutMarketingAgreeIgnore.setOnClickListener {
            requestAdNotiAgreement(agree = false)
        }
        marketingDialog?.setCanceledOnTouchOutside(false)
        marketingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        marketingDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        marketingDialog?.setView(dialogBinding.root)
        marketingDialog?.setCancelable(false)
        marketingDialog?.show()
    } catch (e: Exception) {
        ThrowStack().throwStackLog(e.stackTrace)
    }

    /**
     * Sends the consent choice; the response comes back through `getNotiSettingInfoResult`, which
     * continues the chain.
     */
    private fun requestAdNotiAgreement(agree: Boolean) = try {
        val notificationSettingRequest = NotiSetting2(agree)
        mMainViewModel.requestNotificationSetting2(notificationSettingRequest)
    } catch (e: Exception) {
        ThrowStack().throwStackLog(e.stackTrace)
        println(e.message.toString())
    }

    /**
     * A null value skips the confirmation and continues to popup notices; otherwise the
     * confirmation states whether the user agreed, with today's date, and its button continues the
     * chain.
     */
    private fun showAgreeDialog(isAgree: Boolean?) {
        try {
            if (isAgree != null) {
                val dialog = AlertDialog.Builder(this).create()
                val inflater =
                    this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogLayout = AgreeDialogBinding.inflate(layoutInflater)
                dialogLayout.layoutAgreePopupSubmit.setOnClickListener {
                    dialog.dismiss()
                    mMainViewModel.requestPopupNotices()
                }
                dialogLayout.agreeDialogContent.text =
                    if (isAgree) getString(R.string.agree_popup_agree)
                    else getString(R.string.agree_popup_disagree)
                val cal = Calendar.getInstance().apply { time = Date() }
                dialogLayout.agreeDialogContentDate.text = "(${
                    SimpleDateFormat(
                        "yyyy년 MM월 dd일", Locale.getDefault()
                    ).format(cal.getTime())
                })"
                dialog.setCanceledOnTouchOutside(false)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog.setView(dialogLayout.root)
                dialog.setCancelable(false)
                dialog.show()
            } else {
                mMainViewModel.requestPopupNotices()
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Uses the last entry flagged as popup. It is shown when no date is stored or the stored id
     * differs; for the same notice it is shown again only when its interval is positive and today
     * has reached the stored date. Every case that shows nothing, and any exception, moves on to
     * popup events.
     */
    private fun showNoticeDialog(resultData: ArrayList<PopupNotificationEntity>?) {
        try {
            resultData?.filter { it.popup == true }?.let { list ->
                if (list.isNotEmpty()) {
                    val showItem = list[list.size - 1]
                    val popupNoticeDate = MyApplication.prefs.popupNoticeDate
                    val popupNoticeId = MyApplication.prefs.popupNoticeId
                    if (popupNoticeDate.isNullOrEmpty() || popupNoticeId != showItem.id) {
                        showNoticeDialog(showItem)
                    } else {
                        if (showItem.interval > 0) {
                            val sdf = SimpleDateFormat(datePattern)
                            val currentTime = sdf.format(Date())
                            val cal = Calendar.getInstance().apply { time = sdf.parse(currentTime)!! }
                            val cal2 =
                                Calendar.getInstance().apply { time = sdf.parse(popupNoticeDate)!! }
                            when {
                                // Both dates are reduced to day precision through the same
                                // pattern. Example: a notice dismissed with interval 3 stores the
                                // day three days ahead, so it stays hidden until that day arrives.
                                cal.timeInMillis >= cal2.timeInMillis -> {
                                    showNoticeDialog(showItem)
                                }
                                else -> {
                                    mMainViewModel.requestPopupEvents()
                                }
                            }
                        } else {
                            mMainViewModel.requestPopupEvents()
                        }
                    }
                } else {
                    mMainViewModel.requestPopupEvents()
                }
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            mMainViewModel.requestPopupEvents()
        }
    }

    /**
     * The dialog blocks outside touches and back. Cancel dismisses and logs out; the other button
     * dismisses and runs the same back handling as the device back key.
     */
    private fun showDormantDisableDialog(nickname: String?) {
        val dialog = AlertDialog.Builder(this).create()
        val dialogLayout = PopupDormantDisableBinding.inflate(layoutInflater)
        dialogLayout.layoutDormantSubmit.btDormantDisableCancel.setOnClickListener {
            dialog.dismiss()
            onLogout()
        }
        dialogLayout.layoutDormantSubmit.btDormantDisable.setOnClickListener {
            dialog.dismiss()
            onBackPressed()
        }

        if (nickname != null) {
            try {
                dialogLayout.tvDormantDisableEmail.text = nickname
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
            }
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setView(dialogLayout.root)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Shows a notice with HTML content and a start date; its only button dismisses, stores today
     * plus `interval` days with the notice id, and moves the chain on to popup events.
     */
    private fun showNoticeDialog(notice: PopupNotificationEntity) {
        val dialog = AlertDialog.Builder(this).create()
        val dialogLayout = PopupNoticeDialogBinding.inflate(layoutInflater)
        dialogLayout.layoutPopupNoticePopupSubmit.setOnClickListener {
            dialog.dismiss()
            val cal = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_WEEK, notice.interval)
            }
            val sdf = SimpleDateFormat(datePattern, Locale.getDefault())
            val date = sdf.format(cal.time)
            MyApplication.prefs.popupNoticeDate = date
            MyApplication.prefs.popupNoticeId = notice.id
            mMainViewModel.requestPopupEvents()
        }
        dialogLayout.popupNoticeDialogTitle.text = notice.title

        // The start time is read as UTC and formatted in the device's zone, so a start close to
        // midnight UTC can appear as the neighboring day.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        val inputDate = inputFormat.parse(notice.start)
        val cal = Calendar.getInstance().apply { time = inputDate!! }
        val stringDate = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(cal.timeInMillis)
        dialogLayout.popupNoticeDialogDate.text = stringDate
        val settings = dialogLayout.wvPopupNotice.settings
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.javaScriptEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.domStorageEnabled = true
        dialogLayout.wvPopupNotice.clearHistory()
        dialogLayout.wvPopupNotice.clearCache(true)
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        dialogLayout.wvPopupNotice.isVerticalScrollBarEnabled = false
        dialogLayout.wvPopupNotice.isHorizontalScrollBarEnabled = false
        dialogLayout.wvPopupNotice.isScrollContainer = false
        // Returning true for move events consumes drags, so the content does not scroll; taps and
        // other events still reach the page.
        dialogLayout.wvPopupNotice.setOnTouchListener { _, event ->
            event != null && event.action == MotionEvent.ACTION_MOVE
        }
        // The HTML is loaded with no base URL, so relative links in it have nothing to resolve
        // against.
        dialogLayout.wvPopupNotice.loadDataWithBaseURL(null, notice.description, "text/html", "UTF-8", null)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setView(dialogLayout.root)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Same selection as the notice list but with the event date and id in prefs. When the stored
     * id matches and the interval is not positive, or the stored date is still ahead, nothing is
     * shown and nothing more is requested.
     */
    private fun showEventDialog(resultData: ArrayList<PopupNotificationEntity>?) {
        try {
            resultData?.filter { it.popup == true }?.let { list ->
                if (list.isNotEmpty()) {
                    val showItem = list[list.size - 1]
                    val popupNoticeDate = MyApplication.prefs.popupEventDate
                    val popupNoticeId = MyApplication.prefs.popupEventId
                    if (popupNoticeDate.isNullOrEmpty() || popupNoticeId != showItem.id) {
                        showEventDialog(showItem)
                    } else {
                        if (showItem.interval > 0) {
                            val currentTime =
                                SimpleDateFormat(datePattern, Locale.KOREA).format(Date())
                            val cal = Calendar.getInstance()
                                .apply {
                                    time = SimpleDateFormat(datePattern, Locale.KOREA).parse(
                                        currentTime
                                    )!!
                                }
                            val cal2 = Calendar.getInstance().apply {
                                time = SimpleDateFormat(datePattern, Locale.KOREA).parse(
                                    popupNoticeDate
                                )!!
                            }
                            when {
                                cal.timeInMillis >= cal2.timeInMillis -> {
                                    showEventDialog(showItem)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    private fun showEventDialog(event: PopupNotificationEntity) {
        val dialog = AlertDialog.Builder(this).create()
        val dialogLayout = PopupEventDialogBinding.inflate(layoutInflater)
        dialogLayout.tvPopupEventSubmit.setOnClickListener {
            dialog.dismiss()
            getRedirectEventUrl(event.url)
        }
        dialogLayout.tvPopupEventSubmit.setOnClickListener {
            dialog.dismiss()
            getRedirectEventUrl(event.url)
        }
        // Hides the event until tomorrow: the stored date is formatted to day precision, so on the
        // following day the date check passes again.
        dialogLayout.tvPopupEventToday.setOnClickListener {
            dialog.dismiss()
            val cal = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_WEEK, 1)
                clear(Calendar.HOUR)
                clear(Calendar.MINUTE)
                clear(Calendar.SECOND)
                clear(Calendar.MILLISECOND)
            }
            val sdf = SimpleDateFormat(datePattern, Locale.KOREA)
            val date = sdf.format(cal.time)
            MyApplication.prefs.popupEventDate = date
            MyApplication.prefs.popupEventId = event.id
        }
        // Close only dismisses and stores nothing, so the same event can appear on the next pass
        // of the chain.
        dialogLayout.tvPopupEventClose.setOnClickListener {
            dialog.dismiss()
        }
        dialogLayout.popupEventDialogTitle.text = event.title
        dialogLayout.wvPopupEvent.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val settings = dialogLayout.wvPopupEvent.settings
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.javaScriptEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.domStorageEnabled = true
        dialogLayout.wvPopupEvent.clearHistory()
        dialogLayout.wvPopupEvent.clearCache(true)
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        dialogLayout.wvPopupEvent.isVerticalScrollBarEnabled = false
        dialogLayout.wvPopupEvent.isHorizontalScrollBarEnabled = false
        dialogLayout.wvPopupEvent.isScrollContainer = false
        dialogLayout.wvPopupEvent.setOnTouchListener { _, event ->
            event != null && event.action == MotionEvent.ACTION_MOVE
        }
        dialogLayout.wvPopupEvent.loadDataWithBaseURL(null, event.description, "text/html", "UTF-8", null)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setView(dialogLayout.root)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * A null URL does nothing; otherwise the ViewModel resolves it and the `getRedirectUrl`
     * observer opens the result.
     */
    private fun getRedirectEventUrl(eventUrl: String?) {
        eventUrl?.let {
            mMainViewModel.requestRedirectUrl(it, "web")
        }
    }

    /**
     * Started for a result with request code 20020 so `onActivityResult` can switch tabs according
     * to what the web page asks for.
     */
    private fun showEvent(url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", url)
        startActivityForResult(intent, 20020)
    }

    /**
     * For code 20020, the `redirect` extra picks the tab and the matching container, top bar and
     * status bar state. A result intent without extras throws on `!!`.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 20020 && data != null) {
            when (data.extras!!.getString("redirect")) {
                "home" -> {
                    viewDataBinding.curvedBottomNavigationView.selectedItemId = R.id.homeFragment
                    viewDataBinding.clMainTop.visibility = View.VISIBLE
                    viewDataBinding.navHostfragment2.visibility = View.INVISIBLE
                    setStatusBarWhite()
                    setVisible(viewDataBinding.navHostfragment)
                }
                "shop" -> {
                    viewDataBinding.curvedBottomNavigationView.selectedItemId = R.id.shopFragment
                    viewDataBinding.clMainTop.visibility = View.GONE
                    viewDataBinding.navHostfragment.visibility = View.INVISIBLE
                    setStatusBarPrimary()
                    setVisible(viewDataBinding.navHostfragment2)
                }
            }
        }
    }

    /**
     * Opens the shop page of the given type with the my-page flag set; used for the coupon
     * redirect in `onResume`.
     */
    private fun redirectShopWebView(type: String?) {
        val intent = Intent(this, ShopActivity::class.java)
        intent.putExtra("shop_url_type", type)
        intent.putExtra("isMyPage", true)
        startActivity(intent)
    }

    /**
     * Held so the close helper and the delayed close task can dismiss the picker and clear the
     * reference.
     */
    private var photoAlbumDialog: AlertDialog? = null

    /**
     * Builds the album picker from the server list plus a trailing entry with id -2 that opens the
     * create dialog. The single adapter instance registers this activity for clicks; submit sends
     * the checked albums as parcelables to the photo posting screen.
     */
    private fun showPhotoAlbumListDialog(photoAlbumList: ArrayList<PhotoAlbumListEntity>) {
        photoAlbumDialog = AlertDialog.Builder(mContext).create()
        val dialogLayout = PopupPhotoAlbumListBinding.inflate(layoutInflater)
        val newList = arrayListOf<PhotoAlbumListEntity>()
        newList.addAll(photoAlbumList)
        val addNewAlbum = PhotoAlbumListEntity(
            -2,
            getString(R.string.add_new_album),
            null,
            0,
            false
        )
        newList.add(addNewAlbum)
        photoAlbumListAdapter.addItems(newList)
        dialogLayout.popupPhotoAlbumListRecyclerview.apply {
            adapter = photoAlbumListAdapter
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        }
        photoAlbumListAdapter.setOnListItemViewClickListener(this)
        photoAlbumDialog?.setCanceledOnTouchOutside(true)
        photoAlbumDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        photoAlbumDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        photoAlbumDialog?.setView(dialogLayout.root)
        photoAlbumDialog?.setCancelable(true)
        photoAlbumDialog?.show()
        dialogLayout.tvPostPhotoPopupAlbumsSubmit.setOnClickListener {
            val selectedList =
                photoAlbumListAdapter.items.filter { it.isCheck == true }.map {
                    ParcelablePhotoAlbumItem(id = it.id, title = it.title)
                }
            val intent = Intent(mContext, PhotoAlbumPostActivity::class.java)
            intent.putParcelableArrayListExtra("selected_photo_album", ArrayList(selectedList))
            startActivity(intent)
            // The picker and write sheet are closed 1000 ms after the posting screen starts,
            // through `checkClosedPopupThread`.
            detector.postDelayed(checkClosedPopupThread, delayTime)
        }
        dialogLayout.ibPopupPhotoAlbumClose.setOnClickListener {
            closedPhotoAlbumListDialog()
        }
    }

    /**
     * Lazy and shared across every opening of the picker, so `addNewAlbum` and the click handler
     * work on whatever list the picker last loaded.
     */
    private val photoAlbumListAdapter by lazy {
        GenericAdapter<PhotoAlbumListEntity>(R.layout.item_popup_photo_album_list, mContext)
    }

    /**
     * Id -1 cannot be unchecked, id -2 opens the create dialog, and any other id toggles that
     * album.
     */
    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        with(data as PhotoAlbumListEntity) {
            when (id) {
                -1 -> {
                    showToast("전체는 해제할 수 없습니다.")
                }
                -2 -> {
                    showNewPhotoAlbumListDialog()

                }
                else -> {
                    processCheckAlbumList(this)
                }
            }
        }
    }

    /**
     * The album titled as the whole collection is also blocked from toggling. Otherwise the first
     * item with the same id gets the opposite check state and the list is handed back to the
     * adapter; a null check state changes nothing.
     */
    private fun processCheckAlbumList(photoAlbumListEntity: PhotoAlbumListEntity) {
        if (photoAlbumListEntity.title == "전체") {
            showToast("전체는 해제할 수 없습니다.")
        } else {
            photoAlbumListEntity.isCheck?.let {
                val changed = !it
                val itemList = photoAlbumListAdapter.items
                for (i in itemList.indices) {
                    if (itemList[i].id == photoAlbumListEntity.id) {
                        itemList[i].isCheck = changed
                        break
                    }
                }
                photoAlbumListAdapter.addItems(itemList)
            }
        }
    }

    private var newPhotoAlbumDialog: AlertDialog? = null

    /**
     * The dialog is dismissible by outside touch and back. OK with an empty title shows a message;
     * otherwise the title goes as a plain-text body to `createPhotoAlbum`, and the new album
     * observer closes this dialog.
     */
    private fun showNewPhotoAlbumListDialog() {
        newPhotoAlbumDialog = AlertDialog.Builder(mContext).create()
        val dialogLayout = PopupNewPhotoAlbumBinding.inflate(layoutInflater)
        newPhotoAlbumDialog?.setCanceledOnTouchOutside(true)
        newPhotoAlbumDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        newPhotoAlbumDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        newPhotoAlbumDialog?.setView(dialogLayout.root)
        newPhotoAlbumDialog?.setCancelable(true)
        newPhotoAlbumDialog?.show()
        dialogLayout.tvAddNewAlbumOk.setOnClickListener {
            val text = dialogLayout.etAddNewAlbumTitle.text.toString()
            when {
                text.isEmpty() -> {
                    showToast(resources.getString(R.string.popup_album_add_no_title))
                }
                else -> {
                    val body = text.toRequestBody("text/plain".toMediaTypeOrNull())
                    mMainViewModel.createPhotoAlbum(body)
                }
            }
        }

        dialogLayout.tvAddNewAlbumCancel.setOnClickListener {
            KeyboardUtils.hideKeyboard(dialogLayout.etAddNewAlbumTitle)
            closeAddNewPhotoAlbumDialog()
        }

        // The hint is removed while the field has focus and restored only when focus leaves an
        // empty field.
        dialogLayout.etAddNewAlbumTitle.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                dialogLayout.etAddNewAlbumTitle.hint = ""
            } else {
                val text = dialogLayout.etAddNewAlbumTitle.text
                if (text.isEmpty()) {
                    dialogLayout.etAddNewAlbumTitle.hint =
                        resources.getString(R.string.add_new_album_hint)
                }
            }

        }
    }

    /**
     * Both close helpers dismiss and null out the reference, so a repeat call or a late delayed
     * task does nothing.
     */
    private fun closedPhotoAlbumListDialog() {
        if (photoAlbumDialog != null) {
            photoAlbumDialog?.dismiss()
            photoAlbumDialog = null
        }
    }

    private fun closeAddNewPhotoAlbumDialog() {
        if (newPhotoAlbumDialog != null) {
            newPhotoAlbumDialog?.dismiss()
            newPhotoAlbumDialog = null
        }
    }

    /**
     * Inserts the new album at `size - 1`, just before the trailing create entry. Example: [A, B,
     * create] has size 3, so the album goes to index 2 and the list becomes [A, B, new, create].
     */
    private fun addNewAlbum(id: Int, name: String) {
        val items = photoAlbumListAdapter.items
        val newAlbum = PhotoAlbumListEntity(id, name, null, 0, true)
        items.add(items.size - 1, newAlbum)
        photoAlbumListAdapter.addItems(items)
        return
    }

    private fun redirectPhotoAlbumActivity(userKey: Int) {
        val intent = Intent(this, PhotoAlbumListActivity::class.java)
        intent.putExtra("key_photo_album_user_key", userKey)
        startActivity(intent)
    }

    /**
     * Photo pushes carry only the photo id, so the user and album ids are sent as -1 and the album
     * name as empty.
     */
    private fun redirectPhotoAlbumDetail(photoId: Int) {
        val intent = Intent(this, PhotoAlbumPhotoDetailActivity::class.java)
        intent.putExtra("photo_album_detail_user_id", -1)
        intent.putExtra("photo_album_detail_album_id", -1)
        intent.putExtra("photo_album_detail_photo_id", photoId)
        intent.putExtra("photo_album_detail_album_name", "")
        startActivity(intent)
    }
}
