/*
 * Backs the free-board list screen: it asks ListRepository for posts under the "free" key on an IO
 * thread and posts them to LiveData on the main thread. Page number, sort option and a dirty flag
 * live in the repository, so loadListNextPage, setOrderBy and refreshData each update that shared
 * state first and only then call loadList. A second request fills collects, asking for a count of
 * 3. All subscriptions go into one CompositeDisposable that is cleared with the ViewModel.
 */
package com.qualevel.moyamo.ui.home.list.freeboard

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

class FreeBoardViewModel(
    app: Application,
    private val repository: ListRepository
) :
    BaseViewModel<Any>(app) {

    /**
     * Holds every list and collects subscription so onCleared can cancel them in one call.
     */
    private val compositeDisposable = CompositeDisposable()
    private val _isRefreshing = MutableLiveData<Boolean>()
    /**
     * Held for the view to restore its scroll position; this class never reads it.
     */
    var listState: Parcelable? = null
    val isRefreshing: LiveData<Boolean>
        get() {
            return _isRefreshing
        }

    val list = MutableLiveData<ArrayList<HomeCommonEntity>>()
    /**
     * Local page counter, readable outside but changed only by loadListNextPage and setOrderBy,
     * each of which mirrors it into the repository with setCurrentPage.
     */
    var currentPage = 1
        private set

    private val count = 10

    /**
     * Set true by refreshData and exposed through checkReload; nothing in this class sets it back.
     */
    private val isReload = MutableLiveData<Boolean>()
    val collects = MutableLiveData<ArrayList<HomeCommonEntity>>()
    private val collect_count = 3

    /**
     * Reads the stored sort option for "free" on each access instead of caching it.
     */
    val orderBy: String
        get() {
            return repository.getSpinner("free")
        }

    /**
     * Advances the page before loading: for example, page 1 becomes 2, and the repository is told
     * page 2 and marked dirty so loadList fetches that page.
     */
    fun loadListNextPage() {
        currentPage += 1
        repository.setCurrentPage("free", currentPage)
        repository.dirtyIsTrue("free")
        loadList()
    }

    /**
     * Sends the stored sort option with a count of 10; the repository's paging state decides which
     * page comes back.
     */
    fun loadList() {
        val o = repository.getPostTypeByList(
            "free",
            count,
            repository.getSpinner("free"),
            false
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _isRefreshing.postValue(false)

                if (currentPage == 1) {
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
                    // A failure also ends the refresh indicator, and its message goes to
                    // onMessage.
                    _isRefreshing.postValue(false)
                    println("error " + it.message)
                    onMessage(it.message.toString())
                }
            )

        compositeDisposable.add(o)
    }

    /**
     * Changing the sort restarts paging in this order: store the option, blank the paging data,
     * reset the page to 1 here and in the repository, mark dirty, clear cached data, then request
     * page 1.
     */
    fun setOrderBy(orderBy: String) {

        repository.setSpinner("free", orderBy)
        val pagingData = PagingData("", "", "")
        repository.setPagingData("free", pagingData)
        currentPage = 1
        repository.setCurrentPage("free", 1)
        repository.dirtyIsTrue("free")
        repository.resetData("free")
        loadList()
    }

    fun checkReload(): MutableLiveData<Boolean> {
        return isReload
    }

    /**
     * Reuses setOrderBy with the current option, so a reload runs the same full reset; exceptions
     * are logged rather than rethrown.
     */
    fun refreshData() {
        try {
            val startTime: Long = System.currentTimeMillis()
            isReload.postValue(true)
            setOrderBy(repository.getSpinner("free"))
            val endTime: Long = System.currentTimeMillis()
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e(e.message.toString())
        }
    }

    fun loadCollects() {
        val o = repository.getCollectPostTypeByList2(
            "free",
            collect_count
        )!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _isRefreshing.postValue(false)
                // Only result code 1000 publishes resultData; any other code passes resultMsg to
                // onMessage, and the non-null assertion there requires that message to be present.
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
        // clear() disposes the current subscriptions but keeps the container usable for later
        // adds.
        compositeDisposable.clear()
        super.onCleared()
    }
}
