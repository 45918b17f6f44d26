/*
 * Wraps just the nullable blockedUser list of UserBlockItemEntity read by Gson.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class UserBlockedUserEntity(
        @SerializedName("blockedUser")
        var blockedUser: ArrayList<UserBlockItemEntity>?
)
