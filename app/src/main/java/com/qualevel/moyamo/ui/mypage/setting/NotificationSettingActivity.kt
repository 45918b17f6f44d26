/*
 * Loads the user's push notification settings through MyPageViewModel and mirrors them onto a
 * master switch, ten per-type switches and a local sound-and-vibration switch, then sends them
 * back when the user leaves. Data flows from requestNotificationSetting() into the notiSettingInfo
 * observer, which sets every switch. Each switch listener then logs an analytics event and
 * coordinates with the master switch through the shared flags isFirstCall, isDetailSwitching and
 * isFirstSwitching. A later change of the event switch also sends an ad-agreement request, whose
 * result opens a dated confirmation dialog. Leaving by the back button or the toolbar arrow posts
 * every switch state, and the screen finishes only when the server answers with result code 1000.
 */
package com.qualevel.moyamo.ui.mypage.setting

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.request.NotiSetting
import com.qualevel.moyamo.data.model.request.NotiSetting2
import com.qualevel.moyamo.databinding.ActivityNotificationSettingBinding
import com.qualevel.moyamo.databinding.AgreeDialogBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.mypage.MyPageViewModel
import com.qualevel.moyamo.ui.welcome.WelcomeActivity
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Screen for the notification settings, built on BaseActivity with the data-binding layout and
 * MyPageViewModel supplied through the overrides below.
 */
