/*
 * Gson builds this album record from JSON; it reads the key "title" where PhotoAlbumEntity reads
 * "name", and both title and isCheck may be null.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

data class PhotoAlbumListEntity(
    @SerializedName("id") var id: Int,
    @SerializedName("title") var title: String?,
    @SerializedName("representPhoto") var representPhoto: PhotoAlbumDetailEntity?,
    @SerializedName("photoCnt") var photoCnt: Int,
    @SerializedName("isCheck") var isCheck: Boolean?
) : ListItemViewModel()
