/*
 * Runs three user requests (email login, phone code request and phone login) through the injected
 * repository. Each request works on an IO thread and delivers its result on the main thread. Each
 * result is exposed as read-only LiveData backed by a private mutable field. Every subscription is
 * handed to addCompositeDisposable, so the base class holds them. Failures are logged and reported
 * through onMessage, and the matching LiveData keeps its previous value. The three flows share no
 * state, and nothing in this class orders one call before another.
 */
package com.qualevel.moyamo.ui.login

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualevel.moyamo.data.model.response.CommonDefaultResponse
import com.qualevel.moyamo.data.model.response.UserResponse
import com.qualevel.moyamo.data.repository.user.EmailLoginData
import com.qualevel.moyamo.data.repository.user.PhoneCode
import com.qualevel.moyamo.data.repository.user.PhoneLoginData
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.base.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class LoginViewModel(application: Application, private val repository: UserRepository) : BaseViewModel<Any>(application) {

    /**
     * Written only by requestLoginByEmail's success branch; observers read it through
     * loginByEmail.
     */
    private val _loginByEmail = MutableLiveData<UserResponse>()
    val loginByEmail: LiveData<UserResponse>
        get() = _loginByEmail

    fun requestLoginByEmail(emailLoginData: EmailLoginData) {

        addCompositeDisposable(
            repository.requestEmailLogin(emailLoginData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // postValue queues the update for the main thread, so if two results
                        // arrive before it is dispatched, observers see only the later one.
                        _loginByEmail.postValue(it)
                    },
                    {
                        Timber.e(it)
                        // An exception with a null message falls back to its toString text, so
                        // onMessage always receives a non-null string.
                        onMessage(it.message ?: it.toString())
                    }
                )
        )

    }

    private val _phoneCode = MutableLiveData<CommonDefaultResponse>()
    val phoneCode: LiveData<CommonDefaultResponse>
        get() = _phoneCode

    fun requestPhoneCode(phoneCode: PhoneCode) {

        addCompositeDisposable(
            repository.requestPhoneCode(phoneCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Holds the repository's response to the code request, not a code entered
                        // by the user.
                        _phoneCode.postValue(it)
                    },
                    {
                        Timber.e(it)
                        onMessage(it.message ?: it.toString())
                    }
                )
        )

    }

    private val _loginByPhone = MutableLiveData<UserResponse>()
    val loginByPhone: LiveData<UserResponse>
        get() = _loginByPhone

    fun requestLoginByPhone(phoneLoginData: PhoneLoginData) {

        addCompositeDisposable(
            repository.requestPhoneLogin(phoneLoginData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Same delivery path as email login, so both login flows publish the same
                        // UserResponse type.
                        _loginByPhone.postValue(it)
                    },
                    {
                        Timber.e(it)
                        onMessage(it.message ?: it.toString())
                    }
                )
        )

    }
}
