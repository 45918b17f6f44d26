package com.qualevel.moyamo.data.model.request

import com.google.gson.annotations.SerializedName

/**
 **
 * 파일명 : ProfileEmailCert
 * 설명 : 이메일 인증 요청값
 */

data class ProfileEmailCert (
    @SerializedName("email")
    val name: String? = null,

    @SerializedName("authKey")
    val authKey: String? = null,
)
