/*
 * Builds the list of clinic condition categories on the post screen. Each row shows a title over a
 * nested grid, and the row's entity sets that grid's column count, side margin and label
 * visibility. Every bind creates a fresh ClinicPopUpSubAdapter and fills it with the entity's
 * child list. If a condition was given through addModifyConditionData, it is pushed into that sub
 * adapter the first time each position is bound. The shade info popup is opened through the
 * hosting PostActivity.
 */
package com.qualevel.moyamo.ui.writePost.post

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.ClinicPopUpEntity
import com.qualevel.moyamo.data.model.parcelize.PostDetailCondition
import com.qualevel.moyamo.databinding.ItemClinicPopupMainBinding
import com.qualevel.moyamo.util.GridItemDecoration
import com.qualevel.moyamo.util.ThrowStack

class ClinicPopUpMainAdapter(private val mcontext: PostActivity) :
    RecyclerView.Adapter<ClinicPopUpMainAdapter.CustomViewHolder>() {

    /**
     * The application context is used for dp conversion, the grid layout manager and the item
     * decoration, while mcontext is what is passed to each sub adapter.
     */
    private val context: Context = mcontext.applicationContext
    var items: ArrayList<ClinicPopUpEntity> = arrayListOf()
    /**
     * This is applied once per row, to the first sub adapter built for it in onBindViewHolder. It
     * is not re-notified, so it must be set before rows are bound to affect them.
     */
    private var modifyConditionData: PostDetailCondition? = null
    /**
     * Holds the positions whose sub adapter has already received modifyConditionData. HashSet.add
     * returns false on a repeat, which stops later rebinds of the same row from applying it again.
     */
    private val modifyAppliedPositions = HashSet<Int>()

    /**
     * Appends rather than replaces, so passing the same list twice duplicates the rows;
     * notifyDataSetChanged then rebinds every row.
     */
    fun addItem(item: ArrayList<ClinicPopUpEntity>) {
        items.addAll(item)
        notifyDataSetChanged()
    }

    fun addModifyConditionData(condition: PostDetailCondition) {
        modifyConditionData = condition
        // Clearing the set lets the new condition reach every position again at its next bind,
        // including rows that already took an earlier condition.
        modifyAppliedPositions.clear()
    }

    inner class CustomViewHolder(private val binding: ItemClinicPopupMainBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ClinicPopUpEntity) {
            binding.tvClinicPopupMainTitle.text = data.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = ItemClinicPopupMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // Guard against binding with RecyclerView.NO_POSITION, which would otherwise throw in
        // items[position].
        if (position != RecyclerView.NO_POSITION) {
            try {
                val entity = items[position]
                holder.bind(entity)

                // Defaults are a shown label and a 23dp side margin. The name check below runs
                // after the grid-count check, so it wins: an entity with gridCount 4 named
                // "pruning" ends with a 23dp margin and hidden labels.
                var textVisible = true
                // applyDimension turns dp into pixels for the current density; for example, 23dp
                // at density 2.0 gives 46f, which toInt makes 46.
                var subImagePadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 23f, context.resources.displayMetrics
                ).toInt() // 일반 그리드 Padding

                if (entity.gridCount == 4) {
                    textVisible = false
                    subImagePadding = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 26f, context.resources.displayMetrics
                    ).toInt() // 4 그리드 Padding
                }

                if (entity.name == "fertilizer" || entity.name == "pruning") {
                    textVisible = false
                    subImagePadding = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 23f, context.resources.displayMetrics
                    ).toInt() // 전정/비료 아이템 Padding
                }

                // The margins are changed on the view's existing params, which are then assigned
                // back, because setting layoutParams is what requests a layout with the new
                // values.
                val lp = holder.itemView.findViewById<RecyclerView>(R.id.rv_clinic_popup_recycler).layoutParams
                (lp as ViewGroup.MarginLayoutParams).run {
                    leftMargin = subImagePadding
                    rightMargin = subImagePadding
                }
                holder.itemView.findViewById<RecyclerView>(R.id.rv_clinic_popup_recycler).layoutParams = lp

                // Nothing here keeps selection state across binds. It lives in the checked flags
                // of the entity's child objects, and the sub adapter's addItem shares those
                // objects by reference, so a rebound row still shows its last selection.
                val clinicPopUpSubAdapter = ClinicPopUpSubAdapter(mcontext, textVisible)
                val clinicGridLayoutManager = GridLayoutManager(context, entity.gridCount, GridLayoutManager.VERTICAL, false)

                holder.itemView.findViewById<RecyclerView>(R.id.rv_clinic_popup_recycler).apply {
                    adapter = clinicPopUpSubAdapter
                    layoutManager = clinicGridLayoutManager
                    addItemDecoration(GridItemDecoration(context, entity.gridCount, 0f, 0f))
                }

                clinicPopUpSubAdapter.addItem(entity.child)
                // This runs after addItem because popUpDataModify only matches against the child
                // list it already holds.
                modifyConditionData?.let {
                    if (modifyAppliedPositions.add(position)) clinicPopUpSubAdapter.popUpDataModify(it)
                }

                // 일조량 항목에만 그늘 안내 팝업 표시
                if (entity.name == "light") {
                    // Both branches set visibility because a recycled holder may still show the
                    // popup from a "light" row bound earlier.
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_clinic_shade_info_popup).visibility = View.VISIBLE
                } else {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_clinic_shade_info_popup).visibility = View.GONE
                }

                // The listener is attached on every row, but it can only be tapped on rows where
                // the popup is visible.
                holder.itemView.findViewById<LinearLayout>(R.id.ll_clinic_shade_info_popup).setOnClickListener {
                    mcontext.showShadeInfoPopUp()
                }

            } catch (e: Exception) {
                // Any exception in this bind is logged here, and the row is left as far as it got.
                ThrowStack().throwStackLog(e.stackTrace)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
