/*
 * Gson envelope carrying resultCode, resultMsg and one NotiSettingEntity as resultData; a key
 * missing from the JSON leaves its field null.
 */
package com.qualevel.moyamo.data.model.response

import com.qualevel.moyamo.data.model.entities.NotiSettingEntity
import com.google.gson.annotations.SerializedName

data class NotiSettingResponse(
    @SerializedName("resultCode")
    val resultCode : Int? = null,

    @SerializedName("resultMsg")
    val resultMsg : String? = null,

    @SerializedName("resultData")
    val resultData : NotiSettingEntity? = null
)
