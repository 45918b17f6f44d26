/*
 * Gives the cells of a grid RecyclerView equal spacing between columns and a bottom margin under
 * the last row only. The constructor converts the dp values to pixels once. getItemOffsets then
 * derives each item's column and row from its adapter position and the span count.
 */
package com.qualevel.moyamo.ui.mypage.profile.badge

import android.app.Activity
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.util.ThrowStack

open class BadgeItemDecoration(
    activity: Activity,
    count: Int,
    spacingValue: Float,
    outerMaginValue: Float,
    status: Boolean
) :
    RecyclerView.ItemDecoration() {
    /**
     * Must equal the GridLayoutManager's span count, or the column math will not line up with the
     * real columns.
     */
    private var spanCount: Int = count
    private val spacing: Int
    private val outerMargin: Int
    /**
     * Always 0 px; it is used for the last row when status is false.
     */
    private var outerMargin2: Int = 0
    private val rightMargin: Int
    private var status: Boolean

    /**
     * 장식 정보를 반환
     *
     * @param outRect
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        try {
            val adapter = parent.adapter
            val count = adapter!!.itemCount
            val position = parent.getChildAdapterPosition(view)
            // Example with 40 px spacing and 3 columns: column 0 gets left 0 and right 27, column
            // 1 gets left 13 and right 14, column 2 gets left 26 and right 0. Neighbouring gaps
            // add up to 40 and the outer edges stay flush.
            val column = position % spanCount
            val row = position / spanCount
            // Seven items give (7-1)/3 = 2, so only position 6 is in the last row.
            val maxRow = (count - 1) / spanCount
            outRect.left = spacing * column / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount

            // 마지막 행에만 하단 여백
            if (row == maxRow) {
                if (status) {
                    outRect.bottom = outerMargin
                } else {
                    outRect.bottom = outerMargin2
                }
            }
        } catch (e: Exception) {
            // A failure, such as a null adapter, is logged, and any offsets already set are kept.
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    init {
        // applyDimension returns a float pixel value, and toInt truncates it.
        spacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, spacingValue,
            activity.resources.displayMetrics
        ).toInt()
        outerMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, outerMaginValue,
            activity.resources.displayMetrics
        ).toInt()
        outerMargin2 =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, activity.resources.displayMetrics)
                .toInt()
        rightMargin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, activity.resources.displayMetrics)
                .toInt()
        this.status = status
    }
}
