/*
 * Groups two separate ranked lists, question and clinic, each a nullable list of
 * RankingItemEntity.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class RankingUserEntity(
    @SerializedName("question") var question: ArrayList<RankingItemEntity>?,
    @SerializedName("clinic") var clinic: ArrayList<RankingItemEntity>?
)
