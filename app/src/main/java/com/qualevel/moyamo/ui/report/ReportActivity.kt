/*
 * Shows either a report form or a membership withdrawal form, chosen by the "type" extra that
 * setUp reads. setUp loads the extras, then builds the matching layout, wires the send button and
 * registers observers on MyPageViewModel's LiveData. The send button calls requestReport or
 * requestSignOut, and their results come back through reportIsSuccess or signOut. A successful
 * withdrawal clears the stored login state, logs out of Facebook and restarts at WelcomeActivity.
 */
package com.qualevel.moyamo.ui.report

import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.databinding.ActivityReportBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.mypage.MyPageViewModel
import com.qualevel.moyamo.ui.welcome.WelcomeActivity
import com.qualevel.moyamo.util.ThrowStack
import com.facebook.login.LoginManager
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reports a post, a photo (postingType "photo") or a comment (type "comment"), or withdraws the
 * membership (type "signout"). The reason is picked from a spinner.
 */
class ReportActivity : BaseActivity<ActivityReportBinding, MyPageViewModel>() {

    private val mContext = this@ReportActivity
    private val myPageViewModel: MyPageViewModel by viewModel()

    // 신고 대상 아이디, 내용, 작성자
    private var mId: String? = null
    private var contentText: String? = null
    private var name: String? = null

    // report, comment, signout
    private var type: String? = null

    // photo
    private var postingType: String? = null

    override fun getLayoutId(): Int = R.layout.activity_report

    override fun getBindingVariable(): Int = 40

    override fun getViewModel(): MyPageViewModel = myPageViewModel

    override fun setUp() {
        // The token is read from prefs once, here, before any report or withdrawal request can be
        // made.
        myPageViewModel.setAccessToken(MyApplication.prefs.accessToken)

        // Without extras every field stays null. type is then not "signout", so the report layout
        // shows with empty name and content, and requestReport returns at once because mId is
        // null.
        intent.extras?.let {
            mId = it.getString("id")
            contentText = it.getString("contentText")
            name = it.getString("name")
            type = it.getString("type")
            postingType = it.getString("postingType")
        }

        initLayout()
        initClickListener()
        initObservers()
    }

    private fun initLayout() {
        // Only the exact string "signout" switches to the withdrawal layout; "report", "comment",
        // null or anything else shows the report layout.
        if (type == "signout") {
            viewDataBinding.tvActionbarTitle.setText(R.string.signout_action_title)
            viewDataBinding.reportLayout.visibility = View.GONE
            viewDataBinding.signoutLayout.visibility = View.VISIBLE
            setSpinner(viewDataBinding.signoutSpinner, R.array.signOutSpinnerArray)
        } else {
            viewDataBinding.tvActionbarTitle.setText(R.string.report_title)
            viewDataBinding.reportLayout.visibility = View.VISIBLE
            viewDataBinding.signoutLayout.visibility = View.GONE
            viewDataBinding.reportNameContent.text = name
            viewDataBinding.reportContentText.text = contentText
            setSpinner(viewDataBinding.reportSpinner, R.array.reportSpinnerArray)
        }
    }

    /**
     * The row layout's root is its TextView, so the adapter needs no text view id.
     */
    private fun setSpinner(spinner: Spinner, arrayId: Int) {
        val items = resources.getStringArray(arrayId)
        spinner.adapter = ArrayAdapter(mContext, R.layout.item_report_spinner, items)
    }

    private fun initClickListener() {
        viewDataBinding.btActionbar.setOnClickListener { onBackPressed() }

        viewDataBinding.btActionbarPostSend.setOnClickListener {
            // The same type check as in initLayout picks the action, so the send button always
            // matches the visible layout.
            if (type == "signout") {
                requestSignOut()
            } else {
                requestReport()
            }
        }
    }

    private fun initObservers() {
        // 신고 결과 코드
        myPageViewModel.reportIsSuccess.observe(this) {
            // Any code other than 1000 takes the failure branch and leaves the screen open for
            // another try.
            if (it == 1000) {
                showToast("신고가 접수되었습니다.")
                finish()
            } else {
                showToast("신고를 접수하지 못했습니다.")
            }
        }

        // 회원 탈퇴 결과
        myPageViewModel.signOut.observe(this) {
            // The server's message is shown whatever the result, and only code 1000 logs the user
            // out.
            showToast(it.resultMsg)
            if (it.resultCode == 1000) {
                setLogout()
            }
        }

        myPageViewModel.errorLiveData.observe(this) {
            baseHandleErrorCode(it)
        }
    }

    /**
     * The spinner's reason is the title and the reported text is the body.
     */
    private fun requestReport() {
        // Without an id nothing is sent and no message is shown.
        val id = mId ?: return
        // With no selected reason, an empty title is sent.
        val reason = viewDataBinding.reportSpinner.selectedItem?.toString() ?: ""
        val text = contentText ?: ""
        when {
            // A comment id is converted to Int, and toInt throws NumberFormatException for a
            // non-numeric id. type is checked first, so a comment is never sent as a photo report
            // even when postingType is "photo".
            type == "comment" -> myPageViewModel.postCommentReport(id.toInt(), reason, text)
            postingType == "photo" -> myPageViewModel.postReportPhoto(id, reason, text)
            else -> myPageViewModel.postReport(id, reason, text)
        }
    }

    /**
     * Text typed into the etc field is sent instead of the spinner's reason.
     */
    private fun requestSignOut() {
        val etc = viewDataBinding.etSignoutEtc.text.toString().trim()
        // For etc text "  too many ads  " the reason becomes "too many ads". A field of only
        // spaces trims to empty, so the spinner's item is used instead.
        val reason = if (etc.isNotEmpty()) etc else viewDataBinding.signoutSpinner.selectedItem?.toString() ?: ""
        myPageViewModel.requestSignOut(reason)
    }

    //로그아웃
    private fun setLogout() {
        //sharedPreference 로그인 정보 지우기
        MyApplication.prefs.isLogin = false
        // Both the current tokens and the old-layer token are blanked, along with their expiry
        // times and the popup notice markers.
        MyApplication.prefs.questionSwitchStatus = false
        MyApplication.prefs.clinicSwitchStatus = false
        MyApplication.prefs.accessToken = ""
        MyApplication.prefs.refreshToken = ""
        MyApplication.prefs.accessToken_expireAt = ""
        MyApplication.prefs.refreshToken_expireAt = ""
        MyApplication.prefs.pushToken = ""
        MyApplication.oldPrefs.old_token = ""
        MyApplication.prefs.isOldUser = false
        MyApplication.prefs.popupNoticeDate = ""
        MyApplication.prefs.popupNoticeId = 0

        //로컬에 저장되어 있던 아이템 초기화
        myPageViewModel.resetListRepo()

        //sns 변경 날짜 초기화
        MyApplication.prefs.snsChangeDate = ""

        //페이스북 로그아웃
        try {
            val manager = LoginManager.getInstance()
            manager.logOut()
        } catch (ex: Exception) {
            // A failing Facebook logout is only logged, so the redirect below still runs.
            ThrowStack().throwStackLog(ex.stackTrace)
        }

        //인트로 화면으로 리다이렉트
        redirectWelcomeActivity()
    }

    // 로그인 페이지로 이동: 탈퇴한 계정의 화면들을 모두 닫는다
    private fun redirectWelcomeActivity() {
        // startActivity comes after finishAffinity, so the new Welcome screen is not among the
        // activities being finished.
        finishAffinity()
        startActivity(Intent(mContext, WelcomeActivity::class.java))
    }
}
