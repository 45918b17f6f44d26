/*
 * Groups a nested UserInfo and UserToken, both nullable and defaulting to null.
 */
package com.qualevel.moyamo.data.repository.user

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("userInfo")
    val userInfo: UserInfo? = null,
    @SerializedName("userToken")
    val userToken: UserToken? = null
)
