/*
 * Helpers that start the full-screen image viewer and show a toast with a custom layout.
 */
package com.qualevel.moyamo.util

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.qualevel.moyamo.data.model.entities.ImageViewerEntity
import com.qualevel.moyamo.data.model.entities.Images
import com.qualevel.moyamo.databinding.CustomToastBinding
import com.qualevel.moyamo.ui.imgViewer.FullScreenImgViewActivity

class CommonUtils {

    /**
     * Wraps each image string in an Images entry, then passes the list as the "data" extra and the
     * start index as the "position" extra.
     */
    fun fullScreenStartActivity(context: Context, imageList: ArrayList<String>, position: Int) {
        var list: MutableList<Images> = arrayListOf()
        list = imageList.map { Images(it) }.toMutableList()

        val intents = Intent(context, FullScreenImgViewActivity::class.java)
        intents.putExtra("data", ImageViewerEntity(list))
        intents.putExtra("position", position)
        ContextCompat.startActivity(context, intents, null)

    }

    fun showCustomToast(context: Context, text: String, ) {
        val inflator: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = CustomToastBinding.inflate(inflator)
        binding.tvToastDesign.text = text
        // FILL_HORIZONTAL stretches the toast across the screen width, and the inflated custom
        // layout replaces the default toast view.
        with (Toast(context)) {
            setGravity(Gravity.FILL_HORIZONTAL, 0, 0)
            duration = Toast.LENGTH_SHORT
            view = binding.root
            show()
        }
    }

}
