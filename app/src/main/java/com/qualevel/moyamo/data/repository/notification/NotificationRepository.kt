/*
 * Fetches notifications through the remote data source with a paging cursor that the caller must
 * advance itself by passing back each response's paging data. The suspend reads return null when
 * an Error is thrown and logged, while the remaining calls hand back the source's Observables
 * directly. Notification settings are written in either of two request shapes or read back.
 */
package com.qualevel.moyamo.data.repository.notification

import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.model.request.NotiSetting
import com.qualevel.moyamo.data.model.request.NotiSetting2
import com.qualevel.moyamo.data.model.response.CommonDefaultResponse
import com.qualevel.moyamo.data.model.response.NotiSettingResponse
import com.qualevel.moyamo.data.model.response.NotificationResponse
import com.qualevel.moyamo.data.remote.Resource
import com.qualevel.moyamo.data.remote.notification.NotificationRemoteDataSource
import com.qualevel.moyamo.util.ThrowStack

import io.reactivex.Observable

import timber.log.Timber

class NotificationRepository(
    private val remoteDataSource: NotificationRemoteDataSource
) {
    /**
     * Cursor sent as maxId on the next getMyNotifications. It is empty until
     * setMyNotificationsPagingData is called.
     */
    private var myNotificationMaxId : String = ""

    /**
     * This does not move the cursor. Calling it twice without setMyNotificationsPagingData in
     * between requests the same page.
     */
    suspend fun getMyNotifications(count: Int): Resource<NotificationResponse>? {
        return try {
            val data = PagingData(myNotificationMaxId, "", "")
            remoteDataSource.getMyNotifications(count, data)
        } catch(e: Error) {
            Timber.e("Error : " + e.message)
            ThrowStack().throwStackLog(e.stackTrace)
            null
        }
    }

    /**
     * Only maxId is kept from the paging data. Its other fields are discarded.
     */
    fun setMyNotificationsPagingData(pagingData: PagingData) {
        myNotificationMaxId = pagingData.maxId
    }

    /**
     * Error handling here is the same as in getMyNotifications: a caught Error is logged and the
     * result is null.
     */
    suspend fun readAllNotification(): Resource<CommonDefaultResponse>? {
        return try {
            remoteDataSource.requestNotificationReadAll()
        } catch(e: Error) {
            Timber.e("Error : " + e.message)
            ThrowStack().throwStackLog(e.stackTrace)
            null
        }
    }

    fun readByIdNotification(id:String): Observable<CommonDefaultResponse> =
        remoteDataSource.requestNotificationReadById(id)

    fun requestNotificationSetting(notiSetting: NotiSetting): Observable<NotiSettingResponse> =
        remoteDataSource.requestNotificationSetting(notiSetting)

    fun requestNotificationSetting2(notiSetting2: NotiSetting2): Observable<NotiSettingResponse> =
        remoteDataSource.requestNotificationSetting2(notiSetting2)

    /**
     * This overload with no argument fetches the current settings, while the overloads above it
     * send new settings.
     */
    fun requestNotificationSetting(): Observable<NotiSettingResponse> =
        remoteDataSource.requestNotificationSettingInfo()
}
