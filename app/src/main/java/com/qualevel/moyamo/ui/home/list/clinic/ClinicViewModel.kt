/*
 * Loads the paged clinic list and a short collection list, and exposes both as LiveData. The page
 * number, paging data and dirty flag are stored in the repository under the "clinic" key. The
 * local currentPage mirrors that page so loadList can tell the first page from later ones.
 * refreshData and setFilter reset paging to page one before loading, while loadListNextPage
 * advances the stored page first. All subscriptions share one CompositeDisposable, which is
 * cleared in onCleared.
 */
package com.qualevel.moyamo.ui.home.list.clinic

import android.app.Application
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.model.response.CommonResponse
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.ui.base.BaseViewModel
import com.qualevel.moyamo.util.ThrowStack

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class ClinicViewModel(application: Application, private val repository: ListRepository)
    : BaseViewModel<Any>(application) {

    private var isFirst = false
    private var isMine = false
    /**
     * Reads true after setFilter or setResetFirst until setCalledFirst runs; nothing in this class
     * reads it.
     */
    val first: Boolean
        get() {
            return isFirst
        }

    fun setCalledFirst() {
        isFirst = false
    }

    fun setResetFirst() {
        isFirst = true
    }

    fun getCurrentPage(): Int {
        // The !! throws if the repository holds no page for "clinic".
        return repository.getCurrentPage("clinic")!!
    }

    fun setIsMine(mine: Boolean) {
        isMine = mine
        // Switching between mine and all posts clears the sort key, so later loads pass an empty
        // orderBy instead of "id".
        orderBy = ""
    }

    var listState: Parcelable? = null

    private val compositeDisposable = CompositeDisposable()
    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean>
        get() = _isRefreshing
    val list = MutableLiveData<ArrayList<HomeCommonEntity>>()
    private var currentPage = 1
    private val count = 10
    var orderBy = "id"
        private set

    fun loadListNextPage() {
        // The next page is based on the repository's page, not the local field, so both agree
        // afterwards; for example, a stored page of 2 becomes 3 in both.
        val newPage = repository.getCurrentPage("clinic")!! + 1
        currentPage = newPage
        repository.setCurrentPage("clinic", newPage)
        repository.dirtyIsTrue("clinic")
        loadList()
    }

    fun loadList() {
        val compositeDisposableSingle =
            repository.getPostTypeByList("clinic", count, orderBy, isMine)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(
            compositeDisposableSingle.subscribe(
                {
                    _isRefreshing.postValue(false)
                    // Page one replaces the list with the fetched items. On a later page, a held
                    // list that has items is posted again, and the fetched items are posted only
                    // when nothing is held.
                    if (currentPage == 1) {
                        list.postValue(it)
                    } else {
                        val beforeList = list.value
                        if (beforeList != null) {
                            if (!beforeList.isEmpty()) {
                                list.postValue(beforeList)
                            } else list.postValue(it)
                        } else list.postValue(it)
                    }
                },
                {
                    _isRefreshing.postValue(false)
                    println("error ${it.message}")
                    // The message may read "null" when the throwable has none.
                    onMessage("${it.message}")
                })
        )
    }


    private val isReload = MutableLiveData<Boolean>()
    fun checkReload(): MutableLiveData<Boolean> {
        return isReload
    }

    fun refreshData() {
        try {
            val start = System.currentTimeMillis()
            // It is set to true before the reset and never set back to false here.
            isReload.postValue(true)
            setFilter()
            loadList()
            val end = System.currentTimeMillis()
        }catch (e:java.lang.Exception){
            // Exceptions thrown while resetting or starting the request are logged, not rethrown.
            val error: ThrowStack = ThrowStack()
            error.throwStackLog(e.stackTrace)
            Timber.e(e.message.toString())
        }

    }

    fun setFilter() {
        setResetFirst()
        // Empty paging data, page 1 and a data reset make the next loadList start from the
        // beginning.
        val pagingData = PagingData("", "", "")
        repository.setPagingData("clinic", pagingData)
        currentPage = 1
        repository.setCurrentPage("clinic", 1)
        repository.dirtyIsTrue("clinic")
        repository.resetData("clinic")
    }

    val collects = MutableLiveData<ArrayList<HomeCommonEntity>>()
    private val collect_count = 3

    fun loadCollects() {
        val compositeDisposableSingle: Observable<CommonResponse> =
            repository.getCollectPostTypeByList2("clinic",collect_count)!!
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(
            compositeDisposableSingle.subscribe(
                {
                    _isRefreshing.postValue(false)
                    // A resultCode of 1000 means success; any other code sends resultMsg to
                    // onMessage, and the !! throws if it is null.
                    if (it.resultCode == 1000) {
                        collects.postValue(it.resultData)
                    } else {
                        onMessage(it.resultMsg!!)
                    }
                },
                {
                    _isRefreshing.postValue(false)
                    println("error ${it.message}")
                    onMessage("${it.message}")
                })
        )
    }

    override fun onCleared() {
        // Disposes pending subscriptions so their callbacks stop posting to LiveData.
        compositeDisposable.clear()
        super.onCleared()
    }
}
