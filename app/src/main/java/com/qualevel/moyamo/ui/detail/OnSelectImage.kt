/*
 * Callback telling a host which list position's image was selected.
 */
package com.qualevel.moyamo.ui.detail

interface OnSelectImage {
    fun selectImage(position: Int)
}
