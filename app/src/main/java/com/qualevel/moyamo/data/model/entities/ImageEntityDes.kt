/*
 * Carries an image record with its des text and modify flag, mapped by Gson, and usable as a
 * ListItemViewModel.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

data class ImageEntityDes(

    @SerializedName("id")
    var id: Int,


    @SerializedName("image")
    var image: String,

    @SerializedName("des")
    var des: String,

    @SerializedName("modify")
    var modify: Boolean
) : ListItemViewModel()
