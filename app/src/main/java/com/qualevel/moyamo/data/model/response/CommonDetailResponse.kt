/*
 * Gson response envelope carrying one CommonDetailEntity in resultData, null when absent,
 * alongside the usual code and message.
 */
package com.qualevel.moyamo.data.model.response

import com.qualevel.moyamo.data.model.entities.CommonDetailEntity
import com.google.gson.annotations.SerializedName

data class CommonDetailResponse(
    @SerializedName("resultCode")
    val resultCode : Int? = null,

    @SerializedName("resultMsg")
    val resultMsg : String? = null,

    @SerializedName("resultData")
    val resultData : CommonDetailEntity? = null
)
