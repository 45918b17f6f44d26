/*
 * Item decoration that spreads a fixed gap between the columns of a grid list and adds a bottom
 * margin to the last row. Sizes are given in dp and converted to whole pixels.
 */
package com.qualevel.moyamo.util

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

class GridItemDecoration(context: Context, count: Int, spacingValue: Float, outerMaginValue: Float) : RecyclerView.ItemDecoration() {
    private var spanCount: Int = count
    private var spacing: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingValue, context.resources.displayMetrics).toInt()
    private var outerMargin: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, outerMaginValue, context.resources.displayMetrics).toInt()
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        try {
            val totalItemCount = parent.adapter!!.itemCount
            val viewPosition = parent.getChildAdapterPosition(view)
            val column = viewPosition % spanCount
            val row = viewPosition / spanCount
            val rowCount = ((totalItemCount - 1) / spanCount)
            // Each column gets left plus right equal to spacing*(n-1)/n, so cells stay equal in
            // width; e.g. 3 columns and 12px give lefts 0, 4, 8 and rights 8, 4, 0, so neighbours
            // are 12px apart.
            outRect.left = (spacing * column) / spanCount
            outRect.right = spacing - ((spacing * (column + 1)) / spanCount)
            // With 7 items in 3 columns, rowCount is 2, so only position 6 gets the margin.
            if (row == rowCount) {
                outRect.bottom = outerMargin
            }
        } catch (E: Exception) {
            Timber.e(E.message.toString())
            val t = ThrowStack()
            t.throwStackLog(E.stackTrace)
        }
    }
}
