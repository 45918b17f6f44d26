/*
 * Gson response envelope whose resultData is a list of CommonMyEntity; any field missing from the
 * JSON stays null.
 */
package com.qualevel.moyamo.data.model.response

import com.qualevel.moyamo.data.model.entities.CommonMyEntity
import com.google.gson.annotations.SerializedName

data class CommonMyResponse(
    @SerializedName("resultCode")
    val resultCode : Int? = null,

    @SerializedName("resultMsg")
    val resultMsg : String? = null,

    @SerializedName("resultData")
    val resultData : ArrayList<CommonMyEntity>? = null
)
