/*
 * Carries an integer id with its isLike flag, both decoded from same-named JSON keys.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class ResultPhotoAlbumLikeEntity(
    @SerializedName("id") var id: Int,
    @SerializedName("isLike") var isLike: Boolean

)
