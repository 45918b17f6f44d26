/*
 * Holds id, name and email, all nullable; only name has a default, so callers must pass id and
 * email.
 */
package com.qualevel.moyamo.data.repository.user

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("email")
    val email: String?
)
