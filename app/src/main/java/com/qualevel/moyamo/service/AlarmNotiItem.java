/*
 * Holds one notification entry parsed by Gson: each field is filled from the JSON key named in its
 * @SerializedName, and creator is parsed into a nested UserInfo.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

public class AlarmNotiItem {
    @SerializedName("create_date")
    public String create_date;
    @SerializedName("modify_date")
    public String modify_date;
    /**
     * Boxed Long, so it stays null when the JSON omits the id key.
     */
    @SerializedName("id")
    public Long id;
    @SerializedName("content")
    public String content;
    @SerializedName("creator")
    public UserInfo creator;
    @SerializedName("type")
    public String type;
    @SerializedName("ref_id")
    public Long ref_id;
}
