/*
 * Bridges three repositories to the UI by exposing each server result as a LiveData that screens
 * observe. Most requests build an RxJava Observable that runs on the io scheduler, is observed on
 * the main thread, and is registered through addCompositeDisposable from BaseViewModel. Success
 * handlers write into a MutableLiveData with postValue, and failures go to onMessage. Several
 * handlers treat resultCode 1000 as success, while others post the whole response without checking
 * it. Profile loading uses a coroutine in viewModelScope on Dispatchers.IO instead of Rx.
 */
package com.qualevel.moyamo.ui.main

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.qualevel.moyamo.data.model.entities.CreatePhotoAlbumEntity
import com.qualevel.moyamo.data.model.entities.FcmEntity
import com.qualevel.moyamo.data.model.entities.NotiSettingEntity
import com.qualevel.moyamo.data.model.entities.PhotoAlbumListEntity
import com.qualevel.moyamo.data.model.entities.ProfileEntity
import com.qualevel.moyamo.data.model.request.NotiSetting
import com.qualevel.moyamo.data.model.request.NotiSetting2
import com.qualevel.moyamo.data.model.response.CommonDefaultResponse
import com.qualevel.moyamo.data.model.response.CreatePhotoAlbumResponse
import com.qualevel.moyamo.data.model.response.NotiSettingResponse
import com.qualevel.moyamo.data.model.response.PhotoAlbumsResponse
import com.qualevel.moyamo.data.model.response.PopupNotificationResponse
import com.qualevel.moyamo.data.model.response.ProfileResponse
import com.qualevel.moyamo.data.model.response.SearchDictResponse
import com.qualevel.moyamo.data.model.response.ShopUrlResponse
import com.qualevel.moyamo.data.model.response.UserAccessHistoryResponse
import com.qualevel.moyamo.data.remote.Status
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.data.repository.notification.NotificationRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.base.BaseViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.RequestBody

import timber.log.Timber

/**
 * The user repository serves token, push, popup, access history, profile and redirect calls, the
 * notification repository serves read and settings calls, and the list repository serves photo
 * albums.
 */
