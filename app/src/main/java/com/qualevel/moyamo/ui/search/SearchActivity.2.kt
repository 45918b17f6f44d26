package com.qualevel.moyamo.ui.search

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.qualevel.moyamo.util.SingleScrollDirectionEnforcer

/**
 * ViewPager2 holds its internal RecyclerView as child 0; the cast throws if that child is anything
 * else.
 */
fun ViewPager2.getRecyclerView() =
    this[0] as RecyclerView

/**
 * Registers a [SingleScrollDirectionEnforcer] as both touch and scroll listener,
 * so the first scroll direction detected during a gesture is kept
 * and ViewPager2 scrolls in that direction only.
 */
private fun RecyclerView.enforceSingleScrollDirection() {
    // One instance serves both listeners, so touch and scroll events update the same direction
    // state.
    val enforcer = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}
