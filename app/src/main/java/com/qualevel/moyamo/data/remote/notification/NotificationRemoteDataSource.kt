/*
 * Wraps the notification endpoints of ApiService for the data layer. The two suspend functions
 * await a response, wrap it with ResponseHandler.handleSuccess, and on any Exception log the stack
 * and message and return handleException's Resource instead of throwing. The remaining functions
 * hand back ApiService's Observable unchanged, so their errors reach whoever subscribes.
 */
package com.qualevel.moyamo.data.remote.notification

import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.model.request.NotiSetting
import com.qualevel.moyamo.data.model.request.NotiSetting2
import com.qualevel.moyamo.data.model.response.CommonDefaultResponse
import com.qualevel.moyamo.data.model.response.NotiSettingResponse
import com.qualevel.moyamo.data.model.response.NotificationResponse
import com.qualevel.moyamo.data.remote.Resource
import com.qualevel.moyamo.data.remote.ResponseHandler
import com.qualevel.moyamo.util.ThrowStack
import io.reactivex.Observable

class NotificationRemoteDataSource {

    /**
     * A single handler per instance, shared by both suspend functions.
     */
    private val responseHandler = ResponseHandler()

    /**
     * count and pagingData are forwarded unchanged to ApiService.
     */
    suspend fun getMyNotifications(count: Int, pagingData: PagingData): Resource<NotificationResponse> {
        return try {
            responseHandler.handleSuccess(ApiService.Companion.requestMyNotifications(count, pagingData))
        }catch(e: Exception) {
            // Logging happens before conversion, so the stack is printed even though the caller
            // only sees a Resource.
            ThrowStack().throwStackLog(e.stackTrace)
            kotlin.io.println("error ${e.message}")
            responseHandler.handleException(e)
        }
    }

    /**
     * Takes no arguments and yields a Resource with the common default response body.
     */
    suspend fun requestNotificationReadAll(): Resource<CommonDefaultResponse>{
        return try {
            responseHandler.handleSuccess(ApiService.Companion.requestNotificationReadAll())
        } catch (e: Exception){
            ThrowStack().throwStackLog(e.stackTrace)
            kotlin.io.println("error ${e.message}")
            responseHandler.handleException(e)
        }
    }

    /**
     * No try/catch here: an exception thrown while building the request propagates to the caller,
     * unlike in the suspend functions above.
     */
    fun requestNotificationReadById(id : String): Observable<CommonDefaultResponse> {
        return ApiService.Companion.requestNotificationReadById(id)
    }

    fun requestNotificationSetting(notiSetting: NotiSetting): Observable<NotiSettingResponse> {
        return ApiService.Companion.requestNotificationSetting(notiSetting)
    }

    /**
     * Same response type as requestNotificationSetting but built from a NotiSetting2 request body.
     */
    fun requestNotificationSetting2(notiSetting2: NotiSetting2): Observable<NotiSettingResponse> {
        return ApiService.Companion.requestNotificationSetting2(notiSetting2)
    }

    fun requestNotificationSettingInfo(): Observable<NotiSettingResponse> {
        return ApiService.Companion.requestNotificationSettingInfo()
    }
}
