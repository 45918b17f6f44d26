/*
 * Sends scrap toggles to the list repository and exposes the outcome as LiveData.
 */
package com.qualevel.moyamo.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeViewModel(application: Application, private val repository: ListRepository) : BaseViewModel<Any>(application) {
    /**
     * Holds the last confirmed scrap change; a value is posted only on a successful response.
     */
    private val scrap = MutableLiveData<ScrapEntity>()
    fun getScrapInfo() = scrap

    fun postScrapData(id: Int, isScrap: Boolean) {
        // The request runs on the io scheduler, and its result is handled on the main thread.
        val com = repository.requestSetScrap(id, isScrap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                if (data.resultCode == 1000) {
                    // Reached only when resultCode equals 1000; the entity echoes the requested id
                    // and state rather than server data, and any other code posts resultMsg to
                    // errorLiveData.
                    scrap.postValue(ScrapEntity(id, isScrap))
                } else {
                    errorLiveData.postValue(data.resultMsg)
                }
            }, {
                println(it.message.toString())
                // Stream or network errors post the throwable's message, which becomes the text
                // "null" when the message is absent.
                errorLiveData.postValue(it.message.toString())
            })
        addCompositeDisposable(com)
    }
}
