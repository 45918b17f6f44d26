/*
 * Gson request body carrying a single, required refreshToken string.
 */
package com.qualevel.moyamo.data.model.request

import com.google.gson.annotations.SerializedName

data class RequestNewAccessToken (
    @SerializedName("refreshToken")
    var refreshToken: String
)
