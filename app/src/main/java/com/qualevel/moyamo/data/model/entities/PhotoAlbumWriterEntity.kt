/*
 * Gson maps a writer's profile from JSON: id, nickname, an optional photo URL, and totals for that
 * writer's photos and for the likes on them.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

data class PhotoAlbumWriterEntity(
    @SerializedName("id") var id: Int,
    @SerializedName("nickname") var nickname: String,
    @SerializedName("photoUrl") var photoUrl: String?,
    @SerializedName("totalPhotosCnt") var totalPhotosCnt: Int,
    @SerializedName("totalPhotosLikeCnt") var totalPhotosLikeCnt: Int
) : ListItemViewModel()
