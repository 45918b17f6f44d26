/*
 * Carries an item id and its scrap flag, both optional, read from JSON by Gson.
 */
package com.qualevel.moyamo.ui.home

import com.google.gson.annotations.SerializedName

data class ScrapEntity(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("isScrap")
    val isScrap: Boolean? = null,

    )
