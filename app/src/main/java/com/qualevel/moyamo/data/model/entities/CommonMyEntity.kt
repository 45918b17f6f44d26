/*
 * Holds one entry of the user's own postings as Gson decodes it, with JSON keys bound through
 * @SerializedName. Extending ListItemViewModel lets these entries go into lists typed to that base
 * class.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

/**
 * timelineId and id are separate keys. postingType, createdAt and modifiedAt are kept as raw
 * Strings, and posters is a second attachment list beside attachments.
 */
data class CommonMyEntity(
    @SerializedName("timelineId")
    var timelineId: Int,
    @SerializedName("id")
    var id: Int,
    @SerializedName("text")
    var text: String,
    @SerializedName("title")
    var title: String?,
    @SerializedName("readCount")
    var readCount: Int,
    @SerializedName("commentCount")
    var commentCount: Int,
    @SerializedName("attachments")
    var attachments: ArrayList<HomeCommonAttachments>,
    @SerializedName("posters")
    var posters: ArrayList<HomeCommonAttachments>,
    @SerializedName("owner")
    val owner: HomeCommonOwner,
    @SerializedName("postingType")
    var postingType: String,
    @SerializedName("createdAt")
    var createdAt: String,
    @SerializedName("modifiedAt")
    var modifiedAt: String

) : ListItemViewModel()
