/*
 * Describes the owner of a HomeCommonEntity as Gson reads it: id, nickname, level info, optional
 * photo URL, role string and newbie flag.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

/**
 * Also extends ListItemViewModel; photoUrl alone is nullable, defaulting to null.
 */
data class HomeCommonOwner(

    @field:SerializedName("id")
    var id: Int,

    @field:SerializedName("nickname")
    var nickname: String,

    @field:SerializedName("levelInfo")
    val levelInfo: OwnerLevelInfo,

    @field:SerializedName("photoUrl")
    val photoUrl: String? = null,

    @field:SerializedName("role")
    var role: String,

    @field:SerializedName("newbie")
    var newbie: Boolean,

    ) : ListItemViewModel()
