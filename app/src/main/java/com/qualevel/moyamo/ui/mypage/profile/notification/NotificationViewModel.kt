/*
 * Loads the signed-in user's notifications page by page through the repository and tracks their
 * read state, exposing results and errors as LiveData. The page counter lives here, while the
 * paging cursor (PagingData) lives in the repository. loadMyNotification fetches on an IO
 * coroutine and hands success to successLoadNotificatin, which replaces the list on page 1 and
 * appends otherwise. The read-all call runs in a coroutine and the read-by-id call in an RxJava
 * stream. After either succeeds, setNotiRead clears unread on the cached entries and reposts the
 * list.
 */
package com.qualevel.moyamo.ui.mypage.profile.notification

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.qualevel.moyamo.data.model.entities.NotificationEntity
import com.qualevel.moyamo.data.model.entities.PagingData
import com.qualevel.moyamo.data.model.response.CommonDefaultResponse
import com.qualevel.moyamo.data.model.response.NotificationResponse
import com.qualevel.moyamo.data.remote.Resource
import com.qualevel.moyamo.data.remote.Status
import com.qualevel.moyamo.data.repository.notification.NotificationRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.base.BaseViewModel
import com.qualevel.moyamo.util.ThrowStack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class NotificationViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val repository: NotificationRepository
) : BaseViewModel<Any>(application) {

    var listState: Parcelable? = null

    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> get() = _isRefreshing

    // 알림
    val myNotifications: MutableLiveData<ArrayList<NotificationEntity>>
    /**
     * Only decides replace versus append in successLoadNotificatin; the fetch itself receives the
     * count, not this number.
     */
    var myNotificationCurrentPage = 1
        private set
    /**
     * Page size sent with every fetch.
     */
    private val myNotificationCount = 10

    private val isReload: MutableLiveData<Boolean> = MutableLiveData()

    private val readAll: MutableLiveData<Boolean> = MutableLiveData()
    private val readById: MutableLiveData<CommonDefaultResponse> = MutableLiveData()

    init {
        myNotifications = MutableLiveData()
    }

    // 토큰을 셋팅한다.
    fun setAccessToken(accessToken: String) {
        userRepository.setAccessToken(accessToken)
    }

    // 다음 페이지의 번호값을 셋팅한다.
    fun loadMyNotificationNextPage() {
        // Incrementing before the fetch makes its result append, e.g. page 1 becomes 2 and the
        // next ten items join the held list.
        myNotificationCurrentPage += 1
        loadMyNotification()
    }

    // 개수를 넘겨 로딩한다. 처리는 postValue 로 한다.
    fun loadMyNotification() {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                val response = repository.getMyNotifications(myNotificationCount)
                // A null response yields an empty list and leaves the refresh flag untouched.
                response ?: myNotifications.postValue(arrayListOf())
                response?.let {
                    // Refresh ends for any non-null response, whatever its status.
                    _isRefreshing.postValue(false)
                    when (response.status) {
                        Status.SUCCESS -> successLoadNotificatin(response)
                        Status.ERROR -> errorLiveData.postValue(response.message)
                        Status.LOADING -> println("Empty")
                    }
                }
            }
        } catch (e: Exception) {
            _isRefreshing.postValue(false)
            errorLiveData.postValue(e.message.toString())
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    private fun successLoadNotificatin(response: Resource<NotificationResponse>?) {
        // Missing data or resultData ends in an empty list being posted, even past page 1, which
        // wipes what was held.
        val resultData = response?.data?.resultData
        resultData?.let {
            // 1페이지 인가? 그렇다면 replace 한다.
            if (myNotificationCurrentPage == 1) {
                myNotifications.postValue(it)
            }
            // 1페이지가 아니라면, 기존의 것에 추가한다.
            else {
                // Later pages are added to a copy of the list already held and posted as a new instance.
                // With nothing held yet, the page becomes the whole list.
                if (myNotifications.value != null && myNotifications.value!!.isNotEmpty()) {
                    val temp = ArrayList(myNotifications.value!!)
                    temp.addAll(it)
                    myNotifications.postValue(temp)
                } else {
                    myNotifications.postValue(it)
                }
            }
        } ?: myNotifications.postValue(arrayListOf())
    }


    /**
     * Only maxId is set; the other two cursor fields are blank. loadMyNotification passes only the
     * count, so the cursor is held by the repository.
     */
    fun setMyNotificationPagingData(maxId: String) {
        repository.setMyNotificationsPagingData(
            PagingData(maxId, "", "")
        )
    }

    fun checkReload(): MutableLiveData<Boolean> {
        return isReload
    }

    // 데이터 리셋 + 1페이지 부르기
    fun resetAndLoadNotificationData() {
        // Only true is ever posted here; observers get a signal, not a toggle.
        isReload.postValue(true)
        // The reset must come first so the counter is 1 and the fetched page replaces the list
        // instead of appending.
        resetNotificationData()
        loadMyNotification()
    }

    // 페이징 데이터 관련 초기값 및 값 리셋, 페이지 값 초기화
    fun resetNotificationData() {
        // Blank fields clear the repository cursor so the next fetch starts from the beginning.
        val pagingData = PagingData("", "", "")
        repository.setMyNotificationsPagingData(pagingData)
        myNotificationCurrentPage = 1
    }

    fun getReadAll(): MutableLiveData<Boolean> {
        return readAll
    }

    fun readAllNotification() {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                val response = repository.readAllNotification()
                response?.let {
                    when (response.status) {
                        Status.SUCCESS -> {
                            val result = response.data?.resultData
                            result?.let {
                                readAll.postValue(it)
                                // The id is ignored when isAll is true; every cached entry is
                                // marked read.
                                setNotiRead("-1", true)
                            }
                        }
                        Status.ERROR -> errorLiveData.postValue(response.message)
                        Status.LOADING -> println("Empty")
                    }
                }
            }
        } catch (e: Exception) {
            errorLiveData.postValue(e.message.toString())
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    fun getReadById(): MutableLiveData<CommonDefaultResponse> {
        return readById
    }

    fun readByIdNotification(id: String) {
        // Network work is subscribed on the IO scheduler and results delivered on the main thread.
        val source =
            repository.readByIdNotification(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { response ->
                        readById.postValue(response)
                        // Marks read only after the server call succeeds, so a failure leaves the
                        // cached entry unread.
                        setNotiRead(id, false)
                    },
                    { t ->
                        Timber.e(t)
                        errorLiveData.postValue(t.message)
                    })
        // Registered with the base class's composite so the subscription is tracked with the
        // ViewModel.
        addCompositeDisposable(source)
    }

    private fun setNotiRead(id: String, isAll: Boolean) {
        // Entries are changed in place on the held list; if nothing is held, null is posted.
        val list = myNotifications.value
        if (isAll) {
            list?.let {
                list.forEach { noti ->
                    noti.unread = false
                }
            }
        }
        // 읽고 나면 unread 값이 false 로 바뀌어야 한다.
        else {
            list?.let {
                for (i in list) {
                    // Compares the entry id in string form; every matching entry is cleared, not
                    // just the first.
                    if (i.id.toString() == id) {
                        i.unread = false
                    }
                }
            }
        }
        // The same instance is reposted so observers are told the entries changed.
        myNotifications.postValue(list)
    }
}
