/*
 * Drives a list screen whose data lives in ListRepository under the "boast" key: the sort order,
 * current page, paging data, dirty flag and scrap flags are all kept there. Sorting or refreshing
 * resets paging to page 1 and calls loadBrag, and loadBragNextPage raises the page before calling
 * it. loadBrag fetches on the io scheduler, then posts into brag on the main thread. Scrap toggles
 * go to the server first and change the local list only on a success code. Stream subscriptions
 * are held in compositeDisposable, which onCleared clears.
 */
package com.qualevel.moyamo.ui.home.list.brag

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

class BragViewModel(application: Application, private val repository: ListRepository) : BaseViewModel<Any>(application) {
    /**
     * Read once at construction; the !! throws if the repository has no page stored for "boast".
     */
    var currentPage = repository.getCurrentPage("boast")!!
        private set

    var listState: Parcelable? = null

    val orderBy: String get() = repository.getSpinner("boast")
    /**
     * The order matters: loadBrag reads orderBy back from the repository, so the spinner must be
     * saved before the reload, and paging must be reset to page 1 so the result replaces the list.
     */
    fun setOrderBy(orderBy: String) {
        repository.setSpinner("boast", orderBy)
        val data = PagingData("", "", "")
        repository.setPagingData("boast", data)
        currentPage = 1
        repository.setCurrentPage("boast", 1)
        repository.dirtyIsTrue("boast")
        repository.resetData("boast")
        loadBrag()
    }

    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> get() = _isRefreshing

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
    private val compositeDisposable = CompositeDisposable()
    /**
     * Passed to getPostTypeByList as the count for each list fetch.
     */
    private var count = 10

    private val isReload = MutableLiveData<Boolean>()
    fun checkReload(): MutableLiveData<Boolean> {
        return isReload
    }

    private val list = MutableLiveData<ArrayList<HomeCommonEntity>>()
    val brag: MutableLiveData<ArrayList<HomeCommonEntity>> get() = list

    /**
     * Passed to getCollectPostTypeByList2 as the count for the collected-post fetch.
     */
    private val collect_count = 6
    private val _collectBragList = MutableLiveData<ArrayList<HomeCommonEntity>>()
    val collectBragList: LiveData<ArrayList<HomeCommonEntity>> get() = _collectBragList

    fun refreshData() {
        try {
            val startTime = System.currentTimeMillis()
            this.isReload.postValue(true)
            // Calling setOrderBy with the current value resets paging and reloads while keeping
            // the chosen sort.
            setOrderBy(orderBy)
            val endTime = System.currentTimeMillis()

        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e(e.message.toString())
        }
    }

    fun loadCollectBrag() {
        compositeDisposable.add(
            repository.getCollectPostTypeByList2("boast", collect_count)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    _isRefreshing.postValue(false)
                    // 1000 is the success code; any other code shows resultMsg, and the !! throws
                    // if that message is null.
                    when (response.resultCode) {
                        1000 -> {
                            _collectBragList.postValue(response.resultData)
                        }
                        else -> {
                            onMessage(response.resultMsg!!)
                        }
                    }
                }, { error ->
                    _isRefreshing.postValue(false)
                    println("error ${error.message}")
                    onMessage(error.message.toString())
                })
        )
    }

    fun resetCollectData() {
        _collectBragList.postValue(arrayListOf())
    }

    /***
     * 스크랩 서버 설정
     */
    fun postScrapData(id: Int, isScrap: Boolean) {
        // The local list and the repository change only when the server answers 1000; other codes
        // are ignored and errors are only printed.
        val scrapRequestDisposable = repository.requestSetScrap(id, isScrap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when(it.resultCode) {
                    1000 -> {
                        updateScrapData(id.toString(), isScrap)
                    }
                }
            }, {
                println(it.message.toString())
            })
        addCompositeDisposable(scrapRequestDisposable)
    }

    /**
     * Marks every item whose id matches, parsing id once per item, so a non-numeric id throws; the
     * !! throws if brag has never held a value.
     */
    fun updateScrapData(id: String, isScrap: Boolean) {
        val tempData = list.value
        tempData?.map {
            if (it.id == id.toInt()) {
                it.isScrap = isScrap
            }
        }
        list.postValue(tempData!!)
        repository.setScrap("boast", id, isScrap)
    }


    fun loadBrag() {
        compositeDisposable.add(
            repository.getPostTypeByList("boast", count, orderBy, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data: ArrayList<HomeCommonEntity> ->
                        _isRefreshing.postValue(false)
                        println("brag list size = ${data.size}")
                        // Page 1 replaces the list. On later pages the new data is posted only
                        // when the held list is null or empty; otherwise the held list is posted
                        // again.
                        if (currentPage == 1) {
                            list.postValue(data)
                        } else {
                            val tempList = list.value
                            if (tempList.isNullOrEmpty()) {
                                list.postValue(data)
                            } else {
                                list.postValue(tempList)
                            }
                        }
                    }, { error ->
                        _isRefreshing.postValue(false)
                        println("error ${error.message}")
                        onMessage(error.message.toString())
                    })
        )
    }

    fun loadBragNextPage() {
        // The next page comes from the repository's value, not this field: a stored page of 2
        // gives 3, which is written back and flagged dirty before the fetch.
        currentPage = repository.getCurrentPage("boast")!! + 1
        repository.setCurrentPage("boast", currentPage)
        repository.dirtyIsTrue("boast")
        loadBrag()
    }
}
