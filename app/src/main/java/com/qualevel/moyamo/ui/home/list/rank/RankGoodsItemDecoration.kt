/*
 * Lays out a grid of items filled row by row in adapter position order. The dp constructor values
 * are converted to pixels once, and getItemOffsets derives each item's column, row and the last
 * row from its position. Columns share the horizontal spacing, rows after the first get a top gap,
 * and only the last row gets a bottom margin chosen by status.
 */
package com.qualevel.moyamo.ui.home.list.rank

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.util.ThrowStack

class RankGoodsItemDecoration(
    fragment: Fragment, count: Int, spacingValue: Float,
    outerMaginValue: Float, status: Boolean
) : RecyclerView.ItemDecoration() {

    private var status: Boolean = status
    private var spanCount: Int = count
    private var spacing: Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingValue, fragment.resources.displayMetrics).toInt()
    private var outerMargin: Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, outerMaginValue, fragment.resources.displayMetrics).toInt()
    private var outerMargin2: Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, fragment.resources.displayMetrics).toInt()
    private var rightMargin: Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -8f, fragment.resources.displayMetrics).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        try {
            // A null adapter throws here; the catch below only logs it, so outRect keeps whatever
            // values it already had.
            val itemCount = parent.adapter!!.itemCount
            val itemPosition: Int = parent.getChildAdapterPosition(view)
            val column: Int = itemPosition % spanCount
            val row: Int = itemPosition / spanCount
            // For 5 items in 2 columns this gives 4 / 2 = 2, the row holding position 4.
            val lastRow = (itemCount - 1) / spanCount
            // Split the horizontal spacing evenly between the columns
            outRect.left = spacing * column / spanCount
            // With spacing 12 px and 2 columns, column 0 gets left 0 and right 6, and column 1
            // gets left 6 and right 0, so the inner gap totals 12 and the outer edges stay flush.
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (row != 0) {
                outRect.top = spacing
            }
            if (row == lastRow) {
                if (status) {
                    outRect.bottom = outerMargin
                } else {
                    outRect.bottom = outerMargin2
                }
            }
        } catch (e: Exception) {
            val stack = ThrowStack()
            stack.throwStackLog(e.stackTrace)
        }
    }
}
