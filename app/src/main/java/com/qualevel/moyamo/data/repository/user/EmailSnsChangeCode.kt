package com.qualevel.moyamo.data.repository.user

import com.google.gson.annotations.SerializedName

/// SNS 계정에서 이메일 변경에 사용되는 객체
data class EmailSnsChangeCode(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("authKey")
    val authKey: String? = null
)
