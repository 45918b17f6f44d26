/*
 * Repeatedly posts scrollToNext to its own message queue, and each run reposts itself. Nothing
 * starts until resumeAutoScroll is called. After that, autoScrolling makes reattaching restart the
 * loop, while detaching removes the pending run.
 */
package com.qualevel.moyamo.util.customCarousel

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.R

/**
 * A carousel that moves on to its next item every `delay` milliseconds (attribute app:delay),
 * back to the first after the last, while it is attached to a window.
 */
class AutoScrollableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private val delay: Long
    private var autoScrolling = false

    private val scrollToNext = object : Runnable {
        override fun run() {
            val itemCount = adapter?.itemCount ?: 0
            // Without a LinearLayoutManager, or when nothing is laid out, current is NO_POSITION
            // and this run skips scrolling.
            val current = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: NO_POSITION
            if (itemCount > 1 && current != NO_POSITION) {
                // The target wraps around with modulo: with 5 items and item 4 first visible, it
                // is (4+1)%5 = 0.
                smoothScrollToPosition((current + 1) % itemCount)
            }
            // The run reposts whether or not it scrolled, so the loop keeps going even with zero
            // or one item.
            postDelayed(this, delay)
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoScrollableRecyclerView)
        // Falls back to 3000 ms when app:delay is not set.
        delay = typedArray.getInt(R.styleable.AutoScrollableRecyclerView_delay, 3000).toLong()
        typedArray.recycle()
    }

    fun resumeAutoScroll() {
        autoScrolling = true
        // Removing the pending run first keeps repeated calls from stacking several loops on the
        // queue.
        removeCallbacks(scrollToNext)
        postDelayed(scrollToNext, delay)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoScrolling) resumeAutoScroll()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(scrollToNext)
        super.onDetachedFromWindow()
    }
}
