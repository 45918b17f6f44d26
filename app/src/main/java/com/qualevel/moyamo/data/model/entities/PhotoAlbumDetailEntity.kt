/*
 * Gson maps one photo album post into this entity: its timeline and post ids, text, like count and
 * whether it is liked, its attachments and its owner. It extends ListItemViewModel, so the same
 * object also serves as a list item, and showMore is an extra flag with its own SerializedName.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

/**
 * showMore defaults to false when Kotlin code builds the object without it. owner is the only val,
 * so it stays fixed after construction, while every other field can be reassigned.
 */
data class PhotoAlbumDetailEntity(
    @SerializedName("timelineId")
    var timelineId:Int,
    @SerializedName("id")
    var id:Int,
    @SerializedName("text")
    var text: String?,
    @SerializedName("likeCount")
    var likeCount:Int,
    @SerializedName("attachments")
    var attachments:ArrayList<HomeCommonAttachments>?,
    @SerializedName("owner")
    val owner: HomeCommonOwner?,
    @SerializedName("isLike")
    var isLike:Boolean,
    @SerializedName("showMore")
    var showMore:Boolean = false
):ListItemViewModel()
