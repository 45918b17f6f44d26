/*
 * Holds one event parsed by Gson, with a goods number, create, modify and publish dates, a name, a
 * description and photo URLs in three sizes; AngelBoardItem.events lists these.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

public class EventItem {
    /**
     * Boxed Long, so it is null when the JSON omits id.
     */
    @SerializedName("id")
    public Long id;
    @SerializedName("goods_no")
    public String goods_no;
    @SerializedName("create_date")
    public String create_date;
    @SerializedName("modify_date")
    public String modify_date;
    @SerializedName("publish_date")
    public String publish_date;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;

    @SerializedName("small_photo_url")
    public String small_photo_url;
    @SerializedName("medium_photo_url")
    public String medium_photo_url;
    @SerializedName("original_photo_url")
    public String original_photo_url;
}
