/*
 * Lists a brag post's images under editable description fields for the modify screen, and writes
 * every keystroke straight back into the matching ImageEntityDes. updateList swaps in a fresh list
 * holding the given entries. Each bind passes the entry to the layout's data binding, loads its
 * image with Glide, and wires a text watcher and a touch listener on the description field. The
 * list holds the same entry objects the caller passed, so edits are visible through the caller's
 * objects too.
 */
package com.qualevel.moyamo.ui.writePost.bragtPost

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.data.model.entities.ImageEntityDes
import com.qualevel.moyamo.databinding.ItemBragPostModifyBinding
import com.qualevel.moyamo.util.ThrowStack
import com.bumptech.glide.Glide
import timber.log.Timber

class BragPostModifyAdapter(val context: BragPostActivity) :
    RecyclerView.Adapter<BragPostModifyAdapter.BoastPostModifyViewHolder>() {

    var items = ArrayList<ImageEntityDes>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoastPostModifyViewHolder {
        val binding =
            ItemBragPostModifyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BoastPostModifyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BoastPostModifyViewHolder, position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            val data = items[position]

            holder.bind(data)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateList(itemList: List<ImageEntityDes>) {
        try {
            // A new list is built on each call, so the caller's list itself is never modified.
            // Only the entries it shares with items change.
            items = ArrayList()
            items.addAll(itemList)

            notifyDataSetChanged()
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    inner class BoastPostModifyViewHolder(val binding: ItemBragPostModifyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ImageEntityDes) {
            binding.data = data

            Glide.with(context).load(data.image).into(binding.ivBoastPostModifyImage)

            try {
                binding.etBoastPost.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        println("Empty")
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // The position is looked up on each keystroke, so the text goes to the
                        // entry the row shows now. NO_POSITION, which occurs during layout
                        // changes, skips the write.
                        val pos = adapterPosition
                        if (pos != RecyclerView.NO_POSITION) {
                            items[pos].des = s.toString()
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                        println("Empty")
                    }
                })

                // Let the text field scroll inside the list while it has focus
                binding.etBoastPost.setOnTouchListener { v, event ->
                    if (binding.etBoastPost.hasFocus()) {
                        if (v.id == binding.etBoastPost.id) {
                            // Claims the gesture from the surrounding scrolling view, so a drag
                            // inside the focused field moves its text instead of the list.
                            v.parent.requestDisallowInterceptTouchEvent(true)
                            when (event.action and MotionEvent.ACTION_MASK) {
                                // Hands touch control back when the finger lifts, so the next
                                // gesture outside the field scrolls the list again.
                                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(
                                    false
                                )
                            }
                        }
                    }
                    // Returning false leaves the event to the text field, so cursor placement and
                    // its own scrolling still work.
                    return@setOnTouchListener false
                }
            } catch (e: Exception) {
                Timber.e("BoastPostModifyViewHolder ${e.localizedMessage}")
                ThrowStack().throwStackLog(e.stackTrace)
            }
        }
    }

}
