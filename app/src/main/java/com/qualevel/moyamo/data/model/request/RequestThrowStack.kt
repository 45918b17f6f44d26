/*
 * Gson request body reporting a stack trace with user id, Android OS level, app version,
 * timestamp, device id and cell info.
 */
package com.qualevel.moyamo.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers can fill only the values they have.
 */
data class RequestThrowStack(

    @SerializedName("userid")
    val userid : Int? = null,

    @SerializedName("androidOS")
    val androidOS : Int? = null,

    @SerializedName("appVersion")
    val appVersion : String? = null,

    @SerializedName("timestamp")
    val timestamp : String? = null,

    @SerializedName("stack")
    val stack : String? = null,

    @SerializedName("androidid")
    val androidid : String? = null,

    @SerializedName("cellInfo")
    val cellInfo : String? = null
)
