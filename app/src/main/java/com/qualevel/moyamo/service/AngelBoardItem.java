/*
 * Holds one post parsed by Gson, with counters, a creator, boolean flags and nested lists of
 * files, posters, events and URLs. The public fields take their values from the JSON keys named in
 * @SerializedName. The four private meta strings are reached only through their getter and setter
 * pairs and stay null until something sets them.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AngelBoardItem {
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
     * These four counters are boxed Integers, so each is null when the JSON omits its key, and
     * unboxing one then throws NullPointerException.
     */
    @SerializedName("comment_count")
    public Integer comment_count;
    @SerializedName("read_count")
    public Integer read_count;
    @SerializedName("bookmark_count")
    public Integer bookmark_count;
    @SerializedName("like_count")
    public Integer like_count;
    @SerializedName("creator")
    public UserInfo creator;
    /**
     * Primitive flags, so each reads false when its key is missing from the JSON.
     */
    @SerializedName("plant_care")
    public boolean plant_care;
    @SerializedName("noti_off")
    public boolean noti_off;
    @SerializedName("today_event")
    public boolean today_event;
    @SerializedName("bookmarks")
    public List<Long> bookmarks;
    @SerializedName("posters")
    public List<AngelPoster> posters;
    @SerializedName("events")
    public List<EventItem> events;
    @SerializedName("files")
    public List<AngelFiles> files;
    @SerializedName("urls")
    public List<AngelMetaUrls> urls;
    /**
     * Declared private, unlike the JSON fields above, so outside code reaches them only through
     * the accessors below.
     */
    private String metaUrl;
    private String metaTitle;
    private String metaDescription;
    private String metaImage;

    public void setMetaUrl(String s) {
        metaUrl = s;
    }

    public String getMetaUrl() {
        return metaUrl;
    }

    public void setMetatTitle(String s) {
        metaTitle = s;
    }

    public String getMetaTitle() {
        return metaTitle;
    }

    public void setMetaDescription(String s) {
        metaDescription = s;
    }

    public String getMetaDescription() {
        return metaDescription;
    }

    public void setMetaImage(String s) {
        metaImage = s;
    }

    public String getMetaImage() {
        return metaImage;
    }
}
