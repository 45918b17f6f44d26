/*
 * Carries an id, a ResourceEntity and a deeplink string, each read by Gson from the JSON key of
 * the same name.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class ShareEntity(
        @SerializedName("id")
        var id: String,
        @SerializedName("resource")
        var resource: ResourceEntity,
        @SerializedName("deeplink")
        var deeplink: String
)
