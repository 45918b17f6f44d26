/*
 * Shows the chosen images of a brag post in a RecyclerView, each with its description, and lets
 * the user edit, delete and reorder them. The activity passed in drives the screen: a tap on a
 * description hands it the whole list and the row index through showDesWrite, and each delete
 * reports the new count through setSendButtonLayout. Moves and dismissals arrive through the
 * ItemTouchHelperAdapter callbacks, which change items in place.
 */
package com.qualevel.moyamo.ui.writePost.bragtPost

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.data.model.entities.ImageEntityDes
import com.qualevel.moyamo.databinding.ItemBragPostBinding
import com.qualevel.moyamo.util.ItemMoveCallBack
import com.qualevel.moyamo.util.ThrowStack
import com.bumptech.glide.Glide
import java.io.File
import java.util.Collections

class BragPostAdapter(val context: BragPostActivity) : RecyclerView.Adapter<BragPostAdapter.BoastPostViewHolder>(),
    ItemMoveCallBack.ItemTouchHelperAdapter {

    var items = ArrayList<ImageEntityDes>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoastPostViewHolder {
        val binding =
            ItemBragPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BoastPostViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BoastPostViewHolder, position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            val data = items[position]

            holder.bind(data)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Appends to the current items rather than replacing them, so a second call adds to what is
     * already shown, and duplicates are not filtered.
     */
    fun updateList(itemList: List<ImageEntityDes>) {
        try {
            items.addAll(itemList)
            notifyDataSetChanged()
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    inner class BoastPostViewHolder(val binding: ItemBragPostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ImageEntityDes) {
            try {
                Glide.with(context).load(data.image).into(binding.ivBoastPostImage)

                binding.tvBoastPostDes.setText(data.des)

                binding.tvBoastPostDes.setOnClickListener {
                    // adapterPosition is read at tap time, not at bind time, so it reflects any
                    // moves or deletions made since the row was bound.
                    context.showDesWrite(items, adapterPosition)
                }

                binding.ibBoastPostButtonDelete.setOnClickListener {
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // The last remaining item is dropped by pointing items at a new empty list,
                    // not by removing it from the old one.
                    if (items.size == 1) {
                        items = ArrayList()
                    } else {
                        items.removeAt(adapterPosition)
                    }
                    context.setSendButtonLayout(items.size)

                    notifyDataSetChanged()

                    // data was captured when the row was bound, so its file path is still at hand
                    // after the item has left the list.
                    val file = File(data.image)

                    // Only a cached copy is removed; a camera shot saved to the gallery stays.
                    if (file.exists() && data.image.indexOf("cache") != -1) file.delete()
                }

            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
            }
        }
    }

    override fun onItemDismiss(pos: Int) {
        try {
            items.removeAt(pos)
            notifyItemRemoved(pos)
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    override fun onItemMove(fromPos: Int, targetPos: Int) {
        try {
            if (fromPos < targetPos) {
                // Adjacent swaps keep the order of the other items. Moving 1 to 3 swaps (1,2) then
                // (2,3), so the items at 2 and 3 each shift up one. Moving 3 to 1 swaps (3,2) then
                // (2,1).
                for (i in fromPos until targetPos) {
                    Collections.swap(items, i, i + 1)
                }
            } else {
                var i = fromPos
                val end = targetPos + 1
                while (i >= end) {
                    Collections.swap(items, i, i - 1)
                    i--
                }
            }
            notifyItemMoved(fromPos, targetPos)
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

}
