/*
 * Gson request body holding one user id as blockedUserId.
 */
package com.qualevel.moyamo.data.repository.user

import com.google.gson.annotations.SerializedName

data class ReqBlockedUserId(
    @SerializedName("blockedUserId")
    var blockedUserId : Long
)
