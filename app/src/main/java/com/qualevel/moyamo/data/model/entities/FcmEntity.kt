/*
 * A Gson model carrying deviceId, osType and token strings, each nullable and mutable.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class FcmEntity(
    @SerializedName("deviceId")
    var deviceId: String?,
    @SerializedName("osType")
    var osType: String?,
    @SerializedName("token")
    var token: String?
)
