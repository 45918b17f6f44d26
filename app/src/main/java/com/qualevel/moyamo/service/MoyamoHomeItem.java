/*
 * Holds one post-like entry parsed by Gson. It shares most keys with AngelBoardItem but lacks
 * like_count, today_event, posters, events, urls and the meta fields, and the two classes are not
 * related by inheritance.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoyamoHomeItem {
    @SerializedName("create_date")
    public String create_date;
    @SerializedName("modify_date")
    public String modify_date;
    @SerializedName("tags")
    public List<String> tags;
    @SerializedName("category_ids")
    public List<Long> category_ids;
    @SerializedName("id")
    public Long id;
    @SerializedName("text")
    public String text;
    @SerializedName("post_type")
    public String post_type;
    /**
     * These counters are boxed, so each is null when its key is absent; check for null before
     * unboxing.
     */
    @SerializedName("comment_count")
    public Integer comment_count;
    @SerializedName("read_count")
    public Integer read_count;
    @SerializedName("bookmark_count")
    public Integer bookmark_count;
    @SerializedName("creator")
    public UserInfo creator;
    @SerializedName("plant_care")
    public boolean plant_care;
    @SerializedName("noti_off")
    public boolean noti_off;
    @SerializedName("bookmarks")
    public List<Long> bookmarks;
    @SerializedName("files")
    public List<AngelFiles> files;

}
