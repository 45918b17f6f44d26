/*
 * A Gson model holding one nullable msg string from the JSON.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class EmergencyEntity(
    @SerializedName("msg")
    var msg: String?
)
