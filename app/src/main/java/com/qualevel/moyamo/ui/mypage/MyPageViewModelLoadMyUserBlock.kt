package com.qualevel.moyamo.ui.mypage

import com.qualevel.moyamo.data.model.entities.UserBlockEntity
import com.qualevel.moyamo.data.model.response.UserBlockListingResponse
import com.qualevel.moyamo.data.remote.Status

// Loads the profile of a blocked user and publishes the list once every entry has its profile
internal suspend fun MyPageViewModel.handleUserBlockProfile(
    userblock: UserBlockEntity,
    resultData: ArrayList<UserBlockEntity>,
    response: UserBlockListingResponse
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
                                        resultData.add(userblock)
                                        // The list is published only once every blocked entry has
                                        // been added. An entry whose lookup fails or returns a
                                        // result code other than 1000 is never added, so the count
                                        // is not reached and nothing is posted. Entries are in
                                        // completion order, not request order.
                                        if (resultData.size == response.resultData.size) {
                                            // The response keeps its own list object and is
                                            // refilled with the entries that now carry profiles.
                                            response.resultData.clear()
                                            response.resultData.addAll(resultData)
                                            myUserBlock.postValue(response)
                                        }
                                    }
                                else -> errorLiveData.postValue(data?.resultMsg)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
}
