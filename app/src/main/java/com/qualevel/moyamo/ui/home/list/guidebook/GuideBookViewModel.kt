/*
 * Backs the guidebook list screen the same way: posts under the "guidebook" key are fetched from
 * ListRepository on an IO thread and posted to LiveData on the main thread, always with an empty
 * sort argument. The page number is read back from the repository before each increment, so the
 * repository's counter, not the local field, leads paging. refreshData resets the repository's
 * paging state and reloads page 1, and loadCollects requests collects with a count of 10.
 * Subscriptions share one CompositeDisposable that is disposed with the ViewModel.
 */
package com.qualevel.moyamo.ui.home.list.guidebook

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

class GuideBookViewModel(
    app: Application,
    private val repository: ListRepository
) :
    BaseViewModel<Any>(app) {

    private val compositeDisposable = CompositeDisposable()
    private val _isRefreshing = MutableLiveData<Boolean>()
    var listState: Parcelable? = null
    val isRefreshing: LiveData<Boolean>
        get() {
            return _isRefreshing
        }
    val list = MutableLiveData<ArrayList<HomeCommonEntity>>()
    /**
     * Local copy that loadList uses to choose between replacing and keeping the list;
     * loadListNextPage refreshes it from the repository.
     */
    private var currentPage = 1

    private val count = 10

    /**
     * Fixed at "popular" and only returned by getOrderBy; loadList sends an empty sort string
     * instead.
     */
    private var orderBy_ = "popular"
    val collects = MutableLiveData<ArrayList<HomeCommonEntity>>()
    private val collect_count = 10

    /**
     * The non-null assertion throws if the repository holds no page for "guidebook".
     */
    fun getCurrentPage(): Int {
        return repository.getCurrentPage("guidebook")!!
    }

    fun loadListNextPage() {
        // Syncs from the repository first: for example, a stored page 3 becomes 4 here and is
        // written back before loading.
        currentPage = repository.getCurrentPage("guidebook")!!
        currentPage += 1
        repository.setCurrentPage("guidebook", currentPage)
        repository.dirtyIsTrue("guidebook")
        loadList()
    }


    fun loadList() {
        val o = repository.getPostTypeByList(
            "guidebook",
            count,
            "",
            false
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _isRefreshing.postValue(false)
                if (currentPage==1) {
                    list.postValue(it)
                } else {
                    // On later pages the fetched list is posted only when nothing is held yet;
                    // otherwise the held list is posted again, which re-notifies observers.
                    if (list.value.isNullOrEmpty()) {
                        list.postValue(it)
                    } else {
                        list.postValue(list.value)
                    }
                }

            },
                {
                    _isRefreshing.postValue(false)
                    println("error " + it.message)
                    onMessage(it.message.toString())
                }
            )

        compositeDisposable.add(o)
    }

    fun getOrderBy() : String {
        return orderBy_
    }

    /**
     * Same reset order as the free board, minus the sort: blank the paging data, set page 1
     * locally and in the repository, mark dirty, clear data, then loadList; exceptions are logged,
     * not rethrown.
     */
    fun refreshData() {
        try {
            val startTime: Long = System.currentTimeMillis()
            val pagingData = PagingData("", "","")
            repository.setPagingData("guidebook", pagingData)
            currentPage = 1
            repository.setCurrentPage("guidebook", 1)
            repository.dirtyIsTrue("guidebook")
            repository.resetData("guidebook")
            loadList()

            val endTime: Long = System.currentTimeMillis()
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e(e.message.toString())
        }
    }

    fun loadCollects() {
        val o = repository.getCollectPostTypeByList2(
            "guidebook",
            collect_count
        )!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _isRefreshing.postValue(false)
                // Only result code 1000 publishes resultData; any other code passes resultMsg to
                // onMessage, and the non-null assertion requires that message to be present.
                when (it.resultCode) {
                    1000 -> {
                        collects.postValue(it.resultData)
                    }
                    else -> {
                        onMessage(it.resultMsg!!)
                    }

                }
            },
                {
                    _isRefreshing.postValue(false)
                    println("error " + it.message)
                    onMessage(it.message.toString())
                }
            )

        compositeDisposable.add(o)
    }

    override fun onCleared() {
        // dispose() also makes the container dispose anything added later, so this instance cannot
        // hold new requests after clearing.
        compositeDisposable.dispose()
        super.onCleared()
    }

}
