/*
 * Gson envelope whose resultData is a list of UserModifyTokenHistoryEntity; resultCode and
 * resultMsg are nullable and stay null if the server omits them.
 */
package com.qualevel.moyamo.data.model.response

import com.qualevel.moyamo.data.model.entities.UserModifyTokenHistoryEntity
import com.google.gson.annotations.SerializedName

data class UserAccessHistoryResponse(
    @SerializedName("resultCode")
    val resultCode : Int? = null,

    @SerializedName("resultMsg")
    val resultMsg : String? = null,

    @SerializedName("resultData")
    val resultData : ArrayList<UserModifyTokenHistoryEntity>? = null
)
