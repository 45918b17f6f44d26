/*
 * Runs the settings screen: setUp logs an analytics screen event, gives the stored access token to
 * MyPageViewModel, shows or hides the dev-server label, and wires click listeners and observers.
 * Each policy row (notice, privacy, terms) stores a heading in title and asks the view model for a
 * URL. The policyUriInfo observer then opens WebViewActivity with that heading and URL. Logout
 * clears the stored login, token and popup state, resets the view model's local lists, logs out of
 * Facebook and moves to WelcomeActivity. The remaining rows only start their own activity, and
 * onRestart pushes the token again.
 */
package com.qualevel.moyamo.ui.mypage.setting

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.databinding.ActivitySettingBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.mypage.MyPageViewModel
import com.qualevel.moyamo.ui.report.ReportActivity
import com.qualevel.moyamo.ui.welcome.WelcomeActivity
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.facebook.login.LoginManager
import com.kakao.sdk.talk.TalkApiClient
import com.nhn.android.naverlogin.OAuthLogin
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingActivity : BaseActivity<ActivitySettingBinding, MyPageViewModel>() {

    /**
     * Koin supplies this instance, and getViewModel returns this same object to the base class.
     */
    private val myPageViewModel: MyPageViewModel by viewModel()
    private val mContext = this@SettingActivity
    /**
     * Holds the heading for the next policy page. Each policy click writes it just before its
     * request, and the policyUriInfo observer reads it when the URL arrives.
     */
    private var title = ""
    private var mOAuthLoginModule : OAuthLogin? = null

    override fun getBindingVariable(): Int = 40

    override fun getLayoutId(): Int =
        R.layout.activity_setting

    override fun getViewModel(): MyPageViewModel =
        myPageViewModel

    // 다른 화면에서 뒤로가기했을때 새로 갱신할 데이터를 넣어준다.
    override fun onRestart() {
        super.onRestart()
        myPageViewModel.setAccessToken(MyApplication.prefs.accessToken)
    }

    override fun setUp() {

        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "설정_페이지")

        myPageViewModel.setAccessToken(MyApplication.prefs.accessToken)

        //개발서버 적용
        if(MyApplication.prefs.connectServer != "REAL" && !MyApplication.prefs.connectServer.isNullOrEmpty()){
            // The label shows only when connectServer is set and is not "REAL". A null or empty
            // value counts as the real server, and the label becomes INVISIBLE, so it still takes
            // layout space.
            viewDataBinding.tvSettingConnectDevServer.visibility = View.VISIBLE
        }else{
            viewDataBinding.tvSettingConnectDevServer.visibility = View.INVISIBLE
        }

        initClickListener()
        // Observers use this activity as lifecycle owner, so errors and policy URLs are delivered
        // only while the screen is active.
        initObservers()

        viewDataBinding.clSetting.tvActionbarTitle.text = "설정"
        viewDataBinding.tvSettingVersion.text = getString(R.string.setting_account_version, "6.4.41")

    }

    private fun initClickListener() {

        // 백버튼
        viewDataBinding.clSetting.ibActionbarBack.setOnClickListener {
            onBackPressed()
        }

        //공지사항
        viewDataBinding.tvSettingNotice.setOnClickListener {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "공지사항_클릭")
            // title must be set before the request because the observer reads it later. For
            // example, tapping privacy sets "개인정보 처리방침" and then requests the "privacy" key.
            title = "공지사항"
            myPageViewModel.requestPolicies("notice")
        }

        //개인정보 처리방침
        viewDataBinding.tvSettingPrivacy.setOnClickListener {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "개인정보_처리방침_클릭")
            title = "개인정보 처리방침"
            myPageViewModel.requestPolicies("privacy")
        }

        //이용약관
        viewDataBinding.tvSettingTerms.setOnClickListener {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "이용약관_클릭")
            title = "이용약관"
            myPageViewModel.requestPolicies("terms")
        }

        //고객센터
        viewDataBinding.tvSettingCenter.setOnClickListener {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "","고객센터_클릭")
            try{
                // Opens the channel URL from the Kakao SDK with ACTION_VIEW. Any exception,
                // including no app being able to handle the intent, is shown as a toast with its
                // message and logged instead of crashing.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    TalkApiClient.instance.addChannelUrl("_example"))
                startActivity(intent)

                // This second event is logged only when startActivity did not throw.
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "카카오_플러스_친구_클릭")
            } catch (ex : Exception){
                showToast(ex.message.toString())
                ThrowStack().throwStackLog(ex.stackTrace)
            }
        }

        //회원 탈퇴
        viewDataBinding.tvSettingSignout.setOnClickListener {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "회원탈퇴_클릭")
            // Withdrawal is handed to ReportActivity, started with type "signout", and this screen
            // stays on the back stack.
            Intent(this@SettingActivity, ReportActivity::class.java).also {
                it.putExtra("type", "signout")
                this.startActivity(it)
            }
        }


        //로그아웃
        viewDataBinding.tvSettingLogout.setOnClickListener {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "로그아웃_클릭")
            // Logout needs confirmation. Only the positive button calls setLogout; the negative
            // one logs an event, and the dialog closes on either button.
            val alertDialogBuilder = AlertDialog.Builder(this@SettingActivity)
            alertDialogBuilder.setMessage("로그아웃 하시겠습니까?")

            alertDialogBuilder.setPositiveButton("계속") { dialog, _ ->
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "로그아웃_선택")
                setLogout()
            }

            alertDialogBuilder.setNegativeButton("취소") { dialog, _ ->
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "로그아웃_취소")
            }

            val alertDialog: AlertDialog = alertDialogBuilder.create()
            alertDialog.show()
        }


        // 모야모 메세지 수신 동의/거부 버튼
        viewDataBinding.clSettingNotification.setOnClickListener {
            redirectNotificationSettingActivity()
        }

        // 회원차단관리
        viewDataBinding.clSettingUserBlock.setOnClickListener {
            redirectUserBlockSettingActivity()
        }
    }

    private fun initObservers() {

        myPageViewModel.errorLiveData.observe(this) {
            // Errors from any request on this view model go to the base class handler.
            baseHandleErrorCode(it)
        }

        //정책 Webview 오픈
        myPageViewModel.policyUriInfo.observe(this) {
            // Each emitted URL opens a web view headed with the value title holds at that moment.
            redirectWebView(title, it)
        }
    }

    // 웹뷰 화면으로 이동
    private fun redirectWebView(_title: String, url: String){
        val intent = Intent(this, WebViewActivity::class.java)

        intent.putExtra("title", _title)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    // 로그인 페이지로 이동
    private fun redirectWelcomeActivity(){
        // finish is called before starting WelcomeActivity, so this settings screen is not left
        // behind it. No intent flags are set, so activities below this one stay.
        finish()
        Intent(this@SettingActivity, WelcomeActivity::class.java).also {
            startActivity(it)
        }
    }

    //로그아웃
    private fun setLogout() {
        //sharedPreference 로그인 정보 지우기
        MyApplication.prefs.isLogin = false
        // Along with the login flag, the switch states, tokens and their expiry times, push token,
        // legacy token, old-user flag and popup-notice date and id are reset to false, empty or 0.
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
            // The Facebook logout is wrapped so that a failure is only logged and the redirect to
            // the welcome screen still runs.
            val manager = LoginManager.getInstance()
            manager.logOut()
        }catch (ex: Exception) {
            ThrowStack().throwStackLog(ex.stackTrace)
        }

        //인트로 화면으로 리다이렉트
        redirectWelcomeActivity()
    }

    //모야모 메세지 설정 화면으로 이동
    private fun redirectNotificationSettingActivity(){
        Intent(this, NotificationSettingActivity::class.java).also{
            startActivity(it)
        }
    }

    //디렉터리를 재귀적으로 삭제
    private fun deleteDir(dir: File): Boolean {
        try {
            if (dir.isDirectory) {
                val children = dir.list()
                children?.let{
                    for (i in children.indices) {
                        val success = deleteDir(File(dir, children[i]))
                        if (!success) {
                            return false
                        }
                    }
                }
                return dir.delete()
            } else if (dir.isFile) {
                return dir.delete()
            } else {
                return false
            }
        } catch (e: Exception) {
            println(e.message)
            return false
        }
    }

    //회원 차단 관리 화면으로 이동
    private fun redirectUserBlockSettingActivity(){
        Intent(this, BlockSettingActivity::class.java).also{
            startActivity(it)
        }
    }
}
