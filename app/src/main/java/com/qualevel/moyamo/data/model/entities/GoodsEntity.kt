/*
 * A Gson model of a goods item that can serve as a list row, with prices held as BigDecimal.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class GoodsEntity(
    @SerializedName("goodsNo")
    var goodsNo: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("photoUrl")
    var photoUrl: String?,
    @SerializedName("price")
    var price: BigDecimal?,
    @SerializedName("reviewCnt")
    var reviewCnt: Int? = null,
    @SerializedName("discountedPrice")
    var discountedPrice: BigDecimal?,
    @SerializedName("resource")
    var resource: ResourceEntity?
) : ListItemViewModel(){
}
