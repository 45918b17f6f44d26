package com.qualevel.moyamo.data.repository.user

import com.google.gson.annotations.SerializedName

/**
 * 인증 메일로 보내는 body Data
 */
data class EmailCode(
        @SerializedName("authKey")
    var authKey : String,
        @SerializedName("userInfoId")
    var userInfoId : Long
)
