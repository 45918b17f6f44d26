/*
 * Loads, posts, edits and deletes comments through the remote data source, and keeps a single
 * paging cursor shared across calls. requestComments builds its page request from that cursor when
 * called, then moves the cursor on as each response arrives. Posting the first comment can seed
 * the cursor. resetData clears it, so a new comment list should begin with a reset.
 */
package com.qualevel.moyamo.data.repository.comments

import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.model.response.CommentMentionResponse
import com.qualevel.moyamo.data.model.response.CommentsFirstCommentResponse
import com.qualevel.moyamo.data.model.response.CommentsResponse
import com.qualevel.moyamo.data.model.response.CommentsSendResponse
import com.qualevel.moyamo.data.model.response.UserBlockResponse
import com.qualevel.moyamo.data.remote.comments.CommentsRemoteDataSource

import io.reactivex.Flowable
import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

class CommentsRepository(
    private val commentsRemoteDataSource: CommentsRemoteDataSource
) {
    /**
     * Paging cursor: one below the id of the last comment received, or empty before any page or
     * after resetData.
     */
    private var commentMaxId : String = ""

    /**
     * The cursor is read when this method is called, not on subscription, so a second call made
     * before the first emits reuses the same cursor.
     */
    fun requestComments(id:Int, count:Int): Flowable<CommentsResponse> =
        commentsRemoteDataSource.requestComments(id,count, PagingData(commentMaxId, "", "")).doOnNext {
            if(it.resultData?.size!! > 0) {
                // For example, if the page ends with comment id 500, the cursor becomes "499" for
                // the next request.
                commentMaxId = (it.resultData!!.last().id - 1).toString()
            }
        }

    fun requestSendComment(id:Int, text: RequestBody, files: MultipartBody.Part): Flowable<CommentsSendResponse> =
        commentsRemoteDataSource.requestSendComment(id, text, files).doOnNext {
            // This only seeds the cursor when no page has set it yet, using the new comment's id
            // minus one. Replies and edits never touch it.
            if(commentMaxId.isEmpty() && it.resultData != null) {
                commentMaxId = (it.resultData!!.id - 1).toString()
            }
        }

    fun requestSendReply(id:Int, text: RequestBody, files: MultipartBody.Part, commentType: String): Flowable<CommentsSendResponse> =
        commentsRemoteDataSource.requestSendReply(id, text, files, commentType)

    fun requestCommentDelete(id:Int) : Flowable<CommentsSendResponse> =
        commentsRemoteDataSource.requestCommentDelete(id)

    fun requestCommentModify(id:Int, text: RequestBody, files: MultipartBody.Part, imageId:RequestBody) : Flowable<CommentsSendResponse> =
        commentsRemoteDataSource.requestCommentModify(id, text, files, imageId)

    fun requestCommentMention(id:Int, q : String) : Flowable<CommentMentionResponse> =
        commentsRemoteDataSource.requestCommentMention(id, q)

    fun requestCommentsFirstComment (id:Int) : Flowable<CommentsFirstCommentResponse> =
        commentsRemoteDataSource.requestCommentsFirstComment(id)

    fun requestCommentsAdopt (id:Int) : Flowable<CommentsFirstCommentResponse> =
        commentsRemoteDataSource.requestCommentsAdopt(id)


    /**
     * Restores the initial empty cursor so the next requestComments is not continued from a
     * previous list.
     */
    fun resetData() {
        commentMaxId = ""
    }

    fun requestUserBlock(
        blockedUserId: Long
    ): Observable<UserBlockResponse>{
        return commentsRemoteDataSource.requestUserBlock(blockedUserId)
    }
}
