/*
 * Carries three paging cursors read from JSON: maxId, sinceId and offset.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

/**
 * Each cursor is a String and is declared non-null.
 */
data class PagingData (
    @SerializedName("maxId")
    var maxId:String,
    @SerializedName("sinceId")
    var sinceId:String,
    @SerializedName("offset")
    var offset:String
)
