/*
 * Holds bookmark totals split into post, story and comment counts, plus a query string; a missing
 * count reads 0.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

public class BookmarkInfo {
    @SerializedName("bookmark_count")
    public int bookmark_count;
    @SerializedName("query")
    public String query;
    @SerializedName("post_count")
    public int post_count;
    @SerializedName("story_count")
    public int story_count;
    @SerializedName("comment_count")
    public int comment_count;
}
