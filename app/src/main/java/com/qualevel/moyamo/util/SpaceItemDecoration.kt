/*
 * Adds bottom space after the last item of a RecyclerView so the list ends with a gap. The size is
 * given in dp and converted to pixels once.
 */
package com.qualevel.moyamo.util

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

class SpaceItemDecoration(context: Context, spaceMargin: Float) : RecyclerView.ItemDecoration() {
    private var spacing = 0

    init {
        // Converts dp to pixels with the display density and truncates, so 10 dp at density 2.625
        // gives 26.25 and is stored as 26.
        spacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            spaceMargin,
            context.resources.displayMetrics).toInt()
    }

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State) {
        try {
            val itemCount = parent.adapter!!.itemCount
            // Positions are zero-based, so the last of 5 items has position 4, and 4 + 1 equals
            // the count; every other item keeps the zero offsets RecyclerView passes in.
            if (itemCount == parent.getChildAdapterPosition(view) + 1) {
                outRect.bottom = spacing // add spacing to the bottom only when item is last
            }
        } catch (e: Exception) {
            Timber.e(e.message.toString())
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }
}
