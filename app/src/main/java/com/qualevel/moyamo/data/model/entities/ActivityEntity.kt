/*
 * Holds a user's posting, comment and adopted counts; adoptedCount alone may be null.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class ActivityEntity(

    @SerializedName("postingCount")
    var postingCount: Int,

    @SerializedName("commentCount")
    var commentCount: Int,

    @SerializedName("adoptedCount")
    var adoptedCount: Int?
)
