package com.qualevel.moyamo.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore once when the list is scrolled near its end, and again once the list has grown
 * past the count it had then; an empty page therefore ends paging. reset() allows the next call,
 * e.g. after the list was reloaded. GridLayoutManager is a LinearLayoutManager.
 */
class InfiniteScrollListener(
    private val onLoadMore: () -> Unit,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    private var loading = false
    private var previousTotal = 0
    private val visibleThreshold = 2

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dx == 0 && dy == 0) return
        val totalItemCount = layoutManager.itemCount
        if (loading && totalItemCount > previousTotal) loading = false
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        if (!loading && totalItemCount > 0 && lastVisibleItem + visibleThreshold >= totalItemCount) {
            loading = true
            previousTotal = totalItemCount
            onLoadMore()
        }
    }

    fun reset() {
        loading = false
    }
}
