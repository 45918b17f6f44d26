/*
 * Loads and holds another user's profile, posts, comments and representative photos for display,
 * all keyed to the user id set through setOtherUserId. The profile is fetched in a coroutine on
 * the IO dispatcher. Posts, comments and photos use RxJava subscriptions that are collected in one
 * CompositeDisposable. Posts and comments are paged per category key: each key has its own
 * LiveData list and its own page counter, and its cursor is stored in the repository. A response
 * on page 1 replaces the list, and a response on a later page appends to it. setType and
 * setRefresh reuse the type, category and keyword stored from earlier calls, so those setters must
 * run before a refresh.
 */
package com.qualevel.moyamo.ui.otherUser

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.qualevel.moyamo.data.model.entities.CommonMyEntity
import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity
import com.qualevel.moyamo.data.model.entities.ProfileEntity
import com.qualevel.moyamo.data.model.response.CommonMyResponse
import com.qualevel.moyamo.data.model.response.ProfileResponse
import com.qualevel.moyamo.data.remote.Status
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.data.repository.otherUser.OtherUserRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.base.BaseViewModel
import com.qualevel.moyamo.util.ThrowStack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtherUserViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val repository: OtherUserRepository,
    private val listRepository: ListRepository
) : BaseViewModel<Any>(application) {

    /**
     * Holds every Rx subscription started by the post, comment and photo loaders, so that
     * onCleared can drop them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Read only by the reset-and-load paths behind setRefresh; the public load methods take their
     * own keyword argument instead.
     */
    private var mKeyword = ""

    private val _isRefreshing = MutableLiveData<Boolean>()
    fun isRefreshing() : LiveData<Boolean> { return _isRefreshing }

    fun setAccessToken(accessToken : String) { userRepository.setAccessToken(accessToken) }

    val otherUserProfile = MutableLiveData<ProfileEntity>()

    /**
     * Requests the profile for mOtherUserId, so setOtherUserId must be called first. The coroutine
     * runs on the IO dispatcher, so every LiveData update goes through postValue. Only a
     * resultCode of 1000 publishes the profile; any other code posts the response's resultMsg as
     * an error.
     */
    fun loadOtherUserProfile() {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                // If the repository returns null, nothing is posted, and the refreshing flag keeps
                // whatever value it had.
                repository.getOtherUserProfile(mOtherUserId)?.let {
                    _isRefreshing.postValue(false)
                    when (it.status) {
                        Status.SUCCESS -> {
                            if ((it.data as ProfileResponse?)?.resultCode == 1000) {
                                (it.data as ProfileResponse).resultData?.let { data -> otherUserProfile.postValue(data) }
                            } else {
                                errorLiveData.postValue((it.data as ProfileResponse?)?.resultMsg)
                            }
                        }

                        Status.ERROR -> {
                            errorLiveData.postValue(it.message)
                            _isRefreshing.postValue(false)
                        }

                        Status.LOADING -> println("Empty")

                        else -> {}
                    }
                }
            }
        } catch (e: Exception) {
            _isRefreshing.postValue(false)
            errorLiveData.postValue(e.message.toString())
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Only ever set to true in this class, by setRefresh.
     */
    private val isReload = MutableLiveData<Boolean>()
    fun checkReload() : MutableLiveData<Boolean> { return isReload }

    private var mType: String = ""
    private var mPostType : String = ""

    /**
     * Reloads the list for the type and category stored by the last setType call. If the type is
     * neither "post" nor "comment", only the two flags are posted.
     */
    fun setRefresh() {
        isReload.postValue(true)
        _isRefreshing.postValue(false)
        println("type is $mType, postType is $mPostType")
        if (mType == "post") {
            resetAndLoadPostData(mPostType)
        } else if (mType == "comment") {
            resetAndLoadCommentData(mPostType)
        }
    }

    /**
     * Stores the mode for later refreshes and clears that category's list, cursor and page, but
     * fetches nothing; the caller has to start the load.
     */
    fun setType(type: String,postType: String) {
        mType = type
        mPostType = postType

        if (type == "post") {
            resetPostData(mPostType)
        } else if (type == "comment") {
            resetCommentData(mPostType)
        }
    }

    private var mOtherUserId = ""
    fun setOtherUserId(otherUserId: String) { mOtherUserId = otherUserId }

    fun setKeyword(keyword: String) {
        mKeyword = keyword
    }

    /**
     * Clears the post lists, cursors and page counters for all eight category keys; comment state
     * is left as it is.
     */
    fun setAllReset() {
        setResetData("")
        setResetData("question")
        setResetData("clinic")
        setResetData("magazine")
        setResetData("boast")
        setResetData("free")
        setResetData("television")
        setResetData("photo")
    }

    private fun setResetData(type: String) {
        repository.setOtherUserPostsPagingData(
            type = type,
            data = PagingData(
                maxId = "",
                sinceId = "",
                offset = ""
            )
        )
        otherUserPosts[type]?.postValue(arrayListOf())
        otherUserPostCurrentPages[type] = 1
    }

    /**
     * One observable post list per category key. A key missing from this map is skipped by the
     * safe calls below, but it still gets a page-counter entry when reset.
     */
    val otherUserPosts =
        hashMapOf<String, MutableLiveData<ArrayList<CommonMyEntity>>>(
            "" to MutableLiveData(),
            "question" to MutableLiveData(),
            "clinic" to MutableLiveData(),
            "magazine" to MutableLiveData(),
            "boast" to MutableLiveData(),
            "free" to MutableLiveData(),
            "television" to MutableLiveData(),
            "photo" to MutableLiveData()
        )
    /**
     * Page 1 tells processPost to replace the list; any higher page tells it to append.
     */
    private var otherUserPostCurrentPages =
        hashMapOf(
            "" to 1,
            "question" to 1,
            "clinic" to 1,
            "magazine" to 1,
            "boast" to 1,
            "free" to 1,
            "television" to 1,
            "photo" to 1
        )
    /**
     * Page size passed to the repository with every post request.
     */
    private val otherUserPostCount = 10

    fun getOtherUserPostCurrentPage(postType: String) : Int? {
        return otherUserPostCurrentPages[postType]
    }

    fun loadOtherUserPostNextPage(postType: String,keyword: String) {
        // The category must already be a key in the map, or the !! throws. The counter is
        // incremented before the request is made, so a failed request still leaves the page
        // advanced.
        otherUserPostCurrentPages[postType] = otherUserPostCurrentPages[postType]!! + 1
        loadOtherUserPost(postType,keyword)
    }

    fun loadOtherUserPost(postType: String,keyword: String) {
        val observable = repository.getOtherUserPosts(postType, otherUserPostCount, mOtherUserId, keyword)
        compositeDisposable.add(
            observable!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.resultCode != 1000) {
                            onMessage(it.resultMsg!!)
                        } else {
                            // The list is updated before the cursor is moved to the end of this
                            // response.
                            processPost(it, postType)
                            setPostMaxId(it,postType)
                        }
                    },
                    {
                        println("error ${it.message}")
                        onMessage(it.message.toString())
                    }
                )
        )
    }

    /**
     * Merges one page into the category's list. For example, with the counter at 2, an existing
     * list of 10 items and 10 new items, the existing ArrayList is extended in place to 20 and
     * posted again. On page 1, the response list is posted as it stands, even if it is null.
     */
    private fun processPost(commonMyResponse: CommonMyResponse?, postType: String) {
        if (commonMyResponse != null) {
            val data : ArrayList<CommonMyEntity>? = commonMyResponse.resultData
            val list = data

            if (otherUserPostCurrentPages[postType] != 1) {
                // 데이터가 쌓여있다면 기존 데이터에 추가하고 값을 변경
                val arr : ArrayList<CommonMyEntity>? = otherUserPosts[postType]?.value
                // On a later page, if the current list is null or empty, the response simply
                // becomes the list.
                if (arr.isNullOrEmpty()) {
                    otherUserPosts[postType]?.postValue(list)
                } else {
                    list?.let { arr.addAll(it) }
                    otherUserPosts[postType]?.postValue(arr)
                }
            } else {
                // 1페이지라면 데이터 교체
                otherUserPosts[postType]?.postValue(list)
            }
        }
    }

    private fun setPostMaxId(commonMyResponse: CommonMyResponse?, postType: String) {
        if (commonMyResponse != null) {
            if (commonMyResponse.resultData!!.isNotEmpty()) {
                // The next page's cursor starts one below the last item's id, so a last id of 500
                // stores maxId "499". An empty page leaves the previous cursor in place.
                val maxId = (commonMyResponse.resultData!!.last().id - 1).toString()
                repository.setOtherUserPostsPagingData(
                    type = postType,
                    data = PagingData(
                        maxId = maxId,
                        sinceId = "",
                        offset = ""
                    )
                )
            }
        }
    }

    /**
     * Used by setRefresh, with the stored keyword.
     */
    private fun resetAndLoadPostData(postType: String) {
        resetPostData(postType)
        loadOtherUserPost(postType, mKeyword)
    }

    /**
     * Empties the cursor and the list and sets the page back to 1, so the next response replaces
     * the list instead of appending to it.
     */
    private fun resetPostData(postType: String) {
        repository.setOtherUserPostsPagingData(
            type = postType,
            data = PagingData(
                maxId = "",
                sinceId = "",
                offset = ""
            )
        )
        otherUserPosts[postType]?.postValue(arrayListOf())
        otherUserPostCurrentPages[postType] = 1
    }

    /**
     * Comment lists and page counters use the same category keys and the same replace-or-append
     * rules as the post maps above.
     */
    val otherUserComments =
        hashMapOf<String, MutableLiveData<ArrayList<CommonMyEntity>>>(
            "" to MutableLiveData(),
            "question" to MutableLiveData(),
            "clinic" to MutableLiveData(),
            "magazine" to MutableLiveData(),
            "boast" to MutableLiveData(),
            "free" to MutableLiveData(),
            "television" to MutableLiveData(),
            "photo" to MutableLiveData()
        )
    private var otherUserCommentCurrentPages =
        hashMapOf(
            "" to 1,
            "question" to 1,
            "clinic" to 1,
            "magazine" to 1,
            "boast" to 1,
            "free" to 1,
            "television" to 1,
            "photo" to 1
        )
    private val otherUserCommentCount = 10

    fun getOtherUserCommentCurrentPage(postType: String) : Int? {
        return otherUserCommentCurrentPages[postType]
    }

    /**
     * Same rule as for posts: the category key must exist, and the page advances before the
     * request.
     */
    fun loadOtherUserCommentNextPage(postType: String,keyword: String) {
        otherUserCommentCurrentPages[postType] = otherUserCommentCurrentPages[postType]!! + 1
        loadOtherUserComment(postType,keyword)
    }

    fun loadOtherUserComment(postType: String,keyword: String) {
        val observable = repository.getOtherUserComments(postType, otherUserCommentCount, mOtherUserId, keyword)
        compositeDisposable.add(
            observable!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.resultCode != 1000) {
                            onMessage(it.resultMsg!!)
                        } else {
                            processComment(it,postType)
                            setCommentMaxId(it,postType)
                        }
                    },
                    {
                        println("error ${it.message}")
                        onMessage(it.message.toString())
                    }
                )
        )
    }

    /**
     * Same merge as processPost: replace on page 1, otherwise extend the current list in place.
     */
    private fun processComment(commonMyResponse: CommonMyResponse?, postType: String) {
        if (commonMyResponse != null) {
            val data : ArrayList<CommonMyEntity>? = commonMyResponse.resultData
            val list = data
            if (otherUserCommentCurrentPages[postType] != 1) {
                val arr : ArrayList<CommonMyEntity>? = otherUserComments[postType]?.value
                if (arr.isNullOrEmpty()) {
                    otherUserComments[postType]?.postValue(list)
                } else {
                    list?.let { arr.addAll(it) }
                    otherUserComments[postType]?.postValue(arr)
                }
            } else {
                otherUserComments[postType]?.postValue(list)
            }
        }
    }

    /**
     * Moves the comment cursor with the same rule as for posts: one below the last id, and
     * unchanged on an empty page.
     */
    private fun setCommentMaxId(commonMyResponse: CommonMyResponse?, postType: String) {
        if (commonMyResponse != null) {
            if (commonMyResponse.resultData!!.isNotEmpty()) {
                val maxId = (commonMyResponse.resultData!!.last().id - 1).toString()
                repository.setOtherUserCommentsPagingData(
                    type = postType,
                    data = PagingData(
                        maxId = maxId,
                        sinceId = "",
                        offset = ""
                    )
                )
            }
        }
    }

    /**
     * Formats a count for display. A null count gives "0", a count below 10000 is grouped with
     * commas, and a larger count becomes tens of thousands with at most one decimal, followed by
     * 만.
     */
    fun numToCustomCount(num: Int?) : String {
        val decimalNumber : Double?
        var convertResult : String = "0"
        //10000 미만이면 그냥 표기
        if (num != null) {
            if (num < 10000) {
                convertResult = intNumberToCommaString(num)
            } else {
                // Truncates rather than rounds to one decimal place. For example, 12345 → 1.2345 →
                // floor(12.345) = 12 → 1.2, which prints as "1.2만".
                decimalNumber = floor(num.toDouble() / 10000 * 10) / 10
                var tempNum : String = decimalNumber.toString()
                var dotFlag = true
                // 백만 이상이면 소수점으로 나타낼 필요가 없음
                if (num > 1000000) {
                    dotFlag = false
                    tempNum = decimalNumber.toInt().toString()
                }

                tempNum = tempNum.replace(".",".")

                if (dotFlag) {
                    // Looks for a "0" only at the last character. For example, 20000 gives "2.0",
                    // which is cut to "2." and then to "2"; "1.2" has no final zero and stays as
                    // it is.
                    val index = tempNum.indexOf("0", tempNum.lastIndex)
                    if (index != -1) {
                        tempNum = tempNum.substring(0, index)
                        tempNum = tempNum.replace(".","")
                    }
                }
                convertResult = "${tempNum}만"
            }
        }

        return convertResult
    }

    fun intNumberToCommaString(intNumber: Int?): String {
        // Uses Korean-locale digit grouping, so 9876 becomes "9,876".
        return NumberFormat.getNumberInstance(Locale.KOREA).format(intNumber)
    }

    private fun resetAndLoadCommentData(postType: String) {
        resetCommentData(postType)
        loadOtherUserComment(postType, mKeyword)
    }

    /**
     * Comment counterpart of resetPostData: empty cursor, empty list and page 1.
     */
    private fun resetCommentData(postType: String) {
        repository.setOtherUserCommentsPagingData(
            type = postType,
            data = PagingData(
                maxId = "",
                sinceId = "",
                offset = ""
            )
        )
        otherUserComments[postType]?.postValue(arrayListOf())
        otherUserCommentCurrentPages[postType] = 1
    }

    val representPhotos = MutableLiveData<ArrayList<PhotoAlbumDetailEntity>>()
    /**
     * Fetches the representative photos for the given id. A non-1000 resultCode is reported
     * through onMessage.
     */
    fun requestRepresentPhotos(id: Int) {
        compositeDisposable.add(
            listRepository.requestRepresentPhotos(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.resultCode != 1000) {
                        onMessage(it.resultMsg!!)
                    } else {
                        val data: ArrayList<PhotoAlbumDetailEntity>? = it.resultData
                        // An empty result posts nothing, so any photos shown earlier stay in the
                        // LiveData.
                        if (data!!.size > 0) representPhotos.postValue(it.resultData)
                    }
                }, {
                    println("error ${it.message}")
                    onMessage(it.message.toString())
                })
        )
    }

    /**
     * Clearing the disposables before the base cleanup stops later Rx callbacks from posting into
     * this ViewModel.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
