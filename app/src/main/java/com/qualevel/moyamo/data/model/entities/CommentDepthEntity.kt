/*
 * Gson maps six JSON keys onto one comment's fields, and every field, level and time included, is
 * read as a string.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class CommentDepthEntity(
    @SerializedName("id")
    var id: Int,

    @SerializedName("name")
    var name: String,

    @SerializedName("avatar")
    var avatar: String,

    @SerializedName("level")
    var level: String,

    @SerializedName("comment")
    var comment: String,

    @SerializedName("time")
    var time: String
)
