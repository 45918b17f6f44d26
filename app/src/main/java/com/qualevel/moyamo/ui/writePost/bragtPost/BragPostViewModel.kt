/*
 * A view model that turns a new or edited post's text, category names and files into multipart
 * request bodies and sends them through the post repository. It publishes the returned entity on
 * postData, or a message on errorLiveData. New posts run in a coroutine on the IO dispatcher and
 * update the list repository before publishing. Edits run as an RxJava stream subscribed on the IO
 * scheduler and observed on the main thread, held in a composite disposable that is cleared with
 * the view model. In both paths a result code of 1000 counts as success.
 */
package com.qualevel.moyamo.ui.writePost.bragtPost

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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class BragPostViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val repository: PostRepository,
    private val listRepository: ListRepository
) : BaseViewModel<Any>(application) {

    /**
     * Written with postValue from the background coroutine in sendQuestionData, but assigned
     * directly on the main thread in sendPostModify.
     */
    private val _postData = MutableLiveData<HomeCommonEntity>()
    val postData: LiveData<HomeCommonEntity> get() = _postData

    private val compositeDisposable = CompositeDisposable()

    fun setAccessToken(accessToken: String) {
        userRepository.setAccessToken(accessToken)
    }

    /**
     * The text argument is sent as the title part and the title argument as the content part;
     * condition is passed to the repository unchanged.
     */
    fun sendQuestionData(
        text: String,
        desList: ArrayList<String>,
        files: ArrayList<MultipartBody.Part>,
        title: String,
        postingType: String,
        condition: HashMap<String, RequestBody>
    ) {
        println("sendQuestionData ${files}")

        // Typed text is sent as text/plain. The posting type's media type is parsed from its own
        // text, which isn't a valid media type, so that part is sent with no content type.
        val questionTitle: RequestBody = text.toRequestBody("text/plain".toMediaTypeOrNull())
        val postingTypeRequest = postingType.toRequestBody(postingType.toMediaTypeOrNull())
        val categoriesList = ArrayList<RequestBody>()
        val content = title.toRequestBody("text/plain".toMediaTypeOrNull())
        // Each category name becomes its own text/plain part in list order, so an empty desList
        // sends an empty list.
        desList.map {
            categoriesList.add(it.toRequestBody("text/plain".toMediaTypeOrNull()))
        }
        try {
            viewModelScope.launch(Dispatchers.IO) {
                val response = repository.requestQuestion(
                    questionTitle,
                    files,
                    categoriesList,
                    postingTypeRequest,
                    content,
                    condition)
                // A null response publishes nothing, neither data nor an error.
                if (response != null) {
                    when (response.status) {
                        Status.SUCCESS -> {
                            // Data is published only when the status is SUCCESS and resultCode is
                            // 1000. A null resultData with code 1000 publishes nothing.
                            // updateListData suspends until the list repository is updated, so
                            // observers of postData see the list already changed.
                            if (response.data?.resultCode == 1000)
                                response.data.resultData?.let {
                                    updateListData(postingType, it)
                                    _postData.postValue(it)
                                }
                            else
                                errorLiveData.postValue(response.data?.resultMsg)

                        }
                        Status.ERROR ->
                            errorLiveData.postValue(response.message)

                        // A loading status only prints and publishes nothing.
                        Status.LOADING -> {
                            println("Empty")
                        }
                    }
                }

            }
        } catch (e: Exception) {
            errorLiveData.postValue(e.localizedMessage)
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }


    /*....................................Post Modify post data....................................*/

    fun sendPostModify(
        id: Int,
        text: String,
        files: ArrayList<MultipartBody.Part>,
        desList: ArrayList<String>,
        ids: ArrayList<String>,
        title: String
    ) {
        println("sendQuestionData $files")

        val questionTitle = text.toRequestBody("text/plain".toMediaTypeOrNull())
        val categoriesIdRequest = ArrayList<RequestBody>()
        val questionTitleRequest = title.toRequestBody("text/plain".toMediaTypeOrNull())
        ids.map {
            // Each category id is sent as its own part, and its media type is parsed from the id
            // string itself.
            categoriesIdRequest.add(it.toRequestBody(it.toMediaTypeOrNull()))
        }

        val categoriesName = ArrayList<RequestBody>()

        desList.map {
            categoriesName.add(it.toRequestBody("text/plain".toMediaTypeOrNull()))
        }
        // An empty map is passed for the extra parts, so edits send no condition fields.
        val hashMap = HashMap<String,RequestBody>()
        // Kept in compositeDisposable so that onCleared can dispose the request.
        compositeDisposable.add(
            repository.requestPostModify(
                id,
                questionTitle,
                files,
                categoriesName,
                categoriesIdRequest,
                questionTitleRequest,hashMap
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (result.resultCode == 1000)
                            // Direct assignment works here because results are observed on the
                            // main thread. On failure, the throwable's localized message is posted
                            // instead.
                            _postData.value = result.resultData
                        else
                            errorLiveData.postValue(result.resultMsg)
                    },
                    { error -> errorLiveData.postValue(error.localizedMessage) }
                ))
    }

    /**
     * Called only after a successful new post, with the posting type and the entity the server
     * returned.
     */
    private suspend fun updateListData(
        questionType: String,
        resultData: HomeCommonEntity?
    ) = listRepository.updatePostData(questionType, resultData)

    override fun onCleared() {
        // Disposes any pending modify request, so its callbacks no longer write to LiveData after
        // the view model is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }


}
