/*
 * Pairs an access token with a nickname, each mapped by Gson to a same-named JSON key.
 */
package com.qualevel.moyamo.data.repository.user

import com.google.gson.annotations.SerializedName

data class SNSLogInData(
    @SerializedName("accessToken")
    var accessToken: String,
    @SerializedName("nickName")
    var nickName: String
)
