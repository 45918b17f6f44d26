/*
 * Gson maps the level, badge and name keys of an owner's level object into this class.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable, so an absent key is left as null.
 */
data class OwnerLevelInfo (
    @SerializedName("level")
    var level:Int?,
    @SerializedName("badge")
    var badge:String?,
    @SerializedName("name")
    var name:String?

)
