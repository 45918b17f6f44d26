/*
 * Holds one tag parsed by Gson, with an id, name, type, URL, dates and three counts;
 * AngelResult.tag holds one of these. The counts are primitive ints and read 0 when absent.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

public class TagInfo{
    @SerializedName("id")
    public Long id;
    @SerializedName("name")
    public String name;
    @SerializedName("type")
    public String type;
    @SerializedName("url")
    public String url;
    @SerializedName("create_date")
    public String create_date;
    @SerializedName("modify_date")
    public String modify_date;
    @SerializedName("post_count")
    public int post_count;
    @SerializedName("story_count")
    public int story_count;
    @SerializedName("user_count")
    public int user_count;
}
