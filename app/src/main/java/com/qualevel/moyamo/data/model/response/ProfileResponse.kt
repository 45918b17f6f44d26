/*
 * Gson envelope carrying one ProfileEntity in resultData, next to the nullable resultCode and
 * resultMsg status fields.
 */
package com.qualevel.moyamo.data.model.response

import com.qualevel.moyamo.data.model.entities.ProfileEntity
import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("resultCode")
    val resultCode : Int? = null,

    @SerializedName("resultMsg")
    val resultMsg : String? = null,

    @SerializedName("resultData")
    val resultData : ProfileEntity? = null
)
