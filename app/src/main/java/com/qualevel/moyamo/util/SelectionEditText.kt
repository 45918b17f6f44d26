/*
 * An EditText that forwards each selection change to a single registered listener before the
 * default handling runs. The listener receives the new selection start and end offsets.
 */
package com.qualevel.moyamo.util

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class SelectionEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Holds at most one listener; each call to addOnSelectChangedListener replaces the previous
     * one.
     */
    private var listeners: OnSelectionChangedListener? = null;

    fun addOnSelectChangedListener(listener: OnSelectionChangedListener): Unit {
        this.listeners = listener;
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // The safe call skips forwarding until a listener has been registered.
        listeners?.onSelectionChanged(selStart, selEnd);
        super.onSelectionChanged(selStart, selEnd)
    }

    public interface OnSelectionChangedListener {
        fun onSelectionChanged(selStart: Int, selEnd: Int): Unit;
    }


}
