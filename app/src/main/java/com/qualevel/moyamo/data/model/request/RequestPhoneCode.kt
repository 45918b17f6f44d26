/*
 * Gson request body holding one required phone string under key phone.
 */
package com.qualevel.moyamo.data.model.request

import com.google.gson.annotations.SerializedName

data class RequestPhoneCode(
    @SerializedName("phone")
    var phone: String
)
