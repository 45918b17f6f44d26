/*
 * Asks the server to send a password reset link to a typed email address. Taps on the submit
 * button and on the resend text both read the email field and call requestFindPassword on the
 * SignUpViewModel, which reports back through reqFindPassword and errorLiveData. The isFirst flag
 * switches the submit button from sending to going back once the server accepts an address. setUp
 * logs a screen view for analytics, then wires the listeners and observers.
 */
package com.qualevel.moyamo.ui.welcome

import android.view.View

import com.qualevel.moyamo.R
import com.qualevel.moyamo.databinding.ActivityFindPasswordBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.signup.SignUpViewModel
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst

import org.koin.androidx.viewmodel.ext.android.viewModel

import splitties.toast.toast

class FindPasswordActivity : BaseActivity<ActivityFindPasswordBinding, SignUpViewModel>() {

    private val signUpViewModel: SignUpViewModel by viewModel()

    /**
     * Stays true until a response with resultCode 1000 arrives; after that, the submit button only
     * closes the screen.
     */
    private var isFirst = true

    private val mContext = this

    override fun getLayoutId(): Int = R.layout.activity_find_password

    override fun getBindingVariable(): Int = 40

    override fun getViewModel(): SignUpViewModel = signUpViewModel

    override fun setUp() {
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "패스워드_찾기_화면")
        initClickListener()
        initObservers()
    }

    private fun initClickListener() {
        viewDataBinding.btActionbar.setOnClickListener {
            onBackPressed()
        }
        viewDataBinding.layoutFindPasswordSubmit.setOnClickListener {
            // The tap sends the request until an address is accepted.
            if (isFirst) {
                reqeustRestPassword()
            } else {
                onBackPressed()
            }
        }

        // Resending ignores isFirst, so it can repeat the request after a success, using the
        // locked address.
        viewDataBinding.tvFindPasswordResendEmailCode.setOnClickListener {
            reqeustRestPassword()
        }
    }

    private fun initObservers() {
        signUpViewModel.reqFindPassword.observe(this) { response ->
            if (response.resultCode != null && response.resultCode == 1000) {
                showToast("비밀번호 재설정 링크가 입력하신 이메일로 발송되었습니다.")
                // Only a resultCode of 1000 reaches this point; the email field is locked, so
                // resending uses the same address that was sent, the submit button turns into its
                // back action and the follow-up text is revealed.
                viewDataBinding.etFindPasswordEmailAddress.clearFocus()
                viewDataBinding.etFindPasswordEmailAddress.isEnabled = false
                viewDataBinding.etFindPasswordEmailAddress.isFocusable = false
                isFirst = false
                viewDataBinding.tvFindPasswordSubmit.setText(R.string.tv_find_password_submit2)
                viewDataBinding.tvFindPasswordContent2.visibility = View.VISIBLE
            } else {
                // Any other code shows the server's resultMsg and leaves the form editable for
                // another try.
                showToast(response.resultMsg)
            }
        }

        // Failures reported by the ViewModel appear as a toast showing the given text.
        signUpViewModel.errorLiveData.observe(this) { s ->
            toast(s)
        }
    }

    private fun reqeustRestPassword() {
        val email = viewDataBinding.etFindPasswordEmailAddress.text.toString()
        // An empty field sends nothing and shows no message; text made only of spaces is not
        // empty, so it is still sent.
        if (email.isNotEmpty()) {
            signUpViewModel.requestFindPassword(email)
        }
    }
}
