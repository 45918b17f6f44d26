/*
 * Holds the full detail of one post as Gson decodes it, with each field bound through
 * @SerializedName to the JSON key of the same name. The counters and the isLike and isScrap flags
 * are var, so they can be updated on the existing object after decoding.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

/**
 * Only title, goodses, condition, youtubeId and youtubeUrl are nullable. Of these, only condition
 * has a default (null), so Kotlin code that builds this class may leave it out. createdAt stays an
 * unparsed String.
 */
data class CommonDetailEntity(
    @SerializedName("id")
    var id: Int,
    @SerializedName("text")
    var text: String,
    @SerializedName("title")
    var title: String?,
    @SerializedName("commentCount")
    var commentCount: Int,
    @SerializedName("likeCount")
    var likeCount: Int,
    @SerializedName("readCount")
    var readCount: Int,
    @SerializedName("scrapCount")
    var scrapCount: Int,
    @SerializedName("createdAt")
    var createdAt: String,
    @SerializedName("isLike")
    var isLike: Boolean,
    @SerializedName("isScrap")
    var isScrap: Boolean,
    @SerializedName("attachments")
    var attachments: ArrayList<HomeCommonAttachments>,
    @SerializedName("owner")
    val owner: HomeCommonOwner,
    @SerializedName("goodses")
    val goodses: ArrayList<GoodsEntity>?,
    @SerializedName("condition")
    var condition: Condition? = null,
    @SerializedName("youtubeId")
    val youtubeId: String?,
    @SerializedName("youtubeUrl")
    val youtubeUrl: String?
)
