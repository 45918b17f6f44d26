/*
 * Maps an answer's posting id, text, author nickname and level info from JSON, and can serve
 * directly as a list item.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

data class Answer(

    @SerializedName("postingId")
    var postingId: Int,

    @SerializedName("text")
    var text: String,

    @SerializedName("nickname")
    var nickname: String,

    @SerializedName("levelInfo")
    val levelInfo: OwnerLevelInfo
) : ListItemViewModel()
