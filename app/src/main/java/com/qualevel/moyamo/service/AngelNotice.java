/*
 * Holds one notice parsed by Gson, with a popup flag, publish date, link and content URLs, a type
 * string and a closed_term integer.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

public class AngelNotice {
    @SerializedName("id")
    public Long id;
    @SerializedName("create_date")
    public String create_date;
    @SerializedName("modify_date")
    public String modify_date;
    @SerializedName("publish_date")
    public String publish_date;
    @SerializedName("url")
    public String url;
    /**
     * Primitive, so it reads false when the key is absent.
     */
    @SerializedName("is_popup")
    public boolean is_popup;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    /**
     * Primitive int, so it reads 0 when the JSON omits the key.
     */
    @SerializedName("closed_term")
    public int closed_term;
    @SerializedName("content_url")
    public String content_url;
    @SerializedName("type")
    public String type;
}
