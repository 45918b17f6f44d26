/*
 * Fetches another user's profile, posts and comments from the remote data source, keeping a
 * separate paging cursor per post type for posts and for comments. Each list call sends the stored
 * cursor for its type, and the caller advances it with the matching setter once a page arrives.
 */
package com.qualevel.moyamo.data.repository.otherUser

import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.model.response.CommonMyResponse
import com.qualevel.moyamo.data.model.response.ProfileResponse
import com.qualevel.moyamo.data.remote.Resource
import com.qualevel.moyamo.data.remote.otherUser.OtherUserRemoteDataSource
import com.qualevel.moyamo.util.ThrowStack
import io.reactivex.Observable
import timber.log.Timber

// 다른 유저의 작성물
class OtherUserRepository constructor(private val remoteDataSource: OtherUserRemoteDataSource) {
    /**
     * Post cursors are keyed by the empty type plus five named types, and each starts as an empty
     * max id.
     */
    private var otherUserPostsMaxIds = hashMapOf(
        "" to "",
        "question" to "",
        "clinic" to "",
        "magazine" to "",
        "boast" to "",
        "free" to ""
    )

    /**
     * These have the same keys as the post cursors but are advanced separately, so post paging and
     * comment paging never affect each other.
     */
    private var otherUserCommentsMaxIds = hashMapOf(
        "" to "",
        "question" to "",
        "clinic" to "",
        "magazine" to "",
        "boast" to "",
        "free" to ""
    )

    // 다른 유저 프로필 조회
    suspend fun getOtherUserProfile(id: String): Resource<ProfileResponse>? {
        return try{
            remoteDataSource.getOtherUserProfile(id)
        } catch (error: Error) {
            // Only Error is caught; its stack goes to ThrowStack, the message is logged and null
            // is returned instead of a Resource.
            ThrowStack().throwStackLog(error.stackTrace)
            Timber.e("Error : ${error.message}")
            null
        }
    }

    // 다른 유저가 게시한 글들 조회
    fun getOtherUserPosts(postType: String, count: Int, id: String, keyword: String): Observable<CommonMyResponse>? {
        return try {
            // The stored max id fills the first PagingData field, and the other two are empty.
            // postType must be a key of the map, or !! throws.
            remoteDataSource.getOtherUserPosts(
                postType,
                count,
                PagingData(otherUserPostsMaxIds[postType]!!, "", ""),
                id,
                keyword
            )
        } catch (error: Error) {
            ThrowStack().throwStackLog(error.stackTrace)
            Timber.e("Error : ${error.message}")
            null
        }
    }

    fun setOtherUserPostsPagingData(type: String, data: PagingData) {
        // Only maxId is kept, and the next getOtherUserPosts call for this type sends it. A type
        // not yet in the map is added as a new key.
        otherUserPostsMaxIds[type] = data.maxId
    }

    // 다른 유저가 작성한 댓글 조회
    fun getOtherUserComments(
        postType: String,
        count: Int,
        id: String,
        keyword: String
    ): Observable<CommonMyResponse>? {
        return try {
            remoteDataSource.getOtherUserComments(
                postType,
                count,
                PagingData(otherUserCommentsMaxIds[postType]!!, "", ""),
                id,
                keyword
            )
        } catch (error: Error) {
            ThrowStack().throwStackLog(error.stackTrace)
            Timber.e("Error : ${error.message}")
            null
        }
    }

    fun setOtherUserCommentsPagingData(type: String, data: PagingData) {
        // This only affects the max id sent by the next getOtherUserComments call for this type.
        otherUserCommentsMaxIds[type] = data.maxId
    }
}
