package com.qualevel.moyamo.data.model.response

import com.google.gson.annotations.SerializedName

data class Wallet(
    @SerializedName("mileage")
    val mileage : Int = 0,
    @SerializedName("deposit")
    val deposit : Int = 0
)
