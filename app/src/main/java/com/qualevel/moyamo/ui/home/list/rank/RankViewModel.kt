/*
 * Fetches a ranking, a ranking order and a page redirect URL through ApiService and publishes the
 * results as LiveData for the UI. Each request runs on the io scheduler, is observed on the main
 * thread, and is added to one CompositeDisposable, so onCleared disposes every pending call
 * together. A resultCode of 1000 publishes resultData; any other code, or a failed call, goes to
 * onMessage instead.
 */
package com.qualevel.moyamo.ui.home.list.rank

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.model.entities.RankingEntity
import com.qualevel.moyamo.data.repository.shop.ShopRepository
import com.qualevel.moyamo.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RankViewModel(
    application: Application,
    private val repository: ShopRepository
) : BaseViewModel<Any>(application) {

    /**
     * Once this has been disposed in onCleared, any later add disposes the new subscription at
     * once instead of keeping it.
     */
    private val compositeDisposable2: CompositeDisposable = CompositeDisposable()
    private val _isRefreshing = MutableLiveData<Boolean>()
    val redirectUrl = MutableLiveData<String>()
    val ranking = MutableLiveData<RankingEntity>()
    val rankingOrder = MutableLiveData<ArrayList<String>>()

    /**
     * Read-only view of _isRefreshing; in this class only the redirect and ranking callbacks write
     * it, and always with false.
     */
    val isRefreshing: LiveData<Boolean>
        get() = _isRefreshing

    override fun onCleared() {
        // Disposing before super.onCleared stops pending responses from posting into a cleared
        // model.
        compositeDisposable2.dispose()
        super.onCleared()
    }

    fun requestRedirectUrl(resourceId: String, resourceType: String) {
        requestShopRedirectUrl(resourceId, resourceType)
    }

    private fun requestShopRedirectUrl(resourceId: String, resourceType: String) {
        compositeDisposable2.add(
            ApiService.requestPageRedirectUrl(resourceId, resourceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The refresh state ends before the result code is checked, so it is reset on
                    // success and on a non-1000 code alike.
                    _isRefreshing.postValue(false)
                    when (it.resultCode) {
                        1000 -> {
                            redirectUrl.postValue(it.resultData)
                        }
                        else -> {
                            onMessage(it.resultMsg!!)
                        }
                    }
                }, {
                    _isRefreshing.postValue(false)
                    println("error ${it.message}")
                    // If the throwable has no message, toString yields the text "null" rather than
                    // failing.
                    onMessage(it.message.toString())
                })
        )
    }

    fun requestRanking() {
        compositeDisposable2.add(
            ApiService.requestRanking()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _isRefreshing.postValue(false)
                    when (it.resultCode) {
                        1000 -> {
                            ranking.postValue(it.resultData)
                        }
                        else -> {
                            // Here resultMsg is passed to onMessage without the non-null assertion
                            // used in the other two handlers.
                            onMessage(it.resultMsg)
                        }
                    }
                }, {
                    _isRefreshing.postValue(false)
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                })
        )
    }

    fun requestRankingOrder() {

        compositeDisposable2.add(
            ApiService.requestRankingOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // This handler never touches _isRefreshing; it only posts the order list or
                    // shows a message.
                    when (it.resultCode) {
                        1000 -> {
                            rankingOrder.postValue(it.resultData)
                        }
                        else -> {
                            onMessage(it.resultMsg!!)
                        }
                    }
                }, {
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                })
        )
    }
}
