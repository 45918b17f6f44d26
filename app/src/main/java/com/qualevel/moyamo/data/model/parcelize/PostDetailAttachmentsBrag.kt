/*
 * Like PostDetailAttachments, but adds a required description string next to the id and photo URL.
 */
package com.qualevel.moyamo.data.model.parcelize

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostDetailAttachmentsBrag(
    val id: Int,
    val description: String,
    val photoUrl: String,
) : Parcelable
