/*
 * Wraps one URL string taken from AngelBoardItem.urls.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

public class AngelMetaUrls {
    @SerializedName("url")
    public String url;
}
