/*
 * Binds magazine entries to RecyclerView item views and sizes each card so its height follows its
 * width. addItems replaces the whole backing list and redraws every row. onBindViewHolder stamps
 * each entity with its position and the registered click listener before binding, so the item
 * layout reaches both through its data. One Commons instance is shared by all view holders.
 */
package com.qualevel.moyamo.ui.home.list.magazine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.databinding.ItemMagazineBinding
import com.qualevel.moyamo.ui.base.Commons
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.common.GenericAdapter

class MagazineCustomAdapter :
    RecyclerView.Adapter<MagazineCustomAdapter.MagazineViewHolder>() {

    private var onListItemViewClickListener: GenericAdapter.OnListItemViewClickListener? = null
    var items: ArrayList<HomeCommonEntity> = ArrayList<HomeCommonEntity>()
    private val commons = Commons()

    /**
     * Only entities bound after this call receive the listener; rows already bound keep what they
     * had.
     */
    fun setOnListItemViewClickListener(onListItemViewClickListener: GenericAdapter.OnListItemViewClickListener) {
        this.onListItemViewClickListener = onListItemViewClickListener
    }

    inner class MagazineViewHolder(
        var binding: ItemMagazineBinding,
        private val commons: Commons
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HomeCommonEntity) {
            try {
                binding.data = data
                binding.setVariable(9, commons)
                // Height follows the laid-out width at a 1.25 ratio
                if (ViewCompat.isLaidOut(binding.llMagazine) && !binding.llMagazine.isLayoutRequested) {
                    binding.llMagazine.layoutParams.width = binding.llMagazine.width
                    binding.llMagazine.layoutParams.height = (binding.llMagazine.width * 1.25f).toInt()
                } else {
                    // Without a finished layout, the sizing waits for the next layout pass.
                    binding.llMagazine.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // The listener removes itself first, so it runs once per bind and does
                            // not pile up on recycled views.
                            view?.removeOnLayoutChangeListener(this)
                            binding.llMagazine.layoutParams.width = binding.llMagazine.width
                            binding.llMagazine.layoutParams.height = (binding.llMagazine.width * 1.25f).toInt()
                        }
                    })
                }
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagazineViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val list = ItemMagazineBinding.inflate(layoutInflater, parent, false)
        return MagazineViewHolder(list, commons)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MagazineViewHolder, position: Int) {

        // Rows without a valid adapter position are skipped entirely.
        if (position != RecyclerView.NO_POSITION) {
            items[position].adapterPosition=position
            onListItemViewClickListener?.let {
                items[position].onListItemViewClickListener=it
            }
            holder.bind(
                items[position]
            )
        }
    }

    fun addItems(items: List<HomeCommonEntity>) {
        try {
            // A new list is built rather than keeping the caller's, so later changes to the
            // argument do not reach the adapter.
            this.items = ArrayList<HomeCommonEntity>()
            this.items.addAll(items)
            // A full refresh rebinds every visible row, which reapplies the positions and listener
            // to each entity.
            notifyDataSetChanged()
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }
}
