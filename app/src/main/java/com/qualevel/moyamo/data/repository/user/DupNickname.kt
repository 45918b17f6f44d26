/*
 * Gson request body carrying a nickname under the JSON key nickName.
 */
package com.qualevel.moyamo.data.repository.user

import com.google.gson.annotations.SerializedName

data class DupNickname(
    @SerializedName("nickName")
    var nickName : String
)
