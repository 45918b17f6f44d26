/*
 * Gson envelope whose resultData is a list of PopupNotificationEntity; it is null when the key is
 * absent and empty when the JSON array is empty.
 */
package com.qualevel.moyamo.data.model.response

import com.qualevel.moyamo.data.model.entities.PopupNotificationEntity
import com.google.gson.annotations.SerializedName

data class PopupNotificationResponse(
    @SerializedName("resultCode")
    val resultCode : Int? = null,

    @SerializedName("resultMsg")
    val resultMsg : String? = null,

    @SerializedName("resultData")
    val resultData : ArrayList<PopupNotificationEntity>? = null
)
