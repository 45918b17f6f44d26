/*
 * Loads a user's badge list, either the signed-in user's or another user's by id, and changes the
 * represented badge through UserRepository Rx calls. Each call runs on the io scheduler and is
 * observed on the main thread. Result code 1000 posts allBadges to badges. Other codes and errors
 * go to onMessage. Every response or error posts false to isRefreshing, and all subscriptions are
 * held in one CompositeDisposable that clearCompositeDisposable empties.
 */
package com.qualevel.moyamo.ui.mypage.profile.badge

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualevel.moyamo.data.model.entities.BadgeEntity
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class BadgeViewModel(application: Application,private val repository: UserRepository): BaseViewModel<Any>(application) {

    /**
     * clear() disposes pending requests but keeps the container usable, so later requests can
     * still be added.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Replaced after each successful call of the three requests, and can be posted null when
     * resultData is null.
     */
    val badges = MutableLiveData<ArrayList<BadgeEntity>>()

    /**
     * Only ever set to false here, once per response or error.
     */
    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean>
        get() = _isRefreshing

    /**
     * Holds the badge id and selection flag, posted only after setRepresent succeeds.
     */
    private val isChangeBadge = MutableLiveData<Pair<Int,Boolean>>()
    /**
     * Exposes the mutable holder itself, so observers can also write to it.
     */
    val change:MutableLiveData<Pair<Int,Boolean>>
        get() = isChangeBadge

    fun clearCompositeDisposable() {
        compositeDisposable.clear()
    }

    fun setAccessToken(accessToken: String) {
        repository.setAccessToken(accessToken)
    }

    fun requestBadges(){
        compositeDisposable.add(
            repository.requestBadges()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    _isRefreshing.postValue(false)
                    // On any code other than 1000, resultMsg is asserted non-null and shown.
                    when(response.resultCode) {
                        1000 -> badges.postValue(response.resultData?.allBadges)
                        else -> onMessage(response.resultMsg!!)
                    }
                },
                { e ->
                    _isRefreshing.postValue(false)
                    println("error ${e.message}")
                    // toString() turns a missing message into the text "null" rather than failing.
                    onMessage(e.message.toString())
                }
            )
        )
    }

    fun requestOtherUserBadges(id:Long){
        compositeDisposable.add(
            repository.requestOtherUserBadges(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        _isRefreshing.postValue(false)
                        when(response.resultCode) {
                            // response is already non-null here, so the let block always runs.
                            1000 -> {response?.let {
                                badges.postValue(it.resultData?.allBadges)
                            }
                            }
                            else -> onMessage(response.resultMsg!!)
                        }
                    },
                    { e ->
                        _isRefreshing.postValue(false)
                        println("error ${e.message}")
                        onMessage(e.message.toString())
                    }
                )
        )
    }

    fun setRepresent(id: Int, isSelected: Boolean){

        // Selecting sends the id as text in the body, while deselecting sends a body built from an
        // empty string.
        val requestState = if (isSelected){
            id.toString().toRequestBody(id.toString().toMediaTypeOrNull())
        } else {
            "".toRequestBody("".toMediaTypeOrNull())
        }

        compositeDisposable.add(
            repository.requestChangeSelectedBadge(requestState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        _isRefreshing.postValue(false)
                        when(response.resultCode) {
                            1000 -> {
                                // For example, setRepresent(5, true) succeeding posts the new
                                // badge list first, then (5, true) to change.
                                val selectedItem = Pair(id , isSelected)
                                badges.postValue(response.resultData?.allBadges)
                                isChangeBadge.postValue(selectedItem)
                            }
                            else -> onMessage(response.resultMsg!!)
                        }
                    },
                    { e ->
                        _isRefreshing.postValue(false)
                        println("error ${e.message}")
                        onMessage(e.message.toString())
                    }
                )
        )
    }
}
