/*
 * Link movement method that puts the cursor at the end of non-empty text on attach and on focus.
 */
package com.qualevel.moyamo.util

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

class CustomMovementMethod : LinkMovementMethod() {
    override fun initialize(widget: TextView?, text: Spannable?) {
        super.initialize(widget, text)
        if (text != null && text.isNotEmpty()) {
            Selection.setSelection(text, text.length)
        }
    }

    override fun onTakeFocus(view: TextView?, text: Spannable?, dir: Int) {
        super.onTakeFocus(view, text, dir)
        // For forward or downward focus, the end selection is set only while the view has no
        // layout yet. For other directions, it is always set after super runs.
        if (dir and View.FOCUS_DOWN != 0 || dir and View.FOCUS_FORWARD != 0) {
            if (view?.layout == null && text != null && text.isNotEmpty()) {
                Selection.setSelection(text, text.length)
            }
        } else {
            if (text != null && text.isNotEmpty()) {
                Selection.setSelection(text, text.length)
            }
        }
    }
}
