/*
 * Gson maps a popup notice from JSON; unlike the other records here, it does not extend
 * ListItemViewModel.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class PopupNotificationEntity(
    @SerializedName("id") var id: Int,
    @SerializedName("title") var title: String,
    @SerializedName("description") var description: String,
    @SerializedName("start") var start: String,
    @SerializedName("end") var end: String,
    @SerializedName("interval") var interval: Int,
    @SerializedName("status") var status: String,
    @SerializedName("url") var url: String?,
    @SerializedName("photoUrl") var photoUrl: String?,
    @SerializedName("popup") var popup: Boolean?
)
