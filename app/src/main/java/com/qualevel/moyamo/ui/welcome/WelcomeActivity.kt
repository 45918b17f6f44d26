/*
 * Entry screen before login, drawn in one of two layouts chosen by the "is_sns" extra: the normal
 * welcome screen, or a prompt asking a phone-account user to switch to e-mail or SNS. Buttons
 * start LoginActivity, SignUpActivity or FindPasswordActivity, or run Kakao, Naver or Facebook
 * login. Each SDK gives an access token to requestLoginBySns, which remembers the token and
 * provider and asks SignUpViewModel to log in. The logInBySNS observer then either stores the
 * session in prefs and opens MainActivity, or opens SNS sign-up with the remembered token and
 * provider. Facebook results reach the app only because onActivityResult forwards them to
 * callbackManager.
 */
package com.qualevel.moyamo.ui.welcome

import android.content.Context
import android.content.Intent
import android.view.View
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.response.UserResponse
import com.qualevel.moyamo.data.repository.user.SNSLogInData
import com.qualevel.moyamo.databinding.ActivityWelcomeBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.login.LoginActivity
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.signup.SignUpActivity
import com.qualevel.moyamo.ui.signup.SignUpViewModel
import com.qualevel.moyamo.util.ThrowStack
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.kakao.sdk.user.UserApiClient
import com.nhn.android.naverlogin.OAuthLogin
import com.nhn.android.naverlogin.OAuthLoginHandler
import java.text.SimpleDateFormat
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Start screen before login: e-mail or phone login, e-mail sign-up, password reset and SNS login.
 * With "is_sns" it asks a phone user to move the account to e-mail or SNS instead.
 */
class WelcomeActivity : BaseActivity<ActivityWelcomeBinding, SignUpViewModel>(), WelcomeNavigator {

    /**
     * Captured at construction and used as the Context for the Kakao and Naver SDK calls.
     */
    private val mContext: Context = this@WelcomeActivity
    private val signUpViewModel: SignUpViewModel by viewModel()

    // 휴대전화 계정의 이메일/SNS 전환 화면 구분
    private var isSns: Boolean = false

    // SNS 회원 정보
    private var mProvider: String? = null
    /**
     * mAccessToken and mProvider stay null until requestLoginBySns. They are read back when the
     * response arrives, by processLoginBySns and redirectSnsSignupActivity.
     */
    private var mAccessToken: String? = null

    // naver
    private lateinit var mOAuthLoginModule: OAuthLogin

    // facebook
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    override fun getLayoutId(): Int {
        return R.layout.activity_welcome
    }

    override fun getBindingVariable(): Int {
        return 40
    }

    override fun getViewModel(): SignUpViewModel = signUpViewModel

    override fun setUp() {
        // With no extras, or no "is_sns" key, the normal welcome layout is used.
        isSns = intent.extras?.getBoolean("is_sns", false) ?: false

        initLayout()
        initClickListener()
        initFacebookLogin()
        initObservers()
    }

    private fun initLayout() {
        //개발서버 적용
        if (MyApplication.prefs.connectServer != "REAL" && !MyApplication.prefs.connectServer.isNullOrEmpty()) {
            viewDataBinding.llConnectDev.visibility = View.VISIBLE
        } else {
            viewDataBinding.llConnectDev.visibility = View.GONE
        }

        if (isSns) {
            initSnsChangeLayout()
        } else {
            initWelcomeLayout()
        }
    }

    private fun initWelcomeLayout() {
        viewDataBinding.llWelcomeTitle.visibility = View.VISIBLE
        viewDataBinding.llWelcomeCheck1.visibility = View.VISIBLE
        viewDataBinding.llWelcomeCheck2.visibility = View.VISIBLE
        viewDataBinding.llWelcomeCheck3.visibility = View.VISIBLE
        viewDataBinding.clWelcomeLogin.visibility = View.VISIBLE
        viewDataBinding.clWelcomeEtc.visibility = View.VISIBLE

        viewDataBinding.btSnsChangeClose.visibility = View.GONE
        viewDataBinding.llSnsChangeTitle.visibility = View.GONE
        viewDataBinding.btSnsChangeEmailLogin.visibility = View.GONE
        viewDataBinding.clSnsChangeLater.visibility = View.GONE
    }

