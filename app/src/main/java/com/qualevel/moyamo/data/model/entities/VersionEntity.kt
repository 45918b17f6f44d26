/*
 * Holds a version string and two update flags read from JSON; each field defaults to null when its
 * key is absent.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class VersionEntity(
    @SerializedName("version") val version: String? = null,
    @SerializedName("forceUpdate") val forceUpdate: Boolean? = null,
    @SerializedName("needUpdate") val needUpdate: Boolean? = null
)
