/*
 * Holds a link preview as nullable strings plus one non-null isYouTubePlayer flag, with no
 * SerializedName keys set.
 */
package com.qualevel.moyamo.data.model.entities

data class UrlPreviewEntity(
        var originLink: String?,
        var title: String?,
        var imageUrl: String?,
        var des: String?,
        var siteName: String?,
        var favicon : String?,
        var youTube: String?,
        var isYouTubePlayer: Boolean
)
