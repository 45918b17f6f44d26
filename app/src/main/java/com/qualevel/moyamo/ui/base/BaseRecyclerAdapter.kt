/*
 * Binding is delegated: onBindViewHolder passes the item at the bound position, together with that
 * position, to the holder's populate(), and the item count is the size of items.
 */
package com.qualevel.moyamo.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose view holders fill themselves from their item through populate().
 */
abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<T>>() {
    /**
     * Assigning or changing this list does not notify the adapter, so the caller must call a
     * notify method afterwards.
     */
    var items: ArrayList<T> = arrayListOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        holder.populate(items[position], position)
    }

    abstract class ViewHolder<T>(itemView: View, val adapter: BaseRecyclerAdapter<T>) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun populate(item: T, position: Int)
    }
}
