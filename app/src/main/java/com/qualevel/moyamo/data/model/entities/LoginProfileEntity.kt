/*
 * Groups a user's ProfileEntity with the user token, the refresh token and their expiry strings,
 * all mapped by Gson. Every token field is nullable.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class LoginProfileEntity(
    @SerializedName("userInfo")
    var userInfo: ProfileEntity,
    @SerializedName("userToken")
    var userToken: String?,
    @SerializedName("userTokenExpireAt")
    var userTokenExpireAt: String?,
    @SerializedName("refreshToken")
    var refreshToken: String?,
    @SerializedName("refreshTokenExpireAt")
    var refreshTokenExpireAt: String?
)
