/*
 * Holds one gallery entry: a storage path, a selection flag and a position.
 */
package com.qualevel.moyamo.service;

public class CustomGallery {
    public String           sdcardPath;
    public boolean          isSeleted       = false;
    public int              mposition   = 0;
}
