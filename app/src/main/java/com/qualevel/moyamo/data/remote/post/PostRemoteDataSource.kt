/*
 * Sends post requests through ApiService: a new question, an edit to a post, a photo-album upload
 * and a new album by name. The two suspend methods make the call directly and pass either the
 * response or any thrown exception through one shared ResponseHandler, so callers always receive a
 * Resource instead of an exception. The other two methods return ApiService's Rx stream unchanged,
 * so their errors reach the subscriber.
 */
package com.qualevel.moyamo.data.remote.post

import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.model.response.CreatePhotoAlbumResponse
import com.qualevel.moyamo.data.model.response.PhotoAlbumDetailResponse
import com.qualevel.moyamo.data.model.response.QuestionResponse
import com.qualevel.moyamo.data.remote.Resource
import com.qualevel.moyamo.data.remote.ResponseHandler
import io.reactivex.Flowable
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PostRemoteDataSource {

    private val responseHandler = ResponseHandler()

    suspend fun requestQuestion(
        text: RequestBody?,
        files: ArrayList<MultipartBody.Part>?,
        descriptions: ArrayList<RequestBody>?,
        postingType: RequestBody?,
        title: RequestBody?,
        condition: HashMap<String, RequestBody>?
    ): Resource<QuestionResponse> {

        return try {
            responseHandler.handleSuccess(
                ApiService.requestQuestion(
                    text = text,
                    files = files,
                    descriptions = descriptions,
                    postingType = postingType,
                    title = title,
                    condition = condition
                )
            )
        } catch (e: Exception) {
            // Only the message is printed. The exception itself then goes to handleException, so
            // the caller gets a Resource rather than the throw.
            println("error ${e.message}")
            responseHandler.handleException(e)
        }

    }

    /**
     * Unlike requestQuestion, every argument is non-null and nothing is wrapped, so a failure
     * reaches the caller as a Flowable error, not a Resource.
     */
    fun requestPostModify(
        id: Int,
        text: RequestBody,
        files: ArrayList<MultipartBody.Part>,
        descriptions: ArrayList<RequestBody>,
        ids: ArrayList<RequestBody>,
        title: RequestBody,
        condition: HashMap<String, RequestBody>
    ): Flowable<QuestionResponse> {

        return ApiService.requestPostModify(
            id = id,
            text = text,
            files = files,
            descriptions = descriptions,
            ids = ids,
            title = title,
            condition = condition
        )
    }

    /**
     * This has the same try/catch shape as requestQuestion. The nullable files, texts and
     * albumNames lists are forwarded side by side as given.
     */
    suspend fun postPhotoAlbum(
        files: ArrayList<MultipartBody.Part>?,
        texts: ArrayList<RequestBody>?,
        postingType: RequestBody?,
        albumNames: ArrayList<RequestBody>?,
        condition: HashMap<String, RequestBody>?
    ): Resource<PhotoAlbumDetailResponse> {

        return try {
            responseHandler.handleSuccess(
                ApiService.postPhotoAlbum(
                    files = files,
                    texts = texts,
                    postingType = postingType,
                    albumNames = albumNames,
                    condition = condition
                )
            )
        } catch (e: Exception) {
            println("error ${e.message}")
            responseHandler.handleException(e)
        }

    }

    /**
     * Only the album name is sent. Errors arrive through the returned Observable rather than as a
     * Resource.
     */
    fun createPhotoAlbum(name: RequestBody): Observable<CreatePhotoAlbumResponse> =
        ApiService.createPhotoAlbum(name)
}
