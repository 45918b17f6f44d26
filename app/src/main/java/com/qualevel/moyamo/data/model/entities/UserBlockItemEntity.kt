/*
 * Gson reads an entry with an id, a keyword, an optional thumbnail and an optional Int
 * fluctuation; it extends ListItemViewModel.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

data class UserBlockItemEntity(
        @SerializedName("id")
        var id: Long,
        @SerializedName("thumbnail")
        var thumbnail: String?,
        @SerializedName("keyword")
        var keyword: String,
        @SerializedName("fluctuation")
        var fluctuation: Int?
) : ListItemViewModel()
