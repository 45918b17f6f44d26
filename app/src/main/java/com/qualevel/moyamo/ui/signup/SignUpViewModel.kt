/*
 * Wraps the user account calls of UserRepository for the sign-up and login screens. Each request
 * method runs the repository's Rx source on an IO thread, observes it on the main thread, and
 * posts the outcome to a private MutableLiveData that the view reads through a LiveData getter.
 * Errors go to Timber and to onMessage from BaseViewModel, and each subscription is passed to
 * addCompositeDisposable. Some methods publish a response only when its resultCode is 1000 and
 * otherwise show resultMsg, while the rest publish whatever the server returns. SNS login is the
 * one chained flow: its result is held back until a second, shop login call succeeds.
 */
package com.qualevel.moyamo.ui.signup

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualevel.moyamo.data.model.response.CommonDefaultResponse
import com.qualevel.moyamo.data.model.response.ProfileResponse
import com.qualevel.moyamo.data.model.response.UserResponse
import com.qualevel.moyamo.data.repository.user.EmailCode
import com.qualevel.moyamo.data.repository.user.EmailLoginData
import com.qualevel.moyamo.data.repository.user.EmailSnsChangeCode
import com.qualevel.moyamo.data.repository.user.ReqEmailCode
import com.qualevel.moyamo.data.repository.user.SNSLogInData
import com.qualevel.moyamo.data.repository.user.SNSSignUpData
import com.qualevel.moyamo.data.repository.user.SignUpData
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.base.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * Each LiveData keeps only the last posted response, so an observer that subscribes later still
 * receives it once.
 */
