/*
 * Holds the comment nested under AngelAlarmItem.last_comment, parsed by Gson together with its
 * creator and attached files.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AngelAlarmLastComment {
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
