/*
 * Runs the email verification step of sign-up. It reads the email, user id, SNS flag, name and
 * password from the launching intent, shows the masked email and, for non-SNS users, asks the view
 * model to send a code at once. A submitted code goes to the plain email-code check or to the
 * SNS-change check, chosen by isSns, and the results come back through view-model LiveData
 * observed here. A successful check writes the user id, tokens and login state to
 * MyApplication.prefs, then finishes this screen and opens MainActivity.
 */
package com.qualevel.moyamo.ui.signup

import android.content.Intent
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.response.ProfileResponse
import com.qualevel.moyamo.data.model.response.UserResponse
import com.qualevel.moyamo.data.repository.user.EmailCode
import com.qualevel.moyamo.data.repository.user.EmailSnsChangeCode
import com.qualevel.moyamo.data.repository.user.ReqEmailCode
import com.qualevel.moyamo.data.repository.user.SignUpData
import com.qualevel.moyamo.databinding.ActivitySignupVerifyBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpVerifyActivity : BaseActivity<ActivitySignupVerifyBinding, SignUpViewModel>(), SignUpVerifyNavigator {

    private val signUpViewModel: SignUpViewModel by viewModel()

    override fun getBindingVariable(): Int = 40
    override fun getLayoutId(): Int = R.layout.activity_signup_verify
    override fun getViewModel(): SignUpViewModel = signUpViewModel

    private val mContext  =  this

    /**
     * Filled from intent extras in setUp. Later code dereferences several of these with !!, so the
     * launching intent must supply the ones its path uses.
     */
    private var email: String? = null
    private var mUserId: Int? = null
    private var isSns: Boolean? = null
    private var name: String? = null
    private var password: String? = null

    /**
     * Written by the check observers just before onClickVerify reads it.
     */
    private var isVerifyed: Boolean = false
    /**
     * Repeats the view-model setup from setUp, using whatever access token prefs hold when the
     * activity comes back into view.
     */
    override fun onRestart() {
        super.onRestart()
        signUpViewModel.setLoginRetrofit()
        signUpViewModel.setAccessToken(MyApplication.prefs.accessToken)
    }
    override fun setUp() {
        val b = intent.extras

        email = b?.getString("email")
        // getInt returns 0 for a missing key, so mUserId is null only when the intent has no
        // extras at all.
        mUserId = b?.getInt("id")
        isSns = b?.getBoolean("is_sns", false)

        name = b?.getString("name")
        password = b?.getString("password")

        signUpViewModel.setLoginRetrofit()
        signUpViewModel.setAccessToken(MyApplication.prefs.accessToken)
        // Without an email, no requests, listeners or observers are set up, so the screen does
        // nothing.
        if (!email.isNullOrEmpty()) {

            println("email is $email")
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                mContext,
                "",
                "이메일_가입_인증코드_화면"
            )
            if (!email.isNullOrEmpty()) {
                // Mask every character of the local part after the first three
                val emailMasking = email!!.replace("(?<=.{3}).(?=.*@)".toRegex(), "*")

                println("emailMasking is $emailMasking")

                viewDataBinding.signupVerfifyText.text =
                    getString(R.string.signup_verify, emailMasking)
            }
            // The first code request goes out here, before initObservers registers the observers.
            initViewModels()
            initClickListener()
            initObservers()
        } else {
            println("no args")
        }
    }

    private fun initViewModels() {
        requestEmailCode()
    }

    /**
     * SNS users get no code on entry; for them the resend link calls requestSignUpSnsChange
     * instead.
     */
    private fun requestEmailCode() {
        if (!isSns!!) {
            val code = ReqEmailCode(mUserId!!.toLong())
            signUpViewModel.requestEmailCode(code)
        }
    }

    private fun initClickListener() {

        viewDataBinding.run {
            btActionbar.setOnClickListener { onBackPressed() }
            layoutSignupVerifySubmit.setOnClickListener {
                // An empty field only shows a toast and sends nothing.
                if (!etSignupVerifyCode.text.isNullOrEmpty()) {
                    checkVerify(this.etSignupVerifyCode.text.toString())
                } else {
                    showToast("인증코드를 입력해 주세요.")
                }
            }
            tvSignupVerfifyResendEmailCode.setOnClickListener {
                // The SNS resend rebuilds SignUpData from the name, email and password extras, so
                // all three must have been passed.
                if (isSns!!) {
                    val mData = SignUpData(name!!, email!!, password!!)
                    signUpViewModel.requestSignUpSnsChange(mData)
                } else {
                    requestEmailCode()
                }
            }

        }
    }

    private fun initObservers() {
        // Only exceptions thrown while registering observers are caught here; the callbacks run
        // later, outside this try.
        try {
            signUpViewModel.run {
                // Both check observers (emailCode and emailSnsChangeCode) set isVerifyed and then
                // call onClickVerify, so every check result ends in a redirect or a toast.
                emailCode.observe(this@SignUpVerifyActivity) {
                    isVerifyed = processCheckEmail(it)
                    onClickVerify()
                }
                emailSnsChangeCode.observe(this@SignUpVerifyActivity) {
                    isVerifyed = processEmailSNSChange(it)
                    onClickVerify()
                }
                this.reqEmailCode.observe(this@SignUpVerifyActivity) {
                    // resultCode 1000 shows the success toast; any other code shows the server's
                    // resultMsg, which must then be non-null.
                    if (it.resultCode == 1000) {
                        showToast("인증메일 발송 성공")
                    } else {
                        showToast(it.resultMsg!!)
                    }
                }
                signUpSnsChangeCode.observe(this@SignUpVerifyActivity) {

                    if (it.resultCode == 1000) {
                        showToast("인증메일 발송 성공")
                    } else {
                        showToast(it.resultMsg!!)
                    }
                }
                errorLiveData.observe(this@SignUpVerifyActivity) {
                    showToast(it)
                }
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * On resultCode 1000 this stores the user id, both tokens, their expiry times, provider
     * "email" and the logged-in flag, then returns true. Any other code leaves prefs untouched and
     * returns false.
     */
    private fun processCheckEmail(userResponse: UserResponse): Boolean {
        return if (userResponse.resultCode == 1000) {
            MyApplication.prefs.userId = userResponse.resultData!!.userInfo.id
            MyApplication.prefs.accessToken = userResponse.resultData!!.userToken!!
            MyApplication.prefs.refreshToken =
                userResponse.resultData!!.refreshToken!!

            MyApplication.prefs.accessToken_expireAt =
                userResponse.resultData!!.userTokenExpireAt!!
            MyApplication.prefs.refreshToken_expireAt =
                userResponse.resultData!!.refreshTokenExpireAt!!

            MyApplication.prefs.provider ="email"

            MyApplication.prefs.isLogin = true

            true
        } else {
            false
        }
    }

    /**
     * Unlike processCheckEmail, this also clears the old token and isOldUser. It writes tokens
     * only when the response carries them, and the refresh token only when an access token came
     * too.
     */
    private fun processEmailSNSChange(profileResponse: ProfileResponse): Boolean {
        return if (profileResponse.resultCode == 1000) {
            MyApplication.prefs.userId = profileResponse.resultData!!.id

            MyApplication.prefs.provider ="email"
            MyApplication.prefs.isLogin = true

            MyApplication.oldPrefs.old_token = ""
            MyApplication.prefs.isOldUser = false

            if (profileResponse.resultData!!.userToken != null) {
                MyApplication.prefs.accessToken =
                    profileResponse.resultData!!.userToken!!
                MyApplication.prefs.accessToken_expireAt =
                    profileResponse.resultData!!.userTokenExpireAt!!
                if (profileResponse.resultData!!.refreshToken != null) {
                    MyApplication.prefs.refreshToken =
                        profileResponse.resultData!!.refreshToken!!
                    MyApplication.prefs.refreshToken_expireAt =
                        profileResponse.resultData!!.refreshTokenExpireAt!!
                }
            }

            true
        } else {
            false
        }
    }

    private fun checkVerify(code: String) {
        // mUserId!! is evaluated before the branch, so a non-null id is required even on the SNS
        // path, which itself sends only the email and code.
        val data = EmailCode(code, mUserId!!.toLong())
        if (isSns!!) {
            signUpViewModel.checkEmailSnsChangeCode(EmailSnsChangeCode(email, code))
        } else {
            signUpViewModel.checkEmailCode(data)
        }
    }

    /**
     * Runs after each check result arrives, not when the button is tapped.
     */
    private fun onClickVerify() {
        if (isVerifyed) redirectMainActivity("redirect_to_main_sign_up_email")
        else showToast("인증코드를 확인해주세요.")
    }

    override fun redirectMainActivity(redirect2MainType: String) {

        // Finishing first keeps this screen off the back stack beneath MainActivity. The redirect
        // type travels in the "redirect_to_main_type" extra.
        finish()
        val mainIntent = Intent(this@SignUpVerifyActivity, MainActivity::class.java)
        mainIntent.putExtra("redirect_to_main_type", redirect2MainType)
        startActivity(mainIntent)
    }
}
