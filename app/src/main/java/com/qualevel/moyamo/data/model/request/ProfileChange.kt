package com.qualevel.moyamo.data.model.request

import com.google.gson.annotations.SerializedName

/**
 **
 * 파일명 : ProfileChange
 * 설명 : 프로필 변경 요청값
 */

data class ProfileChange (
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("nickname")
    val nickname: String? = null,

    @SerializedName("phoneNum")
    val phoneNum: String? = null,

    @SerializedName("email")
    val email: String? = null,

)
