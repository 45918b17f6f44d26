/*
 * Loads, sends, edits, deletes and adopts comments through CommentsRepository and exposes each
 * result as LiveData for the UI to observe. Every request method has the same shape: the
 * repository call runs on the IO scheduler, and its result is delivered on the main thread. A
 * resultCode other than 1000, or a thrown error, is reported as a message; a success updates that
 * method's own LiveData. Subscriptions are collected in compositeDisposable and cleared in
 * onCleared. refreshData reloads using the post id stored by setPostId, so setPostId has to run
 * first for it to target a post.
 */
package com.qualevel.moyamo.ui.comment

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualevel.moyamo.data.model.entities.CommentEntity
import com.qualevel.moyamo.data.model.entities.CommentMentionEntity
import com.qualevel.moyamo.data.model.response.UserBlockResponse
import com.qualevel.moyamo.data.repository.comments.CommentsRepository
import com.qualevel.moyamo.data.repository.dictionary.DictionaryRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.base.BaseViewModel
import com.qualevel.moyamo.util.ThrowStack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

class CommentsViewModel constructor(
    application: Application,
    private val userRepository: UserRepository,
    private val repository: CommentsRepository,
    private val dictRepository: DictionaryRepository,
) : BaseViewModel<Any>(application){

    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> get() = _isRefreshing

    /**
     * Starts as "10"; nothing in this class writes a new value to it.
     */
    private val _commentCount = MutableLiveData("10")
    val commentCount: LiveData<String> get() = _commentCount

    /**
     * Holds a complete list that replaces what is shown, while _commentAddList below receives
     * lists fetched with isAddComment set, so observers can tell the two kinds of request apart.
     */
    private val _commentList = MutableLiveData<ArrayList<CommentEntity>>()
    val commentList: LiveData<ArrayList<CommentEntity>> get() = _commentList
    private val _commentAddList = MutableLiveData<ArrayList<CommentEntity>>()
    val commentAddList: LiveData<ArrayList<CommentEntity>> get() = _commentAddList

    private val _commentListResponse = MutableLiveData<CommentEntity>()
    val commentListResponse: LiveData<CommentEntity> get() = _commentListResponse

    private val _commentDeleteResponse = MutableLiveData<CommentEntity>()
    val commentDeleteResponse: LiveData<CommentEntity> get() = _commentDeleteResponse

    private val _commentModifyResponse = MutableLiveData<CommentEntity>()
    val commentModifyResponse: LiveData<CommentEntity> get() = _commentModifyResponse

    private val compositeDisposable = CompositeDisposable()

    /**
     * Clearing the container disposes any requests still running, so their callbacks do not update
     * LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Post id used only by refreshData; it stays 0 until setPostId receives a non-null value.
     */
    private var id = 0

    fun setAccessToken(accessToken: String) {
        userRepository.setAccessToken(accessToken)
    }

    /**
     * A null postId leaves id unchanged. "42" sets 42, while a non-numeric string such as "12a"
     * makes toInt throw NumberFormatException to the caller.
     */
    fun setPostId(postId: String?) {
        if (postId != null) {
            id = postId.toInt()
        }
    }

    /**
     * Fetches count comments for post id. isAddComment chooses which of the two list LiveData
     * receives the result; the other keeps its previous value.
     */
    fun getComments(id: Int, count: Int, isAddComment: Boolean): Unit{
        compositeDisposable.add(
            repository.requestComments(id, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if(response.resultCode != 1000) {
                        // A server-side failure and a transport failure both end up on
                        // errorLiveData, so observers see one error stream for this request.
                        errorLiveData.postValue(response.resultMsg)
                    } else {
                        if(isAddComment) {
                            // Assigning value is synchronous here because observeOn has already
                            // moved the callback to the main thread.
                            _commentAddList.value = response.resultData
                        } else {
                            _commentList.value = response.resultData
                        }
                    }
                }, { e ->
                    Timber.e(e.localizedMessage)
                    errorLiveData.postValue(e.message.toString())
                })
        )
    }

    private val _commentsFirstComment = MutableLiveData<CommentEntity>()
    val commentsFirstComment: LiveData<CommentEntity> get() = _commentsFirstComment
    /**
     * Fetches the single first comment for id and posts it to commentsFirstComment.
     */
    fun getCommentsFirstComment(id: Int): Unit {
        compositeDisposable.add(
            repository.requestCommentsFirstComment(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if(response.resultCode != 1000) {
                        errorLiveData.postValue(response.resultMsg)
                    } else {
                        _commentsFirstComment.postValue(response.resultData)
                    }
                }, { e ->
                    Timber.e(e.localizedMessage)
                    errorLiveData.postValue(e.message.toString())
                })
        )
    }

    private val _block = MutableLiveData<UserBlockResponse>()
    val  block: LiveData<UserBlockResponse> get() = _block
    /**
     * Unlike the other requests, this one is registered through addCompositeDisposable and reports
     * failures with onMessage rather than errorLiveData. The Int id is widened to Long for the
     * repository call.
     */
    fun requestUserBlock(id: Int): Unit {
        addCompositeDisposable(
            repository.requestUserBlock(id.toLong())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if(response.resultCode != 1000) {
                        onMessage(response.resultMsg!!)
                    } else {
                        // Publishes the whole response rather than its resultData.
                        _block.postValue(response)
                    }
                }, { e ->
                    println(e.message.toString())
                    onMessage(e.message.toString())
                })
        )
    }

    private val _commentAdoptComment = MutableLiveData<CommentEntity>()
    val commentsAdoptComment: LiveData<CommentEntity> get() = _commentAdoptComment
    /**
     * Requests the adopt action for id, publishes the returned comment, then reloads the list.
     */
    fun getAdoptComment(id: Int): Unit {
        compositeDisposable.add(
            repository.requestCommentsAdopt(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if(response.resultCode != 1000) {
                        errorLiveData.postValue(response.resultMsg)
                    } else {
                        _commentAdoptComment.postValue(response.resultData)
                        // Reloads 20 comments using the same id passed to this method, not the
                        // stored post id, and replaces commentList rather than appending.
                        getComments(id, 20, false)
                    }
                }, { e ->
                    Timber.e(e.localizedMessage)
                    errorLiveData.postValue(e.message.toString())
                })
        )
    }

    fun sendComment(id: Int, text: String, files: MultipartBody.Part): Unit {
        // Wraps the text as a text/plain part so it can travel in the same multipart request as
        // files.
        val query = text.toRequestBody("text/plain".toMediaTypeOrNull())
        compositeDisposable.add(
            repository.requestSendComment(id, query, files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if(response.resultCode != 1000) {
                        errorLiveData.postValue(response.resultMsg)
                    } else {
                        // sendComment and sendReply both publish to commentListResponse, so an
                        // observer cannot tell from this LiveData which of the two produced a
                        // comment.
                        _commentListResponse.value = response.resultData
                    }
                }, { e ->
                    Timber.e(e.localizedMessage)
                    errorLiveData.postValue(e.message.toString())
                })
        )
    }

    /**
     * commentType is forwarded unchanged to the repository and defaults to "reply".
     */
    fun sendReply(id: Int, text: String, files: MultipartBody.Part, commentType: String = "reply"): Unit {
        val query = text.toRequestBody("text/plain".toMediaTypeOrNull())
        compositeDisposable.add(
            repository.requestSendReply(id, query, files, commentType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if(response.resultCode != 1000) {
                        errorLiveData.postValue(response.resultMsg)
                    } else {
                        _commentListResponse.value = response.resultData
                    }
                }, { e ->
                    Timber.e(e.localizedMessage)
                    errorLiveData.postValue(e.message.toString())
                })
        )
    }

    fun deleteComment(id: Int): Unit {
        compositeDisposable.add(
            repository.requestCommentDelete(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if(response.resultCode != 1000) {
                        errorLiveData.postValue(response.resultMsg)
                    } else {
                        // Publishes the comment returned by the delete request on
                        // commentDeleteResponse.
                        _commentDeleteResponse.value = response.resultData
                    }
                }, { e ->
                    Timber.e(e.localizedMessage)
                    errorLiveData.postValue(e.message.toString())
                })
        )
    }

    /**
     * imageId is passed through as an already built RequestBody, while the text is wrapped here as
     * text/plain.
     */
    fun modifyComment(id: Int, text: String, files: MultipartBody.Part, imageId: RequestBody): Unit {
        val query = text.toRequestBody("text/plain".toMediaTypeOrNull())
        compositeDisposable.add(
            repository.requestCommentModify(id, query, files, imageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if(response.resultCode != 1000) {
                        errorLiveData.postValue(response.resultMsg)
                    } else {
                        _commentModifyResponse.value = response.resultData
                    }
                }, { e ->
                    Timber.e(e.localizedMessage)
                    errorLiveData.postValue(e.message.toString())
                })
        )
    }

    /**
     * Public and mutable, unlike the other LiveData here, so outside code can also set its value.
     */
    val commentMention = MutableLiveData<ArrayList<CommentMentionEntity>>()

    /**
     * Looks up mention candidates for id matching q and replaces commentMention with the result.
     */
    fun requestCommentMention(id: Int, q: String): Unit {
        compositeDisposable.add(
            repository.requestCommentMention(id, q)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if(response.resultCode != 1000) {
                        errorLiveData.postValue(response.resultMsg)
                    } else {
                        commentMention.value = response.resultData
                    }
                }, { e ->
                    Timber.e(e.localizedMessage)
                    errorLiveData.postValue(e.message.toString())
                })
        )
    }


    /**
     * Delegates straight to the repository; refreshData calls it before fetching again.
     */
    fun resetData() {
        repository.resetData()
    }

    /**
     * Reloads the first 10 comments of the stored post id into commentList, after resetting
     * repository state.
     */
    fun refreshData() {
        try {
            val func = System.currentTimeMillis()
            val cont = 10

            // Refreshing is marked finished before the request is even sent, so a pull-to-refresh
            // indicator stops at once rather than when data arrives.
            _isRefreshing.postValue(false)
            resetData()
            getComments(id, cont, false)
            // getComments returns right after subscribing, so this figure covers only setting up
            // the request, not the network round trip.
            println("elapsed getComments ${System.currentTimeMillis() - func}")
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e(e.message.toString())
        }
    }
}
