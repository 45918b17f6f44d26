/*
 * Holds one profile badge as Gson reads it from JSON; only the id must be present, and every text
 * field may be null.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class ProfileBadgeEntity(
    @SerializedName("id")
    var id: Int,
    @SerializedName("title")
    var title: String?,
    @SerializedName("imageUrl")
    var imageUrl: String?,
    @SerializedName("description1")
    var description1: String?,
    @SerializedName("description2")
    var description2: String?,
)
