/*
 * Span that applies one typeface to text both when measuring and when drawing, so the width used
 * for layout matches the glyphs drawn. The typeface is fixed at construction.
 */
package com.qualevel.moyamo.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(typeface: Typeface) : MetricAffectingSpan() {
    private val typeface: Typeface
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, typeface)
    }

    companion object {
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            paint.typeface = tf
        }
    }

    init {
        this.typeface = typeface
    }
}
