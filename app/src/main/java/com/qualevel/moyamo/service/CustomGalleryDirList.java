/*
 * Holds one directory entry with its name, title, file count and position.
 */
package com.qualevel.moyamo.service;

public class CustomGalleryDirList {
    public String           dirName;
    public String           _title;
    public int              _filecount      = 0;
    public int              _position       = 0;
}
