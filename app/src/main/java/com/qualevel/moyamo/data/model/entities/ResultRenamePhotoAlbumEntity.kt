/*
 * Pairs an integer id with a non-null name string, both read from same-named JSON keys.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class ResultRenamePhotoAlbumEntity(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String

)
