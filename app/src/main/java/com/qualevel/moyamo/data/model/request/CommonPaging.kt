package com.qualevel.moyamo.data.model.request

import com.google.gson.annotations.SerializedName

/**
 **
 * 파일명 : CommonPaging
 * 설명 : 페이징 요청값
 */

data class CommonPaging (
    @SerializedName("nextSinceId")
    val nextSinceId: Int? = null,
    @SerializedName("nextMaxId")
    val nextMaxId: Int? = null
)
