/*
 * Holds the state of a television post list screen: the paged post list, collect items, search
 * recommendations, a refreshing flag and the saved scroll position. The sort order, page number
 * and paging data are kept in ListRepository under one fixed post type, and this class only caches
 * the page number. setOrderBy resets that stored paging before it reloads, and loadListNextPage
 * advances the stored page before it loads. Each request runs on the io scheduler, delivers its
 * result on the main thread and is tracked for disposal. Results reach the view through LiveData,
 * and failures go to onMessage or errorLiveData.
 */
package com.qualevel.moyamo.ui.home.list.tv

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.data.repository.search.SearchRepository
import com.qualevel.moyamo.ui.base.BaseViewModel
import com.qualevel.moyamo.util.ThrowStack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class TvViewModel(
    application: Application,
    private val repository: ListRepository,
    private val searchRepository: SearchRepository
) : BaseViewModel<Any>(application) {
    /**
     * Saved scroll position of the list view, held here so the view can restore it after being
     * recreated while this view model lives.
     */
    private var listState: Parcelable? = null
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Key under which every ListRepository call in this class reads and writes its sort, page and
     * dirty state.
     */
    private val mPostType = "television"

    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean>
        get() = _isRefreshing

    private val mList = MutableLiveData<ArrayList<HomeCommonEntity>>()
    val list: MutableLiveData<ArrayList<HomeCommonEntity>>
        get() = mList
    /**
     * Local copy of the page number, which loadList compares with 1 to decide how to publish a
     * result.
     */
    private var currentPage = 1
    private val count = 10

    /**
     * Set to true by refreshData and handed out through checkReload; nothing in this class sets it
     * back to false.
     */
    private val isReload = MutableLiveData<Boolean>()

    // collect
    private val mCollects = MutableLiveData<ArrayList<HomeCommonEntity>>()
    private val collect_count = 10

    fun getListState(): Parcelable? {
        return listState
    }

    fun setListState(listState: Parcelable?) {
        this.listState = listState
    }

    fun getOrderBy(): String {
        return repository.getSpinner(mPostType)
    }

    fun getCurrentPage(): Int {
        return repository.getCurrentPage(mPostType)!!
    }

    fun loadListNextPage() {
        // Takes the page from the repository before incrementing, so a stored page of 2 writes 3
        // and then loads.
        currentPage = repository.getCurrentPage(mPostType)!!
        repository.setCurrentPage(mPostType, ++currentPage)
        repository.dirtyIsTrue(mPostType)
        loadList()
    }

    fun loadList() {
        // Asks for count items in the current sort order; the page number is not passed here, only
        // the post type.
        compositeDisposable.add(
            repository.getPostTypeByList(
                mPostType,
                count,
                repository.getSpinner(mPostType),
                false
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { listData ->
                        _isRefreshing.postValue(false)
                        // On page 1 the received list replaces whatever list was shown before.
                        if (currentPage == 1)
                            mList.postValue(listData)
                        else {
                            val currentList = mList.value
                            if (currentList != null && currentList.isNotEmpty()) {
                                mList.postValue(currentList)
                            } else {
                                mList.postValue(listData)
                            }
                        }
                    },
                    { error ->
                        _isRefreshing.postValue(false)
                        println("error ${error.message}")
                        onMessage(error.message.toString())
                    }
                )
        )
    }

    fun setOrderBy(orderBy: String) {
        repository.setSpinner(mPostType, orderBy)
        // Empty paging data and page 1 restart paging for this post type before the data is reset
        // and reloaded.
        val pagingData = PagingData("", "", "")
        repository.setPagingData(mPostType, pagingData)
        currentPage = 1
        repository.setCurrentPage(mPostType, 1)
        repository.dirtyIsTrue(mPostType)
        repository.resetData(mPostType)
        loadList()
    }

    fun checkReload(): MutableLiveData<Boolean> {
        return isReload
    }

    /**
     * Sets the reload flag, then reapplies the current sort order, which resets paging to page 1
     * and reloads.
     */
    fun refreshData() {
        try {
            System.currentTimeMillis()
            isReload.postValue(true)
            setOrderBy(repository.getSpinner(mPostType))
            System.currentTimeMillis()
        } catch (e: Exception) {
            // Any exception raised while starting the reload is logged with its stack trace and is
            // not rethrown.
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e(e.message.toString())
        }
    }


    fun postScrapData(id: Int, isScrap: Boolean) {
        val disposable =
            repository.requestSetScrap(id, isScrap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        when (response.resultCode) {
                            // Only result code 1000 updates the local scrap flag; other codes and
                            // request errors leave the list unchanged.
                            1000 -> {
                                updateScrapData(id.toString(), isScrap)
                            }
                        }
                    },
                    { error ->
                        println(error.message.toString())
                    }
                )
        addCompositeDisposable(disposable)
    }

    /**
     * Changes isScrap in place on every entry whose id matches, then posts the same list so that
     * observers are notified.
     */
    fun updateScrapData(id: String, isScrap: Boolean) {
        val tempArrayList = mList.value

        tempArrayList?.forEach {
            val url = it
            // The id arrives as a string and is parsed for each entry, so an id that is not
            // numeric throws NumberFormatException.
            if (url.id == Integer.parseInt(id)) {
                url.isScrap = isScrap
            }
        }
        mList.postValue(tempArrayList!!)
    }

    fun getCollects(): MutableLiveData<ArrayList<HomeCommonEntity>> {
        return mCollects
    }

    fun loadCollects() {
        compositeDisposable.add(
            repository.getCollectPostTypeByList2(
                mPostType,
                collect_count
            )!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { item ->
                        _isRefreshing.postValue(false)
                        // Code 1000 publishes resultData as the collect list; any other code shows
                        // resultMsg as a message.
                        when (item.resultCode) {
                            1000 -> {
                                mCollects.postValue(item.resultData)
                            }

                            else -> {
                                onMessage(item.resultMsg!!)
                            }
                        }
                    },
                    { error ->
                        _isRefreshing.postValue(false)
                        println("error ${error.message}")
                        onMessage(error.message.toString())
                    }
                )
        )
    }

    private val _recommendList = MutableLiveData<ArrayList<String>>()
    fun getRecommendList(): LiveData<ArrayList<String>> {
        return _recommendList
    }

    fun getSearchRecommend(postingType: String) {
        compositeDisposable.add(
            searchRepository.getSearchRecommended(postingType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { resultResponse ->
                        when (resultResponse.resultCode) {
                            1000 -> {
                                // Set directly rather than posted, because this callback already
                                // runs on the main thread.
                                _recommendList.value = resultResponse.resultData
                            }

                            else -> {
                                // Codes other than 1000 go to errorLiveData, while request errors
                                // go to onMessage.
                                errorLiveData.postValue(resultResponse.resultMsg)
                            }
                        }
                    },
                    { error ->
                        onMessage(error.message.toString())
                    }
                )
        )
    }

    override fun onCleared() {
        // Disposes every pending list, collect and recommendation request, so that none of their
        // callbacks writes to LiveData after the view model is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }
}
