/*
 * A Gson model of an id, an attachments list and a checked flag, used as a ListItemViewModel list
 * row.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

data class EditPhotoAlbumDetailEntity (
    @SerializedName("id")
    var id : Int,
    var attachments: ArrayList<HomeCommonAttachments>?,
    @SerializedName("isChecked")
    var isChecked: Boolean = false
) : ListItemViewModel(){

}
