/*
 * Adapter for the images attached to the post being written. It binds each ImageEntity into an
 * ItemPostBinding row, with the image loaded through Glide. Appending or swapping images goes
 * through updateList. Each row's delete button removes its entry, reports the new count to
 * PostActivity, deletes the file only for cache paths, and then notifies the registered delete
 * listener.
 */
package com.qualevel.moyamo.ui.writePost.post

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.data.model.entities.ImageEntity
import com.qualevel.moyamo.databinding.ItemPostBinding
import com.qualevel.moyamo.util.ThrowStack
import com.bumptech.glide.Glide
import java.io.File

// 질문 추가하기 이미지 rv
class PostAdapter(val mContext: PostActivity) :
    RecyclerView.Adapter<PostAdapter.QuestionViewHolder>() {

    interface OnPostImageDeleteClickListener {
        fun onClick()
    }

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_NORMAL = 1
    }

    private var onPostImageDeleteClickListener: OnPostImageDeleteClickListener? = null

    var items: ArrayList<ImageEntity> = arrayListOf()

    /**
     * With no items getItemCount is 0, so no row is bound; the type only differs when the list is
     * empty.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.isEmpty()) {
            VIEW_TYPE_EMPTY
        } else {
            VIEW_TYPE_NORMAL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        return QuestionViewHolder(ItemPostBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        // Skips binding for NO_POSITION so items is never indexed with -1.
        if(position != RecyclerView.NO_POSITION) {
            val item = items[position]
            holder.bind(item)
        }
    }

    /**
     * Under 3 existing items, the new ones are appended to the same list, and the check ignores
     * the incoming size: 2 existing plus 2 new gives 4. At 3 or more, items is replaced by
     * itemList, which must really be an ArrayList. Otherwise the cast fails and is caught and
     * logged, leaving items unchanged.
     */
    fun updateList(itemList: List<ImageEntity>) = try {
        var list = items
        if(list.size < 3) {
            list.addAll(itemList)
        }else {
            list = itemList as ArrayList<ImageEntity>
        }
        items = list
        notifyDataSetChanged()
    } catch (e: Exception) {
        ThrowStack().throwStackLog(e.stackTrace)
    }

    // views
    inner class QuestionViewHolder(val binding: ItemPostBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ImageEntity) {
            Glide.with(mContext).load(data.image).into(binding.ivQuestionImage)
            binding.ibQuestionButtonDelete.setOnClickListener {
                // Read at click time rather than bind time, because earlier removals shift
                // positions while the listener set during bind stays attached.
                val position = this.adapterPosition
                if(position == RecyclerView.NO_POSITION) return@setOnClickListener
                // The last item is dropped by swapping in a fresh list, so a list that was handed
                // in through updateList is not mutated.
                if(items.size == 1) {
                    items = ArrayList()
                }else {
                    items.removeAt(position)
                }
                // Lets the activity adjust its send button for the remaining count before the row
                // views refresh.
                mContext.setSendButtonLayout(items.size)
                notifyDataSetChanged()
                val file = File(data.image)
                // Only cached copies are removed; a camera photo saved to the gallery stays.
                if(file.exists() && data.image.indexOf("cache") != -1) {
                    // The file is removed from disk right away.
                    file.delete()
                }
                // Runs after the list and any cached file are already gone, so the listener sees
                // the final state.
                onPostImageDeleteClickListener?.onClick()
            }
        }
    }
    fun setOnPostImageDeleteClickListener(onPostImageDeleteClickListener: OnPostImageDeleteClickListener) {
        this.onPostImageDeleteClickListener = onPostImageDeleteClickListener
    }
}
