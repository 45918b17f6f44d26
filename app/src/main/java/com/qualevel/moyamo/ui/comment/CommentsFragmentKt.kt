/*
 * Binding adapters for SwipeRefreshLayout: _isRefreshing sets the spinner state, and
 * _onRefreshListener runs the bound function on each pull. JvmName keeps the Java class named
 * CommentsFragmentKt.
 */
@file:JvmName("CommentsFragmentKt")

package com.qualevel.moyamo.ui.comment

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"
private const val ARG_PARAM4 = "param4"

@BindingAdapter("_isRefreshing")
fun SwipeRefreshLayout.isRefreshing(isRefreshing: Boolean) {
    this::setRefreshing.invoke(isRefreshing)
}


@BindingAdapter("_onRefreshListener")
fun SwipeRefreshLayout.setOnRefreshListener(func: () -> Unit) {
    this::setOnRefreshListener.invoke({ func() })
}
