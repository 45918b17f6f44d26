/*
 * Backs a post detail screen: it loads a post, deletes it, toggles scrap, like and watch, shares
 * it, blocks its author, and loads related contents and activity. Requests go through the
 * repository in two styles: RxJava chains that run on the io scheduler, deliver on the main thread
 * and are registered with addCompositeDisposable, and coroutines on Dispatchers.IO that unwrap a
 * Status-tagged result. Results reach the UI only through LiveData via postValue, and failures are
 * shown through onMessage. postDetail is shared state: updateDetailScrap and postToUpdateData edit
 * the entity it already holds, so they do nothing until detailPost has delivered one.
 */
package com.qualevel.moyamo.ui.detail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.qualevel.moyamo.data.model.entities.CommonDetailEntity
import com.qualevel.moyamo.data.model.entities.Condition
import com.qualevel.moyamo.data.model.entities.HomeCommonAttachments
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.data.model.parcelize.PostDetailBrag
import com.qualevel.moyamo.data.model.response.Activity2PostResponse
import com.qualevel.moyamo.data.model.response.CommonDefaultResponse
import com.qualevel.moyamo.data.model.response.CommonDetailResponse
import com.qualevel.moyamo.data.model.response.ShareResponse
import com.qualevel.moyamo.data.model.response.UserBlockResponse
import com.qualevel.moyamo.data.remote.Status
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.ui.base.BaseViewModel
import com.qualevel.moyamo.util.ThrowStack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailViewModel(application: Application, private val repository: ListRepository) : BaseViewModel<Any?>(application) {

    private val _isRefreshing = MutableLiveData<Boolean>()
    val postDetail = MutableLiveData<CommonDetailEntity>()
    val deletePost = MutableLiveData<CommonDetailResponse>()
    private val isContentLike = MutableLiveData<Boolean>()
    /**
     * Exposes the backing field with its mutable type, so observers can also write the like state.
     */
    val contentLike: MutableLiveData<Boolean>
        get() = isContentLike
    val otherContents = MutableLiveData<ArrayList<HomeCommonEntity>>()
    val activity2Post = MutableLiveData<Activity2PostResponse>()
    val watch = MutableLiveData<CommonDefaultResponse>()
    private val _share = MutableLiveData<ShareResponse>()
    val share: LiveData<ShareResponse>
        get() = _share

    private val _block = MutableLiveData<UserBlockResponse>()
    val block: LiveData<UserBlockResponse>
        get() = _block

    /**
     * Hands the token to the repository, through which every request in this class is made.
     */
    fun setAccessToken(accessToken: String){
        repository.setAccessToken(accessToken)
    }

    fun detailPost(id: String){
        // The !! throws a NullPointerException here, synchronously, if the repository returns no
        // stream; the error callback below never sees that case.
        val subscribe = repository.getPostDetail(id)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                _isRefreshing.postValue(false)
            }
            .subscribe({
                // A resultCode of 1000 is the success case here and in the other Rx handlers; any
                // other code shows resultMsg, and the !! throws if the server sent no message.
                when(it.resultCode){
                    1000 -> {
                        postDetail.postValue(it.resultData)
                    }
                    else -> {
                        onMessage(it.resultMsg!!)
                    }
                }

            }, {
                println(it.message.toString())
                onMessage(it.message.toString())
            })

        addCompositeDisposable(subscribe)
    }

    fun deletePost(id: String) {
        // This try only covers launching the coroutine; an exception thrown inside the launched
        // block is not caught here and goes to the coroutine scope instead.
        try {
            viewModelScope.launch(Dispatchers.IO) {
                val result = repository.deletePostDetail(id)
                result?.let {
                    _isRefreshing.postValue(false)
                    // LOADING only prints, so the observers get nothing for it; refreshing has
                    // already been cleared above for every status.
                    when (result.status) {
                        Status.SUCCESS -> {
                            deletePost.postValue(it.data)
                        }
                        Status.ERROR -> {
                            onMessage(result.message!!)
                        }
                        Status.LOADING -> {
                            println("Empty")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            val stack = ThrowStack()
            stack.throwStackLog(e.stackTrace)
            _isRefreshing.postValue(false)
            onMessage(e.message.toString())
        }

    }


    /**
     * On success the scrap state is updated locally rather than by refetching the post; failure
     * codes and errors are only printed, so the user sees no message.
     */
    fun setDetailScrap(id: Int, isScrap: Boolean) {
        val subscribe = repository.requestSetScrap(id, isScrap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.resultCode) {
                    1000 -> {
                        updateDetailScrap(isScrap)
                    }
                }
            }, {
                println(it.message.toString())
            })

        addCompositeDisposable(subscribe)
    }

    /**
     * Edits the entity already held in postDetail in place; if no post has loaded yet, the let
     * block is skipped and nothing changes.
     */
    private fun updateDetailScrap(isScrap: Boolean){
        try{
            postDetail.value?.let {
                it.isScrap = isScrap
                if (isScrap){
                    // The count is adjusted by one from the current value: a count of 3 becomes 4
                    // when scrapping and 2 when unscrapping.
                    it.scrapCount += 1
                } else {
                    it.scrapCount -= 1
                }
                // The same object is posted again so that observers are notified of the in-place
                // change.
                postDetail.postValue(it)
            }
        } catch (e: Exception){
            val stack = ThrowStack()
            stack.throwStackLog(e.stackTrace)
        }
    }

    fun setLike(id: Int, isLike: Boolean){
        val subscribe = repository.requestSetLike(id, isLike)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.resultCode) {
                    1000 -> {
                        // The value published is the server's resultData, not the isLike argument
                        // that was requested.
                        isContentLike.postValue(it.resultData)
                    }
                }
            }, {
                println(it.message.toString())
            })

        addCompositeDisposable(subscribe)
    }

    fun loadOtherContents(
        id: String,
        offset: String,
        orderBy: String,
        count: Int
    ) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                // The third argument is always passed as the fixed string "0", between offset and
                // orderBy.
                val result = repository.getOtherContents(
                    id,
                    offset,
                    "0",
                    orderBy,
                    count)
                result?.let {
                    _isRefreshing.postValue(false)
                    when (result.status) {
                        Status.SUCCESS -> {
                            // If the response carries no resultData, nothing is posted, so
                            // observers keep the previous list.
                            val entryList = it.data?.resultData
                            entryList?.apply {
                                otherContents.postValue(this)
                            }
                        }
                        Status.ERROR -> {
                            onMessage(result.message!!)
                        }
                        Status.LOADING -> {
                            println("Empty")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            val stack = ThrowStack()
            stack.throwStackLog(e.stackTrace)
            _isRefreshing.postValue(false)
            onMessage(e.message.toString())
        }

    }

    fun loadActivity2Post(id: String){
        try {
            viewModelScope.launch(Dispatchers.IO) {
                val result = repository.getActivity2Post(id)
                result?.let {
                    _isRefreshing.postValue(false)
                    when (result.status) {
                        Status.SUCCESS -> {
                            // A null data payload is skipped, leaving activity2Post unchanged.
                            val entryList = it.data
                            entryList?.apply {
                                activity2Post.postValue(this)
                            }
                        }
                        Status.ERROR -> {
                            onMessage(result.message!!)
                        }
                        Status.LOADING -> {
                            println("Empty")
                        }
                    }
                }
            }
        } catch (e: Exception){
            val stack = ThrowStack()
            stack.throwStackLog(e.stackTrace)
            _isRefreshing.postValue(false)
            onMessage(e.message.toString())
        }

    }

    val isRefreshing: LiveData<Boolean>
        get() = _isRefreshing

    fun intNumberToCommaString(intNumber: Int?): String{
        // Groups digits with the Korean locale, so 1234567 becomes "1,234,567"; a null input gives
        // "0".
        return if (intNumber != null) NumberFormat.getNumberInstance(Locale.KOREA).format(intNumber) else "0"
    }

    fun requestWatch(id: String){
        val subscribe = repository.requestWatch(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when(it.resultCode){
                    1000 -> {
                        // Adding and removing a watch both publish to the same watch LiveData, so
                        // an observer can tell them apart only by the response content.
                        watch.postValue(it)
                    }
                    else -> {
                        onMessage(it.resultMsg!!)
                    }
                }

            }, {
                println(it.message.toString())
                onMessage(it.message.toString())
            })

        addCompositeDisposable(subscribe)
    }

    fun requestDeleteWatch(id: String){
        val subscribe = repository.requestDeleteWatch(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when(it.resultCode){
                    1000 -> {
                        watch.postValue(it)
                    }
                    else -> {
                        onMessage(it.resultMsg!!)
                    }
                }

            }, {
                println(it.message.toString())
                onMessage(it.message.toString())
            })

        addCompositeDisposable(subscribe)
    }

    /**
     * 수정을 완료한 값들을 각각 처리 하여서, 포스트 정보를 업데이트 한다.
     */
    fun postToUpdateData(data: PostDetailBrag) {
        // Every write goes through postDetail.value?, so if no post has loaded, the whole update,
        // including the final post, is skipped.
        postDetail.value?.title = data.title
        postDetail.value?.text = data.text
        val attachments = arrayListOf<HomeCommonAttachments>()

        // The attachment list is rebuilt from the edited data. The dimension and place name are
        // not carried by the edit and are set blank.
        data.attachments.map {
            attachments.add(
                HomeCommonAttachments(
                    id = it.id,
                    photoUrl = it.photoUrl,
                    description = it.description,
                    dimension = "",
                    placeName = ""
                )
            )
        }

        // Clearing the old list before replacing it also empties it for anything else that still
        // references that list object.
        postDetail.value?.attachments?.clear()
        postDetail.value?.attachments = attachments

        // When the edit carries no condition, the post keeps its existing one.
        if (data.condition != null) {
            val condition = data.condition!!
            postDetail.value?.condition = Condition(
                condition.place,
                condition.light,
                condition.water,
                condition.repotting,
                condition.fertilizer,
                condition.pruning,
                condition.hardinessZone,
                condition.insectDamage,
                condition.withered
            )

        }
        // Reposting the edited entity is what makes the observers redraw; the fields above were
        // changed without notifying anyone.
        postDetail.value?.let { postDetail.postValue(it) }
    }

    fun requestShare(id: String){
        val subscribe = repository.requestShare(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when(it.resultCode){
                    1000 -> {
                        _share.postValue(it)
                    }
                    else -> {
                        onMessage(it.resultMsg!!)
                    }
                }

            }, {
                println(it.message.toString())
                onMessage(it.message.toString())
            })

        addCompositeDisposable(subscribe)
    }

    fun requestUserBlock(id: Int){
        // The Int id is widened to Long for the repository call.
        val subscribe = repository.requestUserBlock(id.toLong())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when(it.resultCode){
                    1000 -> {
                        _block.postValue(it)
                    }
                    else -> {
                        onMessage(it.resultMsg!!)
                    }
                }

            }, {
                println(it.message.toString())
                onMessage(it.message.toString())
            })

        addCompositeDisposable(subscribe)
    }

    fun checkRemainedNumber(number: Int): Int {
        // The result is never negative: 8 gives 3, while 5 and 2 both give 0.
        val remainedNumber = number - 5
        return if (remainedNumber < 0) 0 else remainedNumber
    }


}
