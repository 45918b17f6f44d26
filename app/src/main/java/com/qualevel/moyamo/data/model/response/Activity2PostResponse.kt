/*
 * Gson response envelope whose resultData carries an Activity2PostEntity; resultCode and resultMsg
 * default to null, but resultData has no default.
 */
package com.qualevel.moyamo.data.model.response

import com.qualevel.moyamo.data.model.entities.Activity2PostEntity
import com.google.gson.annotations.SerializedName

data class Activity2PostResponse(
    @SerializedName("resultCode")
    val resultCode : Int?=null,

    @SerializedName("resultMsg")
    val resultMsg : String?=null,

    @SerializedName("resultData")
    val resultData : Activity2PostEntity?
)
