/*
 * Gson response envelope whose resultData is an ArrayList of BannerEntity; all three fields
 * default to null, so callers must handle a null list.
 */
package com.qualevel.moyamo.data.model.response

import com.qualevel.moyamo.data.model.entities.BannerEntity
import com.google.gson.annotations.SerializedName

data class BannerResponse(
  @SerializedName("resultCode")
  val resultCode : Int? =null,

  @SerializedName("resultMsg")
  val resultMsg : String? =null,

  @SerializedName("resultData")
  val resultData : ArrayList<BannerEntity> ?=null
)
