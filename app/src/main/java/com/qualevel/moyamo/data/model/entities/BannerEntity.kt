/*
 * Gson maps the photoUrl and resource JSON keys onto this banner, which extends ListItemViewModel.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

data class BannerEntity(
    @SerializedName("photoUrl")
    var photoUrl: String,

    @SerializedName("resource")
    var resource: BannerResource
) : ListItemViewModel()
