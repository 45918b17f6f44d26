/*
 * Gson fills this album record from JSON keys of the same names; representPhoto may be null, and
 * the other fields are declared non-null.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

data class PhotoAlbumEntity(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String,
    @SerializedName("representPhoto") var representPhoto: PhotoAlbumDetailEntity?,
    @SerializedName("photoCnt") var photoCnt: Int
) : ListItemViewModel()
