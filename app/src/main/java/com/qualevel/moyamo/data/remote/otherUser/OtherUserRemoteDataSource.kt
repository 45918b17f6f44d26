/*
 * Fetches another user's profile, posts and comments through ApiService. The profile call is a
 * suspend function whose result, or caught Exception, is turned into a Resource by
 * ResponseHandler. Posts and comments return an Observable, or null when the ApiService call
 * itself throws. Errors the Observable emits later are not caught here.
 */
package com.qualevel.moyamo.data.remote.otherUser

import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.model.response.CommonMyResponse
import com.qualevel.moyamo.data.model.response.ProfileResponse
import com.qualevel.moyamo.data.remote.Resource
import com.qualevel.moyamo.data.remote.ResponseHandler
import com.qualevel.moyamo.util.ThrowStack
import io.reactivex.Observable

class OtherUserRemoteDataSource {

    private val responseHandler = ResponseHandler()

    /**
     * On failure the stack and message are logged and handleException's Resource is returned.
     */
    suspend fun getOtherUserProfile(id: String): Resource<ProfileResponse> {
        return try {
            responseHandler.handleSuccess(ApiService.Companion.requestOtherUserProfile(
                id
            ))
        }catch(e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            kotlin.io.println("error ${e.message}")
            responseHandler.handleException(e)
        }
    }

    /**
     * Callers must handle a null result. The try/catch only covers creating the Observable, not
     * errors delivered after subscription.
     */
    fun getOtherUserPosts(postType: String, count: Int, pagingData: PagingData, id: String, keyword: String): Observable<CommonMyResponse>? {
        return try {
            ApiService.Companion.requestOtherUserPosts(postType, count, pagingData, id, keyword)
        }catch (e: Exception){
            ThrowStack().throwStackLog(e.stackTrace)
            kotlin.io.println("error ${e.message}")
            null
        }
    }

    /**
     * Same argument order and null-on-throw handling as getOtherUserPosts, but it requests the
     * user's comments.
     */
    fun getOtherUserComments(postType: String, count: Int, pagingData: PagingData, id: String, keyword: String): Observable<CommonMyResponse>? {
        return try {
            ApiService.Companion.requestOtherUserComments(postType, count, pagingData, id, keyword)
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            kotlin.io.println("error ${e.message}")
            null
        }
    }
}
