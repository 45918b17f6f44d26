/*
 * Runs a sign-up screen that takes either an email form or, when the "sign_up_type" extra is
 * "sns", a social-login token, and in both cases either creates a new account or, when "is_sns" is
 * set, converts the current account. setUp reads the extras, reshapes the layout, and then wires
 * click handlers, LiveData observers on the view model and text watchers. User actions call view
 * model requests, and their results come back through those observers. The flags
 * isDuplicateNickName and isDuplicateEmail are shared by watchers, observers and submit checks:
 * any edit sets them to true, and only a result code of 1000 clears them. Success either opens a
 * verification screen or stores ids and tokens in preferences and opens the main screen; going
 * back clears login state and signs out of three social SDKs.
 */
package com.qualevel.moyamo.ui.signup

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.response.CommonDefaultResponse
import com.qualevel.moyamo.data.model.response.ProfileResponse
import com.qualevel.moyamo.data.model.response.UserResponse
import com.qualevel.moyamo.data.repository.user.SNSLogInData
import com.qualevel.moyamo.data.repository.user.SNSSignUpData
import com.qualevel.moyamo.data.repository.user.SignUpData
import com.qualevel.moyamo.databinding.ActivitySignupBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.mypage.setting.WebViewActivity
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.kakao.sdk.user.UserApiClient
import com.nhn.android.naverlogin.OAuthLogin
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpActivity : BaseActivity<ActivitySignupBinding, SignUpViewModel>(), SignUpNavigator {
    private val mContext: Context = this@SignUpActivity
    private val signUpViewModel: SignUpViewModel by viewModel()
    private var signUpType: String? = null
    /**
     * Starts true so submit is blocked until a nickname check succeeds. Every edit sets it back to
     * true, and initSnsChangeLayout sets it to false because the nickname there is fixed.
     */
    private var isDuplicateNickName = true
    /**
     * Text sent with the last nickname check. processDubNickname compares it with the current
     * field, so a reply that arrives after the user edited the name cannot clear the flag.
     */
    private var checkedNickName = ""
    /**
     * Starts true and is cleared only by a 1000 reply to the email check. Unlike the nickname, the
     * reply is not compared with the current email text.
     */
    private var isDuplicateEmail = true
    /**
     * Mirrors the all-agree checkbox. checkAll flips it, and checkIndividual recomputes it from
     * the four agreement boxes.
     */
    private var isAllAgree = false
    /**
     * Set just before requestPolicies and read when policyUriInfo emits, so the web view is titled
     * after the link tapped last.
     */
    private var policyTitle = ""

    // SNS 계정 신규가입 혹은 전환가입 구분
    private var isSns: Boolean? = null

    // 이메일 계정 전환가입을 위한 구분
    private var isEmail: Boolean? = null

    // SNS 회원 정보
    private var mProvider: String? = null
    /**
     * Filled only for the "sns" type. snsSignUp dereferences it with !!, so the SNS paths need the
     * "sign_up_sns_accessToken" extra.
     */
    private var mAccessToken: String? = null

    // naver
    private lateinit var mOAuthLoginModule : OAuthLogin

    override fun getBindingVariable(): Int {
        return 40
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_signup
    }

    override fun getViewModel(): SignUpViewModel {
        return signUpViewModel
    }

    override fun setUp() {
        // The activity must be started with extras: isSns is assigned only inside this block and
        // is dereferenced with !! right after it.
        intent.extras?.let {
            signUpType = it.getString("sign_up_type")
            // getBoolean with a default gives false for a missing key, so after this line isSns
            // and isEmail are never null.
            isSns = it.getBoolean("is_sns", false)
            isEmail = it.getBoolean("is_email", false)
            // A null or empty type logs no event and keeps the email form; checkSignUp then routes
            // to emailSignUp.
            if (signUpType.isNullOrEmpty().not()) {
                if (signUpType == "sns") {
                    mAccessToken = it.getString("sign_up_sns_accessToken")
                    mProvider = it.getString("sign_up_sns_provider")
                    // The "sns" type requires the provider extra, which is asserted non-null here
                    // and reused when the account is saved.
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                        mContext,
                        mProvider!!,
                        "닉네임_입력화면"
                    )
                    initLayoutByType(signUpType!!)
                } else {
                    // Any non-"sns" type logs the detailed sign-up screen event with an empty
                    // provider.
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                        mContext,
                        "",
                        "회원가입_상세_화면"
                    )
                }
            }
        }
        // Conversion mode relabels the screen and locks the nickname to the stored one, for both
        // the email and SNS forms.
        if (isSns!! == true) {
            initSnsChangeLayout()
        }
        initClickListener()
        initObservers()
        // Must run after initSnsChangeLayout: that method calls setText on the name field and
        // clears isDuplicateNickName. With the watcher already attached, that setText would fire
        // afterTextChanged and set the flag back to true.
        setTextWatcher()
    }

    private fun initSnsChangeLayout() {
        // isEmail only picks the title text. Which request is sent is decided by signUpType and
        // isSns.
        if (isEmail!! == true) {
            viewDataBinding.tvActionbarTitle.setText(R.string.email_change_actionbar_title)
        } else {
            viewDataBinding.tvActionbarTitle.setText(R.string.sns_change_actionbar_title)
        }
        viewDataBinding.tvSignupSubmit.setText(R.string.sns_change_submit)
        viewDataBinding.btSignupCheckName.visibility = View.GONE
        // The check button is hidden in this mode, so the flag is cleared here; otherwise submit
        // could never pass the nickname check.
        isDuplicateNickName = false
        viewDataBinding.etSignupName.isEnabled = false
        viewDataBinding.etSignupName.setText(MyApplication.prefs.nickname)
        viewDataBinding.tvSignupEmailNicknameHint.setText(R.string.sns_change_nick_name_hint)
        viewDataBinding.tvSignupEmailNicknameHint.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorWelcomeButtonText
            )
        )
    }

    private fun initClickListener() {
        // Routed through onBackPressed so the toolbar button also runs the logout in onLogout.
        viewDataBinding.btActionbar.setOnClickListener { onBackPressed() }

        viewDataBinding.btSignupCheckName.setOnClickListener { checkDupNickname() }
        viewDataBinding.btSignupCheckEmail.setOnClickListener { checkEmail() }

        // One submit handler for every mode; checkSignUp picks the email or SNS path.
        viewDataBinding.layoutSignupSubmit.setOnClickListener { checkSignUp() }

        viewDataBinding.checkSignupAllAgree.setOnClickListener { checkAll() }
        viewDataBinding.checkSignupOverteenager.setOnClickListener { checkIndividual() }
        viewDataBinding.checkSignupTermsofuse.setOnClickListener { checkIndividual() }
        viewDataBinding.checkSignupPrivacy.setOnClickListener { checkIndividual() }
        viewDataBinding.checkSignupLocation.setOnClickListener { checkIndividual() }

        viewDataBinding.tvTermsButton.setOnClickListener {
            policyTitle = "이용약관"
            // The reply arrives through the policyUriInfo observer, which opens the web view.
            signUpViewModel.requestPolicies("terms")
        }

        viewDataBinding.tvPrivacyButton.setOnClickListener {
            policyTitle = "개인정보 처리방침"
            signUpViewModel.requestPolicies("privacy")
        }

        viewDataBinding.tvLocationButton.setOnClickListener {
            policyTitle = "위치기반서비스"
            signUpViewModel.requestPolicies("location")
        }

        // 오른쪽 아이콘을 누르면 비밀번호 입력값 지우기
        viewDataBinding.etSignupPassword.setOnTouchListener { _, event ->
            try {
                if (event != null) {
                    if (event.action == android.view.MotionEvent.ACTION_UP) {
                        // Index 2 of compoundDrawablesRelative is the end drawable. Releasing a
                        // touch within its width of the field's right edge clears the password. If
                        // no end drawable exists, the access throws and the catch only prints.
                        if (event.rawX >= (viewDataBinding.etSignupPassword.right - viewDataBinding.etSignupPassword.compoundDrawablesRelative[2].bounds.width())) {
                            viewDataBinding.etSignupPassword.setText("")
                        }
                    }
                }
            } catch (e: Exception) {
                println(e.message.toString())
            }

            // Returning false lets the EditText still handle the touch itself (focus, cursor).
            false
        }
    }

    private fun setTextWatcher() {
        viewDataBinding.etSignupName.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // Any change, including a revert to the checked text, requires the nickname check
                // to run again.
                isDuplicateNickName = true
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                println("Empty")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                println("Empty")
            }
        })

        viewDataBinding.etSignupEmail.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                isDuplicateEmail = true
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                println("Empty")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                println("Empty")
            }
        })

        viewDataBinding.etSignupPassword.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Requires 8 to 16 characters with no whitespace, at least one digit, one
                    // lowercase letter and one of !@#$%^&+=. For example, "abc12345!" matches,
                    // while "ABC12345!" fails because it has no lowercase letter.
                    val password = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[!@#\$%^&+=])(?=\\S+\$).{8,16}\$")
                    // The hint turns to the OK colour on a match, to the neutral colour when the
                    // field is empty, and to the warning colour otherwise.
                    if (password.matcher(s).matches() == true) {
                        viewDataBinding.tvSignupEmailPasswordHint.setTextColor(
                            ContextCompat.getColor(
                                this@SignUpActivity,
                                R.color.colorWelcomeButtonText
                            )
                        )
                    } else if (s.isEmpty() == true) {
                        viewDataBinding.tvSignupEmailPasswordHint.setTextColor(
                            ContextCompat.getColor(
                                this@SignUpActivity,
                                R.color.colorWelcomeETCText
                            )
                        )
                    } else {
                        viewDataBinding.tvSignupEmailPasswordHint.setTextColor(
                            ContextCompat.getColor(
                                this@SignUpActivity,
                                R.color.colorSignUpWarning
                            )
                        )
                    }
                    // Changing the first password can create or break a match with the verify
                    // field, so the match hint is recomputed here too.
                    checkVerifyPassword()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                println("Empty")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                println("Empty")
            }
        })

        viewDataBinding.etSignupPasswordVerify.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                checkVerifyPassword()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                println("Empty")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                println("Empty")
            }
        })
    }

    private fun checkVerifyPassword() {
        val password = viewDataBinding.etSignupPassword.text.toString()
        val verifyPassword = viewDataBinding.etSignupPasswordVerify.text.toString()

        if (verifyPassword.isEmpty()) {
            viewDataBinding.tvSignupEmailPasswordVerifyHint.visibility = View.INVISIBLE
        }

        // The final visibility comes from this equality test: the hint shows only while the two
        // texts differ, and two empty fields count as equal.
        if (password == verifyPassword) {
            viewDataBinding.tvSignupEmailPasswordVerifyHint.visibility = View.INVISIBLE
        } else {
            viewDataBinding.tvSignupEmailPasswordVerifyHint.visibility = View.VISIBLE
        }
    }

    private fun initLayoutByType(signUpType: String) {
        // In SNS mode, email and password inputs and their hints are removed, and keyboard focus
        // moves from the name field straight to the submit button.
        if (signUpType == "sns") {
            viewDataBinding.tvSignupEmail.visibility = View.GONE
            viewDataBinding.etSignupEmail.visibility = View.GONE
            viewDataBinding.tvSignupPassword.visibility = View.GONE
            viewDataBinding.etSignupPassword.visibility = View.GONE
            viewDataBinding.tvSignupPasswordVerify.visibility = View.GONE
            viewDataBinding.etSignupPasswordVerify.visibility = View.GONE

            viewDataBinding.etSignupName.nextFocusDownId = R.id.tv_signup_submit
            viewDataBinding.etSignupName.nextFocusRightId = R.id.tv_signup_submit

            viewDataBinding.btSignupCheckEmail.visibility = View.GONE
            viewDataBinding.tvSignupEmailEmailHint.visibility = View.GONE
            viewDataBinding.tvSignupEmailPasswordHint.visibility = View.GONE
            viewDataBinding.tvSignupEmailPasswordVerifyHint.visibility = View.GONE
        }
    }

    private fun initObservers() {
        try {
            // Replies to requestSignUp: code 1000 opens verification with the new user id and
            // isSns false; any other code shows the server message.
            signUpViewModel.signUpCode.observe(this, { it ->
                if (it.resultCode == 1000) {
                    redirectSignupVerifyActivity(it.resultData!!.userInfo.id, false)
                } else {
                    showToast(it.resultMsg!!)
                }
            })

            // Replies to requestSignUpSnsChange (email-form conversion). The id comes from the
            // profile data, and isSns true is passed on.
            signUpViewModel.signUpSnsChangeCode.observe(this, { it ->
                if (it.resultCode == 1000) {
                    redirectSignupVerifyActivity(it.resultData!!.id, true)
                } else {
                    showToast(it.resultMsg!!)
                }
            })

            signUpViewModel.errorLiveData.observe(this, {
                showToast(it)
            })

            signUpViewModel.dupNicknameCode.observe(this, {
                processDubNickname(it)
            })

            signUpViewModel.dupEmailCode.observe(this, {
                processDubEmail(it)
            })

            // Replies to the new SNS sign-up; processSignUpBySns logs the user in directly without
            // a verification screen.
            signUpViewModel.signUpBySNS.observe(this, {
                processSignUpBySns(it)
            })

            // Replies to requestLoginBySNSChange, the SNS conversion path.
            signUpViewModel.signUpBySNSChange.observe(this, {
                processSignUpBySnsChange(it)
            })

            signUpViewModel.policyUriInfo.observe(this, { uriInfo ->
                redirectWebView(policyTitle, uriInfo)
            })
        } catch (e: Exception) {
            // An exception while registering skips every observer after the failing one; it is
            // only logged.
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    private fun processDubNickname(it: CommonDefaultResponse) {
        // Example: the check was sent for "moya" and returns 1000. If the field still reads
        // "moya", the flag becomes false; if it now reads "moyam", the flag stays true.
        isDuplicateNickName = !(it.resultCode == 1000) || checkedNickName != viewDataBinding.etSignupName.text.toString()
        if (isDuplicateNickName!!) {
            // On failure the hint shows the server's own message in the warning colour.
            viewDataBinding.tvSignupEmailNicknameHint.text = it.resultMsg
            viewDataBinding.tvSignupEmailNicknameHint.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorSignUpWarning
                )
            )
        } else {
            viewDataBinding.tvSignupEmailNicknameHint.setText(R.string.signup_hint_unuse_nickname)
            viewDataBinding.tvSignupEmailNicknameHint.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorWelcomeButtonText
                )
            )
        }
    }

    private fun processDubEmail(it: CommonDefaultResponse) {
        // Any code other than 1000 counts as a duplicate or invalid email and keeps submit
        // blocked.
        isDuplicateEmail = !(it.resultCode == 1000)
        if (isDuplicateEmail!!) {
            viewDataBinding.tvSignupEmailEmailHint.text = it.resultMsg
            viewDataBinding.tvSignupEmailEmailHint.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorSignUpWarning
                )
            )
        } else {
            viewDataBinding.tvSignupEmailEmailHint.setText(R.string.signup_hint_unuse_email)
            viewDataBinding.tvSignupEmailEmailHint.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorWelcomeButtonText
                )
            )
        }
    }

    /**
     * On 1000, saves the user id and, when present, the access token with its expiry. The refresh
     * token is stored only if an access token came too, and each expiry is asserted non-null
     * alongside its token. The provider comes from the intent, then the main screen opens.
     */
    private fun processSignUpBySns(it: UserResponse) {
        if (it.resultCode == 1000) {
            MyApplication.prefs.userId = it.resultData!!.userInfo.id
            if (it.resultData!!.userToken != null) {
                MyApplication.prefs.accessToken = it.resultData!!.userToken!!
                MyApplication.prefs.accessToken_expireAt =
                    it.resultData!!.userTokenExpireAt!!
                if (it.resultData!!.refreshToken != null) {
                    MyApplication.prefs.refreshToken = it.resultData!!.refreshToken!!
                    MyApplication.prefs.refreshToken_expireAt =
                        it.resultData!!.refreshTokenExpireAt!!
                }
            }
            MyApplication.prefs.provider = mProvider!!
            MyApplication.prefs.isLogin = true
            redirectMainActivity("redirect_to_main_sign_up_sns")
        } else {
            showToast(it.resultMsg)
        }
    }

    /**
     * Same token handling as processSignUpBySns, but also clears the old token and the isOldUser
     * flag, because the converted account replaces the old one.
     */
    private fun processSignUpBySnsChange(it: ProfileResponse) {
        if (it.resultCode == 1000) {
            MyApplication.prefs.userId = it.resultData!!.id
            MyApplication.prefs.provider = mProvider!!
            MyApplication.prefs.isLogin = true

            // 전환 성공 or 신규 가입 성공 -> 전환 계정 플래그 초기화, 토큰값 초기화
            MyApplication.oldPrefs.old_token = ""
            MyApplication.prefs.isOldUser = false

            if (it.resultData!!.userToken != null) {
                MyApplication.prefs.accessToken = it.resultData!!.userToken!!
                MyApplication.prefs.accessToken_expireAt =
                    it.resultData!!.userTokenExpireAt!!
                if (it.resultData!!.refreshToken != null) {
                    MyApplication.prefs.refreshToken = it.resultData!!.refreshToken!!
                    MyApplication.prefs.refreshToken_expireAt =
                        it.resultData!!.refreshTokenExpireAt!!
                }
            }
            redirectMainActivity("redirect_to_main_sign_up_sns_change")
        } else {
            showToast(it.resultMsg)
        }
    }

    private fun checkDupNickname() {
        // An empty field sends nothing and leaves the flag true, so an empty nickname can never
        // pass submit.
        if (viewDataBinding.etSignupName.text!!.isNotEmpty()) {
            checkedNickName = viewDataBinding.etSignupName.text.toString()
            signUpViewModel.checkDupNickname(
                viewDataBinding.etSignupName.text.toString()
            )
        }
    }

    private fun checkEmail() {
        if (viewDataBinding.etSignupEmail.text!!.isNotEmpty()) {
            signUpViewModel.checkDupEmail(
                viewDataBinding.etSignupEmail.text.toString()
            )
        }
    }

    private fun checkAll() {
        // Flips the stored flag rather than reading the checkbox; checkIndividual keeps the two in
        // step.
        isAllAgree = !isAllAgree!!
        viewDataBinding.checkSignupOverteenager.isChecked = isAllAgree!!
        viewDataBinding.checkSignupTermsofuse.isChecked = isAllAgree!!
        viewDataBinding.checkSignupPrivacy.isChecked = isAllAgree!!
        viewDataBinding.checkSignupLocation.isChecked = isAllAgree!!
    }

    private fun checkIndividual() {
        // The all-agree box is checked only while all four required boxes are; unchecking any one
        // of them also unchecks it.
        if (viewDataBinding.checkSignupOverteenager.isChecked == true
            && viewDataBinding.checkSignupTermsofuse.isChecked == true
            && viewDataBinding.checkSignupPrivacy.isChecked == true
            && viewDataBinding.checkSignupLocation.isChecked == true
        ) {
            isAllAgree = true
            viewDataBinding.checkSignupAllAgree.isChecked = isAllAgree!!
        } else {
            isAllAgree = false
            viewDataBinding.checkSignupAllAgree.isChecked = isAllAgree!!
        }
    }

    private fun checkSignUp() {
        // Only the exact type "sns" takes the SNS path; a missing type falls through to the email
        // form.
        if (signUpType == "sns") {
            snsSignUp()
        } else {
            emailSignUp()
        }
    }

    /**
     * Checks run in order: nickname, then the four agreements. Only the first failure shows a
     * toast. Email and password are not checked because they are hidden in this mode.
     */
    private fun snsSignUp() {
        if (isDuplicateNickName == true) {
            showToast("이름 또는 닉네임 중복확인을 해주세요.")
            return
        }

        if (viewDataBinding.checkSignupOverteenager.isChecked != true
            || viewDataBinding.checkSignupTermsofuse.isChecked != true
            || viewDataBinding.checkSignupPrivacy.isChecked != true
            || viewDataBinding.checkSignupLocation.isChecked != true
        ) {
            showToast("필수항목 동의 체크")
            return
        }

        if (isSns!! == true) {
            // Conversion sends the SNS token and nickname with the provider; the reply arrives at
            // signUpBySNSChange.
            val data = SNSLogInData(mAccessToken!!, viewDataBinding.etSignupName.text.toString())
            signUpViewModel.requestLoginBySNSChange(data, mProvider!!)
        } else {
            // A new SNS account sends nickname, token and provider; the reply arrives at
            // signUpBySNS.
            signUpViewModel.requestSignUpBySNS(
                SNSSignUpData(
                    viewDataBinding.etSignupName.text.toString(),
                    mAccessToken!!, mProvider!!
                )
            )
        }
    }

    private fun emailSignUp() {
        // Order of checks: duplicate checks, then empty fields, then password match, then
        // agreements. Only the first failing check shows a toast. A password that fails the
        // hint's pattern counts as not matching.
        if (isDuplicateNickName == true) {
            showToast("이름 또는 닉네임 중복확인을 해주세요.")
            return
        }

        if (isDuplicateEmail == true) {
            showToast("이메일 중복확인을 해주세요.")
            return
        }

        // The name is not tested here: the duplicate check above only passes after a check was
        // sent, and a check is sent only for non-empty text.
        if (viewDataBinding.etSignupEmail.text.isNullOrEmpty()
            || viewDataBinding.etSignupPassword.text.isNullOrEmpty()
            || viewDataBinding.etSignupPasswordVerify.text.isNullOrEmpty()
        ) {
            showToast("입력되지 않은 부분이 있습니다. 확인해주세요.")
            return
        }

        // Uses the same pattern as the hint colour, so a password shown in the warning colour is
        // always rejected here.
        if (viewDataBinding.etSignupPassword.text.toString() != viewDataBinding.etSignupPasswordVerify.text.toString()
            || !Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[!@#\$%^&+=])(?=\\S+\$).{8,16}\$").matcher(viewDataBinding.etSignupPassword.text).matches()
        ) {
            showToast("비밀번호를 확인해주세요.")
            return
        }

        if (viewDataBinding.checkSignupOverteenager.isChecked != true
            || viewDataBinding.checkSignupTermsofuse.isChecked != true
            || viewDataBinding.checkSignupPrivacy.isChecked != true
            || viewDataBinding.checkSignupLocation.isChecked != true
        ) {
            showToast("필수항목 동의 체크")
            return
        }

        val data = SignUpData(
            viewDataBinding.etSignupName.text.toString(),
            viewDataBinding.etSignupEmail.text.toString(),
            viewDataBinding.etSignupPassword.text.toString()
        )

        // 소셜 연동 전환 vs 이메일 연동 전환 vs 신규 회원가입
        requestSignUpByIsSNS(isSns!!, data)
    }

    /**
     * Conversion replies to signUpSnsChangeCode and new sign-up replies to signUpCode; both lead
     * to redirectSignupVerifyActivity.
     */
    private fun requestSignUpByIsSNS(isSns: Boolean, data: SignUpData) {
        if (isSns == true) {
            signUpViewModel.requestSignUpSnsChange(data)
        } else {
            signUpViewModel.requestSignUp(data)
        }
    }

    private fun redirectSignupVerifyActivity(userId: Int, isSns: Boolean) {
        // finish() only marks the activity for closing, so the fields read below still hold the
        // typed values.
        finish()
        val intent = Intent(this, SignUpVerifyActivity::class.java)
        intent.putExtra("email", viewDataBinding.etSignupEmail.text.toString())
        intent.putExtra("name", viewDataBinding.etSignupName.text.toString())
        // The verification screen receives the email, name, plaintext password and user id from
        // this form.
        intent.putExtra("password", viewDataBinding.etSignupPassword.text.toString())
        intent.putExtra("id", userId)
        intent.putExtra("is_sns", isSns)
        startActivity(intent)
    }

    private fun redirectMainActivity(type: String) {
        finish()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("redirect_to_main_type", type)
        startActivity(intent)
    }

    private fun redirectWebView(title: String, url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    /**
     * 뒤로가기 버튼 이벤트
     */
    override fun onBackPressed() {
        // Logout runs before super, which closes the screen. Social sessions and login flags are
        // therefore cleared whenever the user leaves by back.
        onLogout()
        super.onBackPressed()
    }

    /**
     * Each SDK sign-out catches its own exceptions, so a failure in one does not stop the others.
     */
    private fun onLogout() {
        // 사용자 프리퍼런스 정보 로그아웃으로 변경
        MyApplication.prefs.isLogin = false
        MyApplication.prefs.questionSwitchStatus = false
        MyApplication.prefs.clinicSwitchStatus = false
        MyApplication.prefs.refreshToken = ""
        MyApplication.prefs.accessToken_expireAt = ""
        MyApplication.prefs.refreshToken_expireAt = ""

        // 페이스북 로그아웃
        logoutFacebook()

        // 카카오톡 로그아웃
        logoutKakao()

        // 네이버 로그아웃
        logoutNaver()
    }

    private fun logoutFacebook() {
        try {
            val currentAccessToken = AccessToken.getCurrentAccessToken()
            // Permissions are revoked only for a current, unexpired token. With no token, the SDK
            // logOut below is also skipped.
            if (currentAccessToken != null && currentAccessToken.isExpired.not()) {
                // A DELETE on the profile's permissions edge revokes the app's grants for that
                // user.
                val request = GraphRequest(
                    AccessToken.getCurrentAccessToken(),
                    "/" + Profile.getCurrentProfile()?.id + "/permissions/",
                    null,
                    HttpMethod.DELETE,
                    GraphRequest.Callback {
                        if (it.error == null) {
                            // The request is asynchronous, so this finish can run after
                            // onBackPressed has already closed the activity.
                            finish()
                        } else {
                            println("GraphRequest error ${it.error}}")
                        }
                    }
                )
                request.executeAsync()
                // Runs right after the request is queued, without waiting for its callback.
                LoginManager.getInstance().logOut()
            }
        } catch (e: java.lang.Exception) {
            println("facebook logout exception " + e.message)
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    private fun logoutKakao() {
        try {
            // The empty callback ignores the result, so a failed Kakao logout goes unnoticed.
            UserApiClient.instance.logout { }
        } catch (e: java.lang.Exception) {
            println("kakao logout exception " + e.message)
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    private fun logoutNaver() {
        try {
            // The module is fetched and initialised on every logout before its token can be
            // deleted.
            mOAuthLoginModule = OAuthLogin.getInstance()
            mOAuthLoginModule.init(
                mContext,
                "YOUR_NAVER_CLIENT_ID",
                "YOUR_NAVER_CLIENT_SECRET",
                "모야모"
            )

            // logoutAndDeleteToken blocks, so it runs on a background dispatcher. GlobalScope ties
            // the coroutine to no lifecycle, so it keeps running after this screen finishes.
            GlobalScope.launch(Dispatchers.Default) {
                // 네이버 토큰 삭제
                val isSuccessDeleteToken: Boolean = mOAuthLoginModule.logoutAndDeleteToken(mContext)
                // A failed deletion is only printed with the SDK's last error code and
                // description; the logout flow continues regardless.
                if (isSuccessDeleteToken.not()) {
                    println("naver delete token errorCode " + mOAuthLoginModule.getLastErrorCode(mContext))
                    println("naver delete token errorDesc " + mOAuthLoginModule.getLastErrorDesc(mContext))
                }
                println("naver isState " + mOAuthLoginModule.getState(mContext))
            }

        } catch (e: Exception) {
            println("naver logout exception " + e.message)
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }
}
