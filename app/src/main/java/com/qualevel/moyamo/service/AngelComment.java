/*
 * Holds one comment parsed by Gson, with its text, like count, creator and attached files;
 * AngelResult.comments carries a list of these.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AngelComment {
    @SerializedName("create_date")
    public String create_date;
    @SerializedName("modify_date")
    public String modify_date;
    @SerializedName("id")
    public Long id;
    @SerializedName("text")
    public String text;
    /**
     * Boxed Integer, so it is null when the JSON omits the key.
     */
    @SerializedName("like_count")
    public Integer like_count;
    @SerializedName("creator")
    public UserInfo creator;
    @SerializedName("files")
    public List<AngelFiles> files;
}
