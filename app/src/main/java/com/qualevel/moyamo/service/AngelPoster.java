/*
 * Holds the small, medium and original photo URLs of one entry in AngelBoardItem.posters, as
 * parsed by Gson.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

public class AngelPoster {

    @SerializedName("small_photo_url")
    public String small_photo_url;
    @SerializedName("medium_photo_url")
    public String medium_photo_url;
    @SerializedName("original_photo_url")
    public String original_photo_url;
}
