/*
 * Nine string fields that Gson reads from or writes to JSON, each under the key named in its
 * @SerializedName annotation.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

/**
 * Only place, light and water are var; the other six fields stay fixed after construction.
 */
data class Condition(
    @SerializedName("place")
    var place : String,
    @SerializedName("light")
    var light : String,
    @SerializedName("water")
    var water : String,
    @SerializedName("repotting")
    val repotting : String,
    @SerializedName("fertilizer")
    val fertilizer: String,
    @SerializedName("pruning")
    val pruning: String,
    @SerializedName("hardinessZone")
    val hardinessZone : String,
    @SerializedName("insectDamage")
    val insectDamage : String,
    @SerializedName("withered")
    val withered: String

)
