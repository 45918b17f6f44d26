/*
 * Backs a RecyclerView whose rows all inflate one data-binding layout, each row bound to a
 * ListItemViewModel. Callers replace or extend the items list through the update methods, which
 * then redraw every row, while filterItems is only stored, with no redraw. On each bind the
 * adapter writes the row position and its click listener into the item, then hands the item and a
 * shared Commons helper to the view holder as binding variables. Exceptions in these steps are
 * caught and their stack traces passed to ThrowStack.
 */
package com.qualevel.moyamo.util.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.qualevel.moyamo.ui.base.Commons
import com.qualevel.moyamo.util.ThrowStack

class GenericAdapter<T : ListItemViewModel>(@LayoutRes val layoutId: Int, val context: Context? = null) :
    RecyclerView.Adapter<GenericAdapter.GenericViewHolder<T>>() {
    /**
     * One Commons instance, built from the optional context, is shared by every view holder.
     */
    private val commons = Commons(context)
    private var inflater: LayoutInflater? = null
    internal var onListItemViewClickListener: OnListItemViewClickListener? = null

    var items = ArrayList<T>()
    var filterItems = ArrayList<T>()

    /**
     * Copies the given items into a fresh list, so later changes to the caller's list do not reach
     * the adapter.
     */
    fun addItems(items: List<T>) {
        try {
            this.items = arrayListOf()
            this.items.addAll(items)
            notifyDataSetChanged()
        } catch (ex: Exception) {
            ThrowStack().throwStackLog(ex.stackTrace)
        }
    }

    /**
     * Adopts the caller's list itself, so the caller's later edits change what the adapter shows
     * after the next notify.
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

    fun updateFilterItems(items: ArrayList<T>) {
        try {
            this.filterItems = arrayListOf()
            this.filterItems = items
        } catch (ex: Exception) {
            ThrowStack().throwStackLog(ex.stackTrace)
        }
    }

    /**
     * Appends to the current items rather than replacing them: 3 shown items plus 2 given gives 5
     * rows.
     */
    fun updateList(itemList: ArrayList<T>) {
        try {
            val list = this.items
            this.items = ArrayList()
            list.addAll(itemList)
            this.items = list
            notifyDataSetChanged()
        } catch (ex: Exception) {
            ThrowStack().throwStackLog(ex.stackTrace)
        }
    }

    fun updateList2(itemList: List<T>) {
        try {
            val list = this.items
            this.items = ArrayList()
            list.addAll(itemList)
            this.items = list
            notifyDataSetChanged()
        } catch (ex: Exception) {
            ThrowStack().throwStackLog(ex.stackTrace)
        }
    }

    fun setOnListItemViewClickListener(onListItemViewClickListener: OnListItemViewClickListener) {
        this.onListItemViewClickListener = onListItemViewClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder<T> {
        // inflater is never assigned in this class, so the inflater always comes from the parent's
        // context.
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater ?: LayoutInflater.from(parent.context), layoutId, parent, false)
        return GenericViewHolder(binding, commons)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: GenericViewHolder<T>, position: Int) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        try {
            // Position and listener are stamped on the item before binding, so a click handler in
            // the layout can report which row fired.
            items[position].apply {
                adapterPosition = position
                // When the adapter has no listener, the item keeps whatever listener it already
                // held.
                this@GenericAdapter.onListItemViewClickListener?.let {
                    this.onListItemViewClickListener = it
                }
                holder.bind(this)
            }
        } catch (ex: Exception) {
            ThrowStack().throwStackLog(ex.stackTrace)
        }
    }


    interface OnListItemViewClickListener {
        fun onClick(view: View, position: Int, viewName: String, data: Any)
    }

    class GenericViewHolder<T : ListItemViewModel>(
        private val binding: ViewDataBinding,
        private val commons: Commons
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemViewModel: T) {
            try {
                // data-binding variable ids of the item view model and the commons helper
                binding.setVariable(10, itemViewModel)
                binding.setVariable(9, commons)
                // Applies the bindings now instead of on the next frame, so a recycled row does
                // not briefly show the previous item.
                binding.executePendingBindings()
            } catch (ex: Exception) {
                ThrowStack().throwStackLog(ex.stackTrace)
            }
        }
    }
}
