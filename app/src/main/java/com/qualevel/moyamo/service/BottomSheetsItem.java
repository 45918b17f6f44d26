/*
 * Mutable pair of two int ids, a title id and an image id; the constructor sets both and the
 * setters can change either one later.
 */
package com.qualevel.moyamo.service;

public class BottomSheetsItem {

    private int titleId;
    private int imageId;

    public BottomSheetsItem(int titleId, int imageId) {
        this.titleId = titleId;
        this.imageId = imageId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
