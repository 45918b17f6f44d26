/*
 * Holds one search hit parsed by Gson: its identity, text, thumbnail and link, a point sum and
 * four counters.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

public class AngelSearchResult {
    @SerializedName("id")
    public Long id;
    @SerializedName("name")
    public String name;
    @SerializedName("type")
    public String type;
    @SerializedName("description")
    public String description;
    @SerializedName("thumbnail_url")
    public String thumbnail_url;
    @SerializedName("modify_date")
    public String modify_date;
    @SerializedName("url")
    public String url;
    @SerializedName("sum_points")
    public Double sum_points;
    /**
     * Unlike the boxed counters in AngelBoardItem, these are primitive ints and read 0 when
     * absent.
     */
    @SerializedName("comment_count")
    public int comment_count;
    @SerializedName("read_count")
    public int read_count;
    @SerializedName("like_count")
    public int like_count;
    @SerializedName("child_count")
    public int child_count;
    public boolean unread;

}
