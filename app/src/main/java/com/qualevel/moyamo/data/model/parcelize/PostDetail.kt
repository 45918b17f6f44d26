/*
 * Parcelable post record holding a required id, text, title and list of attachments; the condition
 * may be left out and then defaults to null.
 */
package com.qualevel.moyamo.data.model.parcelize

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Parcelize
data class PostDetail(
    val id: Int,
    val text: String,
    val title: String,
    val attachments: ArrayList<PostDetailAttachments>,
    val condition: PostDetailCondition? = null
) : Parcelable
