/*
 * Gson request body pairing a phone and its authKey, both defaulting to null.
 */
package com.qualevel.moyamo.data.model.request

import com.google.gson.annotations.SerializedName

data class ProfilePhoneNumCert(
    @SerializedName("phone")
    val phone : String? = null,

    @SerializedName("authKey")
    val authKey : String? = null
)
