/*
 * Backs several paged post lists and exposes each one as LiveData for the UI. The main question
 * feed keeps its page counter and paging filter inside ListRepository under the "question" key.
 * The old-question, similar-clinic and adopt lists keep their own cursors here: a page counter, an
 * offset and a max id taken from the last item of the previous response. Each reset method clears
 * its cursors, posts an empty list and fetches again; each loadNext method bumps its page and
 * fetches, so page 1 replaces the list and later pages append. Rx requests are held in
 * compositeDisposable, and the old, similar and adopt flows share one refreshing flag.
 */
package com.qualevel.moyamo.ui.home.list.question

import android.app.Application
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.data.model.entities.OldQuestionListEntity
import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.model.response.CommonResponse
import com.qualevel.moyamo.data.remote.Resource
import com.qualevel.moyamo.data.remote.Status
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.base.BaseViewModel
import com.qualevel.moyamo.util.ThrowStack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class QuestionViewModel(
    application: Application, private val repository: ListRepository,
    private val userRepository: UserRepository
) : BaseViewModel<Any>(application) {
    /**
     * Holds every Rx request started in this class except the scrap request; clearDisposable and
     * onCleared clear it, which cancels loads in flight.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set to false when a main-feed load ends, whether it succeeds or fails; nothing here sets it
     * to true.
     */
    private val mutableIsRefreshing = MutableLiveData<Boolean>()
    val list = MutableLiveData<ArrayList<HomeCommonEntity>>()
    /**
     * Local copy of the repository's "question" page. loadList uses it to decide whether the
     * result replaces the list, so it has to be synced before each load, as loadNextPage and
     * setFilter do.
     */
    private var currentPage = 1
    /**
     * Page size sent with every main-feed request.
     */
    private val count = 10
    /**
     * Sort key for the main feed; setIsMine clears it to an empty string.
     */
    private var orderBy = "id"

    private val isReload = MutableLiveData<Boolean>()
    /**
     * Becomes true when the feed filter is reset and false once the screen calls setCalledFirst,
     * so getFirst tells whether a fresh load has yet to be handled.
     */
    private var isFirst = false
    private var isMine = false

    /**
     * Loading flag shared by the old-question, similar-clinic and adopt lists; whichever request
     * finishes last sets its final value.
     */
    private val mutableIsOldRefreshing = MutableLiveData<Boolean>()

    val isRefreshing: LiveData<Boolean>
        get() = mutableIsRefreshing

    /**
     * Posting type read only by loadOldList; loadOldQuestionList uses oldPostingType instead.
     */
    private var oldPostingTypeA = ""
    /**
     * Passed as the last argument of every OldQuestionListEntity built here.
     */
    private val day = 3

    val oldList = MutableLiveData<ArrayList<HomeCommonEntity>>()
    /**
     * Page size for loadOldList, which always asks for the first page with no cursor.
     */
    private val oldCount = 5

    // old question
    private var oldQuestionOffset = 0
    /**
     * Request form of oldQuestionOffset: empty while the offset is 0, otherwise its decimal text.
     */
    private var oldQuestionOffsetString = ""
    private var oldQuestionSortBy = "asc"
    val oldQuestionList = MutableLiveData<ArrayList<HomeCommonEntity>>()
    /**
     * Page counter for the old-question list; 1 means the next result replaces the list instead of
     * appending to it.
     */
    private var oldCurrentPage = 1
    private var oldPostingType = ""

    /**
     * Next max id for the old-question list: one less than the id of the last item received, and
     * empty after a reset.
     */
    private var oldMaxId = ""
    private var oldSinceId = ""
    private val oldCount2 = 10

    // clinic similar
    private val clinicSimilarList = MutableLiveData<ArrayList<HomeCommonEntity>>()
    /**
     * Number of similar items already received; sent as text as the offset of the next request.
     */
    private var similarOffset = 0
    private var postId = ""
    private var similarOrderBy = "mostComments"
    /**
     * "0" is the starting max id after a reset; later it becomes the last item id minus one.
     */
    private var similarMaxId = "0"
    private var similarCurrentPage = 1

    // 채택 리스트
    val adoptList = MutableLiveData<ArrayList<HomeCommonEntity>>()
    /**
     * Adopt cursor, reset to "0"; it is derived from timelineId of the last item, not from id.
     */
    private var adoptMaxId = "0"
    private val adoptCount = 10
    private var adoptCurrentPage = 1

    /**
     * Saved scroll state kept across view recreation; this class only stores and returns it.
     */
    private var listState: Parcelable? = null

    private var searchKeyword = ""

    fun getClinicSimilar() = clinicSimilarList

    val isOldRefreshing: LiveData<Boolean>
        get() = mutableIsOldRefreshing

    fun getFirst(): Boolean {
        return isFirst
    }

    /**
     * Cancels pending Rx loads without disposing the container, so new requests can still be added
     * afterwards.
     */
    fun clearDisposable() {
        println("clearDisposable QuestionViewModel")
        compositeDisposable.clear()
    }

    fun setListState(state: Parcelable?) {
        listState = state
    }

    fun getListState() = listState

    fun setCalledFirst() {
        isFirst = false
    }

    private fun setResetFirst() {
        isFirst = true
    }

    /**
     * Reads the page counter stored in the repository, not the local currentPage, and throws if
     * the repository holds none.
     */
    fun getCurrentPage(): Int {
        return repository.getCurrentPage("question")!!
    }

    /**
     * Clearing orderBy means feed requests made after this call send an empty sort key.
     */
    fun setIsMine(mine: Boolean) {
        isMine = mine
        orderBy = ""
    }

    /**
     * The page number lives in the repository: it is read, incremented, written back and marked
     * dirty, and then the load runs. Example: stored page 2 becomes 3, and loadList runs with
     * currentPage 3.
     */
    fun loadNextPage() {
        currentPage = repository.getCurrentPage("question")!!
        currentPage += 1
        repository.setCurrentPage("question", currentPage)
        repository.dirtyIsTrue("question")
        loadList()
    }

    /**
     * The repository call takes only the key, count, order and mine flag; page and paging filter
     * come from the state it holds for "question". When currentPage is 1 the result replaces list;
     * on later pages the result is posted only if list is still null or empty.
     */
    fun loadList() {
        compositeDisposable.add(repository.getPostTypeByList("question", count, orderBy, isMine)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mutableIsRefreshing.postValue(false)
                if (currentPage == 1)
                    list.postValue(it)
                else {
                    if (list.value.isNullOrEmpty()) {
                        list.postValue(it)
                    } else {
                        list.postValue(list.value)
                    }
                }
            }, {
                mutableIsRefreshing.postValue(false)
                System.out.println("error ${it.message}")
                onMessage(it.message.toString())
            }))
    }

    /**
     * Order matters: paging data is emptied and the page set to 1, both here and in the
     * repository, before the data is marked dirty and reset, so the next loadList starts from the
     * first page.
     */
    fun setFilter() {
        setResetFirst()
        val filterData = PagingData("", "", "")
        repository.setPagingData("question", filterData)
        currentPage = 1
        repository.setCurrentPage("question", 1)
        repository.dirtyIsTrue("question")
        repository.resetData("question")
    }

    fun checkReload(): MutableLiveData<Boolean> {
        return isReload
    }

    /**
     * Posts the reload signal first, then resets the filter and loads page 1; exceptions thrown
     * synchronously are logged and not rethrown.
     */
    fun refreshData() {
        try {
            System.currentTimeMillis()
            isReload.postValue(true)
            setFilter()
            loadList()
            System.currentTimeMillis()
        } catch (throwable: java.lang.Exception) {
            ThrowStack().throwStackLog(throwable.stackTrace)
            Timber.e(throwable.message.toString())
        }
    }

    /**
     * Result code 1000 is the success code checked throughout this class; only then is the local
     * item updated.
     */
    fun postScrapData(id: Int, isScrap: Boolean) {
        // Registered through the base class helper, so clearDisposable here does not cancel it.
        addCompositeDisposable(repository.requestSetScrap(id, isScrap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.resultCode == 1000) {
                    updateScrapData(id.toString(), isScrap)
                }
            }, {
                println(it.message.toString())
            }))

    }

    /**
     * Sets isScrap in place on every item whose id matches, then posts the same list instance so
     * observers see the change.
     */
    private fun updateScrapData(postId: String, isScrap: Boolean) {
        val _list = list.value
        _list?.map {
            if (it.id == postId.toInt()) {
                it.isScrap = isScrap
            }
        }
        list.postValue(_list!!)
    }

    fun setOldPostingType(postingType: String) {
        oldPostingTypeA = postingType
    }

    /**
     * Always fetches the first five items of oldPostingTypeA in ascending id order with no offset
     * or cursor, and posts the whole result to oldList.
     */
    fun loadOldList() {
        val baseEntity =
            OldQuestionListEntity(oldPostingTypeA, oldCount, "", "asc", "id", 0, "", "", day)

        compositeDisposable.add(repository.getOldQuestionList(baseEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mutableIsOldRefreshing.postValue(false)
                if (it.resultCode == 1000) {
                    oldList.postValue(it.resultData)
                }
            }, {
                mutableIsOldRefreshing.postValue(false)
                System.out.println("error ${it.message}")
                onMessage(it.message.toString())
            }))
    }

    /**
     * Sets the reload signal and restarts the old-question list from its first page.
     */
    fun refreshOldQuestionData() {
        try {
            System.currentTimeMillis()
            isReload.postValue(true)
            resetOldQuestion()
            System.currentTimeMillis()
        } catch (throwable: java.lang.Exception) {
            ThrowStack().throwStackLog(throwable.stackTrace)
            Timber.e(throwable.message.toString())
        }
    }

    /**
     * Builds the request from the current cursors, with page size 10: the offset string, the sort
     * direction, oldMaxId and oldSinceId. The loading flag goes true on subscribe and false on
     * completion or error.
     */
    fun loadOldQuestionList() {
        val baseEntity =
            OldQuestionListEntity(
                oldPostingType,
                oldCount2,
                oldQuestionOffsetString,
                oldQuestionSortBy,
                "id",
                0,
                oldMaxId,
                oldSinceId,
                day
            )

        compositeDisposable.add(repository.getOldQuestionList(baseEntity)
            .throttleFirst(400, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                mutableIsOldRefreshing.postValue(true)
            }
            .doOnComplete {
                mutableIsOldRefreshing.postValue(false)
            }
            .doOnError {
                mutableIsOldRefreshing.postValue(false)
                System.out.println("error ${it.message}")
            }
            .subscribe({
                processLoadOldQuestionList(it)
            }, {
                mutableIsOldRefreshing.postValue(false)
                System.out.println("error ${it.message}")
                onMessage(it.message.toString())
            }))
    }

    /**
     * Only code 1000 with a non-empty result changes state; an empty page leaves the cursors and
     * the list untouched, and a null resultData throws. Example: on page 2, 10 items with last id
     * 120 arrive while the offset is 10, so the list grows, oldMaxId becomes "119" and the offset
     * string becomes "20".
     */
    private fun processLoadOldQuestionList(it: CommonResponse) {
        if (it.resultCode == 1000) {
            if (it.resultData?.size!! > 0) {
                val lastItem = it.resultData.last()
                oldMaxId = (lastItem.id - 1).toString()

                if (oldCurrentPage == 1) {
                    oldQuestionList.postValue(it.resultData)
                } else {
                    val orgList = oldQuestionList.value
                    if (orgList.isNullOrEmpty()) {
                        oldQuestionList.postValue(it.resultData)
                    } else {
                        orgList.addAll(it.resultData)
                        oldQuestionList.postValue(orgList)
                    }
                }
                oldQuestionOffset += it.resultData.size
                oldQuestionOffsetString =
                    if (oldQuestionOffset == 0) "" else oldQuestionOffset.toString()
            }
        }
    }

    /**
     * The page is advanced first so that processLoadOldQuestionList appends instead of replacing.
     */
    fun loadNextOldPage() {
        oldCurrentPage++
        loadOldQuestionList()
    }

    /**
     * Posts an empty list, clears all cursors and loads again; the sort and refresh paths both go
     * through here.
     */
    fun resetOldQuestion() {
        oldQuestionOffset = 0
        oldQuestionOffsetString = ""
        oldCurrentPage = 1
        oldMaxId = ""
        oldSinceId = ""
        oldQuestionList.postValue(ArrayList())
        loadOldQuestionList()
    }

    /**
     * A new sort order restarts paging, because the current cursors were built under the previous
     * order.
     */
    fun setOldQuestionOrderBy(sortBy: String) {
        oldQuestionSortBy = sortBy
        resetOldQuestion()
    }

    fun setPostingType(postingType: String) {
        oldPostingType = postingType
    }

    /**
     * Stores id so that reset and next-page calls can reuse it. The request runs in viewModelScope
     * on the IO dispatcher. The flag is cleared only when a non-null response arrives, so a null
     * response leaves it true.
     */
    fun getClinicSimilarList(id: String) {
        postId = id
        mutableIsOldRefreshing.postValue(true)
        try {
            viewModelScope.launch(Dispatchers.IO) {
                val response = repository.getOtherContents(
                    id,
                    similarOffset.toString(),
                    similarMaxId,
                    similarOrderBy,
                    10
                )
                response?.let {
                    mutableIsOldRefreshing.postValue(false)
                    processClinicSimilarList(it)
                }
            }
        } catch (error: Exception) {
            ThrowStack().throwStackLog(error.stackTrace)
            mutableIsOldRefreshing.postValue(false)
            onMessage(error.message.toString())
        }
    }

    /**
     * SUCCESS hands the list to addSimilarList; ERROR shows the message, which must be non-null;
     * LOADING only prints.
     */
    private fun processClinicSimilarList(it: Resource<CommonResponse>) {
        when (it.status) {
            Status.SUCCESS -> {
                addSimilarList(it.data?.resultData)
            }

            Status.ERROR -> {
                onMessage(it.message!!)
                mutableIsOldRefreshing.postValue(false)
            }

            Status.LOADING -> println("Empty")
        }
    }

    /**
     * Same cursor rules as the old-question list: the max id becomes the last id minus one, and
     * the offset grows by the number of items received. A null list throws; an empty one changes
     * nothing.
     */
    private fun addSimilarList(data: ArrayList<HomeCommonEntity>?) {
        if (data?.size!! > 0) {
            val item = data.last()
            similarMaxId = (item.id - 1).toString()

            if (similarCurrentPage == 1) {
                clinicSimilarList.postValue(data)
            } else {
                val orgList = clinicSimilarList.value
                if (orgList.isNullOrEmpty()) {
                    clinicSimilarList.postValue(data)
                } else {
                    orgList.addAll(data)
                    clinicSimilarList.postValue(orgList)
                }
            }
            similarOffset += data.size
        }
    }

    fun setClinicSimilarOrderBy(sortBy: String) {
        similarOrderBy = sortBy
        resetClinicSimilar()
    }

    /**
     * Clears the cursors and posts an empty list, then fetches again for the post id stored by the
     * last getClinicSimilarList call.
     */
    fun resetClinicSimilar() {
        similarOffset = 0
        similarMaxId = "0"
        similarCurrentPage = 1
        clinicSimilarList.postValue(ArrayList())
        getClinicSimilarList(postId)
    }

    fun loadNextSimilarPage() {
        similarCurrentPage++
        getClinicSimilarList(postId)
    }

    /**
     * Loads a page of the current user's adopt list after adoptMaxId, filtered by searchKeyword.
     * Page 1 replaces adoptList and later pages append; an empty result leaves adoptMaxId
     * unchanged. Example: a last timelineId of 500 makes the next cursor "499".
     */
    fun requestGetAdopt() {
        compositeDisposable.add(userRepository.requestGetAdopts(
            adoptMaxId, adoptCount, searchKeyword
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                mutableIsOldRefreshing.postValue(true)
            }
            .doOnComplete {
                mutableIsOldRefreshing.postValue(false)
            }
            .doOnError {
                mutableIsOldRefreshing.postValue(false)
            }
            .subscribe({
                if (it.resultCode == 1000) {
                    if (it.resultData?.size!! > 0) {
                        val lastItem = it.resultData.last()
                        adoptMaxId = (lastItem.timelineId - 1).toString()

                        if (adoptCurrentPage == 1) {
                            adoptList.postValue(it.resultData)
                        } else {
                            val orgList = adoptList.value
                            if (orgList.isNullOrEmpty())
                                adoptList.postValue(it.resultData)
                            else {
                                orgList.addAll(it.resultData)
                                adoptList.postValue(orgList)
                            }

                        }
                    }
                }
            }, {
                mutableIsOldRefreshing.postValue(false)
                onMessage(it.message.toString())
            })
        )
    }

    /**
     * Same flow as requestGetAdopt for another user's id. It shares adoptList, adoptMaxId and
     * adoptCurrentPage with requestGetAdopt, so switching between the two without a reset carries
     * the cursor over.
     */
    fun requestOtherUserGetAdopt(id: Long) {
        compositeDisposable.add(userRepository.requestOtherUserGetAdopts(
            id, adoptMaxId, adoptCount, searchKeyword
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                mutableIsOldRefreshing.postValue(true)
            }
            .doOnComplete {
                mutableIsOldRefreshing.postValue(false)
            }
            .doOnError {
                mutableIsOldRefreshing.postValue(false)
            }
            .subscribe({
                if (it.resultCode == 1000) {
                    if (it.resultData?.size!! > 0) {
                        val lastItem = it.resultData.last()
                        adoptMaxId = (lastItem.timelineId - 1).toString()

                        if (adoptCurrentPage == 1) {
                            adoptList.postValue(it.resultData)
                        } else {
                            val orgList = adoptList.value
                            if (orgList.isNullOrEmpty()) {
                                adoptList.postValue(it.resultData)
                            } else {
                                orgList.addAll(it.resultData)
                                adoptList.postValue(orgList)
                            }
                        }
                    }
                }
            }, {
                mutableIsOldRefreshing.postValue(false)
                onMessage(it.message.toString())
            })
        )
    }

    /**
     * Needed before switching keyword, because otherwise the cursor from the previous list would
     * be sent.
     */
    fun resetAdoptList() {
        adoptMaxId = "0"
        adoptCurrentPage = 1
        adoptList.postValue(ArrayList())
        requestGetAdopt()
    }

    /**
     * The page is incremented first so that the response appends to adoptList.
     */
    fun loadNextAdoptPage() {
        adoptCurrentPage++
        requestGetAdopt()
    }

    fun resetOhterUserAdoptList(id: Long) {
        adoptMaxId = "0"
        adoptCurrentPage = 1
        adoptList.postValue(ArrayList())
        requestOtherUserGetAdopt(id)
    }

    fun loadNextOtherUserAdoptPage(id: Long) {
        adoptCurrentPage++
        requestOtherUserGetAdopt(id)
    }

    /**
     * Takes effect on the next adopt request; a reset afterwards starts the filtered list from its
     * first page.
     */
    fun setSearchKeyword(keyword: String) {
        searchKeyword = keyword
    }

    fun setAccessToken(accessToken: String) {
        userRepository.setAccessToken(accessToken)
    }

    /**
     * Clears pending Rx loads before the base class cleanup runs.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
