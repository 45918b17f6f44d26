/*
 * Pairs one timeline entry's photo list with its writer; Gson fills it from JSON, and user and
 * photos may each be null.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class PhotoWriterEntity(
    @SerializedName("timelineId") var timelineId: Int,
    @SerializedName("user") val user: PhotoAlbumWriterEntity?,
    @SerializedName("photos") val photos: ArrayList<PhotoAlbumDetailEntity>?
) : ListItemViewModel()
