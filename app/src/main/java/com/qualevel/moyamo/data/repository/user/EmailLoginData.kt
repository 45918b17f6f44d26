/*
 * Gson serializes email and password under those JSON keys; both are mutable and non-null.
 */
package com.qualevel.moyamo.data.repository.user

import com.google.gson.annotations.SerializedName

data class EmailLoginData(
    @SerializedName("email")
    var email: String,
    @SerializedName("password")
    var password: String
)
