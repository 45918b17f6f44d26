package com.qualevel.moyamo.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Like InfiniteScrollListener for a list read from its far end (a reversed layout): calls
 * onLoadMore once when the list is scrolled near its first item.
 */
class ReverseInfiniteScrollListener(
    private val onLoadMore: () -> Unit,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    private var loading = false
    private val visibleThreshold = 2

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dx == 0 && dy == 0) return
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        if (!loading && layoutManager.itemCount > 0 && firstVisibleItem in 0..visibleThreshold) {
            loading = true
            onLoadMore()
        }
    }

    fun reset() {
        loading = false
    }
}
