/*
 * Draws the dots in onDrawOver so they sit on top of the items. The row of dots is recomputed on
 * every draw from the adapter's item count and the first visible position.
 */
package com.qualevel.moyamo.util.customCarousel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.R

/**
 * Draws one dot per carousel item below its bottom edge, the dot of the item shown in the
 * selected colour.
 */
class CircularIndicatorDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val density = context.resources.displayMetrics.density
    /**
     * The sizes are dp converted to pixels: at density 3 the radius is 9 px and the spacing 24 px.
     */
    private val radius = 3 * density
    private val spacing = 8 * density
    private val bottomOffset = 12 * density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorCarouselSelect)
    }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorCarouselUnSelect)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        // With zero items or a single item, no dots are drawn.
        if (itemCount < 2) return
        // When no item is visible the layout manager returns -1, so no dot is drawn as selected.
        val current = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        // For example, 3 dots with radius 9 and spacing 24 give a row 3*18 + 2*24 = 102 px wide.
        val totalWidth = itemCount * 2 * radius + (itemCount - 1) * spacing
        // x starts at the centre of the first dot, which centres the whole row horizontally.
        var x = (parent.width - totalWidth) / 2f + radius
        val y = parent.height - bottomOffset
        for (i in 0 until itemCount) {
            c.drawCircle(x, y, radius, if (i == current) selectedPaint else unselectedPaint)
            x += 2 * radius + spacing
        }
    }
}
