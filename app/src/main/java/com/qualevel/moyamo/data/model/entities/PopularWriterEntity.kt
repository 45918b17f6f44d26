/*
 * A smaller writer profile that Gson reads from JSON: id, nickname and an optional photo URL, with
 * no photo totals.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

class PopularWriterEntity(
    @SerializedName("id") var id: Int,
    @SerializedName("nickname") var nickname: String,
    @SerializedName("photoUrl") var photoUrl: String?
) : ListItemViewModel()
