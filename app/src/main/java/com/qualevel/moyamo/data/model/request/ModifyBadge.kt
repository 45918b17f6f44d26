package com.qualevel.moyamo.data.model.request

import com.google.gson.annotations.SerializedName

/**
 **
 * 파일명 : ModifyBadge
 * 설명 : 뱃지 선택 요청값
 */

data class ModifyBadge (
    @SerializedName("id")
    val id: Int?
)
