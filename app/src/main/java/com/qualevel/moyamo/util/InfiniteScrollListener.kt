package com.qualevel.moyamo.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore once when the list is scrolled near its end; reset() allows the next call, e.g.
 * after the next page arrived or the list was reloaded. GridLayoutManager is a LinearLayoutManager.
 */
class InfiniteScrollListener(
    private val onLoadMore: () -> Unit,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    private var loading = false
    private val visibleThreshold = 2

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dx == 0 && dy == 0) return
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        if (!loading && totalItemCount > 0 && lastVisibleItem + visibleThreshold >= totalItemCount) {
            loading = true
            onLoadMore()
        }
    }

    fun reset() {
        loading = false
    }
}