class SignUpViewModel(
    application: Application,
    private val repository: UserRepository
) : BaseViewModel<SignUpNavigator>(application) {

     /**
      * Only forwards to the repository; this view model keeps no state for it.
      */
     fun setLoginRetrofit(){
         repository.setLoginRetrofit()
     }


    /**
     * Filled only by requestSignUp, and only for a response whose resultCode is 1000.
     */
    private val _signUpCode = MutableLiveData<UserResponse>()
    val signUpCode: LiveData<UserResponse>
        get() = _signUpCode

    //닉네임 중복 체크
    private val _dupNicknameCode = MutableLiveData<CommonDefaultResponse>()
    val dupNicknameCode: LiveData<CommonDefaultResponse>
        get() = _dupNicknameCode
    fun checkDupNickname(userName: String) {
        // The response is posted whatever its resultCode, so observers of dupNicknameCode must
        // read the code themselves to tell a free nickname from a taken one.
        val subscribe = repository.checkDupNickname(userName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({res ->
                _dupNicknameCode.postValue(res)
            }, { e ->
                Timber.e(e)
                // Network or parsing errors are logged in full, and only the throwable's message
                // (or its description when it has none) is shown to the user.
                onMessage(e.message ?: e.toString())
            })
        // Every request in this class hands its subscription to BaseViewModel in the same way.
        addCompositeDisposable(subscribe)
    }

    //이메일 중복 체크
    private val _dupEmailCode = MutableLiveData<CommonDefaultResponse>()
    val dupEmailCode: LiveData<CommonDefaultResponse>
        get() = _dupEmailCode
    fun checkDupEmail(email: String) {
        // Same shape as checkDupNickname: no resultCode check, and the raw CommonDefaultResponse
        // reaches dupEmailCode.
        val subscribe = repository.checkEmail(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({res ->
                _dupEmailCode.postValue(res)
            }, { e ->
                Timber.e(e)
                onMessage(e.message ?: e.toString())
            })
        addCompositeDisposable(subscribe)
    }

    //일반 회원가입
    fun requestSignUp(signUpData: SignUpData) {
        // For example, resultCode 1000 posts the response to signUpCode, while any other code such
        // as 1001 leaves signUpCode unchanged and shows resultMsg through onMessage.
        val subscribe = repository.requestSignUp(signUpData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({res ->
                if (res.resultCode == 1000) {
                    _signUpCode.postValue(res)
                } else {
                    // Calling toString() keeps this debug log from failing even when resultMsg is
                    // null.
                    Timber.d(res.resultMsg.toString())
                    onMessage(res.resultMsg!!)
                }
            }, { e ->
                Timber.e(e)
                onMessage(e.message ?: e.toString())
            })
        addCompositeDisposable(subscribe)
    }

    //SNS 회원가입 or 이메일 변경 회원가입
    private val _signUpSnsChangeCode = MutableLiveData<ProfileResponse>()
    val signUpSnsChangeCode: LiveData<ProfileResponse>
        get() = _signUpSnsChangeCode
    fun requestSignUpSnsChange(signUpData: SignUpData) {
        // Uses the same 1000 gate and the same SignUpData input as requestSignUp, but the success
        // payload is a ProfileResponse and goes to signUpSnsChangeCode.
        val subscribe = repository.requestSignUpSnsChange(signUpData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({res ->
                if (res.resultCode == 1000) {
                    _signUpSnsChangeCode.postValue(res)
                } else {
                    Timber.d(res.resultMsg.toString())
                    onMessage(res.resultMsg!!)
                }
            }, { e ->
                Timber.e(e)
                onMessage(e.message ?: e.toString())
            })
        addCompositeDisposable(subscribe)
    }

    //다중 기기 로그인 이메일 인증 회원가입
    private val _emailCode = MutableLiveData<UserResponse>()
    val emailCode: LiveData<UserResponse>
        get() = _emailCode

    fun checkEmailCode(emailCode: EmailCode) {
        // Unlike requestSignUp, a rejected code is not logged and is only shown through onMessage.
        val subscribe = repository.checkEmailCode(emailCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({res ->
                if (res.resultCode == 1000) {
                    _emailCode.postValue(res)
                } else {
                    onMessage(res.resultMsg!!)
                }
            }, { e ->
                Timber.e(e)
                onMessage(e.message ?: e.toString())
            })
        addCompositeDisposable(subscribe)
    }

    //다중기기 로그인 이메일 인증 SNS 회원가입 / 이메일 변경 회원가입
    private val _emailSnsChangeCode = MutableLiveData<ProfileResponse>()
    val emailSnsChangeCode: LiveData<ProfileResponse>
        get() = _emailSnsChangeCode

    fun checkEmailSnsChangeCode(emailSnsChangeCode: EmailSnsChangeCode) {
        // Counterpart of checkEmailCode for the SNS or email change path, posting a
        // ProfileResponse to emailSnsChangeCode under the same 1000 rule.
        val subscribe = repository.checkEmailSnsChangeCode(emailSnsChangeCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({res ->
                if (res.resultCode == 1000) {
                    _emailSnsChangeCode.postValue(res)
                } else {
                    onMessage(res.resultMsg!!)
                }
            }, { e ->
                Timber.e(e)
                onMessage(e.message ?: e.toString())
            })
        addCompositeDisposable(subscribe)
    }

    //이메일 인증 코드 요청
    private val _reqEmailCode = MutableLiveData<CommonDefaultResponse>()
    val reqEmailCode: LiveData<CommonDefaultResponse>
        get() = _reqEmailCode

    fun requestEmailCode(reqEmailCode: ReqEmailCode) {
        // There is no resultCode gate here, so the view decides from the posted response whether
        // the code was sent.
        val subscribe = repository.requestEmailCode(reqEmailCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({res ->
                _reqEmailCode.postValue(res)
            }, { e ->
                Timber.e(e)
                onMessage(e.message ?: e.toString())
            })
        addCompositeDisposable(subscribe)
    }



    //이메일 로그인
    private val _loginByEmail = MutableLiveData<UserResponse>()
    val loginByEmail: LiveData<UserResponse>
        get() = _loginByEmail

    fun requestLoginByEmail(emailLoginData: EmailLoginData) {
        // Every response is posted, including those without code 1000, so loginByEmail observers
        // must check resultCode.
        val subscribe = repository.requestEmailLogin(emailLoginData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({res ->
                _loginByEmail.postValue(res)
            }, { e ->
                Timber.e(e)
                onMessage(e.message ?: e.toString())
            })
        addCompositeDisposable(subscribe)
    }

    //SNS 로그인
    private val _logInBySNS = MutableLiveData<UserResponse>()
    val logInBySNS: LiveData<UserResponse>
        get() = _logInBySNS

    fun requestLoginBySNS(snsLogInData: SNSLogInData){
        // The first login's response is not published here. It goes into requestShopLoginBySNS
        // along with the same login data, so logInBySNS fires only after that second call
        // succeeds. If the shop login fails, the user sees its error and logInBySNS stays unset
        // even though the first call returned.
        val subscribe = repository.requestLoginBySNS(snsLogInData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({res ->
                requestShopLoginBySNS(snsLogInData, res)
            }, { e ->
                Timber.e(e)
                onMessage(e.message ?: e.toString())
            })
    // This registers only the outer subscription, and requestShopLoginBySNS registers its own.
    addCompositeDisposable(subscribe)
    }


    //SNS 로그인 후 쇼핑몰 로그인, 완료되면 두 결과를 함께 전달
    private val _shopLogInBySNS = MutableLiveData<UserResponse>()
    val shopLogInBySNS: LiveData<UserResponse>
        get() = _shopLogInBySNS
    /**
     * Acts as the second step of requestLoginBySNS: userResponse is the first login's result and
     * is passed through unchanged, while this call's own response goes to shopLogInBySNS.
     */
    fun requestShopLoginBySNS(snsLogInData: SNSLogInData, userResponse: UserResponse) {
        val subscribe = repository.requestShopLoginBySNS(snsLogInData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({res ->
                _shopLogInBySNS.postValue(res)
                // The shop result is posted first, so by the time logInBySNS observers run,
                // shopLogInBySNS already holds its value.
                _logInBySNS.postValue(userResponse)
            }, { e ->
                Timber.e(e)
                onMessage(e.message ?: e.toString())
            })
        addCompositeDisposable(subscribe)
    }



    //SNS 회원 정보 변경
    private val _signUpBySNSChange = MutableLiveData<ProfileResponse>()
    val signUpBySNSChange: LiveData<ProfileResponse>
        get() = _signUpBySNSChange

    fun requestLoginBySNSChange(snsLogInData: SNSLogInData, provider: String){
        // provider is passed to the repository together with the login data, and the
        // ProfileResponse is posted without a resultCode check.
        val subscribe = repository.requestLogInBySNSChange(snsLogInData, provider)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({res ->
                _signUpBySNSChange.postValue(res)
            }, { e ->
                Timber.e(e)
                onMessage(e.message ?: e.toString())
            })
        addCompositeDisposable(subscribe)
    }

    //SNS 회원가입
    private val _signUpBySNS = MutableLiveData<UserResponse>()
    val signUpBySNS: LiveData<UserResponse>
        get() = _signUpBySNS

    fun requestSignUpBySNS(snsSignUpData: SNSSignUpData){
        // As with the login calls, the response is posted whatever its resultCode.
        val subscribe = repository.requestSignUpBySNS(snsSignUpData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({res ->
                _signUpBySNS.postValue(res)
            }, { e ->
                Timber.e(e)
                onMessage(e.message ?: e.toString())
            })
        addCompositeDisposable(subscribe)
    }

    //비밀번호 재설정 요청
    private val _reqFindPassword = MutableLiveData<CommonDefaultResponse>()
    val reqFindPassword: LiveData<CommonDefaultResponse>
        get() = _reqFindPassword

    fun requestFindPassword(email: String) {
        // reqFindPassword receives every response, and the result code inside decides success for
        // the view.
        val subscribe = repository.requestFindPassword(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({res ->
                _reqFindPassword.postValue(res)
            }, { e ->
                Timber.e(e)
                onMessage(e.message ?: e.toString())
            })
        addCompositeDisposable(subscribe)
    }

    //지정된 정책 문서의 주소 검색
    val policyUriInfo = MutableLiveData<String>()
    /**
     * Only resultData of a response with code 1000 is kept, as a String in policyUriInfo. Unlike
     * the other outputs, that holder is a public MutableLiveData, so the view can also write to
     * it.
     */
    fun requestPolicies(name: String) {
        val subscribe = repository.requestPolicies(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({res ->
                if (res.resultCode == 1000) {
                    policyUriInfo.postValue(res.resultData)
                } else {
                    onMessage(res.resultMsg!!)
                }
            }, { e ->
                Timber.e(e)
                onMessage(e.message ?: e.toString())
            })
        addCompositeDisposable(subscribe)
    }

    fun setAccessToken(accessToken: String){
        // The token is handed to the repository and not kept in this view model.
        repository.setAccessToken(accessToken)
    }



}
