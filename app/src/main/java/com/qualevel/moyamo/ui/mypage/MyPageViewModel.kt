/*
 * Backs the my-page screens. It loads the user's profile and block list, pages through the user's
 * own posts, comments, likes and scraps, and sends profile edits, reports, notification settings
 * and policy lookups. Each request runs on the RxJava IO scheduler, or in a coroutine on
 * Dispatchers.IO, and returns to the main thread. Its result lands in a MutableLiveData that the
 * UI observes, and failures go to onMessage or errorLiveData. Each of the four list sections keeps
 * a page counter and a LiveData list per board key, plus a cursor stored in UserRepository that
 * moves just below the last item after each page. setType and setKeyword record the active section
 * and search term, so setRefresh can later reset and reload that one section.
 */
package com.qualevel.moyamo.ui.mypage

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.qualevel.moyamo.data.model.entities.CommonMyEntity
import com.qualevel.moyamo.data.model.entities.NotiSettingEntity
import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity
import com.qualevel.moyamo.data.model.entities.ProfileEntity
import com.qualevel.moyamo.data.model.entities.UserBlockEntity
import com.qualevel.moyamo.data.model.request.NotiSetting
import com.qualevel.moyamo.data.model.request.NotiSetting2
import com.qualevel.moyamo.data.model.request.ProfileEmailCert
import com.qualevel.moyamo.data.model.request.ProfilePhoneNumCert
import com.qualevel.moyamo.data.model.request.RequestEmailCode
import com.qualevel.moyamo.data.model.request.RequestPhoneCode
import com.qualevel.moyamo.data.model.response.CommonDefaultResponse
import com.qualevel.moyamo.data.model.response.CommonMyResponse
import com.qualevel.moyamo.data.model.response.NotiSettingResponse
import com.qualevel.moyamo.data.model.response.ProfileResponse
import com.qualevel.moyamo.data.model.response.UserBlockListingResponse
import com.qualevel.moyamo.data.remote.Status
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.data.repository.notification.NotificationRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.base.BaseViewModel
import com.qualevel.moyamo.util.ThrowStack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

/**
 * Shared state lives in three repositories. UserRepository is exposed as internal, so code in the
 * same module can call it directly. ListRepository serves the representative photos and the list
 * reset. NotificationRepository serves the notification settings.
 */
