/*
 * Holds a user's profile as Gson reads it from JSON, nesting the level info, activity, security
 * settings and an optional representative badge.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection rather than through this constructor, so a key missing
 * from the JSON can leave null even in a non-null field. The tokens, their expiry times (kept as
 * strings) and the counters are declared nullable.
 */
data class ProfileEntity(
    @SerializedName("id")
    var id: Int,
    @SerializedName("nickname")
    var nickname: String,
    @SerializedName("role")
    var role: String,
    @SerializedName("photoUrl")
    var photoUrl: String,
    @SerializedName("levelInfo")
    var levelInfo: OwnerLevelInfo,
    @SerializedName("activity")
    var activity: ActivityEntity,
    @SerializedName("security")
    var security: SecurityEntity,
    @SerializedName("provider")
    var provider: String,
    @SerializedName("userToken")
    var userToken: String?,
    @SerializedName("userTokenExpireAt")
    var userTokenExpireAt: String?,
    @SerializedName("refreshToken")
    var refreshToken: String?,
    @SerializedName("refreshTokenExpireAt")
    var refreshTokenExpireAt: String?,
    @SerializedName("badgeCount")
    var badgeCount: Int?,
    @SerializedName("representBadge")
    var representBadge: ProfileBadgeEntity?,
    @SerializedName("totalPhotosCnt")
    var totalPhotosCnt: Int?,
    @SerializedName("totalPhotosLikeCnt")
    var totalPhotosLikeCnt: Int?,
    @SerializedName("photoEnable")
    var photoEnable: Boolean?,
)
