/*
 * Gson envelope listing PopularWriterEntity items in resultData; as in the other envelopes,
 * resultCode and resultMsg are nullable and default to null.
 */
package com.qualevel.moyamo.data.model.response

import com.qualevel.moyamo.data.model.entities.PopularWriterEntity
import com.google.gson.annotations.SerializedName

data class PopularWriterResponse(
    @SerializedName("resultCode")
    val resultCode : Int? = null,

    @SerializedName("resultMsg")
    val resultMsg : String? = null,

    @SerializedName("resultData")
    val resultData : ArrayList<PopularWriterEntity>? = null
)
