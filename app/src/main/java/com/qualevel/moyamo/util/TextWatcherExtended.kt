package com.qualevel.moyamo.util

import android.text.Editable
import android.text.TextWatcher

/**
 * This code is for handling specific user behaviors on written Edit Text
 */
internal var lastLength = 0
/**
 * lastLength is file-level, so it is shared by every watcher instance, not kept per field.
 */
abstract class TextWatcherExtended : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        lastLength = s.length
    }

    override fun afterTextChanged(s: Editable) {
        // True whenever the text shrank, including deleting a selection or pasting shorter text.
        afterTextChanged(s, lastLength > s.length)
    }

    /**  @param backSpace true if the text got shorter, i.e. backspace was applied */
    abstract fun afterTextChanged(s: Editable, backSpace: Boolean)
}
