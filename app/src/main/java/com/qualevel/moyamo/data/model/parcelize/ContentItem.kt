/*
 * Pairs an optional image URL with optional, mutable text, passable between Android components as
 * a Parcelable.
 */
package com.qualevel.moyamo.data.model.parcelize

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentItem(
    var imageUrl: String?,
    var text: String?
) : Parcelable
