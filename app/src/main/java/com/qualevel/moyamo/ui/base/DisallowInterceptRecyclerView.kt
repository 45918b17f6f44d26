/*
 * RecyclerView that claims its touch stream from its parents. Each dispatched event first blocks
 * parent interception, and a move that stays within 20 px horizontally of the down point releases
 * it so the parent can take vertical drags.
 */
package com.qualevel.moyamo.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class DisallowInterceptRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Set on each ACTION_DOWN and read on every following move.
     */
    private var preY: Float? = null
    private var preX: Float? = null
    private val offset = 20

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        parent.requestDisallowInterceptTouchEvent(true)

        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                preY = ev.y
                preX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                val x = ev!!.x
                if (x - offset <= preX!! && preX!! <= x + offset) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } // for both directions
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
