/*
 * Models one ranked entry decoded from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

/**
 * Only id, rank and keyword are non-null; thumbnail, fluctuation, text, postingType, the three
 * counts and price may each be null.
 */
data class RankingItemEntity(
    @SerializedName("id") var id: Long,
    @SerializedName("thumbnail") var thumbnail: String?,
    @SerializedName("rank") var rank: Int,
    @SerializedName("keyword") var keyword: String,
    @SerializedName("fluctuation") var fluctuation: Int?,
    @SerializedName("text") var text: String?,
    @SerializedName("postingType") var postingType: String?,
    @SerializedName("readCount") var readCount: Int?,
    @SerializedName("commentCount") var commentCount: Int?,
    @SerializedName("likeCount") var likeCount: Int?,
    @SerializedName("price") var price: Long?

) : ListItemViewModel()
