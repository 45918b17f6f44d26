/*
 * Forwards question posting, post edits, photo album uploads and album creation to the remote data
 * source, leaving arguments and results unchanged. Question and album uploads suspend and return a
 * Resource, post edits return a Flowable and album creation returns an Observable, so callers use
 * coroutines or Rx depending on the call.
 */
package com.qualevel.moyamo.data.repository.post

import com.qualevel.moyamo.data.model.response.CreatePhotoAlbumResponse
import com.qualevel.moyamo.data.model.response.PhotoAlbumDetailResponse
import com.qualevel.moyamo.data.model.response.QuestionResponse
import com.qualevel.moyamo.data.remote.Resource
import com.qualevel.moyamo.data.remote.post.PostRemoteDataSource
import io.reactivex.Flowable
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Nothing here catches errors, so failures from remoteDataSource reach the caller, and the
 * nullable upload arguments are passed on as they are.
 */
class PostRepository constructor(private val remoteDataSource: PostRemoteDataSource) {
    // 질답 게시물 등록
    suspend fun requestQuestion(
        text: RequestBody?,
        files: ArrayList<MultipartBody.Part>?,
        descriptions: ArrayList<RequestBody>?,
        postingType: RequestBody?,
        title: RequestBody?,
        condition: HashMap<String, RequestBody>?
    ): Resource<QuestionResponse> =
        remoteDataSource.requestQuestion(text, files, descriptions, postingType, title, condition)

    // 기존 작성글 수정
    fun requestPostModify(
        id: Int,
        text: RequestBody,
        files: ArrayList<MultipartBody.Part>,
        descriptions: ArrayList<RequestBody>,
        ids: ArrayList<RequestBody>,
        title: RequestBody,
        condition: HashMap<String, RequestBody>
    ): Flowable<QuestionResponse> = remoteDataSource.requestPostModify(
        id,
        text,
        files,
        descriptions,
        ids,
        title,
        condition
    )

    // 사진 앨범 등록
    suspend fun postPhotoAlbum(
        files: ArrayList<MultipartBody.Part>?,
        texts: ArrayList<RequestBody>?,
        postingType: RequestBody?,
        albumNames: ArrayList<RequestBody>?,
        condition: HashMap<String, RequestBody>?
    ): Resource<PhotoAlbumDetailResponse> =
        remoteDataSource.postPhotoAlbum(files, texts, postingType, albumNames, condition)

    // 사진 앨범 생성
    fun createPhotoAlbum(name: RequestBody): Observable<CreatePhotoAlbumResponse> =
        remoteDataSource.createPhotoAlbum(name)
}
