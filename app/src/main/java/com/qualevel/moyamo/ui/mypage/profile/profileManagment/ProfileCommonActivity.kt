/*
 * Hosts one of four profile-editing forms (nickname, phone number, email or password), chosen by
 * the integer "type" extra (804, 803, 802, 801), and sends the edit through MyPageViewModel. setUp
 * reads the extras, logs an analytics screen event, then wires click listeners, reveals the
 * matching section in initLayout and registers the result observers. Each section keeps its
 * validation in local flags such as isNicknameDup, isAllAgree, rgexStatus and isPasswordVerify.
 * The bottom-sheet button checks those flags through redirectProfileManagementActivity before
 * calling the view model. When modifyProfile emits, the activity returns the typed values with the
 * type as result code and finishes.
 */
package com.qualevel.moyamo.ui.mypage.profile.profileManagment

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.request.ProfileEmailCert
import com.qualevel.moyamo.data.model.request.ProfilePhoneNumCert
import com.qualevel.moyamo.data.model.request.RequestEmailCode
import com.qualevel.moyamo.data.model.request.RequestPhoneCode
import com.qualevel.moyamo.databinding.ActivityProfileCommonBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.mypage.MyPageViewModel
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.regex.Pattern

class ProfileCommonActivity :
    BaseActivity<ActivityProfileCommonBinding, MyPageViewModel>() {

    /**
     * Screen type from the "type" extra. Every when branch keys on it and it becomes the result
     * code in initObserver, so it must be set before any of them run.
     */
    private var mType: Int? = null
    private val mypageViewModel: MyPageViewModel by viewModel()
    /**
     * Current nickname from the launching intent, shown as the nickname field's hint.
     */
    private var oldNickname = ""
    /**
     * Starts true, so submitting a nickname is blocked until a duplicate check succeeds for the
     * exact text now in the field; any edit sets it back to true.
     */
    private var isNicknameDup = true
    /**
     * Text sent with the latest duplicate check, compared when the reply arrives so a field edited
     * in the meantime still counts as unchecked.
     */
    private var checkedNickname = ""
    /**
     * Mirrors the all-agree checkbox; checkAll flips it and checkIndividual recomputes it from the
     * four term boxes.
     */
    private var isAllAgree = false
    /**
     * True while the new-password and confirm fields hold equal text; set only in
     * checkVerifyPassword.
     */
    private var isPasswordVerify = false
    /**
     * True while the new password matches the pattern in setPasswordAction.
     */
    private var rgexStatus = false
    private val mContext: ProfileCommonActivity = this
    private var policyTitle = ""

    override fun getBindingVariable(): Int = 40

    override fun getLayoutId(): Int = R.layout.activity_profile_common

    override fun getViewModel(): MyPageViewModel = mypageViewModel

    override fun setUp() {
        mypageViewModel.setLoginRetrofit()
        // Pans the window rather than resizing it, so the focused field stays visible above the
        // keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Both "type" and "nickname" extras are read with !!, so the caller must supply them for
        // every screen type. The three init calls run in the let block after mType is assigned,
        // because each of them branches on it.
        intent.extras?.getInt("type")!!.also {
            mType = it
        }.let {
            oldNickname = intent.extras?.getString("nickname")!!
            // Logs one analytics screen event per type; an unrecognised type logs nothing here and
            // shows no section in initLayout.
            when (mType) {
                804 -> {
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "닉네임_변경_화면")
                }
                803 -> {
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "폰번호_변경_화면")
                }
                802 -> {
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "이메일_등록_화면")
                }
                801 -> {
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "패스워드_변경_화면")
                }
            }

            initClickListener()
            initLayout()
            initObserver()
        }
    }

    private fun initObserver() {
        // Fires after any of the four modifications succeeds. The result intent carries the text
        // of all three input fields whichever section was shown, and the result code is the screen
        // type, not RESULT_OK.
        mypageViewModel.modifyProfile.observe(this, Observer {
            val phoneNumber = viewDataBinding.profileCommonPhone.etNewPhoneNum.text.toString()
            val nickname =
                viewDataBinding.profileCommonNickname.etProfileNickname.text.toString()
            val email = viewDataBinding.profileCommonEmail.etEmail.text.toString()

            val intent = Intent().apply {
                putExtra("cert_complete", true)
                putExtra("new_nickname", nickname)
                putExtra("new_phone", phoneNumber)
                putExtra("new_email", email)
            }
            setResult(mType!!, intent)
            finish()
        })

        // View-model errors go to the base class handler.
        mypageViewModel.errorLiveData.observe(this, Observer { baseHandleErrorCode(it) })
    }

    private fun initClickListener() {
        viewDataBinding.profileCommonActionbar.ibActionbarBack.setOnClickListener {
            onBackPressed()
        }

        // The bottom-sheet button is the single submit action; redirectProfileManagementActivity
        // dispatches it by type.
        viewDataBinding.iBottomSheetCommon.tvBottomSheetCommon.setOnClickListener {
            redirectProfileManagementActivity()
        }
    }

    private fun initLayout() {
        // Starts enabled and only checkVerifyPassword ever disables it, so for the other three
        // types the submit guards live in the change methods.
        viewDataBinding.iBottomSheetCommon.root.isEnabled = true

        // Each branch sets the bottom-sheet title through the view model and the action-bar title,
        // then reveals its own included layout and wires that section's listeners.
        when (mType) {
            804 -> {
                mypageViewModel.setTitle(getStringData(R.string.profile_cert_nickname_bottom_title))
                viewDataBinding.profileCommonActionbar.tvActionbarTitle.text =
                    getStringData(R.string.profile_cert_nickname_title)
                viewDataBinding.profileCommonNickname.root.visibility = View.VISIBLE
                // The old nickname appears only as a hint, so the field itself starts empty.
                viewDataBinding.profileCommonNickname.etProfileNickname.hint = oldNickname
                setNicknameAction()
            }
            803 -> {
                mypageViewModel.setTitle(getStringData(R.string.profile_cert_phone_bottom_title))
                viewDataBinding.profileCommonActionbar.tvActionbarTitle.text =
                    getStringData(R.string.profile_cert_phone_title)
                viewDataBinding.profileCommonPhone.root.visibility = View.VISIBLE
                setPhoneAction()
            }
            802 -> {
                mypageViewModel.setTitle(getStringData(R.string.profile_cert_email_bottom_title))
                viewDataBinding.profileCommonActionbar.tvActionbarTitle.text =
                    getStringData(R.string.profile_cert_email_title)
                viewDataBinding.profileCommonEmail.root.visibility = View.VISIBLE
                setEmailAction()
            }
            801 -> {
                mypageViewModel.setTitle(getStringData(R.string.profile_cert_password_bottom_title))
                viewDataBinding.profileCommonActionbar.tvActionbarTitle.text =
                    getStringData(R.string.profile_cert_password_title)
                viewDataBinding.profileCommonPassword.root.visibility = View.VISIBLE
                setPasswordAction()
            }
        }
    }

    /**
     * using regex to validate password
     * password must include : a digit, a lowercase letter and one of !@#$%^&+=, no whitespace, (8~16length)
     */
    private fun setPasswordAction() {
        // Reset so that a password never counts as valid before the first edit.
        rgexStatus = false

        viewDataBinding.profileCommonPassword.etNewPassword.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Example: "abc12345!" is 9 characters with a digit, lowercase letters and
                    // '!', so it matches and the hint turns the accept color. "abcdefgh1" has no
                    // listed symbol and turns the warning color. An empty field returns to the
                    // neutral color.
                    val passwordPattern =
                        Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[!@#\$%^&+=])(?=\\S+\$).{8,16}\$")
                    val matcher = passwordPattern.matcher(s)

                    rgexStatus = if (matcher.matches()) {
                        viewDataBinding.profileCommonPassword.tvCheckRegex.setTextColor(
                            ContextCompat.getColor(
                                this@ProfileCommonActivity,
                                R.color.colorWelcomeButtonText
                            )
                        )
                        true
                    } else {
                        if (s.isNullOrEmpty() || s.isEmpty()) {
                            viewDataBinding.profileCommonPassword.tvCheckRegex.setTextColor(
                                ContextCompat.getColor(
                                    this@ProfileCommonActivity,
                                    R.color.colorWelcomeETCText
                                )
                            )
                        } else {
                            viewDataBinding.profileCommonPassword.tvCheckRegex.setTextColor(
                                ContextCompat.getColor(
                                    this@ProfileCommonActivity,
                                    R.color.colorSignUpWarning
                                )
                            )
                        }
                        false
                    }

                    // Re-run on every edit of the new password, so the confirm comparison reflects
                    // the latest text and not only edits to the confirm field.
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

        // The confirm field only re-runs the equality check; its text is never matched against the
        // pattern.
        viewDataBinding.profileCommonPassword.etPasswordCheck.addTextChangedListener(object :
            TextWatcher {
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
        // Compares the two fields as strings, so two empty fields count as equal. On a match the
        // button is re-enabled only when the pattern also passed, and changePassword still
        // rechecks rgexStatus before submitting. The hint is hidden on a match and shown on a
        // mismatch.
        if (viewDataBinding.profileCommonPassword.etNewPassword.text.toString()
            == viewDataBinding.profileCommonPassword.etPasswordCheck.text.toString()
        ) {
            // password & password check same
            if (rgexStatus) {
                viewDataBinding.iBottomSheetCommon.root.isEnabled = true
            }

            viewDataBinding.profileCommonPassword.tvCheckRegex.visibility = View.GONE
            isPasswordVerify = true
        } else {
            // password & password check not same
            viewDataBinding.iBottomSheetCommon.root.isEnabled = false
            viewDataBinding.profileCommonPassword.tvCheckRegex.visibility = View.VISIBLE
            isPasswordVerify = false
        }
    }

    private fun setEmailAction() {
        // Asks for a verification code for the typed address. The code is typed into a separate
        // field and sent later by changeEmail.
        viewDataBinding.profileCommonEmail.btEmailCertNum.setOnClickListener {
            val email = viewDataBinding.profileCommonEmail.etEmail.text.toString()
            if (email.isNotEmpty() || email.isNotBlank()) {
                mypageViewModel.requestProfileEmailCode(RequestEmailCode(email))
            } else {
                showToast("이메일 주소를 입력하세요.")
            }
        }

        // Result code 1000 shows the sent confirmation toast; any other code shows the server's
        // own message.
        mypageViewModel.requestProfileEmailCode.observe(this, Observer {
            when (it.resultCode) {
                1000 -> {
                    showToast("인증코드가 발송되었습니다.")
                }
                else -> {
                    showToast(it.resultMsg)
                }
            }
        })
    }

    private fun setPhoneAction() {
        // Asks for a verification code for the typed number. changePhone later submits the number
        // together with that code.
        viewDataBinding.profileCommonPhone.btNewPhoneNum.setOnClickListener {
            val phoneNum = viewDataBinding.profileCommonPhone.etNewPhoneNum.text.toString()
            if (phoneNum.isNotEmpty() || phoneNum.isNotBlank()) {
                mypageViewModel.requestProfilePhoneCode(RequestPhoneCode(phoneNum))
            } else {
                showToast("휴대폰 번호를 입력하세요.")
            }
        }

        // Same handling as the email reply: 1000 means sent, any other code shows resultMsg.
        mypageViewModel.requestProfilePhoneCode.observe(this, Observer {
            when (it.resultCode) {
                1000 -> {
                    showToast("인증코드가 발송되었습니다.")
                }
                else -> {
                    showToast(it.resultMsg)
                }
            }
        })
    }

    private fun getStringData(rId: Int): String = resources.getString(rId)

    private fun setNicknameAction() {
        // Records the text being checked before the request, so the reply can be matched against
        // what the field holds then.
        viewDataBinding.profileCommonNickname.btProfileNicknameDupCheck.setOnClickListener {
            val nickname = viewDataBinding.profileCommonNickname.etProfileNickname.text.toString()
            if (nickname.isNotEmpty() || nickname.isNotBlank()) {
                checkedNickname = nickname
                mypageViewModel.checkDupNickname(nickname)
            } else {
                showToast("닉네임을 입력하세요.")
            }
        }

        viewDataBinding.profileCommonNickname.etProfileNickname.addTextChangedListener(object :
            TextWatcher {
            // Any edit cancels an earlier successful check, whatever the new text is.
            override fun afterTextChanged(s: Editable?) {
                isNicknameDup = true
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                println("Empty")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                println("Empty")
            }
        })

        // The all-agree box and the four term boxes each resync the others on click; isAllAgree is
        // the only value changeNickname reads.
        viewDataBinding.profileCommonNickname.checkSignupAllAgree.setOnClickListener {
            checkAll()
        }

        viewDataBinding.profileCommonNickname.checkSignupOverteenager.setOnClickListener {
            checkIndividual()
        }
        viewDataBinding.profileCommonNickname.checkSignupTermsofuse.setOnClickListener {
            checkIndividual()
        }
        viewDataBinding.profileCommonNickname.checkSignupPrivacy.setOnClickListener {
            checkIndividual()
        }
        viewDataBinding.profileCommonNickname.checkSignupLocation.setOnClickListener {
            checkIndividual()
        }

        // Example: the user checks "moya", the reply code is 1000 and the field still reads
        // "moya", so isNicknameDup becomes false. If the field changed to "moyam" before the
        // reply, it stays true despite the 1000. Any other code marks the nickname as taken and
        // shows the message in the warning color.
        mypageViewModel.dupNicknameCode.observe(this, Observer {
            val dupYn = it.resultCode != 1000
            isNicknameDup = dupYn || checkedNickname != viewDataBinding.profileCommonNickname.etProfileNickname.text.toString()

            if (dupYn) {
                // 이미 존재하는 닉네임

                viewDataBinding.profileCommonNickname.tvNicknameCertHint.text = it.resultMsg
                viewDataBinding.profileCommonNickname.tvNicknameCertHint.setTextColor(
                    ContextCompat.getColor(
                        this@ProfileCommonActivity,
                        R.color.colorSignUpWarning
                    )
                )
            } else {
                // 존재하지 않는 닉네임

                viewDataBinding.profileCommonNickname.tvNicknameCertHint.text = it.resultMsg
                viewDataBinding.profileCommonNickname.tvNicknameCertHint.setTextColor(
                    ContextCompat.getColor(
                        this@ProfileCommonActivity,
                        R.color.colorWelcomeButtonText
                    )
                )
            }
        })
    }

    private fun checkAll() {
        // Flips the flag rather than reading the checkbox, relying on isAllAgree mirroring the
        // all-agree box. With all four boxes checked, one click unchecks all four.
        isAllAgree = !isAllAgree

        viewDataBinding.profileCommonNickname.checkSignupOverteenager.isChecked = isAllAgree
        viewDataBinding.profileCommonNickname.checkSignupTermsofuse.isChecked = isAllAgree
        viewDataBinding.profileCommonNickname.checkSignupPrivacy.isChecked = isAllAgree
        viewDataBinding.profileCommonNickname.checkSignupLocation.isChecked = isAllAgree
    }

    private fun checkIndividual() {
        // Keeps the all-agree box and the flag in step with the four boxes: they are checked only
        // when all four are checked, and unchecked as soon as any one is cleared.
        if (viewDataBinding.profileCommonNickname.checkSignupOverteenager.isChecked
            && viewDataBinding.profileCommonNickname.checkSignupTermsofuse.isChecked
            && viewDataBinding.profileCommonNickname.checkSignupPrivacy.isChecked
            && viewDataBinding.profileCommonNickname.checkSignupLocation.isChecked
        ) {
            isAllAgree = true
            viewDataBinding.profileCommonNickname.checkSignupAllAgree.isChecked = isAllAgree
        } else {
            // 전체 약관 동의 체크
            isAllAgree = false
            viewDataBinding.profileCommonNickname.checkSignupAllAgree.isChecked = isAllAgree
        }
    }

    private fun redirectProfileManagementActivity() {
        // Types outside the four handled values make the submit button do nothing.
        when (mType) {
            804 -> {
                changeNickname()
            }
            803 -> {
                changePhone()
            }
            802 -> {
                changeEmail()
            }
            801 -> {
                changePassword()
            }
        }
    }

    private fun changeNickname() {
        // Two guards in order, a confirmed unique nickname and then all terms agreed, must pass
        // before the view-model call.
        if (isNicknameDup) {
            showToast("닉네임을 확인하세요.")
            return
        }

        if (!isAllAgree) {
            showToast("필수항목 동의 체크")
            return
        }

        mypageViewModel.modifyUserNickname(viewDataBinding.profileCommonNickname.etProfileNickname.text.toString())
    }

    private fun changePassword() {
        // Submits only when the new password is non-empty, passes the pattern and matches the
        // confirm field.
        if (viewDataBinding.profileCommonPassword.etNewPassword.text.isNullOrEmpty() || !isPasswordVerify
            || !rgexStatus
        ) {
            showToast("비밀번호를 확인하세요.")
        } else {
            mypageViewModel.modifyUserPassword(viewDataBinding.profileCommonPassword.etNewPassword.text.toString())
        }
    }

    private fun changePhone() {
        // Only checks that both fields are non-empty; this method makes no format check on the
        // number or the code.
        if (viewDataBinding.profileCommonPhone.etNewPhoneNum.text.isNullOrEmpty() ||
            viewDataBinding.profileCommonPhone.etCertNum.text.isNullOrEmpty()
        ) {
            showToast("휴대폰 번호 및 인증번호를 확인하세요.")
        } else {
            mypageViewModel.requestProfileChangePhoneNumber(
                ProfilePhoneNumCert(
                    viewDataBinding.profileCommonPhone.etNewPhoneNum.text.toString(),
                    viewDataBinding.profileCommonPhone.etCertNum.text.toString()
                )
            )
        }
    }

    private fun changeEmail() {
        // Only checks that the address and code fields are non-empty before sending them together
        // as one request.
        if (viewDataBinding.profileCommonEmail.etEmail.text.isNullOrEmpty() ||
            viewDataBinding.profileCommonEmail.etEmailCertNum.text.isNullOrEmpty()
        ) {
            showToast("이메일 주소 및 인증번호를 확인하세요.")
        } else {
            mypageViewModel.requestProfileChangeEmail(
                ProfileEmailCert(
                    viewDataBinding.profileCommonEmail.etEmail.text.toString(),
                    viewDataBinding.profileCommonEmail.etEmailCertNum.text.toString()
                )
            )
        }
    }
}
