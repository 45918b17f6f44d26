/*
 * Records where each touch gesture starts and how far it moves. When the RecyclerView begins a
 * drag, it stops the scroll if the gesture moved more across the list's scroll axis than along it.
 * The object must be registered both as an item touch listener, to collect the offsets, and as a
 * scroll listener, to react when the drag starts. It never consumes touch events.
 */
package com.qualevel.moyamo.util

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Keeps a RecyclerView (such as ViewPager2's) scrolling in the direction a gesture started with:
 * once the child list scrolls one way, the other direction's movement is cancelled.
 */
class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * The id of the pointer whose movement is measured; a second finger going down replaces it.
     */
    private var scrollPointerId = -1
    private var initialX = 0
    private var initialY = 0
    private var dx = 0
    private var dy = 0

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scrollPointerId = e.getPointerId(0)
                // Adding 0.5 before truncating rounds to the nearest pixel, so 10.6 becomes 11.
                initialX = (e.x + 0.5f).toInt()
                initialY = (e.y + 0.5f).toInt()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = e.actionIndex
                scrollPointerId = e.getPointerId(actionIndex)
                initialX = (e.getX(actionIndex) + 0.5f).toInt()
                initialY = (e.getY(actionIndex) + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(scrollPointerId)
                // The offsets stop updating once dragging has started, so dx and dy keep the
                // movement that led up to the drag.
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    val x = (e.getX(index) + 0.5f).toInt()
                    val y = (e.getY(index) + 0.5f).toInt()
                    dx = x - initialX
                    dy = y - initialY
                }
            }
        }
        // Returning false lets the RecyclerView handle every event itself.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        // Only a drag that starts from rest is checked; a drag that begins while the list is
        // settling is left alone.
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            recyclerView.layoutManager?.let { layoutManager ->
                val canScrollHorizontally = layoutManager.canScrollHorizontally()
                val canScrollVertically = layoutManager.canScrollVertically()
                // Lists that scroll both ways, or neither way, are not restricted.
                if (canScrollHorizontally != canScrollVertically) {
                    // For example, on a horizontal list with dx=5 and dy=20 the gesture is mostly
                    // vertical, so the horizontal drag is stopped.
                    if ((canScrollHorizontally && abs(dy) > abs(dx)) || (canScrollVertically && abs(dx) > abs(dy))) {
                        recyclerView.stopScroll()
                    }
                }
            }
        }
    }
}
