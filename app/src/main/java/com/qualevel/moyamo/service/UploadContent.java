/*
 * Plain holder pairing a photo path with its description.
 */
package com.qualevel.moyamo.service;

public class UploadContent {
    public String photo_path;
    public String photo_desc;
}
