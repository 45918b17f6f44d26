/*
 * Gson maps the email and phoneNumber JSON keys into these fields, and either may stay null.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class SecurityEntity(
        @SerializedName("email")
        var email: String?,
        @SerializedName("phoneNumber")
        var phoneNumber: String?
)
