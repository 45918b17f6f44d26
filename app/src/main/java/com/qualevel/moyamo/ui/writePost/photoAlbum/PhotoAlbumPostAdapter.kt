/*
 * A RecyclerView adapter that lists picked images with their descriptions, loading each image from
 * its file path with Glide. Tapping a description asks the activity to edit that position. The
 * delete button removes the row, reports the new count for the send button, and refreshes the
 * whole list. It also drops matching entries from the activity's photoAlbumModifyAdapter2 items
 * and deletes the image file. Rows only enter through updateList, and errors during binding or
 * updating go to ThrowStack.
 */
package com.qualevel.moyamo.ui.writePost.photoAlbum

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.data.model.entities.ImageEntityDes
import com.qualevel.moyamo.databinding.ItemPhotoAlbumPostBinding
import com.qualevel.moyamo.util.ThrowStack
import com.bumptech.glide.Glide
import java.io.File

class PhotoAlbumPostAdapter(val context: PhotoAlbumPostActivity) :
    RecyclerView.Adapter<PhotoAlbumPostAdapter.PhotoAlbumPostViewHolder>() {
        /**
         * Rows in display order: updateList appends here, and delete removes one entry or swaps in
         * a new empty list.
         */
        var items = arrayListOf<ImageEntityDes>()

        inner class PhotoAlbumPostViewHolder(val binding: ItemPhotoAlbumPostBinding) :
            RecyclerView.ViewHolder(binding.root) {
            @SuppressLint("NotifyDataSetChanged")
            fun bind(data: ImageEntityDes) {
                try {
                    Glide.with(context).load(data.image)
                        .into(binding.ivPhotoAlbumPostImage)
                    binding.tvPhotoAlbumPostDes.setText(data.des)
                    binding.tvPhotoAlbumPostDes.setOnClickListener {
                        // adapterPosition is read at click time, so the index stays correct after
                        // earlier rows have been removed.
                        context.showDesWrite(adapterPosition)
                    }

                    binding.ibPhotoAlbumPostButtonDelete.setOnClickListener {
                        // Clicks that arrive while the row is detached or waiting after the full
                        // refresh are ignored, since removeAt(-1) would throw.
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            return@setOnClickListener
                        }
                        // With one row left, a new empty list is assigned instead of calling
                        // removeAt, and the count becomes zero either way.
                        if (items.size == 1) {
                            items = ArrayList()
                        }
                        else {
                            items.removeAt(adapterPosition)
                        }
                        // Passes the count left after removal, for example 3 rows minus this one
                        // gives 2.
                        context.setSendButtonLayout(items.size)
                        notifyDataSetChanged()
                        // data is the item captured when this holder was bound, so the path
                        // matches the row just removed.
                        val file = File(data.image)
                        // The sheet's saved copy drops it too, or saving the sheet would bring it back.
                        context.photoAlbumModifyAdapter2.items.removeAll { it.image == data.image }
                        if (file.exists()) {
                            // The file is removed from disk right away.
                            file.delete()
                        }
                    }
                }
                catch (e: Exception) {
                    // Only the stack trace reaches ThrowStack, not the exception message.
                    val stackTrace = e.stackTrace
                    val throwStackLog = ThrowStack()
                    throwStackLog.throwStackLog(stackTrace)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PhotoAlbumPostViewHolder {
            val binding = ItemPhotoAlbumPostBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PhotoAlbumPostViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PhotoAlbumPostViewHolder, position: Int) {
            if (position != RecyclerView.NO_POSITION) {
                holder.bind(items[position])
            }
        }

        override fun getItemCount() = items.size

        /**
         * Appends rather than replaces, so passing the same list twice shows every image twice.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun updateList(itemList: List<ImageEntityDes>) {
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

    }
