/*
 * Holds one image record that Gson maps from the JSON keys id, image and modify.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class ImageEntity(

    @SerializedName("id")
    var id: Int,


    @SerializedName("image")
    var image: String,

    @SerializedName("modify")
    var modify: Boolean


)
