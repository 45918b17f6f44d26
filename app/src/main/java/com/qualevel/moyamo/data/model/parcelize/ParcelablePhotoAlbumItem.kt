/*
 * Carries a nullable, mutable id and title together as a Parcelable.
 */
package com.qualevel.moyamo.data.model.parcelize

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelablePhotoAlbumItem(
    var id: Int?,
    var title: String?
) : Parcelable
