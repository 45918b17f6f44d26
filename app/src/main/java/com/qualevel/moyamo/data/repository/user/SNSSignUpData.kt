/*
 * Gson maps the nickname, access token and provider strings to same-named JSON keys, and none of
 * them is nullable in Kotlin.
 */
package com.qualevel.moyamo.data.repository.user

import com.google.gson.annotations.SerializedName

data class SNSSignUpData(
    @SerializedName("nickName")
    var nickName: String,
    @SerializedName("accessToken")
    var accessToken: String,
    @SerializedName("provider")
    var provider: String,
)
