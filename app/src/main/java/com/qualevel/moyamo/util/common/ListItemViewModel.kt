/*
 * Base for GenericAdapter rows, which overwrites both fields on every bind.
 */
package com.qualevel.moyamo.util.common

import androidx.recyclerview.widget.RecyclerView

abstract class ListItemViewModel {
    var onListItemViewClickListener: GenericAdapter.OnListItemViewClickListener? = null

    var adapterPosition = RecyclerView.NO_POSITION
}
