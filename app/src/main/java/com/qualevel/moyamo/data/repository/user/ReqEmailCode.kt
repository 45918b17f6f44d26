/*
 * Gson maps this single user id to and from the JSON key userInfoId.
 */
package com.qualevel.moyamo.data.repository.user

import com.google.gson.annotations.SerializedName

data class ReqEmailCode(
    @SerializedName("userInfoId")
    var userInfoId: Long
)
