/*
 * Gson envelope whose resultData is a list of GoodsEntity, the same item type as the goods section
 * of HomeResultData.
 */
package com.qualevel.moyamo.data.model.response

import com.qualevel.moyamo.data.model.entities.GoodsEntity
import com.google.gson.annotations.SerializedName

data class ShopGoodsResponse(
    @SerializedName("resultCode")
    val resultCode : Int? = null,

    @SerializedName("resultMsg")
    val resultMsg : String? = null,

    @SerializedName("resultData")
    val resultData : ArrayList<GoodsEntity>? = null
)
