/*
 * Gson envelope with resultCode, resultMsg and a list of PhotoWriterEntity in resultData; each
 * property defaults to null when its key is missing.
 */
package com.qualevel.moyamo.data.model.response

import com.qualevel.moyamo.data.model.entities.PhotoWriterEntity
import com.google.gson.annotations.SerializedName

data class PhotoWriterResponse(
    @SerializedName("resultCode")
    val resultCode : Int? = null,

    @SerializedName("resultMsg")
    val resultMsg : String? = null,

    @SerializedName("resultData")
    val resultData : ArrayList<PhotoWriterEntity>? = null
)
