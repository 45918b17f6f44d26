/*
 * Backs the search screen by running search, shop, recommendation, autocomplete, count, user,
 * dictionary, share and like requests through the injected repositories and exposing their results
 * as LiveData. Each request subscribes on the io scheduler and delivers on the main thread. Most
 * responses carry a resultCode: only 1000 publishes resultData, other codes send resultMsg to
 * errorLiveData, and stream errors go to onMessage. The sort key set through setOrderBy is shared
 * state read by the four list fetches, so it must be set before they are called. Most
 * subscriptions are held in compositeDisposable, which onCleared disposes.
 */
package com.qualevel.moyamo.ui.search

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualevel.moyamo.data.model.entities.GoodsEntity
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.data.model.entities.HomeCommonOwner
import com.qualevel.moyamo.data.model.entities.ResultPhotoAlbumLikeEntity
import com.qualevel.moyamo.data.model.response.DictionaryResponse
import com.qualevel.moyamo.data.model.response.ShareResponse
import com.qualevel.moyamo.data.repository.dictionary.DictionaryRepository
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.data.repository.search.SearchRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.base.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SearchViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val repository: SearchRepository,
    private val dictRepository: DictionaryRepository,
    private val listRepository: ListRepository
) :
    BaseViewModel<Any>(application) {

    /**
     * Fed by getSearch, while getMoreSearch feeds _searchMoreList; the shop pair below is split
     * the same way between getSearchShop and getMoreSearchShop.
     */
    private val _searchList = MutableLiveData<ArrayList<HomeCommonEntity>>()
    private val _searchMoreList = MutableLiveData<ArrayList<HomeCommonEntity>>()
    private val _searchShopList = MutableLiveData<ArrayList<GoodsEntity>>()
    private val _searchShopMoreList = MutableLiveData<ArrayList<GoodsEntity>>()
    private val _searchRecommendList = MutableLiveData<ArrayList<String>>()
    private val _searchAutoCompleteList = MutableLiveData<ArrayList<String>>()
    /**
     * Starts at 0 so observers can read a count before any request returns; both
     * requestSearchCount and requestShopGoodsCount write here, so it holds whichever response
     * arrived last.
     */
    private val _searchCount = MutableLiveData(0)
    private val _isRefreshing = MutableLiveData<Boolean>()
    private val _searchUserList = MutableLiveData<ArrayList<HomeCommonOwner>>()

    val searchList: LiveData<ArrayList<HomeCommonEntity>> get() = _searchList
    val searchMoreList: LiveData<ArrayList<HomeCommonEntity>> get() = _searchMoreList
    val searchShopList: LiveData<ArrayList<GoodsEntity>> get() = _searchShopList
    val searchShopMoreList: LiveData<ArrayList<GoodsEntity>> get() = _searchShopMoreList
    val searchRecommendList: LiveData<ArrayList<String>> get() = _searchRecommendList
    val searchAutoCompleteList: LiveData<ArrayList<String>> get() = _searchAutoCompleteList
    val searchCount: LiveData<Int> get() = _searchCount
    val isRefreshing: LiveData<Boolean> get() = _isRefreshing
    val searchUserList: LiveData<ArrayList<HomeCommonOwner>> get() = _searchUserList

    /**
     * Owns the subscriptions started by the search, dictionary and count methods; requestShare and
     * setLike hand theirs to addCompositeDisposable instead.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Sort key passed to getSearch, getSearchShop, getMoreSearch and getMoreSearchShop; it
     * defaults to "id" and keeps its value across later searches, so a new ordering applies only
     * to requests made after setOrderBy.
     */
    private var orderBy = "id"
    fun setOrderBy(_orderBy: String) {
        orderBy = _orderBy
    }

    /**
     * Unlike getMoreSearch, the repository's getSearchList emits a bare list, so no resultCode is
     * checked and the value is set directly; a failed stream only reaches onMessage.
     */
    fun getSearch(count: Int, postingType: String, word: String) {
        compositeDisposable.add(
            repository.getSearchList(count, postingType, orderBy, word)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    println("getSearch $it")
                    _searchList.value = it
                }, {
                    // it.message can be null, and toString then yields the text "null" rather than
                    // throwing.
                    onMessage(it.message.toString())
                })
        )
    }

    fun getSearchShop(count: Int, shopType: String, word: String) {
        compositeDisposable.add(
            repository.getSearchShopList(count, shopType, orderBy, word)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _searchShopList.value = it
                }, {
                    onMessage(it.message.toString())
                })
        )
    }

    /**
     * Fetches a further page through getSearch, whose wrapped response is checked: resultCode 1000
     * publishes resultData to _searchMoreList, and any other code posts resultMsg to
     * errorLiveData.
     */
    fun getMoreSearch(count: Int, postingType: String, word: String) {
        compositeDisposable.add(
            repository.getSearch(count, postingType, orderBy, word)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.resultCode == 1000) {
                        _searchMoreList.value = it.resultData
                    } else {
                        // postValue is used here even though this runs on the main thread, so
                        // observers get the error on a later main-loop pass, after this callback
                        // returns.
                        errorLiveData.postValue(it.resultMsg)
                    }
                    println("getSearch $it")
                }, {
                    onMessage(it.message.toString())
                })
        )
    }

    /**
     * Same flow as getMoreSearch but for shop goods, with shopType in place of postingType and
     * results published to _searchShopMoreList.
     */
    fun getMoreSearchShop(count: Int, shopType: String, word: String) {
        compositeDisposable.add(
            repository.getSearchShop(count, shopType, orderBy, word)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.resultCode == 1000) {
                        _searchShopMoreList.value = it.resultData
                    } else {
                        errorLiveData.postValue(it.resultMsg)
                    }
                }, {
                    onMessage(it.message.toString())
                })
        )
    }

    /**
     * Takes no word and no orderBy, so the suggestions depend on postingType alone.
     */
    fun getSearchRecommend(postingType: String) {
        compositeDisposable.add(
            repository.getSearchRecommended(postingType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.resultCode == 1000) {
                        _searchRecommendList.value = it.resultData
                    } else {
                        errorLiveData.postValue(it.resultMsg)
                    }
                }, {
                    onMessage(it.message.toString())
                })
        )
    }

    /**
     * Called with the partial word; each successful response replaces the whole suggestion list
     * rather than merging with it.
     */
    fun getSearchAutoComplete(postingType: String, word: String) {
        compositeDisposable.add(
            repository.getSearchAutoComplete(postingType, word)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.resultCode == 1000) {
                        _searchAutoCompleteList.value = it.resultData
                    } else {
                        errorLiveData.postValue(it.resultMsg)
                    }
                }, {
                    onMessage(it.message.toString())
                })
        )
    }

    /**
     * On success it receives the whole DictionaryResponse, not just a URL.
     */
    val dictionaryUrl = MutableLiveData<DictionaryResponse>()
    fun requestDictionaryNameToUrl(name: String) {
        compositeDisposable.add(
            dictRepository.requestDictionaryNameToUrl(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.resultCode == 1000) {
                        dictionaryUrl.postValue(it)
                    } else {
                        errorLiveData.postValue(it.resultMsg)
                    }
                }, {
                    onMessage(it.message.toString())
                })
        )
    }

    /**
     * Counts come from a separate request from the lists, and the result lands in the shared
     * _searchCount.
     */
    fun requestSearchCount(postingType: String, word: String) {

        compositeDisposable.add(
            repository.requestSearchCount(postingType, word)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.resultCode == 1000) {
                        _searchCount.postValue(it.resultData)
                    } else {
                        errorLiveData.postValue(it.resultMsg)
                    }
                }, {
                    onMessage(it.message.toString())
                })
        )
    }

    /**
     * Shop-side counterpart of requestSearchCount; it takes only the query, with no shop type.
     */
    fun requestShopGoodsCount(q: String) {
        compositeDisposable.add(
            repository.requestShopGoodsCount(q)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.resultCode == 1000) {

                        _searchCount.postValue(it.resultData)
                    } else {
                        errorLiveData.postValue(it.resultMsg)
                    }
                }, {
                    onMessage(it.message.toString())
                })
        )
    }

    /**
     * Users are searched with the query alone, so neither orderBy nor a paging count applies.
     */
    fun requestSearchUser(q: String) {
        compositeDisposable.add(
            repository.requestSearchUser(q)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.resultCode == 1000) {
                        _searchUserList.postValue(it.resultData)
                    } else {
                        errorLiveData.postValue(it.resultMsg)
                    }
                }, {
                    onMessage(it.message.toString())
                })
        )
    }

    /**
     * These reset methods only delegate to the repository and publish nothing, so observers keep
     * their last lists until a new fetch replaces them.
     */
    fun resetShopData() {
        repository.resetShopData()
    }

    fun resetDirty(postingType: String) {
        repository.resetDirty(postingType)
    }

    fun resetMaxId(postingType: String) {
        repository.resetMaxId(postingType)
    }

    fun resetList(postingType: String) {
        repository.resetList(postingType)
    }

    private val _share = MutableLiveData<ShareResponse>()
    val share: LiveData<ShareResponse> get() = _share
    /**
     * Routes its subscription through the base class's addCompositeDisposable rather than the
     * local compositeDisposable, and reports a non-1000 resultMsg through onMessage instead of
     * errorLiveData.
     */
    fun requestShare(word: String) {
        val disposable = dictRepository.requestShare(word)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.resultCode == 1000) {
                    _share.postValue(it)
                } else {
                    onMessage(it.resultMsg!!)
                }

            }, {
                println(it.message.toString())
                onMessage(it.message.toString())
            })
        addCompositeDisposable(disposable)
    }

    private val isContentLike = MutableLiveData<ResultPhotoAlbumLikeEntity>()
    val contentLike get() = isContentLike
    /**
     * The posted entity is built from the arguments before the request, so observers receive the
     * requested id and like state once a 1000 result confirms it, not data read back from the
     * server; any other code is ignored and stream errors are only printed.
     */
    fun setLike(id: Int, isLike: Boolean) {
        val result = ResultPhotoAlbumLikeEntity(id, isLike)

        val disposable = listRepository.requestSetLikePhoto(id, isLike)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                if (it.resultCode == 1000) {
                    isContentLike.postValue(result)
                }

            }, {
                println(it.message.toString())
            })
        addCompositeDisposable(disposable)
    }

    /**
     * Passes the token straight to userRepository; no request here is re-issued with it.
     */
    fun setAccessToken(accessToken: String) {
        userRepository.setAccessToken(accessToken)
    }

    /**
     * Disposes the local subscriptions before the base class clears, so none of them writes to
     * LiveData after the ViewModel is cleared.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
