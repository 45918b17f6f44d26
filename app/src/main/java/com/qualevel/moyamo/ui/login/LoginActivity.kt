/*
 * Runs a login screen that signs a user in either by email and password or by phone number,
 * nickname and a verification code. setUp reads the login type from the launching intent, shows
 * the matching input section, then wires click handlers and LiveData observers. Click handlers
 * check that the needed fields are filled, build a request object and pass it to LoginViewModel.
 * The observers handle the view model's responses: they save the session into MyApplication.prefs
 * and open MainActivity, or show a toast or a blocking popup. The loginType read in setUp is the
 * shared state that both the layout choice and the submit dispatch depend on.
 */
package com.qualevel.moyamo.ui.login

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.repository.user.EmailLoginData
import com.qualevel.moyamo.data.repository.user.PhoneCode
import com.qualevel.moyamo.data.repository.user.PhoneLoginData
import com.qualevel.moyamo.databinding.ActivityLoginBinding
import com.qualevel.moyamo.databinding.ChangePopupNoticeDialogBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.kakao.sdk.talk.TalkApiClient
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * viewDataBinding and showToast used throughout come from BaseActivity, typed by the binding and
 * view model given here.
 */
class LoginActivity: BaseActivity<ActivityLoginBinding, LoginViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    /**
     * The activity itself, used as the context for the analytics calls.
     */
    private val mContext = this as LoginActivity
    /**
     * Koin's viewModel delegate resolves the view model lazily on first access, scoped to this
     * activity.
     */
    private val loginViewModel: LoginViewModel by viewModel()
    override fun getViewModel(): LoginViewModel = loginViewModel
    override fun getBindingVariable(): Int = 40

    /**
     * Only "email" and "phone" have effect; null or any other value leaves both input sections as
     * inflated and makes the submit button do nothing.
     */
    private var loginType: String? = null
    private var isPhoneCodeVirify = false
    private var popupDormantView: View? = null


    override fun setUp() {
        loginType = intent.extras?.getString("login_type")

        // The non-null assertion holds because isNullOrEmpty has just excluded null.
        if (!loginType.isNullOrEmpty()) initLayout(loginType!!)

        initClickListener()
        initObservers()
    }

    private fun initLayout(loginType: String) {
        // Firebase Analytics
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "로그인_상세_화면")

        // Any exception while switching views is logged through ThrowStack and swallowed, so the
        // screen stays as inflated instead of crashing.
        try {
            if (loginType == "email") {
                // Firebase Analytics
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "이메일_로그인_화면")

                viewDataBinding.tvLoginActionbarTitle.setText(R.string.email_login_title)
                viewDataBinding.clLoginEmail.visibility = View.VISIBLE
                viewDataBinding.clLoginPhone.visibility = View.GONE
            } else if (loginType == "phone") {
                // Firebase Analytics
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "휴대전화_로그인_화면")

                viewDataBinding.tvLoginActionbarTitle.setText(R.string.phone_login_title)
                viewDataBinding.clLoginEmail.visibility = View.GONE
                viewDataBinding.clLoginPhone.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    private fun initClickListener() {
        viewDataBinding.btActionbar.setOnClickListener {
            onBackPressed()
        }

        // One submit button serves both login types; checkLogin picks the path from loginType.
        viewDataBinding.layoutLoginSubmit.setOnClickListener {
            checkLogin() // 이메일, 휴대전화로 나뉨
        }

        viewDataBinding.btLoginPhone.setOnClickListener {
            requestPhoneCode()
        }

        // 카카오 채널로 보내주는 영역
        viewDataBinding.clLoginKakaoPlusFriend.setOnClickListener {
            // The channel URL is opened with a view intent. If no app can handle it or the SDK
            // call throws, the exception message is toasted, and the analytics event is skipped
            // because it is logged only after startActivity returns.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        TalkApiClient.instance.addChannelUrl("_cplcxb")
                    )
                )
                // Firebase Analytics
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "카카오_플러스_친구_클릭")
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
                showToast(e.message.toString())
            }
        }

        // Second entry point to the same channel, with identical behaviour to the one above.
        viewDataBinding.clLoginKakaoPlusFriend2.setOnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        TalkApiClient.instance.addChannelUrl("_cplcxb")
                    )
                )
                // Firebase Analytics
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "카카오_플러스_친구_클릭")
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
                showToast(e.message.toString())
            }
        }

    }

    private fun requestPhoneCode() {
        // Requesting a code needs only phone and nickname, not the code field, so the user can ask
        // for a code before typing one.
        if (viewDataBinding.etLoginPhone.text.isNullOrEmpty() || viewDataBinding.etLoginName.text.isNullOrEmpty()) {
            showToast("휴대폰 번호와 닉네임을 입력해주세요.")
        } else {
            // PhoneCode takes the phone number first, then the nickname.
            var phoneCode = PhoneCode(
                viewDataBinding.etLoginPhone.text.toString(), viewDataBinding.etLoginName.text.toString()
            )
            loginViewModel.requestPhoneCode(phoneCode)
        }
    }

    private fun checkLogin() {
        if (loginType == "email") {
            emailLogin()
        } else if (loginType == "phone") {
            phoneLogin()
        }
    }

    private fun emailLogin() {
        if (viewDataBinding.etLoginEmail.text.isNullOrEmpty() || viewDataBinding.etLoginPassword.text.isNullOrEmpty()) {
            showToast("입력되지 않은 부분이 있습니다. 확인해주세요.")
        } else {
            var loginByEmail = EmailLoginData(
                viewDataBinding.etLoginEmail.text.toString(), viewDataBinding.etLoginPassword.text.toString()
            )
            loginViewModel.requestLoginByEmail(loginByEmail)
        }
    }

    private fun phoneLogin() {
        if (viewDataBinding.etLoginName.text.isNullOrEmpty() || viewDataBinding.etLoginPhone.text.isNullOrEmpty() || viewDataBinding.etLoginCode.text.isNullOrEmpty()) {
            showToast("입력되지 않은 부분이 있습니다. 확인해주세요.")
        } else {
            // Argument order here is phone, code, nickname, which differs from the order the
            // fields are checked in.
            var loginByPhone = PhoneLoginData(
                viewDataBinding.etLoginPhone.text.toString(),
                viewDataBinding.etLoginCode.text.toString(),
                viewDataBinding.etLoginName.text.toString()
            )
            loginViewModel.requestLoginByPhone(loginByPhone)
        }
    }

    private fun initObservers() {
        loginViewModel.run {
            // Observers use the activity as lifecycle owner, so responses arrive only while it is
            // started and are dropped when it is destroyed.
            loginByEmail.observe(this@LoginActivity) {
                // 응답 코드 1000 -> 성공
                if (it.resultCode == 1000) {
                    // On success, resultData and each token field are force-unwrapped, so a
                    // success response missing any of them throws a NullPointerException inside
                    // the observer before anything after it runs.
                    MyApplication.prefs.userId = it.resultData!!.userInfo.id
                    MyApplication.prefs.accessToken = it.resultData!!.userToken!!
                    MyApplication.prefs.refreshToken = it.resultData!!.refreshToken!!
                    MyApplication.prefs.accessToken_expireAt = it.resultData!!.userTokenExpireAt!!
                    MyApplication.prefs.refreshToken_expireAt = it.resultData!!.refreshTokenExpireAt!!
                    // The provider records which login path produced the stored tokens; the phone
                    // observer writes "phone" instead.
                    MyApplication.prefs.provider = "email"
                    MyApplication.prefs.isLogin = true
                    MyApplication.prefs.nickname = it.resultData!!.userInfo.nickname

                    // The tag tells MainActivity which login path led there.
                    redirectMainActivity("redirect_to_main_log_in_email")
                } else {
                    showToast(it.resultMsg)
                }
            }
            // 인증번호 받기를 요청한 후 받은 응답 확인
            phoneCode.observe(this@LoginActivity) {
                // 응답 코드 1000 -> 성공
                if (it.resultCode == 1000) {
                    showToast("입력하신 휴대폰으로 인증번호를 발송하였습니다.")
                }
                // 응답 코드 2120 -> 팝업으로 안내
                else if (it.resultCode == 2120) {
                    // This case shows a popup whose confirm button also leaves this screen,
                    // instead of a plain toast.
                    showPopup(it.resultMsg)
                } else {
                    showToast(it.resultMsg)
                }
            }
            // 휴대전화로 로그인을 요청한 후 받은 응답 확인
            loginByPhone.observe(this@LoginActivity) {
                // 응답 코드 1000 -> 성공
                if (it.resultCode == 1000) {
                    MyApplication.prefs.userId = it.resultData!!.userInfo.id
                    MyApplication.prefs.accessToken = it.resultData!!.userToken!!
                    MyApplication.prefs.refreshToken = it.resultData!!.refreshToken!!
                    MyApplication.prefs.accessToken_expireAt = it.resultData!!.userTokenExpireAt!!
                    MyApplication.prefs.refreshToken_expireAt = it.resultData!!.refreshTokenExpireAt!!
                    MyApplication.prefs.provider = "phone"
                    MyApplication.prefs.isLogin = true
                    MyApplication.prefs.nickname = it.resultData!!.userInfo.nickname

                    // The two lines below still run after this call, because finish and
                    // startActivity only schedule the change of screen.
                    redirectMainActivity("redirect_to_main_log_in_phone")

                    // 기존 토큰을 리셋시켜줌
                    MyApplication.oldPrefs.old_token = ""
                    // Phone login also clears the token kept in oldPrefs and marks the user as an
                    // old user; email login does neither.
                    MyApplication.prefs.isOldUser = true
                } else {
                    showToast(it.resultMsg)
                }
            }
            // 뷰 모델에서 전달된 에러 메시지
            errorLiveData.observe(this@LoginActivity) {
                // Messages from the view model's error channel are shown as they arrive, with no
                // result-code handling.
                showToast(it)
            }
        }
    }

    private fun redirectMainActivity(redirect2MainType: String) {
        // Finishing first takes the login screen off the back stack, so pressing back in
        // MainActivity does not return here.
        finish()
        var mainActivityIntent = Intent(this@LoginActivity, MainActivity::class.java)
        // MainActivity reads the redirect type from the "redirect_to_main_type" extra.
        mainActivityIntent.putExtra("redirect_to_main_type", redirect2MainType)
        startActivity(
            mainActivityIntent
        )
    }

    private fun showPopup(msg: String?) {
        // A null message shows nothing, so the user gets no feedback for a 2120 response without
        // text.
        if (msg != null) {
            // 응답 메시지를 보여주고 확인 시 이전 화면으로 돌아가는 팝업
            try {
                // The dialog is created before the binding so the click listener below can dismiss
                // it.
                var dialog = AlertDialog.Builder(this).create()
                val changeEmailPopupNoticeBinding: ChangePopupNoticeDialogBinding =
                    ChangePopupNoticeDialogBinding.inflate(layoutInflater)

                changeEmailPopupNoticeBinding.layoutChangePopupNoticePopupSubmit.setOnClickListener {
                    dialog.dismiss()
                    // Dismissing and then going back leaves the login screen entirely.
                    onBackPressed()
                }

                changeEmailPopupNoticeBinding.changePopupNoticeDialogTitle.setText(msg)

                // Outside touches and the back key cannot close the dialog, so the submit button
                // is the only way out.
                dialog.setCanceledOnTouchOutside(false)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The title feature is removed on the window before show, while the dialog content
                // is not yet installed.
                dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog.setView(changeEmailPopupNoticeBinding.getRoot())
                dialog.setCancelable(false)
                dialog.show()
            } catch (e: Exception) {
                // Failures while building or showing the popup are only logged, so the user sees
                // no message.
                ThrowStack().throwStackLog(e.stackTrace)
            }
        }
    }
}
