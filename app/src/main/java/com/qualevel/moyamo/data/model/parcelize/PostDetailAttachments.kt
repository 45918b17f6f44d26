/*
 * Links a required numeric attachment id to its photo URL as a Parcelable.
 */
package com.qualevel.moyamo.data.model.parcelize

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostDetailAttachments(
    val id: Int,
    val photoUrl: String
) : Parcelable
