/*
 * Compares two snapshots of HomeCommonEntity lists for DiffUtil. Rows match by id, and a matched
 * row counts as unchanged only when equals holds for the whole entity, so any changed field
 * triggers a rebind.
 */
package com.qualevel.moyamo.ui.home

import androidx.recyclerview.widget.DiffUtil
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity

class HomeCommonDiffCallback(
    private val oldList: List<HomeCommonEntity>,
    private val newList: List<HomeCommonEntity>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
