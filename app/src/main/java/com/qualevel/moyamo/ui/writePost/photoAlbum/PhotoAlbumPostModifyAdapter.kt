/*
 * A RecyclerView adapter for editing the description of each image, with the typed text written
 * straight back into its items. Each bind fills the row through data binding, loads the image with
 * Glide and swaps in a fresh TextWatcher tied to the holder's current position. A touch listener
 * lets the focused text field scroll without the list taking over the gesture. Rows are added
 * through addList, which appends, or updateList, which replaces the list. Errors go to Timber and
 * ThrowStack.
 */
package com.qualevel.moyamo.ui.writePost.photoAlbum

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.data.model.entities.ImageEntityDes
import com.qualevel.moyamo.databinding.ItemPhotoAlbumModifyBinding
import com.qualevel.moyamo.util.ThrowStack
import com.bumptech.glide.Glide
import timber.log.Timber

class PhotoAlbumPostModifyAdapter(val context: PhotoAlbumPostActivity) : RecyclerView.Adapter<PhotoAlbumPostModifyAdapter.PhotoAlbumPostModifyViewHolder>()  {
    /**
     * The text watcher edits this list in place, while updateList assigns a new list.
     */
    var items = arrayListOf<ImageEntityDes>()

    inner class PhotoAlbumPostModifyViewHolder(val binding: ItemPhotoAlbumModifyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Keeps the watcher attached on the last bind so a rebind can remove it; without this,
        // watchers would pile up on a recycled field.
        private var textWatcher: TextWatcher? = null

        @SuppressLint("ClickableViewAccessibility")
        fun bind(data: ImageEntityDes) {
            binding.setData(data)
            Glide.with(context).load(data.image).into(binding.ivPhotoAlbumModifyImage)
            try {
                // The old watcher comes off before the new one goes on, so at most one watcher
                // from this code stays attached.
                textWatcher?.let { binding.etPhotoAlbumModify.removeTextChangedListener(it) }
                val watcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        println("Empty")
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        println("Empty")
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Position is read on every change, so text lands in the row the holder
                        // shows now, not the one it showed at bind time.
                        val pos = adapterPosition
                        if (pos != RecyclerView.NO_POSITION) {
                            // Changes the item object itself, so after updateList the caller's
                            // ImageEntityDes objects get the new description too.
                            items[pos].des = s.toString()
                        }
                    }

                }
                textWatcher = watcher
                binding.etPhotoAlbumModify.addTextChangedListener(watcher)

                // Keep the list from taking over the touch while the focused text field is scrolled
                binding.etPhotoAlbumModify.setOnTouchListener { v, event ->
                    if (binding.etPhotoAlbumModify.hasFocus() && v.id ==  binding.etPhotoAlbumModify.id) {
                        // While the field has focus, the parent is told not to intercept so the
                        // field can scroll its own text, and the finger-up event hands control
                        // back.
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        when (event.action and MotionEvent.ACTION_MASK) {
                            MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(
                                false
                            )
                        }
                    }
                    // Returning false leaves the normal touch handling of the field, such as
                    // cursor placement, in place.
                    return@setOnTouchListener false
                }
            }
            catch (e: Exception) {
                Timber.e("BoastPostModifyViewHolder " + e.localizedMessage)
                val stackTrace = e.stackTrace
                val throwStackLog = ThrowStack()
                throwStackLog.throwStackLog(stackTrace)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PhotoAlbumPostModifyViewHolder {
        val binding = ItemPhotoAlbumModifyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PhotoAlbumPostModifyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotoAlbumPostModifyViewHolder, position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            holder.bind(items[position])
        }
    }

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun addList(itemList: List<ImageEntityDes>) {
        try {
            items.addAll(itemList)
            notifyDataSetChanged()
        }
        catch (e: Exception) {
            val stackTrace = e.stackTrace
            val throwStackLog = ThrowStack()
            throwStackLog.throwStackLog(stackTrace)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(itemList: List<ImageEntityDes>) {
        try {
            // Copies into a new list so later appends or removals on either list don't affect the
            // other, but the elements are still the caller's objects.
            items = arrayListOf<ImageEntityDes>().apply { addAll(itemList) }
            notifyDataSetChanged()
        }
        catch (e: Exception) {
            val stackTrace = e.stackTrace
            val throwStackLog = ThrowStack()
            throwStackLog.throwStackLog(stackTrace)
        }
    }
}
