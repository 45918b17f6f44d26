/*
 * Edit text that shows a clear icon at its right end while it has focus and holds text, and
 * empties the field when that icon is tapped. The view registers itself as its own text, touch and
 * focus listener in init. Focus and text changes toggle the icon. Touches on the icon are
 * consumed, and other touches go to a listener supplied by callers.
 */
package com.qualevel.moyamo.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.View.OnTouchListener
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.qualevel.moyamo.R

class ClearEditText : AppCompatEditText, TextWatcher, OnTouchListener, OnFocusChangeListener {
    private var clearDrawable: Drawable? = null
    private var onTouchListener: OnTouchListener? = null
    private fun setClearIconVisible(visible: Boolean) {
        clearDrawable!!.setVisible(visible, false)
        setCompoundDrawablesWithIntrinsicBounds(null, null, if (visible) clearDrawable else null, null)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Stores the caller's listener instead of replacing the view's own, so onTouch can still
     * intercept icon taps and pass the other touches on.
     */
    override fun setOnTouchListener(onTouchListener: OnTouchListener) {
        this.onTouchListener = onTouchListener
    }

    private fun init() {
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_signup_cancel_2)
        clearDrawable!!.setBounds(0, 0, clearDrawable!!.intrinsicWidth, clearDrawable!!.intrinsicHeight)
        setClearIconVisible(false)
        super.setOnTouchListener(this)
        // Assigning onFocusChangeListener elsewhere later would replace this one and stop the icon
        // from toggling on focus changes.
        onFocusChangeListener = this
        addTextChangedListener(this)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            setClearIconVisible(text!!.length > 0)
        } else {
            setClearIconVisible(false)
        }
    }

    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        val x = motionEvent.x.toInt()
        // The hit area runs from the right padding edge inward by the icon's width; e.g. width
        // 400, padding 20, icon 48 means x above 332.
        if (clearDrawable!!.isVisible && x > width - paddingRight - clearDrawable!!.intrinsicWidth) {
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                error = null
                // Clearing the text fires onTextChanged, which hides the icon again while the
                // field is focused.
                text = null
            }
            return true
        }

        return onTouchListener?.onTouch(view, motionEvent) ?: false
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (isFocused) {
            setClearIconVisible(s.isNotEmpty())
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        println("Empty")
    }

    override fun afterTextChanged(s: Editable) {
        println("Empty")
    }
}
