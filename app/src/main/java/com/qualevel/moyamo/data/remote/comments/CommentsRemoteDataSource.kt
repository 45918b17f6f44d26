/*
 * Forwards each comments request straight to ApiService and returns the reactive stream unchanged,
 * adding no caching, threading or error handling of its own. Comment reads, sends, edits, deletes,
 * mentions and adoption come back as Flowable, while the user block call returns an Observable
 * instead.
 */
package com.qualevel.moyamo.data.remote.comments

import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.model.response.CommentMentionResponse
import com.qualevel.moyamo.data.model.response.CommentsFirstCommentResponse
import com.qualevel.moyamo.data.model.response.CommentsResponse
import com.qualevel.moyamo.data.model.response.CommentsSendResponse
import com.qualevel.moyamo.data.model.response.UserBlockResponse
import io.reactivex.Flowable
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CommentsRemoteDataSource {

    fun requestComments(id: Int, count: Int, pagingData: PagingData): Flowable<CommentsResponse> {
        return ApiService.requestComments(id, count, pagingData)
    }

    /**
     * text and files arrive already built as multipart parts; this class does no encoding of its
     * own.
     */
    fun requestSendComment(id: Int, text: RequestBody, files: MultipartBody.Part): Flowable<CommentsSendResponse> {
        return ApiService.requestSendComment(id, text, files)
    }

    /**
     * Same as requestSendComment, plus commentType, which is passed through exactly as given.
     */
    fun requestSendReply(id: Int, text: RequestBody, files: MultipartBody.Part, commentType: String): Flowable<CommentsSendResponse> {
        return ApiService.requestSendReply(id, text, files, commentType)
    }

    fun requestCommentDelete(id: Int): Flowable<CommentsSendResponse> {
        return ApiService.requestCommentDelete(id)
    }

    /**
     * imageId is sent as a RequestBody alongside the new text and file part.
     */
    fun requestCommentModify(id: Int, text: RequestBody, files: MultipartBody.Part, imageId: RequestBody): Flowable<CommentsSendResponse> {
        return ApiService.requestCommentModify(id, text, files, imageId)
    }

    fun requestCommentMention(id: Int, q: String): Flowable<CommentMentionResponse> {
        return ApiService.requestCommentMention(id, q)
    }

    fun requestCommentsFirstComment(id: Int): Flowable<CommentsFirstCommentResponse> {
        return ApiService.requestCommentsFirstComment(id)
    }

    fun requestCommentsAdopt(id: Int): Flowable<CommentsFirstCommentResponse> {
        return ApiService.requestCommentsAdopt(id)
    }

    /**
     * Takes a Long user id, unlike the Int ids above, and yields an Observable rather than a
     * Flowable.
     */
    fun requestUserBlock(blockedUserId: Long): Observable<UserBlockResponse> {
        return ApiService.requestUserBlock(blockedUserId)
    }
}
