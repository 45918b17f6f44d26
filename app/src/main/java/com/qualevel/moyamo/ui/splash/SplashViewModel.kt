/*
 * Drives the splash screen: it forwards token and login setup calls to UserRepository, asks the
 * server for the app version, popup notices and page redirect URLs, and exposes each result as
 * LiveData for the screen to observe. Each network request runs on the RxJava io scheduler and
 * delivers its result on the Android main thread. Failures go to onMessage. setState publishes the
 * next SplashState after a fixed one-second wait.
 */
package com.qualevel.moyamo.ui.splash

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualevel.moyamo.data.model.response.PopupNotificationResponse
import com.qualevel.moyamo.data.model.response.VersionResponse
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.base.BaseNavigator
import com.qualevel.moyamo.ui.base.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class SplashViewModel(
        application: Application,
        private val repository: UserRepository
) : BaseViewModel<BaseNavigator>(application) {
    /**
     * The wait in milliseconds before setState publishes its state, so 1000L gives a one-second
     * splash.
     */
    private val delayTimeMilli = 1000L
    /**
     * This writable holder stays private; getLiveData hands out only the read-only LiveData view,
     * so observers cannot push states.
     */
    private val mutableLiveData = MutableLiveData<SplashState>()
    /**
     * Holds only the redirect-URL subscription, because the version and popup requests are
     * registered through the base class's addCompositeDisposable instead.
     */
    private val compositeDisposable = CompositeDisposable()
    val version = MutableLiveData<VersionResponse>()
    val popupNotices = MutableLiveData<PopupNotificationResponse>()
    val redirectUrl = MutableLiveData<String>()

    fun getLiveData(): LiveData<SplashState> = mutableLiveData

    fun setAccessToken(accessToken: String) {
        repository.setAccessToken(accessToken)
    }

    /**
     * Always emits Welcome one second after the call: if it is called at t=0, the observer sees
     * Welcome at about t=1000 ms.
     */
    fun setState() {
        GlobalScope.launch {
            delay(delayTimeMilli)
            // The coroutine runs off the main thread, so the state is published with postValue
            // rather than setValue.
            mutableLiveData.postValue(SplashState.Welcome())
        }
    }

    fun setLoginRetrofit() = repository.setLoginRetrofit()

    fun requestVersionCheck(osType: String, appVersion: String) {
        addCompositeDisposable(
                repository.requestVersionCheck(osType, appVersion)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { response -> version.postValue(response) },
                                { t ->
                                    Timber.e(t)
                                    // A Throwable with no message produces the text "null" here,
                                    // because toString on a null String returns that word.
                                    onMessage(t.message.toString())
                                }
                        )
        )
    }

    fun requestPopupNotices() {
        addCompositeDisposable(
                repository.requestPopupNotices()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { response -> popupNotices.postValue(response) },
                                { t ->
                                    Timber.e(t)
                                    onMessage(t.message.toString())
                                }
                        )
        )
    }
    fun requestRedirectUrl(referenceId: String, referenceType: String) {
        compositeDisposable.add(
                repository.requestPageRedirectUrl(referenceId, referenceType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { response ->
                                    if (response.resultCode != null && response.resultCode == 1000) {
                                        // Only resultCode 1000 publishes resultData as the URL;
                                        // any other code, or a missing one, sends resultMsg to
                                        // onMessage instead.
                                        redirectUrl.postValue(response.resultData)
                                    } else {
                                        onMessage(response.resultMsg!!)
                                    }
                                },
                                { throwable ->
                                    println("error ${throwable.message}")
                                    onMessage(throwable.message.toString())
                                }
                        )
        )
    }

    override fun onCleared() {
        // Disposing the pending redirect request before the base cleanup stops its callbacks from
        // reaching this ViewModel after it is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }
}
