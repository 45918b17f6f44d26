/*
 * Gson response envelope wrapping a BadgeResponseEntity; only resultCode and resultMsg have null
 * defaults.
 */
package com.qualevel.moyamo.data.model.response

import com.google.gson.annotations.SerializedName

data class BadgeResponse(
    @SerializedName("resultCode")
    val resultCode : Int?=null,

    @SerializedName("resultMsg")
    val resultMsg : String?=null,

    @SerializedName("resultData")
    val resultData : BadgeResponseEntity?


)
