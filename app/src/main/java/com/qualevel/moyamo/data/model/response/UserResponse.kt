/*
 * Gson envelope carrying one LoginProfileEntity in resultData, alongside nullable resultCode and
 * resultMsg; absent keys leave the fields null.
 */
package com.qualevel.moyamo.data.model.response

import com.qualevel.moyamo.data.model.entities.LoginProfileEntity
import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("resultCode")
    val resultCode : Int? = null,

    @SerializedName("resultMsg")
    val resultMsg : String? = null,

    @SerializedName("resultData")
    val resultData : LoginProfileEntity? = null
)
