/*
 * Holds a width and height pair; each reads 0 when its key is absent.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

public class AngelFilesImgSize {
    @SerializedName("w")
    public int w;
    @SerializedName("h")
    public int h;
}
