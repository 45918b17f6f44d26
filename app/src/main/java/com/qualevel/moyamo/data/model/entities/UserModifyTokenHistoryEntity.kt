/*
 * Holds one history record of a user's access and refresh tokens, with its event, profile and
 * timestamps, as parsed by Gson.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName
import java.sql.Timestamp

/**
 * All properties are mutable vars, so callers can change a record after parsing.
 */
data class UserModifyTokenHistoryEntity(
    @SerializedName("profile") var profile: ProfileEntity,
    @SerializedName("id") var id: Int,
    @SerializedName("createAt") var createAt: Timestamp,
    @SerializedName("modifyAt") var modifyAt: Timestamp,
    @SerializedName("accessToken") var accessToken: String,
    @SerializedName("event") var event: String,
    @SerializedName("refreshToken") var refreshToken: String,
    @SerializedName("userId") var userId: Int
)
