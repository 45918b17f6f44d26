/*
 * Request body of the user's notification switches: one overall flag and ten per kind, each sent
 * by Gson under a key spelled like its property.
 */
package com.qualevel.moyamo.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so all eleven must be passed; each is a var and may be flipped later.
 */
data class NotiSetting(
    @SerializedName("notiEnable")
    var notiEnable: Boolean,

    @SerializedName("adNotiEnable")
    var adNotiEnable: Boolean,

    @SerializedName("postingNotiEnable")
    var postingNotiEnable: Boolean,

    @SerializedName("commentNotiEnable")
    var commentNotiEnable: Boolean,

    @SerializedName("likeNotiEnable")
    var likeNotiEnable: Boolean,

    @SerializedName("shopNotiEnable")
    var shopNotiEnable: Boolean,

    @SerializedName("mentionNotiEnable")
    var mentionNotiEnable: Boolean,

    @SerializedName("replyNotiEnable")
    var replyNotiEnable: Boolean,

    @SerializedName("joinCommentNotiEnable")
    var joinCommentNotiEnable: Boolean,

    @SerializedName("badgeNotiEnable")
    var badgeNotiEnable: Boolean,

    @SerializedName("adoptNotiEnable")
    var adoptNotiEnable: Boolean,
)
