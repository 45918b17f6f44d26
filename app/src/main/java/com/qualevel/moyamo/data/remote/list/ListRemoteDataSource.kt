/*
 * Forwards post-list, post-detail, photo-album and writer requests to ApiService, mostly by
 * returning its Observable or Flowable unchanged for the caller to subscribe to. Five methods are
 * suspend functions that call ApiService directly. Four of them catch any Exception, log it, and
 * turn the outcome into a Resource through one shared ResponseHandler. The only state is that
 * handler field, so the methods can be called in any order and from several callers.
 */
package com.qualevel.moyamo.data.remote.list

import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.model.entities.OldQuestionListEntity
import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.model.response.Activity2PostResponse
import com.qualevel.moyamo.data.model.response.BannerResponse
import com.qualevel.moyamo.data.model.response.CommonDefaultResponse
import com.qualevel.moyamo.data.model.response.CommonDetailResponse
import com.qualevel.moyamo.data.model.response.CommonResponse
import com.qualevel.moyamo.data.model.response.CreatePhotoAlbumResponse
import com.qualevel.moyamo.data.model.response.HomeResponse
import com.qualevel.moyamo.data.model.response.ModifyPhotoResponse
import com.qualevel.moyamo.data.model.response.PhotoAlbumDetailResponse
import com.qualevel.moyamo.data.model.response.PhotoAlbumPhotoDetailResponse
import com.qualevel.moyamo.data.model.response.PhotoAlbumsResponse
import com.qualevel.moyamo.data.model.response.PhotoCountByAlbumResponse
import com.qualevel.moyamo.data.model.response.PhotoWriterResponse
import com.qualevel.moyamo.data.model.response.PopularWriterResponse
import com.qualevel.moyamo.data.model.response.ScrapResponse
import com.qualevel.moyamo.data.model.response.ShareResponse
import com.qualevel.moyamo.data.model.response.UserBlockResponse
import com.qualevel.moyamo.data.remote.Resource
import com.qualevel.moyamo.data.remote.ResponseHandler
import com.qualevel.moyamo.util.ThrowStack

import io.reactivex.Flowable
import io.reactivex.Observable

import okhttp3.RequestBody

class ListRemoteDataSource {

    /**
     * The paging position travels in pagingData; postType, orderBy and mine go to ApiService as
     * given, and the stream comes back unwrapped.
     */
    fun getPostTypeByList(
        postType: String,
        count: Int,
        pagingData: PagingData,
        orderBy: String,
        mine: Boolean
    ): Observable<CommonResponse> =
        ApiService.requestPostTypeByList(postType, count, pagingData, orderBy, mine)

    /**
     * Unlike the other suspend methods here, there is no try/catch and no Resource wrapping, so
     * any exception thrown by ApiService propagates into the caller's coroutine; orderBy may be
     * null here, while getPostTypeByList requires it.
     */
    suspend fun getPostTypeByListRemoteByPost(
        postType: String,
        count: Int,
        pagingData: PagingData,
        orderBy: String?,
        mine: Boolean
    ): CommonResponse =
        ApiService.getPostTypeByListRemoteByPost(postType, count, pagingData, orderBy, mine)

    fun getPostDetail(id: String): Observable<CommonDetailResponse> {
        return ApiService.requestPostDetail(id)
    }

    suspend fun deletePostDetail(id: String): Resource<CommonDetailResponse> {
        return try {

            // Only a call that returns normally reaches handleSuccess, so a Resource built here
            // always wraps a real response object.
            responseHandler.handleSuccess(ApiService.requestDeletePostDetail(id))

        } catch (e: Exception) {
            // ThrowStack receives only the stack trace and println only the message; both are side
            // effects, and the return value comes solely from handleException.
            ThrowStack().throwStackLog(e.stackTrace)
            println(
                "error " +
                        e.message
            )
            // The exception is turned into a Resource for the caller instead of being rethrown, so
            // this method itself never throws an Exception subclass.
            responseHandler.handleException(e)
        }
    }

