/*
 * Holds a user that can be mentioned, read from JSON by Gson and shown as a list item; photoUrl is
 * nullable, so the photo may be missing.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

data class CommentMentionEntity(
    @SerializedName("id")
    var id: Int,
    @SerializedName("nickname")
    var nickname: String,
    @SerializedName("photoUrl")
    val photoUrl: String?
):ListItemViewModel()
