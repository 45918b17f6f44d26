/*
 * Gson maps the id, likeCount, owner, attachments and rank JSON keys onto this album entry, which
 * extends ListItemViewModel.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

data class CollectPhotoAlbumEntity(
    @SerializedName("id")
    var id: Int,

    @SerializedName("likeCount")
    var likeCount: Int,

    @SerializedName("owner")
    val owner: HomeCommonOwner?,

    @SerializedName("attachments")
    var attachments: ArrayList<HomeCommonAttachments>,

    @SerializedName("rank")
    var rank: Int
) : ListItemViewModel()
