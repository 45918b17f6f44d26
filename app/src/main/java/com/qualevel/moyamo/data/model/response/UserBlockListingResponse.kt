/*
 * Unlike the other envelopes, resultData here is declared non-null with no default, so Kotlin code
 * that builds this class must supply the list.
 */
package com.qualevel.moyamo.data.model.response

import com.qualevel.moyamo.data.model.entities.UserBlockEntity
import com.google.gson.annotations.SerializedName

data class UserBlockListingResponse(
    @SerializedName("resultCode")
    val resultCode : Int? = null,

    @SerializedName("resultMsg")
    val resultMsg : String? = null,

    @SerializedName("resultData")
    val resultData : ArrayList<UserBlockEntity>
)