class NotificationSettingActivity :
    BaseActivity<ActivityNotificationSettingBinding, MyPageViewModel>() {
    private val myPageViewModel: MyPageViewModel by viewModel()
    /**
     * Raised before the first load and again when a loaded master value is on, so that a
     * master-switch callback then only updates the detail layout's visibility and does not force
     * every detail switch to the master's value. checkNotificationAll lowers it after each
     * callback.
     */
    private var isFirstCall = false
    /**
     * Raised when a detail switch is turned off while the master switch is on. The next
     * checkNotificationAll then leaves the detail switches untouched.
     */
    private var isDetailSwitching = false
    /**
     * Gates the event switch: the first event callback only raises this flag, and every later one
     * sends the ad-agreement request.
     */
    private var isFirstSwitching = false
    /**
     * Copied from the loaded settings in the notiSettingInfo observer.
     */
    private var adNotiAgreement: Boolean? = null
    override fun getBindingVariable(): Int = 40

    override fun getLayoutId(): Int = R.layout.activity_notification_setting

    /**
     * Returning from another activity re-reads the stored access token, so requests made after the
     * restart use whatever token prefs hold now.
     */
    override fun onRestart() {
        super.onRestart()
        getViewModel().setAccessToken(MyApplication.prefs.accessToken)
    }

    override fun getViewModel(): MyPageViewModel = myPageViewModel

    /**
     * The order matters: listeners are registered before initViewModel starts the load, so the
     * switch changes made by the observer pass through the flag logic in the check functions.
     */
    override fun setUp() {
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
            this@NotificationSettingActivity,
            "",
            "푸시_알림_설정_페이지"
        )
        myPageViewModel.setAccessToken(MyApplication.prefs.accessToken)
        viewDataBinding.clSetting.tvActionbarTitle.text = "푸시 알림 설정"

        //앱 사운드 및 진동 설정값 가져오기.
        var isSoundAndVibCheck = MyApplication.prefs.isSoundAndVib
        // The sound and vibration value comes only from local prefs. It is not part of the server
        // settings loaded later.
        viewDataBinding.sbNotifySoundAndVib.isChecked = isSoundAndVibCheck

        initClickListener()
        initSwitchButtons()
        initObservers()
        initViewModel()
    }

    //디바이스 백 버튼 처리
    override fun onBackPressed() {
        // Back does not finish at once; it starts the save, and the notiSettingInfoResult observer
        // finishes the activity on success.
        onSaveToBackPress(true)
    }

    private fun initClickListener() {
        // The toolbar back arrow takes the same save-then-finish path as the device back button.
        viewDataBinding.clSetting.ibActionbarBack.setOnClickListener {
            onSaveToBackPress(true)
        }
    }

    /**
     * true starts the server save and leaves finishing to its result; false finishes immediately,
     * which the success branch of the save result uses.
     */
    private fun onSaveToBackPress(isSaveToNotificationSetting: Boolean) {
        if (isSaveToNotificationSetting) {
            saveToNotiSetting()
        } else {
            finish()
        }
    }

    private fun saveToNotiSetting() {
        try {
            // Every detail switch plus the master switch is read at the moment of leaving, so the
            // request reflects any cascades the listeners already applied.
            val notiSetting = NotiSetting(
                notiEnable = viewDataBinding.sbNotifyAll.isChecked,
                adNotiEnable = viewDataBinding.sbNotifyEvent.isChecked,
                postingNotiEnable = viewDataBinding.sbNotifyRecommend.isChecked,
                commentNotiEnable = viewDataBinding.sbNotifyComment.isChecked,
                likeNotiEnable = viewDataBinding.sbNotifyFavorite.isChecked,
                shopNotiEnable = viewDataBinding.sbNotifyOrder.isChecked,
                mentionNotiEnable = viewDataBinding.sbNotifyMention.isChecked,
                replyNotiEnable = viewDataBinding.sbNotifyComment2.isChecked,
                joinCommentNotiEnable = viewDataBinding.sbNotifyJoinComment.isChecked,
                badgeNotiEnable = viewDataBinding.sbNotifyBadge.isChecked,
                adoptNotiEnable = viewDataBinding.sbNotifyAdopt.isChecked,
            )
            myPageViewModel.requestNotificationSetting(notiSetting)
        } catch (e: Exception) {
            // On an exception nothing is sent and the activity stays open, so the user remains on
            // the screen.
            println(e.message.toString())
            val stackLog = ThrowStack()
            stackLog.throwStackLog(e.stackTrace)
        }
    }

    /**
     * Each detail switch routes to its own check function. They all share one pattern: switching
     * off while the master is on raises isDetailSwitching, and any other change logs an analytics
     * event.
     */
    private fun initSwitchButtons() {
        viewDataBinding.sbNotifyAll.setOnCheckedChangeListener { _, isChecked ->
            checkNotificationAll(isChecked)
        }
        viewDataBinding.sbNotifyRecommend.setOnCheckedChangeListener { _, isChecked ->
            checkNotificationRecommend(isChecked)
        }
        viewDataBinding.sbNotifyEvent.setOnCheckedChangeListener { _, isChecked ->
            checkNotificationEvent(isChecked)
        }
        viewDataBinding.sbNotifyComment.setOnCheckedChangeListener { _, isChecked ->
            checkNotificationComment(isChecked)
        }
        viewDataBinding.sbNotifyComment2.setOnCheckedChangeListener { _, isChecked ->
            checkNotificationComment2(isChecked)
        }
        viewDataBinding.sbNotifyFavorite.setOnCheckedChangeListener { _, isChecked ->
            checkNotificationFavorite(isChecked)
        }
        viewDataBinding.sbNotifyMention.setOnCheckedChangeListener { _, isChecked ->
            checkNotificationMention(isChecked)
        }
        viewDataBinding.sbNotifyOrder.setOnCheckedChangeListener { _, isChecked ->
            checkNotificationOrder(isChecked)
        }
        viewDataBinding.sbNotifyJoinComment.setOnCheckedChangeListener { _, isChecked ->
            checkNotificationJoinComment(isChecked)
        }
        viewDataBinding.sbNotifyBadge.setOnCheckedChangeListener { _, isChecked ->
            checkNotificationBadge(isChecked)
        }
        viewDataBinding.sbNotifyAdopt.setOnCheckedChangeListener { _, isChecked ->
            checkNotificationAdopt(isChecked)
        }
        //소리 및 진동 설정.
        viewDataBinding.sbNotifySoundAndVib.setOnCheckedChangeListener { view, isChecked ->
            checkSoundAndVib(isChecked)
        }

    }

    /**
     * The master-switch callback. It also runs when the observer sets the master during a load,
     * which is why the cascade is guarded by the flags.
     */
    private fun checkNotificationAll(isChecked: Boolean) {
        //모든 알림 on, off 조작법.
        if (!isDetailSwitching && !isFirstCall) {
            // Cascade: each detail switch is set to the master's value. Each assignment fires that
            // switch's listener; because the master is already in its new state, turning off logs
            // the detail's analytics event instead of raising isDetailSwitching.
            viewDataBinding.apply {
                sbNotifyRecommend.isChecked = isChecked
                sbNotifyEvent.isChecked = isChecked
                sbNotifyComment.isChecked = isChecked
                sbNotifyComment2.isChecked = isChecked
                sbNotifyFavorite.isChecked = isChecked
                sbNotifyMention.isChecked = isChecked
                sbNotifyOrder.isChecked = isChecked
                sbNotifyJoinComment.isChecked = isChecked
                sbNotifyBadge.isChecked = isChecked
                sbNotifyAdopt.isChecked = isChecked
            }
            if (isChecked) {
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                    this@NotificationSettingActivity,
                    "",
                    "모든_알림_설정"
                )
            } else {
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                    this@NotificationSettingActivity,
                    "",
                    "모든_알림_해제"
                )
            }
        }

        // The detail layout's visibility follows the master value whether or not the cascade ran.
        if (isChecked) {
            viewDataBinding.llNotifyAllToggleLayout.visibility = View.VISIBLE
        } else {
            viewDataBinding.llNotifyAllToggleLayout.visibility = View.GONE
        }
        //세부 알림 전환 상태와 최초 호출 상태 초기화.
        isDetailSwitching = false
        // Both flags are one-shot: they suppress only the single master callback that follows
        // them.
        isFirstCall = false
    }

    private fun checkNotificationRecommend(isChecked: Boolean) {
        // Branch order matters. The master-on case is tested first, so turning off a detail switch
        // under an active master only raises the flag and logs nothing.
        if (!isChecked && viewDataBinding.sbNotifyAll.isChecked) {
            //모든 알림이 true 이면서, 마음에 드는 글을 수정할 때.
            isDetailSwitching = true
        } else if (!isChecked) {
            //마음에 드는 글 끌 때.
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "추천게시물_알림_해제"
            )
        } else if (isChecked) {
            //마음에 드는 글 켰을 때.
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "추천게시물_알림_설정"
            )
            // Only the turning-on path calls checkAllSwitch, which may lower isDetailSwitching
            // again.
            checkAllSwitch()
        }
    }

    /**
     * Same pattern as the other detail switches, plus the ad-agreement request that follows it.
     */
    private fun checkNotificationEvent(isChecked: Boolean) {
        //이벤트 알림 on 혹은 off 체크.
        if (!isChecked && viewDataBinding.sbNotifyAll.isChecked) {
            //모든알림이 true 이면서, 이벤트 알림 설정을 바꿀 때.
            isDetailSwitching = true
        } else if (!isChecked) {
            //이벤트 알림 설정을 off 로 바꿀 때.
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "이벤트_광고_알림_해제"
            )
        } else if (isChecked) {
            //이벤트 알림 설정을 on 으로 바꿀 때.
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "이벤트_광고_알림_설정"
            )
            checkAllSwitch()
        }
        // The first event callback, normally caused by the load setting the switch, is swallowed.
        // Any later change, including one cascaded from the master switch, sends adNotiAgreement
        // with the new value.
        if (!isFirstSwitching) {
            isFirstSwitching = true
        } else {
            requestAdNotiAgreement(isChecked)
        }
    }

    /**
     * The remaining detail handlers repeat the recommend pattern with their own analytics event
     * names.
     */
    private fun checkNotificationComment(isChecked: Boolean) {
        if (!isChecked && viewDataBinding.sbNotifyAll.isChecked) {
            //모든 알림이 true 이면서, 새 댓글을 수정할 때.
            isDetailSwitching = true
        } else if (!isChecked) {
            //새 댓글 알림 설정을 OFF 로 바꿀 때.
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "댓글_알림_해제"
            )
        } else if (isChecked) {
            //새 댓글 알림 설정을 ON 으로 바꿀 때.
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "댓글_알림_설정"
            )
            checkAllSwitch()
        }
    }

    private fun checkNotificationComment2(isChecked: Boolean) {
        if (!isChecked && viewDataBinding.sbNotifyAll.isChecked) {
            //모든 알림이 true 이면서, 새 대댓글을 수정할 때.
            isDetailSwitching = true
        } else if (!isChecked) {
            //새 대댓글 알림 설정을 OFF 로 바꿀 때.
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "답글_알림_해제"
            )
        } else if (isChecked) {
            //새 대댓글 알림 설정을 ON 으로 바꿀 때.
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "답글_알림_설정"
            )
            checkAllSwitch()
        }
    }

    private fun checkNotificationFavorite(isChecked: Boolean) {
        if (!isChecked && viewDataBinding.sbNotifyAll.isChecked) {
            //모든 알림 설정이 true 이면서, 좋아요를 수정할 때.
            isDetailSwitching = true
        } else if (!isChecked) {
            //좋아요 알림 설정을 OFF 로 바꿀 때.
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "좋아요_알림_해제"
            )
        } else if (isChecked) {
            //좋아요 알림 설정을 ON 으로 바꿀 때.
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "좋아요_알림_설정"
            )
            checkAllSwitch()
        }
    }

    private fun checkNotificationMention(isChecked: Boolean) {
        if (!isChecked && viewDataBinding.sbNotifyAll.isChecked) {
            //모든 알림 설정이 true 이면서, 언급 알림을 수정할 때.
            isDetailSwitching = true
        } else if (!isChecked) {
            //언급 알림 설정을 OFF 로 바꿀 때.
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "언급_알림_해제"
            )
        } else if (isChecked) {
            //언급 알림 설정을 ON 으로 바꿀 때.
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "언급_알림_설정"
            )
            checkAllSwitch()
        }
    }

    private fun checkNotificationOrder(isChecked: Boolean) {
        if (!isChecked && viewDataBinding.sbNotifyAll.isChecked) {
            //모든 알림 설정이 true 이면서, 주문 설정을 수정할 때.
            isDetailSwitching = true
        } else if (!isChecked) {
            //주문 알림 설정을 OFF 로 바꿀 때
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "주문_배송조회_알림_해제"
            )
        } else if (isChecked) {
            //주문 알림 설정을 ON 으로 바꿀 때.
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "주문_배송조회_알림_설정"
            )
            checkAllSwitch()
        }
    }

    private fun checkNotificationJoinComment(isChecked: Boolean) {
        if (!isChecked && viewDataBinding.sbNotifyAll.isChecked) {
            //모든 알림 설정이 true 이면서, 내가 참여한 글에 대한 알림을 수정할 때.
            isDetailSwitching = true
        } else if (!isChecked) {
            //내가 참여한 글에 대한 알림 설정 OFF 로 바꿀 때
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "내가_참여한_모든_글에_대한_알림_해제"
            )
        } else if (isChecked) {
            //내가 참여한 글에 대한 알림 설정을 ON 으로 바꿀 때.
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "내가_참여한_모든_글에_대한_알림_설정"
            )
            checkAllSwitch()
        }
    }

    private fun checkNotificationBadge(isChecked: Boolean) {
        if (!isChecked && viewDataBinding.sbNotifyAll.isChecked) {
            //모든 알림 설정이 true 이면서, 배지 알림을 수정할 때.
            isDetailSwitching = true
        } else if (!isChecked) {
            //배지 알림 설정을 OFF 로 바꿀 때.
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "뱃지_알림_해제"
            )
        } else if (isChecked) {
            //배지 알림 설정을 ON 으로 바꿀 때.
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "뱃지_알림_설정"
            )
            checkAllSwitch()
        }
    }

    private fun checkNotificationAdopt(isChecked: Boolean) {
        if (!isChecked && viewDataBinding.sbNotifyAll.isChecked) {
            //모든 알림 설정이 true 이면서, 채택 알림을 수정할 때.
            isDetailSwitching = true
        } else if (!isChecked) {
            //채택 알림 설정을 OFF 로 바꿀 때.
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "채택_알림_해제"
            )
        } else if (isChecked) {
            //채택 알림 설정을 ON 으로 바꿀 때.
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "채택_알림_설정"
            )
            checkAllSwitch()
        }
    }

    /**
     * Sound and vibration is written straight to prefs on every toggle. It takes effect without
     * the server save and is not included in NotiSetting.
     */
    private fun checkSoundAndVib(isChecked: Boolean) {
        //앱 사운드 및 진동 체크.
        MyApplication.prefs.isSoundAndVib = isChecked
        if(isChecked) {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "소리_밎_진동_설정"
            )
        }else {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                this@NotificationSettingActivity,
                "",
                "소리_밎_진동_해제"
            )
        }
    }

    /**
     * Four observers: the loaded settings, errors, the save result, and the ad-agreement result.
     */
    private fun initObservers() {

        myPageViewModel.notiSettingInfo.observe(this, {
            viewDataBinding.apply {
                // A missing value from the server counts as off for every switch, including the
                // master.
                val notifyAll = it.notiEnable ?: false
                sbNotifyAll.isChecked = notifyAll
                sbNotifyRecommend.isChecked = it.postingNotiEnable ?: false
                sbNotifyEvent.isChecked = it.adNotiEnable ?: false
                sbNotifyComment.isChecked = it.commentNotiEnable ?: false
                sbNotifyFavorite.isChecked = it.likeNotiEnable ?: false
                sbNotifyMention.isChecked = it.mentionNotiEnable ?: false
                sbNotifyOrder.isChecked = it.shopNotiEnable ?: false
                sbNotifyComment2.isChecked = it.replyNotiEnable ?: false
                sbNotifyJoinComment.isChecked = it.joinCommentNotiEnable ?: false
                sbNotifyBadge.isChecked = it.badgeNotiEnable ?: false
                sbNotifyAdopt.isChecked = it.adoptNotiEnable ?: false
                adNotiAgreement = it.adNotiAgreement
                // Runs after the switches are set, so the isFirstCall value it leaves applies to
                // the next master callback, not to the one caused by the load.
                allToggleLayout(notifyAll)
                // Receives the raw nullable value, so a missing adNotiEnable leaves
                // isFirstSwitching unchanged.
                checkNotificationEnable(it.adNotiEnable)
            }
        })
        myPageViewModel.errorLiveData.observe(this) { errorCode ->
            baseHandleErrorCode(errorCode)
        }
        // Result of the back-press save: 1000 finishes the screen, and any other code shows the
        // server message and keeps the user here.
        myPageViewModel.notiSettingInfoResult.observe(this) { publicResponse ->
            when (publicResponse.resultCode) {
                1000 -> {
                    onSaveToBackPress(false)
                }
                else -> {
                    showToast(publicResponse.resultMsg)
                }
            }
        }
        myPageViewModel.notiSettingInfoResult2.observe(this) { publicResponse ->
            when (publicResponse.resultCode) {
                1000 -> {
                    // Result of the ad-agreement request: on 1000 the dialog text is chosen from
                    // the agreement value the server returned.
                    showAgreeDialog(isAgree = publicResponse.resultData!!.adNotiAgreement!!)
                }
                else -> {
                    showToast(publicResponse.resultMsg)
                }
            }
        }
    }

    /**
     * Shows or hides the detail layout for a loaded master value and sets isFirstCall to match it.
     */
    private fun allToggleLayout(notifyAllCheck: Boolean) {
        if (notifyAllCheck) {
            isFirstCall = true
            viewDataBinding.llNotifyAllToggleLayout.visibility = View.VISIBLE
        } else {
            viewDataBinding.llNotifyAllToggleLayout.visibility = View.GONE
            isFirstCall = false
        }
    }

    /**
     * When the loaded event value is false, the flag is raised here directly, so the next user
     * change of the event switch reaches requestAdNotiAgreement. A true value leaves the flag for
     * the event callback to raise.
     */
    private fun checkNotificationEnable(eventNotifyCheck: Boolean?) {
        eventNotifyCheck?.let { notifyCheck ->
            if (!notifyCheck) {
                isFirstSwitching = true
            }
        }
    }

    /**
     * Called after a detail switch turns on. It lowers isDetailSwitching only when the switches
     * tested below are on and the master is off.
     */
    private fun checkAllSwitch() {
        viewDataBinding.apply {
            if (sbNotifyRecommend.isChecked && sbNotifyEvent.isChecked && sbNotifyComment.isChecked && sbNotifyFavorite.isChecked && sbNotifyMention.isChecked && sbNotifyOrder.isChecked && sbNotifyComment2.isChecked && !sbNotifyAll.isChecked && sbNotifyJoinComment.isChecked) {
                isDetailSwitching = false
            }
        }
    }

    /**
     * isFirstCall is raised before the request, so that the observer's update of the master switch
     * is not treated as a user toggle.
     */
    private fun initViewModel() {
        isFirstCall = true
        myPageViewModel.requestNotificationSetting()
    }

    /**
     * Sends only the advertising agreement value. Its result arrives on notiSettingInfoResult2,
     * not on the save result.
     */
    private fun requestAdNotiAgreement(adNotiAgreement: Boolean) {
        try {
            val notiSetting = NotiSetting2(
                adNotiAgreement = adNotiAgreement
            )
            myPageViewModel.requestNotificationSetting2(notiSetting)
        } catch (e: Exception) {
            val stackLog = ThrowStack()
            stackLog.throwStackLog(e.stackTrace)
            println(e.message.toString())
        }
    }

    /**
     * Builds a custom dialog that only the submit button can close, showing an agree or disagree
     * text and today's date.
     */
    private fun showAgreeDialog(isAgree: Boolean) {
        // create() returns the dialog itself, so its window can be configured before it is shown.
        val dialogBuilder = AlertDialog.Builder(this).create()
        val binding = AgreeDialogBinding.inflate(layoutInflater)
        binding.layoutAgreePopupSubmit.setOnClickListener {
            dialogBuilder.dismiss()
        }
        binding.agreeDialogContent.text = getString(
            if (isAgree) {
                R.string.agree_popup_agree
            } else {
                R.string.agree_popup_disagree
            }
        )
        val today = Calendar.getInstance()
        today.time = Date()
        // The pattern gives a zero-padded year, month and day with Korean unit suffixes. The
        // result is wrapped in parentheses below.
        val simpleDateFormat = SimpleDateFormat("yyyy년 MM월 dd일", Locale.getDefault())
        val todayText = simpleDateFormat.format(today.time)
        binding.agreeDialogContentDate.text = "($todayText)"
        dialogBuilder.setCanceledOnTouchOutside(false)
        dialogBuilder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The title feature is requested before setView and show, because a window feature request
        // is accepted only before content is added.
        dialogBuilder.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialogBuilder.setView(binding.root)
        dialogBuilder.show()
    }

    /**
     * Clears the stored login state, tokens, switch statuses and popup-notice markers, then
     * returns to the welcome screen.
     */
    fun logout() {
        Toast.makeText(this, "로그인이 필요합니다.", Toast.LENGTH_SHORT).show()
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
        redirectWelcomeActivity()
    }

    private fun redirectWelcomeActivity() {
        // This activity finishes before the welcome activity starts, so back from the welcome
        // screen does not return here.
        finish()
        startActivity(Intent(this, WelcomeActivity::class.java))
    }
}
