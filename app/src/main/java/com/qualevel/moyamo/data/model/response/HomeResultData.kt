/*
 * Carries the resultData of HomeResponse as ten nullable lists, one per JSON key: banner holds
 * BannerEntity items, goods holds GoodsEntity items, and the other eight hold HomeCommonEntity
 * items.
 */
package com.qualevel.moyamo.data.model.response

import com.qualevel.moyamo.data.model.entities.BannerEntity
import com.qualevel.moyamo.data.model.entities.GoodsEntity
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its list null rather than empty, so callers must check each
 * section for null before iterating it.
 */
data class HomeResultData(
    @SerializedName("banner")
    val banner : ArrayList<BannerEntity>? = null,
    @SerializedName("magazine")
    val magazine : ArrayList<HomeCommonEntity>? = null,
    @SerializedName("question")
    val question : ArrayList<HomeCommonEntity>? = null,
    @SerializedName("clinic")
    val clinic : ArrayList<HomeCommonEntity>? = null,
    @SerializedName("guidebook")
    val guidebook : ArrayList<HomeCommonEntity>? = null,
    @SerializedName("goods")
    val goods : ArrayList<GoodsEntity>? = null,
    @SerializedName("free")
    val free : ArrayList<HomeCommonEntity>? = null,
    @SerializedName("boast")
    val boast : ArrayList<HomeCommonEntity>? = null,
    @SerializedName("television")
    val television : ArrayList<HomeCommonEntity>? = null,
    @SerializedName("photo")
    val photo : ArrayList<HomeCommonEntity>? = null
)
