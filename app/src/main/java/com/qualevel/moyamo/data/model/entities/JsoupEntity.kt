/*
 * Holds six strings, title, image, des, siteName, favicon and youTube, each mapped by Gson from
 * the JSON key of the same name.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class JsoupEntity(
    @SerializedName("title")
    var title: String,
    @SerializedName("image")
    var image: String,
    @SerializedName("des")
    var des: String,
    @SerializedName("siteName")
    var siteName: String,
    @SerializedName("favicon")
    var favicon: String,
    @SerializedName("youTube")
    var youTube: String
)
