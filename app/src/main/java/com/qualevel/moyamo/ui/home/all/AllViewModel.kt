/*
 * Fetches home data, a redirect URL and a section order through RxJava, subscribing on an IO
 * thread and handling results on the main thread, then publishes each to a LiveData that callers
 * reach through the matching getter. A response counts as success only when resultCode equals
 * 1000. Otherwise its message goes to errorLiveData for home data, or to onMessage for the other
 * two requests. All subscriptions share one CompositeDisposable, which is cleared when the view
 * model is cleared or on demand.
 */
package com.qualevel.moyamo.ui.home.all

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.model.response.HomeResultData
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.ui.base.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AllViewModel(application: Application, private var listRepository: ListRepository) :
    BaseViewModel<Any>(application) {

    /**
     * Holds the latest successful home payload; it is only written from requestHome.
     */
    private val homeResponse = MutableLiveData<HomeResultData>()
    private val compositeDisposable = CompositeDisposable()
    private val redirectUrl = MutableLiveData<String>()
    private val homeOrder = MutableLiveData<ArrayList<String>>()

    fun getHome(): MutableLiveData<HomeResultData> {
        return homeResponse
    }

    fun requestHome() {

        val start = System.currentTimeMillis()

        // This local name refers to the field, so clearCompositeDisposable() also cancels
        // the request added here.
        val compositeDisposable = this.compositeDisposable

        compositeDisposable.add(
            listRepository.requestHomeData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // A null resultCode fails this check and takes the error branch, so a body
                    // without a code is reported as an error.
                    if (it.resultCode != null && it.resultCode == 1000) {
                        homeResponse.postValue(it.resultData)
                    } else {
                        errorLiveData.postValue(it.resultMsg)
                    }
                }, {
                    // Transport or parsing failures post the throwable's message, which may itself
                    // be null.
                    errorLiveData.postValue(it.message)
                })
        )
        val end = System.currentTimeMillis()

    }

    fun resetHomeDirty() {
        // Delegates to the repository; this view model keeps no dirty state of its own.
        listRepository.resetHomeDirty()
    }

    override fun onCleared() {
        // Cancels pending requests so their callbacks cannot post into LiveData after the view
        // model is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun clearCompositeDisposable() {
        // clear() disposes current subscriptions but, unlike dispose(), leaves the container
        // usable, so later request calls still work.
        compositeDisposable.clear()
        println("clearCompositeDisposable")
    }

    fun getRedirectUrl(): MutableLiveData<String> {
        return redirectUrl
    }

    fun requestRedirectUrl(referenceId: String, referenceType: String) {
        // Both arguments are passed unchanged to the API call; a success posts resultData as the
        // URL string.
        compositeDisposable.add(
            ApiService.requestPageRedirectUrl(referenceId, referenceType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({

                    if (it.resultCode != null && it.resultCode == 1000) {
                        redirectUrl.postValue(it.resultData)
                    } else {
                        onMessage(it.resultMsg!!)
                    }
                }, {
                    println("error ${it.message}")
                    // toString turns a null message into the text "null" rather than passing null
                    // on.
                    onMessage(it.message.toString())
                })
        )
    }

    fun getHomeOrder(): MutableLiveData<ArrayList<String>> {
        return homeOrder
    }


    fun requestHomeOrder() {
        compositeDisposable.add(
            ApiService.requestHomeOrder().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({

                    if (it.resultCode != null && it.resultCode == 1000) {
                        // On success the whole list replaces the previous order value.
                        homeOrder.postValue(it.resultData)
                    } else {
                        onMessage(it.resultMsg!!)
                    }
                }, {
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                }
                )

        )

    }
}
