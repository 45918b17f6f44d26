/*
 * Gson request body with auth id, auth id key and nickname, each under its own JSON key.
 */
package com.qualevel.moyamo.data.repository.user

import com.google.gson.annotations.SerializedName

data class PhoneLoginData (
        @SerializedName("authId")
    var authId : String,
        @SerializedName("authIdKey")
    var authIdKey : String,
        @SerializedName("nickName")
    var nickName: String
)
