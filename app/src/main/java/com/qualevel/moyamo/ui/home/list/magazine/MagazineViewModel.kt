/*
 * Backs the magazine list screen. It fetches posts through ListRepository on an IO thread and
 * publishes them to LiveData on the main thread. Page number, sort order and paging cursor are
 * kept in the repository under the "magazine" key. For that reason loadListNextPage and setOrderBy
 * write that state before calling loadList, which reads the sort value back. Scrap toggles go to
 * the server first and are mirrored into the cached list only on a success code. Most
 * subscriptions are collected in a CompositeDisposable that is cleared with the ViewModel.
 */
package com.qualevel.moyamo.ui.home.list.magazine

import android.app.Application
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.ui.base.BaseViewModel
import com.qualevel.moyamo.util.ThrowStack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class MagazineViewModel(application: Application, private val repository: ListRepository) :
    BaseViewModel<Any>(application) {

    /**
     * Saved list state kept here for the screen to restore; this class never reads or writes it.
     */
    var listState: Parcelable? = null

    private val compositeDisposable = CompositeDisposable()
    /**
     * Set to false when any list or collection request ends, whether it succeeds or fails; nothing
     * in this class sets it to true.
     */
    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean>
        get() = _isRefreshing

    val list = MutableLiveData<ArrayList<HomeCommonEntity>>()
    /**
     * Local copy of the page number; loadList checks it to decide whether a result replaces the
     * list.
     */
    private var currentPage = 1

    private val count = 10
    fun getOrderBy(): String {
        return repository.getSpinner("magazine")
    }

    fun getCurrentPage(): Int {
        // The !! throws if the repository holds no page for "magazine".
        return repository.getCurrentPage("magazine")!!
    }

    private val isReload = MutableLiveData<Boolean>()

    fun loadListNextPage() {
        // Reads the stored page rather than the local field so both stay in step; for example, a
        // stored 3 becomes 4, is written back, and loadList then fetches with that state.
        currentPage = repository.getCurrentPage("magazine")!!
        currentPage++
        repository.setCurrentPage("magazine", currentPage)
        repository.dirtyIsTrue("magazine")
        loadList()
    }

    fun loadList() {
        compositeDisposable.add(
            repository.getPostTypeByList(
                "magazine",
                count,
                repository.getSpinner("magazine"),
                false
            ).subscribeOn(
                Schedulers.io()
            )
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    _isRefreshing.postValue(false)
                    // On page 1 the fetched list replaces the LiveData. On later pages the fetched
                    // list is posted only when the current list is null or empty; otherwise the
                    // existing list is posted again.
                    if (currentPage == 1) {
                        list.postValue(it)
                    } else {
                        val value = list.value
                        if (value != null && value.isNotEmpty()) {
                            list.postValue(value)
                        } else {
                            list.postValue(it)
                        }
                    }
                }, {
                    _isRefreshing.postValue(false)
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                })
        )
    }

    fun setOrderBy(orderBy: String) {
        // 1. 요청 파라미터 변경 및 설정
        repository.setSpinner("magazine", orderBy)
        // Blank PagingData drops the stored cursor so the next request starts from the beginning
        // under the new order.
        repository.setPagingData(
            "magazine",
            PagingData("", "", "")
        )
        // Must be 1 before loadList runs so its result takes the replace branch.
        currentPage = 1
        repository.setCurrentPage("magazine", currentPage)
        repository.dirtyIsTrue("magazine")
        repository.resetData("magazine")
        // 2. 1페이지 새로고침
        loadList()
    }

    fun checkReload(): MutableLiveData<Boolean> {
        return isReload
    }

    fun refreshData() {
        try {
            System.currentTimeMillis()
            // Notifies checkReload observers first, then reuses setOrderBy with the current sort
            // value to reset paging and reload page 1.
            isReload.postValue(true)
            setOrderBy(repository.getSpinner("magazine"))
            System.currentTimeMillis()

        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e(e.message.toString())
        }
    }

    fun postScrapData(id: Int, isScrap: Boolean) {

        val data = repository.requestSetScrap(id, isScrap).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Only result code 1000 updates the local list; other codes and errors leave it
                // unchanged.
                if (it.resultCode != null) {
                    when (it.resultCode) {
                        1000 -> {
                            updateScrapData(id.toString(), isScrap)
                        }
                    }
                }
            }, {
                println("${it.message.toString()}")
            })
        addCompositeDisposable(data)
    }

    fun updateScrapData(id: String, isScrap: Boolean) {
        // Sets isScrap on every entity whose id matches, then reposts the same list so observers
        // redraw; id must parse as an Int or toInt throws.
        list.value?.apply {
            map {
                if (it.id == id.toInt()) {
                    it.isScrap = isScrap
                }
            }
        }
        // The !! throws when no list has been loaded yet.
        list.postValue(list.value!!)
    }

    private val collect_count = 10
    val collects = MutableLiveData<ArrayList<HomeCommonEntity>>()
    fun loadCollects() {
        compositeDisposable.add(
            repository.getCollectPostTypeByList2(
                "magazine",
                collect_count
            )!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    _isRefreshing.postValue(false)
                    // Code 1000 publishes resultData; any other code shows resultMsg, and the !!
                    // throws if that message is null.
                    when (it.resultCode) {
                        1000 -> {
                            collects.postValue(it.resultData)
                        }
                        else -> {
                            onMessage(it.resultMsg!!)
                        }
                    }

                }, {
                    _isRefreshing.postValue(false)
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                })
        )
    }

    override fun onCleared() {
        // Disposes pending subscriptions so their callbacks stop posting once the ViewModel is
        // cleared.
        compositeDisposable.clear()
        super.onCleared()
    }

}
