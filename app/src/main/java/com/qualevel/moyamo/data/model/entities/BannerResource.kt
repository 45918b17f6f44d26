/*
 * Gson fills these four strings from same-named JSON keys, and as a data class, instances holding
 * equal values compare equal.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class BannerResource(
    @SerializedName("resourceId")
    var resourceId: String,

    @SerializedName("resourceType")
    var resourceType: String,

    @SerializedName("referenceId")
    var referenceId: String,

    @SerializedName("referenceType")
    var referenceType: String
)
