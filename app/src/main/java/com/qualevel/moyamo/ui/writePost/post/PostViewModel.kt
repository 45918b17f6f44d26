/*
 * Submits a new post or edits an existing one, and exposes the server's resulting entity through
 * postData, with failures going to errorLiveData. New posts go through a coroutine on
 * Dispatchers.IO. Edits go through an RxJava stream held in compositeDisposable, which onCleared
 * clears. A result counts as successful only when its resultCode is 1000. For a new post, the list
 * repository is updated before postData is posted.
 */
package com.qualevel.moyamo.ui.writePost.post

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.data.remote.Status
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.data.repository.post.PostRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.base.BaseViewModel
import com.qualevel.moyamo.util.ThrowStack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// 질문 추가하기 뷰모델
class PostViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val repository: PostRepository,
    private val listRepository: ListRepository
): BaseViewModel<Any>(application) {
    /**
     * Written only through postValue, since the create path posts from an IO thread.
     */
    private val _postData = MutableLiveData<HomeCommonEntity>()
    val postData:LiveData<HomeCommonEntity>
        get() = _postData

    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Delegates to the user repository; it must be set before a request that needs the token.
     */
    fun setAccessToken(accessToken:String) {
        userRepository.setAccessToken(accessToken)
    }

    /**
     * text becomes the category part and title the address part. partList is sent empty on this
     * path. The request is started in viewModelScope, so it is dropped if the ViewModel is cleared
     * first.
     */
    fun sendQuestionData(
        text:String,
        files : ArrayList<MultipartBody.Part>,
        postingType: String,
        title:String,
        condition: HashMap<String,RequestBody>
    ) {
        println("sendQuestionData $files")
        // Typed text is sent as text/plain. The posting type takes its own text as its media type
        // string, which doesn't parse as one, so that part is sent untyped.
        val categoryId = text.toRequestBody("text/plain".toMediaTypeOrNull())
        val postType = postingType.toRequestBody(postingType.toMediaTypeOrNull())
        val partList = arrayListOf<RequestBody>()
        val addr = title.toRequestBody("text/plain".toMediaTypeOrNull())
        try {
            viewModelScope.launch (Dispatchers.IO) {
                // A null response from the repository skips every branch, so neither LiveData is
                // updated.
                repository.requestQuestion(categoryId, files, partList, postType, addr, condition)?.let {
                    when(it.status) {
                        Status.SUCCESS -> {
                            // A SUCCESS status with any resultCode other than 1000 is treated as a
                            // server-side failure and shows resultMsg.
                            if(it.data?.resultCode != 1000) {
                                errorLiveData.postValue(it.data?.resultMsg)
                            }else {
                                // 리스트 데이터 업데이트
                                it.data?.resultData?.let { result ->
                                    updateListData(postingType, result)
                                    _postData.postValue(it.data?.resultData)
                                }
                            }
                        }
                        // LOADING only logs; nothing is posted to either LiveData.
                        Status.LOADING -> {
                            println("Empty")
                        }
                        Status.ERROR -> {
                            errorLiveData.postValue(it.message)
                        }
                        else -> {

                        }
                    }
                }
            }
        }catch (e:Exception) {
            errorLiveData.postValue(e.localizedMessage)
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }
    /**
     * Suspends inside the IO coroutine so the list data is stored before postData observers fire.
     */
    private suspend fun updateListData(type:String, data:HomeCommonEntity) {
        listRepository.updatePostData(type, data)
    }

    /**
     * Edits post id with new files. Each string in ids is turned into a deletion part. For every
     * id, a blank-text part is also added to partList, so both lists stay the same length. For
     * example, ids ["4", "9"] gives two deletion parts and two blank parts.
     */
    fun sendPostModify(
        id:Int,
        text: String,
        files:ArrayList<MultipartBody.Part>,
        ids: ArrayList<String>,
        title:String,
        condition:HashMap<String, RequestBody>
    ) {
        println("sendQuestionData $files")
        val categoryId = text.toRequestBody("text/plain".toMediaTypeOrNull())
        val postAddress = title.toRequestBody("text/plain".toMediaTypeOrNull())
        val partList = arrayListOf<RequestBody>()
        val deletePostIds = arrayListOf<RequestBody>()
        ids.map {
            val postId = it.toRequestBody(it.toMediaTypeOrNull())
            deletePostIds.add(postId)
            val postType = " ".toRequestBody(" ".toMediaTypeOrNull())
            partList.add(postType)
        }
        // The disposable is kept so onCleared can cancel an edit that is still in flight.
        compositeDisposable.add(
            repository.requestPostModify(
                id,
                categoryId,
                files,
                partList,
                deletePostIds,
                postAddress,
                condition
            )
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Uses the same 1000 success code as the create path, but the list
                        // repository is not updated here.
                        if (it.resultCode != 1000) {
                            errorLiveData.postValue(it.resultMsg)
                        } else {
                            _postData.postValue(it.resultData)
                        }
                    },
                    {
                        // Stream errors such as network failures surface as their localized
                        // message.
                        errorLiveData.postValue(it.localizedMessage)
                    }
                )
        )
    }
}
