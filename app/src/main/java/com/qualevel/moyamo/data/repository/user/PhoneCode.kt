package com.qualevel.moyamo.data.repository.user

import com.google.gson.annotations.SerializedName

/**
 * 인증번호 확인 요청 BODY
 */
data class PhoneCode(
        @SerializedName("authId")
    var authId : String,
        @SerializedName("nickName")
    var nickName: String
)
