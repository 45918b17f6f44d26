/*
 * Wraps the ranked entries found under the JSON key popularity; the list itself may be null.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class RankingKeywordEntity(@SerializedName("popularity") var popularity: ArrayList<RankingItemEntity>?)
