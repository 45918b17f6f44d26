/*
 * Holds one notification whose properties Gson fills from the JSON keys named in each
 * SerializedName, and extends ListItemViewModel so it can be passed wherever that type is
 * expected.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields without Kotlin's null checks, so a key missing from the JSON can leave these
 * non-null properties null at runtime.
 */
data class NotificationEntity (
    @SerializedName("id")
    var id: Int,

    @SerializedName("title")
    var title: String,

    @SerializedName("description")
    var description: String,

    @SerializedName("eventType")
    var eventType: String,

    @SerializedName("photoUrl")
    var photoUrl: String,

    @SerializedName("owner")
    val owner: HomeCommonOwner,

    @SerializedName("resource")
    val resource: ResourceEntity,

    @SerializedName("unread")
    var unread: Boolean,

    @SerializedName("createdAt")
    var createdAt: String

): ListItemViewModel()
