/*
 * Gson envelope whose resultData is a HomeResultData object; resultCode, resultMsg and resultData
 * all default to null when absent.
 */
package com.qualevel.moyamo.data.model.response

import com.google.gson.annotations.SerializedName

data class HomeResponse(
    @SerializedName("resultCode")
    val resultCode : Int? = null,

    @SerializedName("resultMsg")
    val resultMsg : String? = null,

    @SerializedName("resultData")
    val resultData : HomeResultData? = null
)
