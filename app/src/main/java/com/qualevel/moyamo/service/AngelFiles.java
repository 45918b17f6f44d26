/*
 * Describes one uploaded file parsed by Gson: its metadata, photo URLs in three sizes, the pixel
 * dimensions of each size through AngelFilesImgKind, and share and download flags.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AngelFiles {
    @SerializedName("create_date")
    public String create_date;
    @SerializedName("modify_date")
    public String modify_date;
    @SerializedName("id")
    public Long id;
    @SerializedName("description")
    public String description;
    @SerializedName("mime_type")
    public String mime_type;
    /**
     * Boxed Long, so it stays null when the JSON omits file_size.
     */
    @SerializedName("file_size")
    public Long file_size;
    @SerializedName("small_photo_url")
    public String small_photo_url;
    @SerializedName("medium_photo_url")
    public String medium_photo_url;
    @SerializedName("original_photo_url")
    public String original_photo_url;
    @SerializedName("tags")
    public List<String> tags;
    @SerializedName("name")
    public String name;
    @SerializedName("creator")
    public UserInfo creator;
    /**
     * Holds a width and height for each size, matching the three photo URL fields by name; it is
     * null when the key is absent.
     */
    @SerializedName("sizes")
    public AngelFilesImgKind sizes;
    // 공유할수 있는 용도 여부
    @SerializedName("share")
    public boolean share;
    // 다운로드 가능 파일 여부
    @SerializedName("download")
    public boolean download;
}
