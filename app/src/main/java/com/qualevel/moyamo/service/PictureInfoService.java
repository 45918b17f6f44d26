/*
 * Holds one picture: a Bitmap with its path, description, file id and an is_set flag.
 */
package com.qualevel.moyamo.service;

import android.graphics.Bitmap;

public class PictureInfoService {
    public Bitmap bitmap_img;
    public String bitmap_path;
    public String bitmap_desc;
    public String file_id;
    public boolean  is_set;
}
