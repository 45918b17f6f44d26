package com.qualevel.moyamo.ui.mypage

import com.qualevel.moyamo.data.model.entities.UserBlockEntity
import com.qualevel.moyamo.data.model.response.UserBlockListingResponse
import com.qualevel.moyamo.data.remote.Status
import java.util.concurrent.atomic.AtomicInteger

// Loads the profile of a blocked user and publishes the list once every lookup has finished
internal suspend fun MyPageViewModel.handleUserBlockProfile(
    userblock: UserBlockEntity,
    resultData: ArrayList<UserBlockEntity>,
    response: UserBlockListingResponse,
    finished: AtomicInteger
) {
    // The blocked user's id is sent as a string. A null response is skipped, so that entry is
    // never added.
    repository.getOtherUserProfile(userblock.blockedUserId.toString())
        .run {
            this?.let {
                // Refreshing stops on any non-null response, whatever its status.
                _isRefreshing.postValue(false)
                when (status) {
                    Status.SUCCESS -> {
                        run {
                            when (data?.resultCode == 1_000) {
                                true ->
                                    if (data!!.resultData != null) {
                                        userblock.profile = data!!.resultData
                                        synchronized(resultData) { resultData.add(userblock) }
                                    }
                                else -> errorLiveData.postValue(data?.resultMsg)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    // The list is published once every lookup has finished. An entry whose lookup fails or
    // returns a result code other than 1000 is left out. Entries are in completion order, not
    // request order.
    if (finished.incrementAndGet() == response.resultData.size) {
        synchronized(resultData) {
            // The response keeps its own list object and is refilled with the entries that now
            // carry profiles.
            response.resultData.clear()
            response.resultData.addAll(resultData)
            myUserBlock.postValue(response)
        }
    }
}
