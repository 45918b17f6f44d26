/*
 * Holds one chat message parsed by Gson; it is used both in AngelResult's message fields and as
 * AngelChatItem.last_message, and files lists its attachments.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AngelChatMsg {
    @SerializedName("create_date")
    public String create_date;
    @SerializedName("modify_date")
    public String modify_date;
    @SerializedName("id")
    public Long id;
    @SerializedName("text")
    public String text;
    @SerializedName("creator")
    public UserInfo creator;
    @SerializedName("files")
    public List<AngelFiles> files;
}
