/*
 * Gson maps a JSON object with id, title, writer and thumbnail keys into this entity, with the
 * writer read as a nested WriterEntity.
 */
package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null, so callers must null-check title, writer and thumbnail.
 */
data class OtherEntity(
    @SerializedName("id")
    var id: Int,
    @SerializedName("title")
    var title:String?,
    @SerializedName("writer")
    var writer: WriterEntity?,
    @SerializedName("thumbnail")
    var thumbnail:String?
)