class MyPageViewModel(
    application: Application,
    internal val repository: UserRepository,
    private val listRepository: ListRepository,
    private val notificationRepository: NotificationRepository,
    ) : BaseViewModel<Any>(application) {

    /**
     * Holds the subscriptions for list paging, profile edits and representative photos, and is
     * disposed in onCleared. The other requests hand their disposables to addCompositeDisposable
     * instead.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Chooses which section setRefresh reloads: "like", "post", "scrap" or "comment". Any other
     * value, including the initial empty string, makes setRefresh only update the two flags.
     */
    private var mType = ""
    /**
     * Board key passed to the reset and load methods. It must match one of the eight keys in the
     * per-board maps, or the LiveData posts are silently skipped.
     */
    private var mPostType = ""

    init {

        println("check init viewModel")
    }

    override fun onCleared() {
        // Disposing before super.onCleared cuts off pending callbacks, so they cannot post into
        // LiveData after the ViewModel is cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }
    /*--------------------------------------------------------------------------------------------*/
    /*                                      MyPage Common                                                */
    /*--------------------------------------------------------------------------------------------*/

    private var mKeyword : String = ""

    /**
     * Only setRefresh writes to this, and it always posts true.
     */
    private val isReload = MutableLiveData<Boolean>()

    fun setAccessToken(accessToken: String) {
        repository.setAccessToken(accessToken)
    }

    /**
     * Records the active section and board, then clears that section's list, page counter and
     * repository cursor. It does not start a load, so the caller must call the matching load
     * method afterwards. An unrecognised type stores the values and resets nothing.
     */
    fun setType(type: String, postType: String) {
        mType = type
        mPostType = postType
        when(mType){
            "like" ->{
                resetLikeData(mPostType)
            }
            "post" -> {
                resetPostData(mPostType)
            }
            "scrap"->{
                resetScrapData(mPostType)
            }
            "comment" ->{
                resetCommentData(mPostType)
            }
        }

    }

    /**
     * Read only by setRefresh for the post and comment sections. loadMyPost and loadMyComment take
     * their keyword as a parameter, so this value only affects refreshes.
     */
    fun setKeyword(keyword:String){
        mKeyword = keyword
    }
    fun setLoginRetrofit(){
        repository.setLoginRetrofit()
    }

    /**
     * Returns the backing MutableLiveData itself rather than a read-only view, so callers can also
     * write to it.
     */
    fun checkReload() : MutableLiveData<Boolean> {
        return isReload
    }

    /**
     * The order matters. The refresh indicator is turned off and the reload signal is posted
     * before the section is reset and reloaded. Likes and scraps are reloaded without the keyword,
     * while posts and comments reuse mKeyword.
     */
    fun setRefresh(){
        _isRefreshing.postValue(false)
        System.out.println("type is ${mType}, postType is ${mPostType}")
        isReload.postValue(true)

        when(mType){
            "like" -> {
                resetAndLoadLikeData(mPostType)
            }
            "post" ->{
                resetAndLoadPostData(mPostType, mKeyword)
            }
            "scrap" ->{
                resetAndLoadScrapData(mPostType)
            }
            "comment" ->{
                resetAndLoadCommentData(mPostType, mKeyword)
            }
        }

    }

    /**
     * Internal, so code in the module can post to it; isRefreshing below is the read-only view.
     * This class sets it to false in setRefresh and whenever loadMyProfile gets a resource back.
     */
    internal val _isRefreshing = MutableLiveData<Boolean>()

    val isRefreshing : LiveData<Boolean>
        get() = _isRefreshing

    /*--------------------------------------------------------------------------------------------*/
    /*                                      MyPage Profile                                            */
    /*--------------------------------------------------------------------------------------------*/

    val myProfile = MutableLiveData<ProfileResponse>()

    /**
     * The profile call runs inside a coroutine on Dispatchers.IO, so every LiveData update here
     * uses postValue. On SUCCESS a non-null payload goes to myProfile, ERROR forwards the message
     * to errorLiveData, and LOADING only prints.
     */
    fun loadMyProfile(){
        try {
            viewModelScope.launch(Dispatchers.IO) {
                // A null resource skips the whole block, so the refresh flag is left unchanged as
                // well.
                repository.getMyProfile()?.let { resource ->
                    _isRefreshing.postValue(false)
                    when (resource.status) {
                        Status.SUCCESS -> {
                            if (resource.data != null && (resource.data as ProfileResponse?) != null) {
                                myProfile.postValue(resource.data as ProfileResponse?)
                            }
                        }
                        Status.ERROR -> {
                            errorLiveData.postValue(resource.message)
                        }
                        Status.LOADING -> {
                            println("Empty")
                        }
                    }
                }
            }
        }catch (e: Exception){
            // The catch wraps the launch call. It clears the refresh flag, shows the message and
            // passes the stack trace to ThrowStack.
            _isRefreshing.postValue(false)
            onMessage(e.message.toString())
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /*--------------------------------------------------------------------------------------------*/
    /*                                      MyPage Scrap                                              */
    /*--------------------------------------------------------------------------------------------*/
    private val myScrapCount = 10
    /**
     * Page counter per board key: the empty key plus seven named boards, all starting at 1. When a
     * response arrives, a value of 1 means replace the list and anything higher means append to
     * it.
     */
    private var myScrapCurrentPages = hashMapOf(Pair("", 1), Pair("question", 1), Pair("clinic", 1),
        Pair("magazine", 1), Pair("boast", 1), Pair("free", 1),
        Pair("television", 1), Pair("photo", 1))

    /**
     * One LiveData list per board key, each observed by the matching tab. Looking up any other key
     * yields null, and the ?. calls below then do nothing.
     */
    val myScraps = hashMapOf<String, MutableLiveData<ArrayList<CommonMyEntity>>>(
        Pair("", MutableLiveData()), Pair("question", MutableLiveData()), Pair("clinic", MutableLiveData()),
        Pair("magazine", MutableLiveData()), Pair("boast", MutableLiveData()), Pair("free", MutableLiveData()),
        Pair("television", MutableLiveData()), Pair("photo", MutableLiveData()))

    /**
     * Returns null for a key that is not in the map.
     */
    fun getMyScrapCurrentPage(postType:String) = myScrapCurrentPages[postType]

    /**
     * The counter is raised before the request, so processMyScrap sees a page above 1 and appends.
     * For example, page 1 becomes 2, and the next 10 items are added to the existing list. An
     * unknown key makes the !! throw.
     */
    fun loadMyScrapNextPage(postType: String){
        myScrapCurrentPages[postType] = myScrapCurrentPages[postType]?.plus(1)!!
        loadMyScrap(postType)
    }

    /**
     * Asks for myScrapCount (10) scraps of the given board. This class moves the repository's
     * stored scrap cursor itself: setScrapMaxId after each page and resetScrapData on reset.
     */
    fun loadMyScrap(postType:String){
        compositeDisposable.add(
            repository.getMyScraps(postType, myScrapCount)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // resultCode 1000 counts as success. The list is merged before the cursor
                        // is moved, and both steps use the same response. Any other code shows
                        // resultMsg, which must then be non-null.
                        if(it.resultCode == 1000){
                            processMyScrap(it, postType)
                            setScrapMaxId(it, postType)
                        }else{
                            onMessage(it.resultMsg!!)
                        }
                    }, {e ->
                        println("error ${e.message}")
                        onMessage(e.message.toString())
                    }
                )
        )
    }

    /**
     * A null response is ignored. On page 1 the new page replaces the list. On later pages, if the
     * current list is null or empty, the new page is posted alone. Otherwise it is appended: for
     * example, 10 existing items plus 10 new ones are reposted as one list of 20.
     */
    private fun processMyScrap(commonMyResponse: CommonMyResponse?, postType: String){
        if(commonMyResponse != null){
            val resultData = commonMyResponse.resultData
            if(myScrapCurrentPages[postType] != 1){
                val myScrapArray = myScraps[postType]?.value
                if(myScrapArray.isNullOrEmpty()){
                    myScraps[postType]?.postValue(resultData)
                }else{
                    // addAll mutates the ArrayList that the LiveData already holds, and then the
                    // same instance is posted again.
                    resultData?.let { myScrapArray.addAll(it) }
                    myScraps[postType]?.postValue(myScrapArray)
                }
            }else{
                myScraps[postType]?.postValue(resultData)
            }
        }
    }

    val myUserBlock = MutableLiveData<UserBlockListingResponse>()
    private val unBlockUserById = MutableLiveData<CommonDefaultResponse>()
    /**
     * Success with an empty list posts the response unchanged. Otherwise each entry gets its
     * blocked user's profile through handleUserBlockProfile, which posts the list once all lookups end.
     */
    fun loadMyUserBlock(){
        compositeDisposable.add(
            repository.getMyUserBlock()!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if(it.resultCode == 1000){
                            // When resultData is null, size == 0 is false, so control reaches the
                            // else branch. There, forEach on null does nothing and no value is
                            // posted at all.
                            if(it.resultData?.size == 0){
                                myUserBlock.postValue(it)
                            }else{
                                // This list and the AtomicInteger are shared by every coroutine
                                // launched below. Each entry gets its own coroutine on
                                // Dispatchers.IO, so the lookups run concurrently. That is why the
                                // counter is atomic rather than a plain Int.
                                var myArrayUserBlock = ArrayList<UserBlockEntity>()
                                val finished = AtomicInteger()
                                it.resultData?.forEach { userblock ->
                                    viewModelScope.launch(Dispatchers.IO) {
                                        handleUserBlockProfile(userblock, myArrayUserBlock, it, finished)

                                    }

                                }
                            }


                        }else{
                            onMessage(it.resultMsg!!)
                        }
                    }, {e ->
                        println("error ${e.message}")
                        onMessage(e.message.toString())
                    }
                )
        )
    }
    /**
     * Returns the mutable backing LiveData, so observers can also write to it.
     */
    fun getUnBlockUserById() : MutableLiveData<CommonDefaultResponse> {
        return unBlockUserById
    }
    /**
     * Posts the full response whatever its resultCode, leaving the caller to inspect it. Errors go
     * to errorLiveData, not onMessage. The disposable goes through addCompositeDisposable, not the
     * local compositeDisposable.
     */
    fun doUnblockUser(id: Long){
        val disposable = repository.doUnblockUser(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    unBlockUserById.postValue(it)
                },
                {
                    Timber.e(it)
                    errorLiveData.postValue(it.message)
                }
            )
        addCompositeDisposable(disposable)
    }

    /**
     * Moves the scrap cursor to one below the last item's timelineId. For example, a last
     * timelineId of 500 stores "499" in the first PagingData field, with the other two left empty.
     * An empty page leaves the cursor as it was, and resultData must be non-null because of the
     * !!.
     */
    private fun setScrapMaxId(commonMyResponse: CommonMyResponse?, postType: String){
        if(commonMyResponse != null){
            val resultData = commonMyResponse.resultData!!
            if(resultData.isNotEmpty()){
                val timelineId1 = (resultData.last().timelineId - 1).toString()
                val pagingData = PagingData(timelineId1, "", "")
                repository.setMyScrapsPagingData(postType, pagingData)
            }
        }

    }

    /**
     * Resetting first means the counter is 1 and the cursor is cleared by the time the response
     * arrives, so processMyScrap replaces the list instead of appending.
     */
    private fun resetAndLoadScrapData(postType: String){
        resetScrapData(postType)
        loadMyScrap(postType)
    }

    /**
     * Posting an empty list clears the screen before the reload finishes. The counter is set
     * directly, so an unknown key adds a new entry to the counter map, while its LiveData post is
     * skipped.
     */
    private fun resetScrapData(postType: String){
        val pagingData = PagingData("", "", "")
        repository.setMyScrapsPagingData(postType, pagingData)
        myScraps[postType]?.postValue(arrayListOf())
        myScrapCurrentPages[postType] = 1
    }
    /*--------------------------------------------------------------------------------------------*/
    /*                                          MyPage Like                                           */
    /*--------------------------------------------------------------------------------------------*/

    val myLikes = hashMapOf<String, MutableLiveData<ArrayList<CommonMyEntity>>>(
        Pair("", MutableLiveData()), Pair("question", MutableLiveData()), Pair("clinic", MutableLiveData()),
        Pair("magazine", MutableLiveData()), Pair("boast", MutableLiveData()), Pair("free", MutableLiveData()),
        Pair("television", MutableLiveData()), Pair("photo", MutableLiveData()))

    /**
     * Same scheme as the scrap counters: one per board key, starting at 1, where 1 means replace
     * and higher means append.
     */
    private var myLikeCurrentPages = hashMapOf(Pair("", 1), Pair("question", 1), Pair("clinic", 1),
        Pair("magazine", 1), Pair("boast", 1), Pair("free", 1),
        Pair("television", 1), Pair("photo", 1))

    /**
     * Returns null for a key that is not in the map.
     */
    fun getMyLikeCurrentPage(postType:String) = myLikeCurrentPages[postType]
    private val myLikeCount = 10
    /**
     * Raises the counter before loading so processMyLike appends; an unknown key makes the !!
     * throw.
     */
    fun loadMyLikeNextPage(postType: String){
        myLikeCurrentPages[postType] = myLikeCurrentPages[postType]?.plus(1)!!
        loadMyLike(postType)
    }

    /**
     * Requests myLikeCount (10) likes for the board. On code 1000 it merges the list and then
     * moves the like cursor; any other code shows resultMsg.
     */
    fun loadMyLike(postType: String){

        compositeDisposable.add(
            repository.getMyLikes(postType, myLikeCount)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if(it.resultCode == 1000){
                            processMyLike(it, postType)
                            setLikeMaxId(it, postType)
                        }else{
                            onMessage(it.resultMsg!!)
                        }
                    }, {e ->
                        println("error ${e.message}")
                        onMessage(e.message.toString())
                    }
                )
        )
    }

    /**
     * Same merge rules as processMyScrap: page 1 replaces the list, later pages append in place to
     * a non-empty list, and a null or empty current list takes the new page as-is.
     */
    private fun processMyLike(commonMyResponse: CommonMyResponse?, postType: String){
        if(commonMyResponse != null){
            val resultData = commonMyResponse.resultData
            if(myLikeCurrentPages[postType] != 1){
                val myLikeArray = myLikes[postType]?.value
                if(myLikeArray.isNullOrEmpty()){
                    myLikes[postType]?.postValue(resultData)
                }else{
                    resultData?.let { myLikeArray.addAll(it) }
                    myLikes[postType]?.postValue(myLikeArray)
                }
            }else{
                myLikes[postType]?.postValue(resultData)
            }
        }
    }
    /**
     * The like cursor also comes from timelineId. For example, a last item with timelineId 42
     * stores "41". An empty page keeps the old cursor.
     */
    private fun setLikeMaxId(commonMyResponse: CommonMyResponse?, postType: String){
        if(commonMyResponse != null){
            val resultData = commonMyResponse.resultData!!
            if(resultData.isNotEmpty()){
                val timelineId1 = (resultData.last().timelineId - 1).toString()
                val pagingData = PagingData(timelineId1, "", "")
                repository.setMyLikesPagingData(postType, pagingData)
            }
        }
    }
    /**
     * Resets before loading so the first response replaces the list.
     */
    private fun resetAndLoadLikeData(postType: String){
        resetLikeData(postType)
        loadMyLike(postType)
    }

    /**
     * Clears the like cursor to three empty fields, empties the visible list and sets the counter
     * back to 1.
     */
    private fun resetLikeData(postType: String){
        val pagingData = PagingData("", "", "")
        repository.setMyLikesPagingData(postType, pagingData)
        myLikes[postType]?.postValue(arrayListOf())
        myLikeCurrentPages[postType] = 1
    }
    /*--------------------------------------------------------------------------------------------*/
    /*                                      MyPage MyPost                                             */
    /*--------------------------------------------------------------------------------------------*/

    val myPosts = hashMapOf<String, MutableLiveData<ArrayList<CommonMyEntity>>>(
        Pair("", MutableLiveData()), Pair("question", MutableLiveData()), Pair("clinic", MutableLiveData()),
        Pair("magazine", MutableLiveData()), Pair("boast", MutableLiveData()), Pair("free", MutableLiveData()),
        Pair("television", MutableLiveData()), Pair("photo", MutableLiveData()))

    /**
     * Per-board post counters, starting at 1 and following the same replace-or-append rule as the
     * other sections.
     */
    private var myPostCurrentPages = hashMapOf(Pair("", 1), Pair("question", 1), Pair("clinic", 1),
        Pair("magazine", 1), Pair("boast", 1), Pair("free", 1),
        Pair("television", 1), Pair("photo", 1))

    /**
     * Returns null for a key that is not in the map.
     */
    fun getMyPostCurrentPage(postType:String) = myPostCurrentPages[postType]
    private val myPostCount = 10
    /**
     * Changing the keyword alone does not reset the counter or cursor. Only resetPostData does
     * that, through setType or setRefresh.
     */
    fun loadMyPostNextPage(postType: String, keyword: String){
        myPostCurrentPages[postType] = myPostCurrentPages[postType]?.plus(1)!!
        loadMyPost(postType, keyword)
    }

    /**
     * Requests myPostCount (10) posts for the board, filtered by keyword. On code 1000 it merges
     * the list and then moves the post cursor; any other code shows resultMsg.
     */
    fun loadMyPost(postType: String, keyword: String){

        compositeDisposable.add(
            repository.getMyPosts(postType, myPostCount, keyword)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if(it.resultCode == 1000){
                            processMyPost(it, postType)
                            setPostMaxId(it, postType)
                        }else{
                            onMessage(it.resultMsg!!)
                        }
                    }, {e ->
                        println("error ${e.message}")
                        onMessage(e.message.toString())
                    }
                )
        )
    }

    /**
     * Same merge rules as the other sections: page 1 replaces the list, and later pages append to
     * the existing list instance and repost it.
     */
    private fun processMyPost(commonMyResponse: CommonMyResponse?, postType: String){
        if(commonMyResponse != null){
            val resultData = commonMyResponse.resultData
            if(myPostCurrentPages[postType] != 1){
                val myPostArray = myPosts[postType]?.value
                if(myPostArray.isNullOrEmpty()){
                    myPosts[postType]?.postValue(resultData)
                }else{
                    resultData?.let { myPostArray.addAll(it) }
                    myPosts[postType]?.postValue(myPostArray)
                }
            }else{
                myPosts[postType]?.postValue(resultData)
            }
        }
    }
    /**
     * Unlike likes and scraps, posts page by the item id rather than timelineId. For example, a
     * last id of 1200 stores "1199". An empty page keeps the previous cursor.
     */
    private fun setPostMaxId(commonMyResponse: CommonMyResponse?, postType: String){
        if(commonMyResponse != null){
            val resultData = commonMyResponse.resultData!!
            if(resultData.isNotEmpty()){
                val postId1 = (resultData.last().id - 1).toString()
                val pagingData = PagingData(postId1, "", "")
                repository.setMyPostsPagingData(postType, pagingData)
            }
        }
    }
    /**
     * Resets before loading, so the keyword search starts from page 1 with a cleared cursor.
     */
    private fun resetAndLoadPostData(postType: String, keyword: String){
        resetPostData(postType)
        loadMyPost(postType, keyword)
    }

    /**
     * Clears the post cursor, empties the visible list and sets the counter back to 1 for this
     * board.
     */
    private fun resetPostData(postType: String){
        val pagingData = PagingData("", "", "")
        repository.setMyPostsPagingData(postType, pagingData)
        myPosts[postType]?.postValue(arrayListOf())
        myPostCurrentPages[postType] = 1
    }
    /*--------------------------------------------------------------------------------------------*/
    /*                                          MyPage Comment                                        */
    /*--------------------------------------------------------------------------------------------*/

    val myComments = hashMapOf<String, MutableLiveData<ArrayList<CommonMyEntity>>>(
        Pair("", MutableLiveData()), Pair("question", MutableLiveData()), Pair("clinic", MutableLiveData()),
        Pair("magazine", MutableLiveData()), Pair("boast", MutableLiveData()), Pair("free", MutableLiveData()),
        Pair("television", MutableLiveData()), Pair("photo", MutableLiveData()))

    private var myCommentCurrentPages = hashMapOf(Pair("", 1), Pair("question", 1), Pair("clinic", 1),
        Pair("magazine", 1), Pair("boast", 1), Pair("free", 1),
        Pair("television", 1), Pair("photo", 1))

    /**
     * Returns null for a key that is not in the map.
     */
    fun getMyCommentCurrentPage(postType:String) = myCommentCurrentPages[postType]
    private val myCommentCount = 10
    /**
     * Raises the counter before loading so processMyComment appends. The keyword is passed through
     * unchanged, and an unknown key makes the !! throw.
     */
    fun loadMyCommentNextPage(postType: String, keyword: String){
        myCommentCurrentPages[postType] = myCommentCurrentPages[postType]?.plus(1)!!
        loadMyComment(postType,keyword)
    }

    /**
     * Requests myCommentCount (10) comments for the board, filtered by keyword. On code 1000 it
     * merges the list and then moves the comment cursor.
     */
    fun loadMyComment(postType: String, keyword: String){

        compositeDisposable.add(
            repository.getMyComments(postType, myCommentCount, keyword)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if(it.resultCode == 1000){
                            processMyComment(it, postType)
                            setCommentMaxId(it, postType)
                        }else{
                            onMessage(it.resultMsg!!)
                        }
                    }, {e ->
                        println("error ${e.message}")
                        onMessage(e.message.toString())
                    }
                )
        )
    }

    /**
     * Same merge rules as the other sections: page 1 replaces the list, and later pages append in
     * place when a non-empty list already exists.
     */
    private fun processMyComment(commonMyResponse: CommonMyResponse?, postType: String){
        if(commonMyResponse != null){
            val resultData = commonMyResponse.resultData
            if(myCommentCurrentPages[postType] != 1){
                val myCommentsArray = myComments[postType]?.value
                if(myCommentsArray.isNullOrEmpty()){
                    myComments[postType]?.postValue(resultData)
                }else{
                    resultData?.let { myCommentsArray.addAll(it) }
                    myComments[postType]?.postValue(myCommentsArray)
                }
            }else{
                myComments[postType]?.postValue(resultData)
            }
        }
    }
    /**
     * Comments also page by the item id. For example, a last id of 77 stores "76". An empty page
     * leaves the cursor untouched.
     */
    private fun setCommentMaxId(commonMyResponse: CommonMyResponse?, postType: String){
        if(commonMyResponse != null){
            val resultData = commonMyResponse.resultData!!
            if(resultData.isNotEmpty()){
                val commentId1 = (resultData.last().id - 1).toString()
                val pagingData = PagingData(commentId1, "", "")
                repository.setMyCommentsPagingData(postType, pagingData)
            }
        }
    }
    /**
     * Resets before loading so the response replaces the comment list from page 1.
     */
    private fun resetAndLoadCommentData(postType: String, keyword: String){
        resetCommentData(postType)
        loadMyComment(postType,keyword)
    }

    /**
     * Clears the comment cursor, empties the visible list and sets the counter back to 1 for this
     * board.
     */
    private fun resetCommentData(postType: String){
        val pagingData = PagingData("", "", "")
        repository.setMyCommentsPagingData(postType, pagingData)
        myComments[postType]?.postValue(arrayListOf())
        myCommentCurrentPages[postType] = 1
    }

    /*--------------------------------------------------------------------------------------------*/
    /*                                          MyPage Modify                                         */
    /*--------------------------------------------------------------------------------------------*/
    val modifyProfile = MutableLiveData<ProfileEntity>()
    val modifyUserAvater = MutableLiveData<ProfileResponse>()
    /**
     * The nickname is wrapped as a text/plain RequestBody so it can travel with the avatar part in
     * one multipart request. On success the returned ProfileEntity goes to modifyProfile, which
     * the nickname, password, phone and email changes also post to.
     */
    fun modifyUserProfile(nickname: String, avatar: MultipartBody.Part) {
        val nicknameBody: RequestBody = nickname.toRequestBody("text/plain".toMediaTypeOrNull())
        compositeDisposable.add(
            repository.requestModifyUserProfile(nicknameBody, avatar)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if(it.resultCode == 1000){
                            println("requestModifyUserProfile success")
                            modifyProfile.postValue(it.resultData)
                        }else{
                            onMessage(it.resultMsg!!)
                        }
                    }, {e ->
                        onMessage(e.message.toString())
                    }
                )
        )
    }
    /**
     * The callback runs on the main thread because of observeOn, so setValue can be used here. The
     * whole response goes to modifyUserAvater, not just its resultData.
     */
    fun modifyUserAvatar(avatar: MultipartBody.Part){
        compositeDisposable.add(
            repository.requestModifyUserAvatar(avatar)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if(it.resultCode == 1000){
                            modifyUserAvater.setValue(it)
                        }else{
                            onMessage(it.resultMsg!!)
                        }

                    }, {e ->
                        onMessage(e.message.toString())
                    }
                )
        )
    }
    /**
     * On code 1000 the updated profile entity is posted to the shared modifyProfile; otherwise
     * resultMsg is shown.
     */
    fun modifyUserNickname(name: String){

        compositeDisposable.add(
            repository.requestModifyUserName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if(it.resultCode == 1000){
                            modifyProfile.postValue(it.resultData)
                        }else{
                            onMessage(it.resultMsg!!)
                        }
                    }, {e ->
                        onMessage(e.message.toString())
                    }
                )
        )
    }
    /**
     * The success result also lands in modifyProfile, so an observer of that LiveData cannot tell
     * which edit produced it.
     */
    fun modifyUserPassword(password: String){
        compositeDisposable.add(
            repository.requestModifyUserPassword(password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if(it.resultCode == 1000){
                            println("requestModifyUserPassword success")
                            modifyProfile.postValue(it.resultData)
                        }else{
                            onMessage(it.resultMsg!!)
                        }

                    }, {e ->
                        onMessage(e.message.toString())
                    }
                )
        )
    }

    /*--------------------------------------------------------------------------------------------*/
    /*                                          MyPage BottomSheet                                    */
    /*--------------------------------------------------------------------------------------------*/

    private val _bottomSheetTitle = MutableLiveData<String>("")
    val bottomSheetTitle: LiveData<String>
        get() = _bottomSheetTitle

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setTitle(data: String) {
        _bottomSheetTitle.value = data
    }

    /*--------------------------------------------------------------------------------------------*/
    /*                                          My Page Profile                                       */
    /*--------------------------------------------------------------------------------------------*/

    private val _dupNicknameCode = MutableLiveData<CommonDefaultResponse>()
    val dupNicknameCode: LiveData<CommonDefaultResponse>
        get() = _dupNicknameCode

    /**
     * Posts the raw response whatever its resultCode; the observer decides from the code whether
     * the name is taken. On error the message is shown, falling back to the throwable's toString
     * when the message is null.
     */
    fun checkDupNickname(userName: String) {

        val disposable = repository.checkDupNickname(userName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _dupNicknameCode.postValue(it)
                },
                {
                    Timber.e(it)
                    onMessage(it.message ?: it.toString())
                }
            )
        addCompositeDisposable(disposable)
    }

    /*--------------------------------------------------------------------------------------------*/
    /*                                      My Page Delete Account                                    */
    /*--------------------------------------------------------------------------------------------*/
    private val _signOut = MutableLiveData<CommonDefaultResponse>()
    val signOut: LiveData<CommonDefaultResponse>
        get() = _signOut

    /**
     * Sends the chosen reason and posts the full response to signOut without checking resultCode.
     */
    fun requestSignOut(reason: String) {

        val disposable = repository.requestSignOut(reason)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _signOut.postValue(it)
                },
                {
                    Timber.e(it)
                    onMessage(it.message ?: it.toString())
                }
            )

        addCompositeDisposable(disposable)
    }

    /*--------------------------------------------------------------------------------------------*/
    /*                                      My Page Sign Report                                       */
    /*--------------------------------------------------------------------------------------------*/
    private val _reportIsSuccess = MutableLiveData<Int>()
    val reportIsSuccess: LiveData<Int>
        get() = _reportIsSuccess

    /**
     * On success only the resultCode is published. Errors are just logged, so a failed report
     * produces no update at all. postCommentReport and postReportPhoto write to the same LiveData,
     * so the observer sees codes from all three.
     */
    fun postReport(id: String, title: String, text: String) {
        val disposable = repository.requestReport(id, title, text)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _reportIsSuccess.value = it.resultCode },
                {
                    Timber.e(it)
                }
            )
        addCompositeDisposable(disposable)
    }
    /**
     * The same as postReport but for comments, which take an Int id instead of a String.
     */
    fun postCommentReport(id: Int, title: String, text: String) {
        val disposable = repository.requestCommentReport(id, title, text)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _reportIsSuccess.value = it.resultCode },
                {
                    Timber.e(it)
                }
            )
        addCompositeDisposable(disposable)
    }

    /*--------------------------------------------------------------------------------------------*/
    /*                                      My Page Profile Phone                                     */
    /*--------------------------------------------------------------------------------------------*/
    private val _requestProfilePhoneCode = MutableLiveData<CommonDefaultResponse>()

    val requestProfilePhoneCode: LiveData<CommonDefaultResponse>
        get() = _requestProfilePhoneCode

    /**
     * Posts the raw response whatever its resultCode; the caller reads the code to see whether the
     * verification code was sent.
     */
    fun requestProfilePhoneCode(requestPhoneCode: RequestPhoneCode) {

        val disposable = repository.requestPhoneCode(requestPhoneCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _requestProfilePhoneCode.postValue(it)
                },
                {
                    Timber.e(it)
                    onMessage(it.message ?: it.toString())
                }
            )

        addCompositeDisposable(disposable)
    }

    /**
     * On code 1000 the returned profile entity is posted to the shared modifyProfile; any other
     * code shows resultMsg.
     */
    fun requestProfileChangePhoneNumber(profilePhoneNumCert: ProfilePhoneNumCert) {

        val disposable = repository.requestPhoneNumberChange(profilePhoneNumCert)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if(it.resultCode == 1000){
                        println("requestModifyUserNickName success")
                        modifyProfile.postValue(it.resultData)
                    }else{
                        onMessage(it.resultMsg!!)
                    }
                },
                {
                    Timber.e(it)
                    onMessage(it.message ?: it.toString())
                }
            )

        addCompositeDisposable(disposable)
    }

    /* Email */
    private val _requestProfileEmailCode = MutableLiveData<CommonDefaultResponse>()

    val requestProfileEmailCode: LiveData<CommonDefaultResponse>
        get() = _requestProfileEmailCode

    /**
     * Posts the raw response unchecked, mirroring the phone-code request.
     */
    fun requestProfileEmailCode(requestEmailCode: RequestEmailCode) {

        val disposable = repository.requestEmailCode(requestEmailCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _requestProfileEmailCode.postValue(it)
                },
                {
                    Timber.e(it)
                    onMessage(it.message ?: it.toString())
                }
            )

        addCompositeDisposable(disposable)
    }

    /**
     * On code 1000 the updated profile goes to modifyProfile, like the phone change; any other
     * code shows resultMsg.
     */
    fun requestProfileChangeEmail(profileEmailCert: ProfileEmailCert) {

        val disposable = repository.requestEmailChange(profileEmailCert)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if(it.resultCode == 1000){
                        modifyProfile.postValue(it.resultData)
                    }else{
                        onMessage(it.resultMsg!!)
                    }
                },
                {
                    Timber.e(it)
                    onMessage(it.message ?: it.toString())
                }
            )

        addCompositeDisposable(disposable)
    }

    /*--------------------------------------------------------------------------------------------*/
    /*                                      My Page Notify                                            */
    /*--------------------------------------------------------------------------------------------*/

    val notiSettingInfoResult = MutableLiveData<NotiSettingResponse>()

    /**
     * Sends the settings and posts the whole response without checking resultCode.
     */
    fun requestNotificationSetting(notiSetting: NotiSetting) {
        val disposable =
            notificationRepository.requestNotificationSetting(notiSetting)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        notiSettingInfoResult.postValue(it)
                    },
                    {
                        Timber.e(it)
                        onMessage(it.message ?: it.toString())
                    }
                )

        addCompositeDisposable(disposable)
    }

    val notiSettingInfoResult2 = MutableLiveData<NotiSettingResponse>()

    /**
     * The second settings request body gets its own result LiveData, so its observers do not react
     * to the first form.
     */
    fun requestNotificationSetting2(notiSetting2: NotiSetting2) {
        val disposable =
            notificationRepository.requestNotificationSetting2(notiSetting2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        notiSettingInfoResult2.postValue(it)
                    },
                    {
                        Timber.e(it)
                        onMessage(it.message ?: it.toString())
                    }
                )

        addCompositeDisposable(disposable)
    }

    val notiSettingInfo = MutableLiveData<NotiSettingEntity>()

    /**
     * Reads the current settings. Only a code-1000 response publishes resultData; any other code
     * shows resultMsg.
     */
    fun requestNotificationSetting() {
        val disposable =
            notificationRepository.requestNotificationSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if(it.resultCode == 1000){
                            notiSettingInfo.postValue(it.resultData)
                        }else{
                            onMessage(it.resultMsg!!)
                        }
                    },
                    {
                        Timber.e(it)
                        onMessage(it.message ?: it.toString())
                    }
                )
        addCompositeDisposable(disposable)
    }

    /*--------------------------------------------------------------------------------------------*/
    /*                                      My Page Policy                                            */
    /*--------------------------------------------------------------------------------------------*/
    val policyUriInfo = MutableLiveData<String>()
    /**
     * Looks up the policy by name. On code 1000 the returned string is posted to policyUriInfo;
     * any other code shows resultMsg.
     */
    fun requestPolicies(name: String) {
        val disposable = repository.requestPolicies(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if(it.resultCode == 1000){
                        policyUriInfo.postValue(it.resultData)
                    }else{
                        onMessage(it.resultMsg!!)
                    }
                },
                {
                    Timber.e(it)
                    onMessage(it.message ?: it.toString())
                }
            )
        addCompositeDisposable(disposable)
    }

    /**
     * Formats a count for display. Null gives "0", and values below 10000 (negatives included) get
     * comma grouping. From 10000 upward the value is shown in units of ten thousand with one
     * truncated decimal, followed by the unit character. For example, 12345 gives "1.2만", 20000
     * gives "2만", and 1500000 gives "150만".
     */
    fun numToCustomCount(num: Int?): String {
        return if (num != null) {
            if (num >= 10000) {
                // Truncates, not rounds, to one decimal place: 12345 / 10000 = 1.2345, times 10 is
                // 12.345, floor gives 12, and dividing by 10 gives 1.2.
                var count = floor((num.toDouble() / 10000) * 10) / 10
                var formatCount = count.toString()
                var rounding: Boolean = true

                // Above 1000000 the decimal is dropped by toInt, so 1500000 becomes 150.0 and then
                // "150". Exactly 1000000 stays on the decimal path: "100.0" is trimmed to "100".
                if (num > 1000000) {
                    formatCount = count.toInt().toString()
                    rounding = false
                }
                formatCount = formatCount.replace(".", ".")

                if (rounding) {
                    // Searching from lastIndex checks only the final character. "2.0" has a 0 at
                    // index 2, so it is cut to "2." and the point removed, giving "2". "1.2" ends
                    // in 2, so the result is -1 and the text is kept.
                    var endIndex = formatCount.indexOf("0", formatCount.lastIndex)
                    if (endIndex != -1) {
                        formatCount = formatCount.substring(0, endIndex).replace(".", "")
                    }
                }

                formatCount + "만"
            } else {
                // numToCustomCount only reaches this with a non-null value.
                intNumberToCommaString(num)
            }
        } else "0"
    }

    fun intNumberToCommaString(intNumber: Int?): String {
        // Groups digits by the Korean locale's number format, so 9999 becomes "9,999".
        return NumberFormat.getNumberInstance(Locale.KOREA).format(intNumber)
    }

    fun resetListRepo(){
        // Delegates the reset to ListRepository.
        listRepository.resetDataAll()
    }

    val representPhotos = MutableLiveData<ArrayList<PhotoAlbumDetailEntity>>()
    /**
     * Only a code-1000 response with at least one photo is posted. An empty list leaves the
     * previous value in place, so observers keep the old photos.
     */
    fun requestRepresentPhotos(id: Int){
        compositeDisposable.add(
            listRepository.requestRepresentPhotos(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if(it.resultCode == 1000){
                            if (it.resultData?.size!! > 0){
                                representPhotos.postValue(it.resultData)
                            }
                        }else{
                            onMessage(it.resultMsg!!)
                        }
                    }, {e ->
                        println("error ${e.message}")
                        onMessage(e.message.toString())
                    }
                )
        )
    }
    /* 포톨앨범 신고하기 */
    fun postReportPhoto(id: String, title: String, text: String) {
        // Photo reports share reportIsSuccess with the post and comment reports. Only resultCode
        // is published, and errors are only logged.
        val disposable = repository.requestReportPhoto(id, title, text)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _reportIsSuccess.value = it.resultCode },
                {
                    Timber.e(it)
                }
            )
        addCompositeDisposable(disposable)
    }

    /**
     * A null text gives a fixed label string; any other text, including an empty one, is returned
     * unchanged.
     */
    fun setProfileManagerString(text: String?): String {
        if(text == null){
            return "인증하기"
        }
        return "${text}"
    }
}