    /**
     * This is the only method here that returns a Flowable; the other stream methods return
     * Observable.
     */
    fun requestSetScrap(id: Int, isScrap: Boolean): Flowable<ScrapResponse> {
        return ApiService.requestSetScrap(id, isScrap)
    }

    /**
     * The post like toggle takes an Int id, while getPostDetail and deletePostDetail take a String
     * id.
     */
    fun requestSetLike(id: Int, isLike: Boolean): Observable<ScrapResponse> {
        return ApiService.requestSetLike(id, isLike)
    }

    /**
     * Null offset, maxId or orderBy values are passed through to ApiService unchanged.
     */
    suspend fun getOtherContents(
        id: String,
        offset: String?,
        maxId: String?,
        orderBy: String?,
        count: Int
    ): Resource<CommonResponse> {
        return try {
            responseHandler.handleSuccess(ApiService.requestOtherContents(id, offset, maxId, orderBy, count))
        } catch (e: Exception) {
            // This catch block prints the message only, without the ThrowStack stack logging its
            // sibling methods do, and still returns handleException's Resource.
            println(
                "error " +
                        e.message
            )
            responseHandler.handleException(e)
        }
    }

    /**
     * This follows the same try/handleSuccess, catch/log/handleException pattern as
     * deletePostDetail.
     */
    suspend fun getActivity2Post(id: String): Resource<Activity2PostResponse> {
        return try {
            responseHandler.handleSuccess(ApiService.requestActivity2Post(id))
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            println(
                "error " +
                        e.message
            )
            responseHandler.handleException(e)
        }
    }

    /**
     * This is the Resource-returning suspend variant; getCollectPostTypeByList2 below issues its
     * own ApiService request for the same inputs as a stream.
     */
    suspend fun getCollectPostTypeByList(
        postType: String,
        count: Int
    ): Resource<CommonResponse> {
        return try {
            responseHandler.handleSuccess(ApiService.requestCollectPostTypeByList(postType, count))
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            println(
                "error " +
                        e.message
            )
            responseHandler.handleException(e)
        }
    }

    fun getCollectPostTypeByList2(
        postType: String,
        count: Int
    ): Observable<CommonResponse> {
        // The raw stream is returned instead of a Resource, so failure handling is left to whoever
        // subscribes.
        return ApiService.requestCollectPostTypeByList2(postType, count)
    }

    fun requestHome(): Observable<HomeResponse> {
        return ApiService.requestHome()
    }


    fun requestUserBlock(blockedUserId: Long): Observable<UserBlockResponse> {
        return ApiService.requestUserBlock(blockedUserId)
    }
    fun requestWatch(id: String): Observable<CommonDefaultResponse> {
        return ApiService.requestWatch(id)
    }
    fun requestDeleteWatch(id: String): Observable<CommonDefaultResponse> {
        return ApiService.requestDeleteWatch(id)
    }

    fun requestShare(id: String): Observable<ShareResponse> {
        return ApiService.requestShare(id)
    }

    fun requestBanner(): Observable<BannerResponse> {
        return ApiService.requestBanner()
    }

    /**
     * The whole entity is passed through unchanged, with no unpacking or validation here.
     */
    fun getOldQuestionList(oldQuestionLIstEntity: OldQuestionListEntity): Observable<CommonResponse> {
        return ApiService.requestOldQuestionList(oldQuestionLIstEntity)
    }

    fun requestPhotoAlbumDetail(
        userId: Int,
        albumId: Int
    ): Observable<PhotoAlbumDetailResponse> {
        return ApiService.requestPhotoAlbumDetail(userId, albumId)
    }

    fun requestModifyPhotoText(
        id: Int,
        text: RequestBody
    ): Observable<ModifyPhotoResponse> {
        return ApiService.requestModifyPhotoText(id, text)
    }

    /**
     * Every argument is already a RequestBody, so the caller must build the multipart parts before
     * calling; nothing is converted here.
     */
    fun requestDeletePhotos(
        ids:ArrayList<RequestBody>,
        albumName: RequestBody,
        all: RequestBody
    ): Observable<PhotoAlbumDetailResponse> {
        return ApiService.requestDeletePhotos(ids, albumName, all);
    }

