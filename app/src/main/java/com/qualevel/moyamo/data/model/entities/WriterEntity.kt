/*
 * Holds a writer's id, name, avatar and level from JSON; level is kept as a string, not a number.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class WriterEntity(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String,
    @SerializedName("avatar") var avatar: String,
    @SerializedName("level") var level: String
)
