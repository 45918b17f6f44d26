/*
 * Carries nickname, email and password strings that Gson maps to same-named JSON keys.
 */
package com.qualevel.moyamo.data.repository.user

import com.google.gson.annotations.SerializedName

data class SignUpData(
    @SerializedName("nickName")
    var nickName: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("password")
    var password: String
)
