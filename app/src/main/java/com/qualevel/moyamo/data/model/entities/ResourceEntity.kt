/*
 * Links a resource's id and type to a referenced id and type, all four being non-null strings read
 * from same-named JSON keys.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class ResourceEntity(
    @SerializedName("resourceId") var resourceId: String,
    @SerializedName("resourceType") var resourceType: String,
    @SerializedName("referenceId") var referenceId: String,
    @SerializedName("referenceType") var referenceType: String

)
