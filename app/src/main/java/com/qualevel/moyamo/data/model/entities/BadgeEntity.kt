/*
 * Maps a badge's JSON fields to a list item used to show and choose badges.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

/**
 * isSelected is filled from the "currentRepresent" key, so it reflects the server's current
 * choice, while representable says whether the badge may be chosen.
 */
data class BadgeEntity (

        @SerializedName("id")
        var id: Int,

        @SerializedName("title")
        var title: String,

        @SerializedName("description1")
        var description1: String,

        @SerializedName("description2")
        var description2: String,

        @SerializedName("representable")
        var representable: Boolean,

        @SerializedName("imageUrl")
        var imageUrl: String,

        @SerializedName("currentRepresent")
        var isSelected: Boolean

        ) : ListItemViewModel()
