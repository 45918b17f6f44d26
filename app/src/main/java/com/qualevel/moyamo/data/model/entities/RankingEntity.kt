/*
 * Holds one ranking snapshot for a date: a keyword, a user and optional lists of posting and goods
 * entries.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

/**
 * The posting and goods lists may be null when absent.
 */
data class RankingEntity(
    @SerializedName("date")
    var date: String,
    @SerializedName("keyword")
    var keyword: RankingKeywordEntity,
    @SerializedName("user")
    var user: RankingUserEntity,
    @SerializedName("posting")
    var posting: ArrayList<RankingItemEntity>?,
    @SerializedName("goods")
    var goods: ArrayList<RankingItemEntity>?
)
