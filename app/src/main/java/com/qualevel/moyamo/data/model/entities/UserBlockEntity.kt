/*
 * Gson reads one block record linking userId to blockedUserId, with an optional profile, record id
 * and timestamp strings; it extends ListItemViewModel.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * UserBlockItemEntity lists can arrive in two places, directly in blacklist or inside
 * user.blockedUser, and either may be null.
 */
data class UserBlockEntity(
        @SerializedName("profile")
        var profile: ProfileEntity?,
        @SerializedName("user")
        var user: UserBlockedUserEntity?,
        @SerializedName("id")
        var id: Long,
        @SerializedName("createdAt")
        var createdAt: String?,
        @SerializedName("modifiedAt")
        var modifiedAt: String?,
        @SerializedName("blockedUserId")
        var blockedUserId: Long,
        @SerializedName("userId")
        var userId: Long,
        @SerializedName("blacklist")
        var blacklist: ArrayList<UserBlockItemEntity>?
) : ListItemViewModel()
