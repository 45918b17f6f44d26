/*
 * Gson payload pairing an id with an allBadges list of BadgeEntity items; both fields are mutable.
 */
package com.qualevel.moyamo.data.model.response

import com.qualevel.moyamo.data.model.entities.BadgeEntity
import com.google.gson.annotations.SerializedName

data class BadgeResponseEntity (

    @SerializedName("id")
    var id: Int,

    @SerializedName("allBadges")
    var allBadges: ArrayList<BadgeEntity>
)
