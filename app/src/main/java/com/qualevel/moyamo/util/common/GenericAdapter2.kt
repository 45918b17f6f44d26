/*
 * Runs the same data-binding RecyclerView adapter pattern as GenericAdapter, but for
 * ListItemViewModel2 items and OnListItemViewClickListener2 callbacks, with no context and no
 * filter or append methods. Items are replaced through addItems or updateItems, and each bind
 * writes the position and listener into the item before setting the binding variables.
 */
package com.qualevel.moyamo.util.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.qualevel.moyamo.ui.base.Commons
import com.qualevel.moyamo.util.ThrowStack

class GenericAdapter2<T : ListItemViewModel2>(@LayoutRes val layoutId: Int) :
    RecyclerView.Adapter<GenericAdapter2.GenericViewHolder<T>>() {
    /**
     * Commons is built without a context here, and one instance serves every row.
     */
    private val commons = Commons()
    private var inflater: LayoutInflater? = null
    private var onListItemViewClickListener: OnListItemViewClickListener2? = null

    var items = ArrayList<T>()

    /**
     * Copies into a new list, so the adapter is not tied to the caller's list.
     */
    fun addItems(items: ArrayList<T>) {
        try {
            this.items = arrayListOf()
            this.items.addAll(items)
            notifyDataSetChanged()
        } catch (ex: Exception) {
            ThrowStack().throwStackLog(ex.stackTrace)
        }
    }

    /**
     * Keeps the caller's list by reference, so outside edits show up after the next notify.
     */
    fun updateItems(items: ArrayList<T>) {
        try {
            this.items = arrayListOf()
            this.items = items
            notifyDataSetChanged()
        } catch (ex: Exception) {
            ThrowStack().throwStackLog(ex.stackTrace)
        }
    }

    fun setOnListItemViewClickListener(onListItemViewClickListener: OnListItemViewClickListener2) {
        this.onListItemViewClickListener = onListItemViewClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder<T> {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater ?: LayoutInflater.from(parent.context), layoutId, parent, false)
        return GenericViewHolder(binding, commons)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: GenericViewHolder<T>, position: Int) {
        // NO_POSITION marks a row with no valid position, and such a bind is skipped.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        try {
            items[position].apply {
                adapterPosition = position
                // A null adapter listener leaves whatever listener the item already holds.
                this@GenericAdapter2.onListItemViewClickListener?.let {
                    this.onListItemViewClickListener = it
                }
                holder.bind(this) }
        } catch (ex: Exception) {
            ThrowStack().throwStackLog(ex.stackTrace)
        }
    }


    interface OnListItemViewClickListener2 {
        fun onClick(view: View, position: Int, viewName: String, data: Any)
    }

    class GenericViewHolder<T : ListItemViewModel2>(
        private val binding: ViewDataBinding,
        private val commons: Commons
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemViewModel: T) {
            try {
                // data-binding variable ids of the item view model and the commons helper
                binding.setVariable(10, itemViewModel)
                binding.setVariable(9, commons)
                // Flushing the bindings here makes the row show the new item before RecyclerView
                // measures it.
                binding.executePendingBindings()
            } catch (ex: Exception) {
                ThrowStack().throwStackLog(ex.stackTrace)
            }
        }
    }
}
