package com.qualevel.moyamo.data.model.entities

import com.google.gson.annotations.SerializedName

data class NotiSettingEntity (

    /**
     * 푸시 알림 설정
     */
    @SerializedName("notiEnable")
    var notiEnable: Boolean?,


    /**
     * 마케팅 알림 설정
     */
    @SerializedName("adNotiEnable")
    var adNotiEnable: Boolean?,

    /**
     * 게시글 알림 설정
     */
    @SerializedName("postingNotiEnable")
    var postingNotiEnable: Boolean?,

    /**
     * 댓글 알림 설정
     */
    @SerializedName("commentNotiEnable")
    var commentNotiEnable: Boolean?,

    /**
     * 좋아요 알림 설정
     */
    @SerializedName("likeNotiEnable")
    var likeNotiEnable: Boolean?,

    /**
     * 샵 알림 설정
     */
    @SerializedName("shopNotiEnable")
    var shopNotiEnable: Boolean?,

    /**
     * 멘션 알림 설정
     */
    @SerializedName("mentionNotiEnable")
    var mentionNotiEnable: Boolean?,

    /**
     * 답글 알림 설정
     */
    @SerializedName("replyNotiEnable")
    var replyNotiEnable: Boolean?,

    /**
     * 마케팅 알림 동의 여부
     */
    @SerializedName("adNotiAgreement")
    var adNotiAgreement: Boolean?,

    /**
     * 마케팅 활성화 시점
     */
    @SerializedName("adNotiConfirmedAt")
    var adNotiConfirmedAt: String?,

    /**
     * 참여중인 게시물 알림 설정
     */
    @SerializedName("joinCommentNotiEnable")
    var joinCommentNotiEnable: Boolean?,
    /**
     * 뱃지 알림 설정
     */
    @SerializedName("badgeNotiEnable")
    var badgeNotiEnable: Boolean?,

    /**
     * 채택 알림 설정
     */
    @SerializedName("adoptNotiEnable")
    var adoptNotiEnable: Boolean?,

    /**
     * 휴면 계정 여부
     */
    @SerializedName("dormantDescriptor")
    var dormantDescriptor: Boolean?

)
