/*
 * Shows a scroll-to-top image over a RecyclerView and jumps the list back to position 0 when the
 * image is tapped. scrollToTopAction must be called once to hide the image and install both the
 * click listener and the scroll listener. Scroll-state changes hide the image when the list is
 * already at its top and show it otherwise. onScrolled records the sign of dy in isScrollUp.
 */
package com.qualevel.moyamo.util

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

class ScrollToTop(
    private val imgView: ImageView,
    private val recyclerView: RecyclerView
) {
    /**
     * Holds true after the last scroll with dy < 0 and false after one with dy > 0; a scroll with
     * dy == 0 leaves it unchanged.
     */
    var isScrollUp: Boolean = false;

    fun scrollToTopAction(): Unit {
        imgView.visibility = View.INVISIBLE;
        imgView.setOnClickListener {
            // scrollToPosition jumps without animation.
            recyclerView.scrollToPosition(0);
            imgView.visibility = View.INVISIBLE;
        }
        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // canScrollVertically(-1) is false when the list cannot move further up, so
                    // the button is hidden at the top.
                    if (!recyclerView.canScrollVertically(-1)) {
                        imgView.setVisibility(View.INVISIBLE);
                    } else if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                        imgView.setVisibility(if (isScrollUp) View.VISIBLE else View.VISIBLE);
                    } else {
                        imgView.setVisibility(View.VISIBLE);
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy);
                    println("Scrolled ".plus(dy));

                    if (dy > 0) {
                        println("Scrolled Downwards");
                        isScrollUp = false;
                    } else if (dy < 0) {
                        println("Scrolled Upwards");
                        isScrollUp = true;
                    } else {
                        println("Scrolled No Vertical Scrolled");
                    }
                }
            }
        )
    }
}
