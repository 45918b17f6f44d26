/*
 * Bundles an ordered list of ContentItem entries into one Parcelable value that can be passed
 * between Android components.
 */
package com.qualevel.moyamo.data.model.parcelize

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Parcelize
data class DetailContent(
    val contentItem: ArrayList<ContentItem>
) : Parcelable