    /**
     * The SNS buttons keep the click listeners set in initClickListener, so in this layout they
     * still run the same SNS login; only their labels change.
     */
    private fun initSnsChangeLayout() {
        viewDataBinding.llWelcomeTitle.visibility = View.GONE
        viewDataBinding.llWelcomeCheck1.visibility = View.GONE
        viewDataBinding.llWelcomeCheck2.visibility = View.GONE
        viewDataBinding.llWelcomeCheck3.visibility = View.GONE
        viewDataBinding.clWelcomeLogin.visibility = View.GONE
        viewDataBinding.clWelcomeEtc.visibility = View.GONE

        viewDataBinding.btSnsChangeClose.visibility = View.VISIBLE
        viewDataBinding.llSnsChangeTitle.visibility = View.VISIBLE
        viewDataBinding.btSnsChangeEmailLogin.visibility = View.VISIBLE
        viewDataBinding.clSnsChangeLater.visibility = View.VISIBLE

        viewDataBinding.btLoginKakao.setText(R.string.bt_sns_change_login_kakao)
        viewDataBinding.btLoginNaver.setText(R.string.bt_sns_change_login_naver)
        viewDataBinding.btLoginFacebook.setText(R.string.bt_sns_change_login_facebook)
        viewDataBinding.btSnsChangeEmailLogin.setText(R.string.bt_sns_change_login_email)
    }

    private fun initClickListener() {
        viewDataBinding.btEmailLogin.setOnClickListener { redirectLoginActivity("email") }
        viewDataBinding.btPhoneLogin.setOnClickListener { redirectLoginActivity("phone") }

        // The first argument is the isSns flag. Plain sign-up passes false, while the
        // account-switch button below passes true so SignUpActivity knows it is converting a phone
        // account.
        viewDataBinding.tvWelcomeSignup.setOnClickListener { redirectSignupActivity(false, true) }
        viewDataBinding.tvWelcomeFindPassword.setOnClickListener { redirectFindPasswordActivity() }

        viewDataBinding.btLoginKakao.setOnClickListener { loginKakao() }
        viewDataBinding.btLoginNaver.setOnClickListener { loginNaver() }
        // 화면의 페이스북 버튼은 숨겨진 페이스북 로그인 버튼을 대신 누른다
        viewDataBinding.btLoginFacebook.setOnClickListener {
            viewDataBinding.buttonOAuthLoginFacebook.performClick()
        }

        // 이메일 계정으로 전환
        viewDataBinding.btSnsChangeEmailLogin.setOnClickListener { redirectSignupActivity(true, true) }

        viewDataBinding.btSnsChangeClose.setOnClickListener { finish() }

        // 다음에 전환하기: 내일까지 전환 안내를 띄우지 않는다
        viewDataBinding.clSnsChangeLater.setOnClickListener {
            // Calendar.add rolls over month and year ends, so a tap on the last day of a month
            // stores the first day of the next month. The date is formatted with the device's
            // default locale and time zone.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 1)
            MyApplication.prefs.snsChangeDate = SimpleDateFormat("yyyy/MM/dd").format(calendar.time)
            finish()
        }
    }