class MainViewModel(
    application: Application, private val repository: UserRepository,
    private val notiRepository: NotificationRepository,
    private val listRepository: ListRepository
) :
    BaseViewModel<Any>(application) {

    /**
     * Forwards to the repository without keeping a copy here.
     */
    fun setAccessToken(accessToken: String) {
        repository.setAccessToken(accessToken)
    }

    /**
     * Only the value 1000 is ever posted here, so observers hear only about successful
     * registrations; any other result code is dropped silently.
     */
    private val _successPushToken: MutableLiveData<Int> =
        MutableLiveData()
    fun getSuccessPushToken(): LiveData<Int>
            = _successPushToken

    fun requestAddPushToken(userPushTokenDto: FcmEntity) {
        val requestAddPushToken: Observable<SearchDictResponse> =
            repository.requestAddPushToken(userPushTokenDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The error branch logs the throwable and falls back to toString() when the message is
        // null, so onMessage always receives some text.
        addCompositeDisposable(requestAddPushToken.subscribe({ result ->
            when (result.resultCode) {
                1000 -> {
                    _successPushToken.postValue(result.resultCode)
                }
                else -> {
                }
            }
        }, { e ->
            Timber.e(e)
            onMessage(e.message ?: e.toString())
        }))
    }

    fun readByIdNotification(id : String) {
        val requestReadAll: Observable<CommonDefaultResponse> =
            notiRepository.readByIdNotification(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The success result is ignored, so only failures reach the UI.
        addCompositeDisposable(requestReadAll.subscribe({ result ->
        }, { e ->
            Timber.e(e)
            onMessage(e.message ?: e.toString())
        }))
    }

    /**
     * postValue lets setWriting be called from any thread, and the getter hands out the mutable
     * object, so callers can also set it directly.
     */
    private val writing: MutableLiveData<Boolean> = MutableLiveData()

    fun getIsWriting(): MutableLiveData<Boolean> = writing

    fun setWriting(isWriting: Boolean) {
        writing.postValue(isWriting)
    }

    /**
     * Both update overloads below post their full response here whatever its resultCode, so an
     * observer cannot tell which overload produced a given value.
     */
    private val notiSettingInfoResult: MutableLiveData<NotiSettingResponse> = MutableLiveData()

    fun getNotiSettingInfoResult(): MutableLiveData<NotiSettingResponse> = notiSettingInfoResult

    fun requestNotificationSetting(notiSetting: NotiSetting) {
        val notiSettingSetting: Observable<NotiSettingResponse> =
            notiRepository.requestNotificationSetting(notiSetting)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addCompositeDisposable(notiSettingSetting.subscribe({ result ->
                notiSettingInfoResult.postValue(result)
        }, { e ->
            Timber.e(e)
            onMessage(e.message ?: e.toString())
        }))
    }
    /**
     * Same flow as the NotiSetting overload, but it calls the repository's second settings
     * endpoint with a NotiSetting2 body.
     */
    fun requestNotificationSetting2(notiSetting2: NotiSetting2) {
        val notiSettingSetting: Observable<NotiSettingResponse> =
            notiRepository.requestNotificationSetting2(notiSetting2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addCompositeDisposable(notiSettingSetting.subscribe({ result ->
            notiSettingInfoResult.postValue(result)
        }, { e ->
            Timber.e(e)
            onMessage(e.message ?: e.toString())
        }))
    }

    /**
     * Holds only resultData unwrapped from a 1000 response, unlike notiSettingInfoResult, which
     * holds whole responses.
     */
    private val notiSettingInfo: MutableLiveData<NotiSettingEntity> = MutableLiveData()

    fun getNotiSettingInfo(): MutableLiveData<NotiSettingEntity> = notiSettingInfo

    /**
     * This no-argument overload fetches the current settings, while the one-argument overloads
     * send updates.
     */
    fun requestNotificationSetting() {
        val notiSettingSetting: Observable<NotiSettingResponse> =
            notiRepository.requestNotificationSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addCompositeDisposable(notiSettingSetting.subscribe({ result ->
            when (result.resultCode) {
                1000 -> {
                    notiSettingInfo.postValue(result.resultData)
                }
                else -> {
                    // On any code other than 1000, the server's resultMsg is shown instead of
                    // updating notiSettingInfo.
                    onMessage(result.resultMsg!!)
                }
            }
        }, { e ->
            Timber.e(e)
            onMessage(e.message ?: e.toString())
        }))
    }

    private val popupNotices: MutableLiveData<PopupNotificationResponse> = MutableLiveData()

    fun getPopupNotices(): MutableLiveData<PopupNotificationResponse> = popupNotices

    /**
     * Posts the response as received, with no resultCode check, so an error code still reaches
     * observers through popupNotices.
     */
    fun requestPopupNotices() {
        val popupNotificationRequest
                : Observable<PopupNotificationResponse> = repository.requestPopupNotices()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addCompositeDisposable(popupNotificationRequest.subscribe({ result ->
            popupNotices.postValue(result)
        }, { e ->
            Timber.e(e)
            onMessage(e.message ?: e.toString())
        }))
    }

    private val userAccessHistory: MutableLiveData<UserAccessHistoryResponse> = MutableLiveData()

    /**
     * A read-only property that returns the same mutable object as userAccessHistory, so it offers
     * the same access as the get-style methods elsewhere.
     */
    val userAccessHistories: MutableLiveData<UserAccessHistoryResponse> get() = userAccessHistory

    fun requestUserAccessHistories() {
        val userAccessHistoriesRequest
                : Observable<UserAccessHistoryResponse> = repository.requestUserAccessHistories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addCompositeDisposable(userAccessHistoriesRequest.subscribe({ result ->
            userAccessHistory.postValue(result)
        }, { e ->
            Timber.e(e)
            onMessage(e.message ?: e.toString())
        }))
    }

    private val myProfile: MutableLiveData<ProfileEntity> = MutableLiveData()

    fun getMyProfile(): MutableLiveData<ProfileEntity> = myProfile

    /**
     * The coroutine lives in viewModelScope, so it is cancelled when the view model is cleared.
     * Nothing is posted if the repository returns null.
     */
    fun loadMyProfile() {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                repository.getMyProfile()?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            (resource.data as ProfileResponse?)?.resultData?.let {
                                myProfile.postValue(it)
                            }
                        }
                        Status.ERROR -> {
                            // The error branch passes the resource's message to onMessage. Loading
                            // and other statuses only print or do nothing.
                            onMessage(resource.message!!)
                        }
                        Status.LOADING -> {
                            println("Empty")
                        }
                        else -> {}
                    }
                }
            }
        } catch (e: Exception) {
            onMessage(e.message.toString())
        }
    }
    /**
     * Holds the same response type as popupNotices but is filled by a separate endpoint, so the
     * two stay independent.
     */
    private val popupEvents: MutableLiveData<PopupNotificationResponse> = MutableLiveData()

    fun getPopupEvents(): MutableLiveData<PopupNotificationResponse> = popupEvents

    fun requestPopupEvents() {
        val popupEvent
                : Observable<PopupNotificationResponse> = repository.requestPopupEvents()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addCompositeDisposable(popupEvent.subscribe({ result ->
            popupEvents.postValue(result)
        }, { e ->
            Timber.e(e)
            onMessage(e.message ?: e.toString())
        }))
    }

    private val redirectUrl = MutableLiveData<String>()
    fun getRedirectUrl(): MutableLiveData<String>
            = redirectUrl
    /**
     * referenceId and referenceType are forwarded unchanged. On code 1000 the resolved URL string
     * in resultData is posted for the screen to open.
     */
    fun requestRedirectUrl(referenceId: String,referenceType :String) {
        val shopLikeRequest: Observable<ShopUrlResponse> =
            repository.requestPageRedirectUrl(referenceId,referenceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addCompositeDisposable(shopLikeRequest.subscribe({ result ->
            when (result.resultCode) {
                1000 -> {
                    redirectUrl.postValue(result.resultData)
                }
                else -> {
                    onMessage(result.resultMsg!!)
                }
            }


        }, { e ->
            println("error ${e.message}")
            // Unlike the earlier handlers, this path prints to stdout rather than using Timber,
            // and e.message.toString() yields the text "null" when the throwable has no message.
            onMessage(e.message.toString())
        }))
    }

    private val photoAlbums: MutableLiveData<ArrayList<PhotoAlbumListEntity>> = MutableLiveData()
    fun getPhotoAlbums(): MutableLiveData<ArrayList<PhotoAlbumListEntity>> = photoAlbums
    /**
     * id is passed straight to the list repository, and the result replaces the whole album list
     * instead of appending to it.
     */
    fun requestPhotoAlbums(id: Int) {
        val photoAlbumsRequest
                : Observable<PhotoAlbumsResponse> = listRepository.requestPhotoAlbums(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addCompositeDisposable(photoAlbumsRequest.subscribe({ result ->
            val defaultPhotoAlbums =ArrayList<PhotoAlbumListEntity>()
            when (result.resultCode) {
                1000 -> {
                    // If resultData is null, the loop is skipped and an empty list is still posted
                    // on code 1000. For example, three returned albums yield a list of three
                    // entries.
                    result.resultData?.forEach {
                        // The fifth constructor argument is true only for the album whose name
                        // equals the literal "전체" and false for all others.
                        defaultPhotoAlbums.add(
                            PhotoAlbumListEntity(it.id, it.name, it.representPhoto,it.photoCnt, it.name == "전체")
                        )
                    }
                    photoAlbums.postValue(defaultPhotoAlbums)
                }
                else ->
                    onMessage(result.resultMsg!!)
            }
        }, { e ->
            println("error ${e.message}")
            onMessage(e.message.toString())
        }))
    }

    private val newPhotoAlbum: MutableLiveData<CreatePhotoAlbumEntity> = MutableLiveData()

    fun getNewPhotoAlbum(): MutableLiveData<CreatePhotoAlbumEntity> = newPhotoAlbum
    /**
     * The album name arrives already wrapped as an okhttp RequestBody, and it is passed to the
     * repository without any check here.
     */
    fun createPhotoAlbum(name: RequestBody) {
        val createPhotoAlbumRequest
                : Observable<CreatePhotoAlbumResponse> = listRepository.createPhotoAlbum(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addCompositeDisposable(createPhotoAlbumRequest.subscribe({ result ->
            when (result.resultCode) {
                1000 -> {
                    // Only the created album from a 1000 response is posted, so observers can
                    // react to the new entry. Failures show resultMsg or the exception message.
                    newPhotoAlbum.postValue(result.resultData)
                }
                else ->
                    onMessage(result.resultMsg!!)
            }
        }, { e ->
            println("error ${e.message}")
            onMessage(e.message.toString())
        }))
    }

}
