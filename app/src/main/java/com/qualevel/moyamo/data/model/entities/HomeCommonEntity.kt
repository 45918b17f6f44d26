/*
 * Models one posted item as Gson reads it from JSON: text and optional title, comment, like and
 * read counts, like and scrap flags, photo attachments, the owner, an answer, posting type,
 * timeline id and optional YouTube id and URL.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

/**
 * Extending ListItemViewModel lets each item go to list code that takes that type. children holds
 * more HomeCommonEntity values, so items can nest; posters reuses the attachment type; children,
 * posters and condition default to null when omitted.
 */
data class HomeCommonEntity(

    @field:SerializedName("id")
    var id: Int,

    @field:SerializedName("text")
    var text: String,

    @field:SerializedName("title")
    var title: String?,

    @field:SerializedName("commentCount")
    var commentCount: Int,

    @field:SerializedName("likeCount")
    var likeCount: Int,

    @field:SerializedName("readCount")
    var readCount: Int,

    @field:SerializedName("createdAt")
    var createdAt: String,

    @field:SerializedName("isLike")
    var isLike: Boolean,

    @field:SerializedName("isScrap")
    var isScrap: Boolean,

    @field:SerializedName("attachments")
    var attachments: ArrayList<HomeCommonAttachments>,

    @field:SerializedName("owner")
    val owner: HomeCommonOwner,

    @field:SerializedName("children")
    val children: ArrayList<HomeCommonEntity>? = null,

    @field:SerializedName("posters")
    var posters: ArrayList<HomeCommonAttachments>? = null,

    @field:SerializedName("answer")
    val answer: Answer,

    @field:SerializedName("condition")
    val condition: Condition? = null,

    @field:SerializedName("postingType")
    val postingType: String,

    @field:SerializedName("timelineId")
    val timelineId: Int,

    @field:SerializedName("youtubeId")
    val youtubeId: String?,

    @field:SerializedName("youtubeUrl")
    val youtubeUrl: String?,

) : ListItemViewModel()
