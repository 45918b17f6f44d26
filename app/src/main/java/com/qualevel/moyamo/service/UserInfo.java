/*
 * Gson model of a user's profile: each field is filled from the JSON key named in its annotation,
 * and level_info is parsed as a nested UserLevelInfo object. Keys missing from the JSON leave the
 * Long id and the strings null, the counts 0 and the flags false. UserInfoObj can rebuild one of
 * these through getProfileInfo.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("id")
    public Long id;

    @SerializedName("name")
    public String name;

    @SerializedName("original_photo_url")
    public String original_photo_url;

    @SerializedName("medium_photo_url")
    public String medium_photo_url;

    @SerializedName("small_photo_url")
    public String small_photo_url;

    @SerializedName("create_date")
    public String create_date;

    @SerializedName("modify_date")
    public String modify_date;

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

    @SerializedName("enable_message")
    public boolean enable_message;

    @SerializedName("level_info")
    public UserLevelInfo level_info;

    @SerializedName("country_iso")
    public String country_iso;

    @SerializedName("is_new_user")
    public boolean is_new_user;

    @SerializedName("is_blocked_user")
    public boolean is_blocked_user;
}