    private fun initObservers() {
        try {
            // Bound to this activity's lifecycle, so responses that arrive after it is destroyed
            // are not delivered.
            signUpViewModel.logInBySNS.observe(this, {
                processLoginBySns(it)
            })

            // Hides the spinner that requestLoginBySns showed, so a failed SNS login does not
            // leave the screen blocked.
            signUpViewModel.errorLiveData.observe(this, {
                viewDataBinding.welcomeLoading.visibility = View.GONE
                showToast(it)
            })
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    private fun loginKakao() {
        try {
            // On a null token the failure is only printed. The spinner has not been shown yet at
            // this point, so there is nothing to reset.
            UserApiClient.instance.loginWithKakaoAccount(mContext) { token, error ->
                if (token != null) {
                    requestLoginBySns(token.accessToken, "kakao")
                } else {
                    println("kakao login error " + error?.message)
                }
            }
        } catch (e: Exception) {
            println("kakao login exception " + e.message)
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    private fun loginNaver() {
        try {
            // The Naver module is fetched and initialised on every tap, before the login activity
            // starts. On success the token is read back from the module rather than passed to the
            // handler.
            mOAuthLoginModule = OAuthLogin.getInstance()
            mOAuthLoginModule.init(
                mContext,
                "YOUR_NAVER_CLIENT_ID",
                "YOUR_NAVER_CLIENT_SECRET",
                "모야모"
            )
            mOAuthLoginModule.startOauthLoginActivity(this, object : OAuthLoginHandler() {
                override fun run(success: Boolean) {
                    if (success) {
                        requestLoginBySns(mOAuthLoginModule.getAccessToken(mContext), "naver")
                    } else {
                        println("naver login errorCode " + mOAuthLoginModule.getLastErrorCode(mContext))
                        println("naver login errorDesc " + mOAuthLoginModule.getLastErrorDesc(mContext))
                    }
                }
            })
        } catch (e: Exception) {
            println("naver login exception " + e.message)
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    private fun initFacebookLogin() {
        try {
            // The visible Facebook button clicks this hidden SDK button. Registering the callback
            // here, during setUp, is what lets a later result be delivered.
            viewDataBinding.buttonOAuthLoginFacebook.setReadPermissions("public_profile", "email")
            viewDataBinding.buttonOAuthLoginFacebook.registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        requestLoginBySns(result.accessToken.token, "facebook")
                    }

                    override fun onCancel() {
                        println("facebook login cancel")
                    }

                    override fun onError(error: FacebookException) {
                        println("facebook login error " + error.message)
                    }
                })
        } catch (e: Exception) {
            println("facebook login exception " + e.message)
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Must run for Facebook login to complete: the SDK reports its result only through
        // callbackManager.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The provider goes in the nickName field: the login request puts it in the URL path.
     */
    private fun requestLoginBySns(accessToken: String, provider: String) {
        // Stored before the request because the response handler needs the token and provider but
        // receives only the server response. The spinner stays up until the success or error
        // observer hides it.
        mAccessToken = accessToken
        mProvider = provider
        viewDataBinding.welcomeLoading.visibility = View.VISIBLE
        signUpViewModel.requestLoginBySNS(SNSLogInData(accessToken, provider))
    }

    private fun processLoginBySns(it: UserResponse) {
        viewDataBinding.welcomeLoading.visibility = View.GONE
        // 응답 코드 1000 -> 가입된 회원, 그 외 -> SNS 회원가입
        if (it.resultCode == 1000) {
            // The session fields come from resultData and the provider from mProvider. isLogin is
            // set only after the tokens and expiry times are saved.
            MyApplication.prefs.userId = it.resultData!!.userInfo.id
            MyApplication.prefs.accessToken = it.resultData!!.userToken!!
            MyApplication.prefs.refreshToken = it.resultData!!.refreshToken!!
            MyApplication.prefs.accessToken_expireAt = it.resultData!!.userTokenExpireAt!!
            MyApplication.prefs.refreshToken_expireAt = it.resultData!!.refreshTokenExpireAt!!
            MyApplication.prefs.provider = mProvider!!
            MyApplication.prefs.isLogin = true
            MyApplication.prefs.nickname = it.resultData!!.userInfo.nickname

            redirectMainActivity("redirect_to_main_log_in_sns")
        } else {
            // Every result code other than 1000 is treated as an unregistered SNS user and sent to
            // sign-up with the pending token.
            redirectSnsSignupActivity()
        }
    }

    private fun redirectLoginActivity(loginType: String) {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("login_type", loginType)
        startActivity(intent)
    }

    private fun redirectFindPasswordActivity() {
        startActivity(Intent(this, FindPasswordActivity::class.java))
    }

    /**
     * Called from the click listeners and through WelcomeNavigator. sign_up_type is "email" here;
     * SignUpActivity tells plain sign-up from account conversion by the is_sns and is_email flags.
     */
    override fun redirectSignupActivity(isSns: Boolean, isEmail: Boolean) {
        val intent = Intent(this, SignUpActivity::class.java)
        intent.putExtra("sign_up_type", "email")
        intent.putExtra("is_sns", isSns)
        intent.putExtra("is_email", isEmail)
        startActivity(intent)
    }

    private fun redirectSnsSignupActivity() {
        val intent = Intent(this, SignUpActivity::class.java)
        intent.putExtra("sign_up_type", "sns")
        intent.putExtra("sign_up_sns_accessToken", mAccessToken)
        intent.putExtra("sign_up_sns_provider", mProvider)
        // Passes on the screen's own isSns mode, so SNS sign-up knows whether it was reached from
        // the account-switch prompt.
        intent.putExtra("is_sns", isSns)
        intent.putExtra("is_email", false)
        startActivity(intent)
    }

    private fun redirectMainActivity(redirect2MainType: String) {
        // finish only schedules this activity's removal, so startActivity below still runs. Back
        // from MainActivity then does not return to the welcome screen.
        finish()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("redirect_to_main_type", redirect2MainType)
        startActivity(intent)
    }
}
