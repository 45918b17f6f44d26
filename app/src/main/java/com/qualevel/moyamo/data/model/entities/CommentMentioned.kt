/*
 * Holds one mentioned user's id and nickname, as stored in a comment's mentions list.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class CommentMentioned(
    @SerializedName("id")
    var id: Int,
    @SerializedName("nickname")
    var nickname: String
)
