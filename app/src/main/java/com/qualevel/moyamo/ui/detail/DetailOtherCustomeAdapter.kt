/*
 * Binds HomeCommonEntity items into ItemDetailOtherBinding rows for a RecyclerView list built on
 * BaseRecyclerAdapter.
 */
package com.qualevel.moyamo.ui.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.databinding.ItemDetailOtherBinding
import com.qualevel.moyamo.ui.base.BaseRecyclerAdapter

/**
 * detail Other List  Adapter
 */
class DetailOtherCustomeAdapter : BaseRecyclerAdapter<HomeCommonEntity>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<HomeCommonEntity> {
        // Each holder gets this adapter along with the inflated binding. attachToParent is false
        // because the RecyclerView adds the view itself.
        return CustomViewHolder(
            ItemDetailOtherBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), this
        )
    }

    class CustomViewHolder(
        private val itemBinding: ItemDetailOtherBinding,
        baseRecyclerAdapter: BaseRecyclerAdapter<HomeCommonEntity>
    ) : ViewHolder<HomeCommonEntity>(itemBinding.root, baseRecyclerAdapter) {
        override fun populate(item: HomeCommonEntity, position: Int) {
            // Only the binding variable is set; what the row shows comes from the layout's binding
            // expressions.
            itemBinding.data = item
        }
    }


}
