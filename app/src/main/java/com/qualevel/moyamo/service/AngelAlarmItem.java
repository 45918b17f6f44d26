/*
 * Holds one activity entry parsed by Gson, with a nested UserInfo creator, an optional latest
 * comment and a list of attached AngelFiles.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AngelAlarmItem {
    @SerializedName("create_date")
    public String create_date;
    @SerializedName("modify_date")
    public String modify_date;
    @SerializedName("id")
    public Long id;
    @SerializedName("text")
    public String text;
    @SerializedName("unread")
    public boolean unread;
    @SerializedName("creator")
    public UserInfo creator;
    @SerializedName("post_type")
    public String post_type;
    public AngelAlarmLastComment last_comment;
    @SerializedName("files")
    public List<AngelFiles> files;
}
