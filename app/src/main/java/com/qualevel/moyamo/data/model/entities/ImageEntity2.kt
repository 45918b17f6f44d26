/*
 * Pairs an image uri with a nullable place name, and can serve as a ListItemViewModel.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

data class ImageEntity2(
    @SerializedName("uri")
    var uri: String,

    @SerializedName("placeName")
    var placeName: String?
): ListItemViewModel()
