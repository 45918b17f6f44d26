package com.qualevel.moyamo.data.model.request

import com.google.gson.annotations.SerializedName

/**
 **
 * 파일명 : ProfileChangePassword
 * 설명 : 비밀번호 변경 요청값
 */

data class ProfileChangePassword (
    @SerializedName("password")
    val name: String? = null,

    @SerializedName("id")
    val id: Int? = null,
)
