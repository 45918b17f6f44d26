/*
 * Gson-mapped record of one attached photo: its URL, description, dimension text and an optional
 * place name.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

/**
 * Only placeName is typed nullable, so it is the one field callers must null-check.
 */
data class HomeCommonAttachments(

    @field:SerializedName("id")
    var id: Int,

    @field:SerializedName("photoUrl")
    var photoUrl: String,

    @field:SerializedName("description")
    var description: String,

    @field:SerializedName("dimension")
    var dimension: String,

    @field:SerializedName("placeName")
    var placeName: String?,
)
