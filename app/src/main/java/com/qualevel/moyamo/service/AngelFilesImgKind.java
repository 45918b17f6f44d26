/*
 * Groups the pixel dimensions of a file's original, medium and small renditions, each one an
 * AngelFilesImgSize.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

public class AngelFilesImgKind {
    @SerializedName("original")
    public AngelFilesImgSize original;
    @SerializedName("medium")
    public AngelFilesImgSize medium;
    @SerializedName("small")
    public AngelFilesImgSize small;
}
