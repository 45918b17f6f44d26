/*
 * Holds the current user's like, scrap and watch flags for a post, as sent in JSON.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class Activity2PostEntity(

    @SerializedName("isLike")
    var isLike: Boolean,

    @SerializedName("isScrap")
    var isScrap: Boolean,

    @SerializedName("isWatch")
    var isWatch: Boolean
)