    fun requestRepresentPhotos(
        id: Int
    ): Observable<PhotoAlbumDetailResponse> {
        // This asks ApiService to set the photo with this id as representative and returns the
        // resulting album detail stream.
        return ApiService.requestRepresentPhotos(id);
    }

    fun requestPhotoAlbumShare(id: Int): Observable<ShareResponse> {
        return ApiService.requestPhotoAlbumShare(id)
    }

    fun requestPhotoAlbums(id: Int): Observable<PhotoAlbumsResponse> {
        return ApiService.requestPhotoAlbums(id)
    }

    fun requestPhotoAlbumPhotos(
        albumId: Int,
        count: Int,
        orderBy: String,
        pagingData: PagingData,
        keyword: String
    ): Observable<PhotoAlbumDetailResponse> {
        return ApiService.requestPhotoAlbumPhotos(albumId, count, orderBy, pagingData, keyword)
    }

    fun createPhotoAlbum(name: RequestBody): Observable<CreatePhotoAlbumResponse> {
        return ApiService.createPhotoAlbum(name)
    }

    /**
     * The new name must already be wrapped as a RequestBody, as in createPhotoAlbum.
     */
    fun renamePhotoAlbum(id: Int, name: RequestBody): Observable<CommonDefaultResponse> {
        return ApiService.renamePhotoAlbum(id, name)
    }

    fun deletePhotoAlbum(id: Int): Observable<CommonDefaultResponse> {
        return ApiService.deletePhotoAlbum(id)
    }

    /**
     * This overload identifies the photo by user, album and photo ids together; the overload below
     * needs only the photo id.
     */
    fun requestPhotoAlbumPhotoDetail(userId: Int, albumId: Int, photoId: Int): Observable<PhotoAlbumPhotoDetailResponse> {
        return ApiService.requestPhotoAlbumPhotoDetail(userId, albumId, photoId)
    }

    fun requestPhotoAlbumPhotoDetail(photoId: Int): Observable<PhotoAlbumPhotoDetailResponse> {
        return ApiService.requestPhotoAlbumPhotoDetail(photoId)
    }

    fun requestSetLikePhoto(id: Int, isLike: Boolean): Observable<ScrapResponse> {
        return ApiService.requestSetLikePhoto(id, isLike)
    }

    /**
     * A move names exactly one target album, whereas copyPhotos accepts a list of target album
     * names.
     */
    fun movePhotos(
        photoIds: ArrayList<RequestBody>,
        beforeAlbumName: RequestBody,
        afterAlbumName: RequestBody,
        all: RequestBody
    ): Observable<PhotoAlbumDetailResponse> {
        return ApiService.movePhotos(photoIds, beforeAlbumName, afterAlbumName, all)
    }

    /**
     * afterAlbumNames is a list, so a single request can target several albums at once.
     */
    fun copyPhotos(
        photoIds: ArrayList<RequestBody>,
        currentAlbumName: RequestBody,
        afterAlbumNames: ArrayList<RequestBody>,
        all: RequestBody
    ): Observable<PhotoAlbumDetailResponse> {
        return ApiService.copyPhotos(photoIds, currentAlbumName, afterAlbumNames, all)
    }

    fun requestPopularWriters(): Observable<PopularWriterResponse> {
        return ApiService.getPopularWriters()
    }

    /**
     * These are the same paging inputs as requestPhotoAlbumPhotos, minus the album id.
     */
    fun requestPhotoWriters(count: Int, orderBy: String, pagingData: PagingData, keyword: String): Observable<PhotoWriterResponse> {
        return ApiService.requestPhotoWriters(count, orderBy, pagingData, keyword)
    }

    fun requestPhotoCountByAlbumId(albumId: Int): Observable<PhotoCountByAlbumResponse> {
        return ApiService.requestPhotoCountByAlbumId(albumId)
    }

    /**
     * This is declared last, but as a property initializer it runs during construction, before any
     * method can be called, so the suspend methods above can always use it.
     */
    private val responseHandler = ResponseHandler()
}
