/*
 * Gson response envelope whose resultData is a Boolean; each field stays null when absent.
 */
package com.qualevel.moyamo.data.model.response

import com.google.gson.annotations.SerializedName

data class CommonDefaultResponse(
    @SerializedName("resultCode")
    val resultCode : Int? = null,

    @SerializedName("resultMsg")
    val resultMsg : String? = null,

    @SerializedName("resultData")
    val resultData : Boolean? = null
)
