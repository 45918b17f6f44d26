/*
 * Gson model of a user's activity counts, matching the count fields of UserInfo, plus a query
 * string; keys absent from the JSON leave the counts at 0.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

public class UserPostInfo {

    @SerializedName("post_count")
    public int post_count;

    @SerializedName("story_count")
    public int story_count;

    @SerializedName("comment_count")
    public int comment_count;

    @SerializedName("story_comment_count")
    public int story_comment_count;

    @SerializedName("bookmark_post_count")
    public int bookmark_post_count;

    @SerializedName("bookmark_story_count")
    public int bookmark_story_count;

    @SerializedName("query")
    public String query;

}
