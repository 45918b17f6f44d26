/*
 * Holds three integer counters parsed by Gson; each one reads 0 when its key is missing.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

public class AngelNoticeInfo {

    @SerializedName("expert_noti")
    public int expert_noti;
    @SerializedName("chat_noti")
    public int chat_noti;
    @SerializedName("post_noti")
    public int post_noti;
}
