/*
 * Gson parses mileage and deposit into BigDecimal, so decimal amounts stay exact instead of being
 * rounded through a floating-point type.
 */
package com.qualevel.moyamo.data.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Wallet(
    @SerializedName("mileage")
    val mileage : BigDecimal? = null,
    @SerializedName("deposit")
    val deposit : BigDecimal? = null
)
