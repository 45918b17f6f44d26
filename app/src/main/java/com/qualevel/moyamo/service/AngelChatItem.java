/*
 * Holds one chat thread entry parsed by Gson: its receivers list, an unread flag and its last
 * message as a nested AngelChatMsg.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AngelChatItem {
    @SerializedName("create_date")
    public String create_date;
    @SerializedName("modify_date")
    public String modify_date;
    @SerializedName("id")
    public Long id;
    @SerializedName("receivers")
    public List<UserInfo> receivers;
    @SerializedName("unread")
    public boolean unread;

    public AngelChatMsg last_message;
}
