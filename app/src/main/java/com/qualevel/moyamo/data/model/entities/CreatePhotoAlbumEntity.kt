/*
 * A Gson model of an album's id, name and photoCnt, all non-null and mutable.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class CreatePhotoAlbumEntity(
    @SerializedName("id")
    var id : Int,
    @SerializedName("name")
    var name : String,
    @SerializedName("photoCnt")
    var photoCnt : Int
)
