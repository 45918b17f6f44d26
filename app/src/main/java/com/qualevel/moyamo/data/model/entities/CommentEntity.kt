/*
 * Holds one comment as Gson reads it from JSON, with its author, attachments, mentions and flags.
 * The children list holds the same type, so replies nest into a tree, and parentId refers to
 * another comment by its id.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

/**
 * Extends ListItemViewModel so a comment or any nested reply can be passed to list code as one
 * item.
 */
data class CommentEntity(
    @SerializedName("id")
    var id: Int,
    @SerializedName("text")
    var text: String,
    @SerializedName("createdAt")
    var createdAt: String,
    @SerializedName("isLike")
    var isLike: Boolean,
    @SerializedName("attachments")
    var attachments: ArrayList<HomeCommonAttachments>?,
    @SerializedName("owner")
    val owner: HomeCommonOwner,
    @SerializedName("mentions")
    var mentioned: ArrayList<CommentMentioned>? = null,

    @SerializedName("children")
    var children: ArrayList<CommentEntity>? = null,

    @SerializedName("parentId")
    var parentId: Int? = null,

    @SerializedName("isExistMine")
    var isExistMine: Boolean = false,

    @SerializedName("adopt")
    var adopt: Boolean = false,

    @SerializedName("isExitAdoptTrue")
    var isExitAdoptTrue: Boolean = false,

    @SerializedName("type")
    var type: String? = null

):ListItemViewModel()
