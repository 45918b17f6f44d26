/*
 * Feeds ViewPager2 with one full-screen page per image and lets the user save the shown picture to
 * the device. addItems replaces the backing list. onBindViewHolder stamps each item with its
 * position and the optional click listener, then calls the holder's bind. bind starts a
 * main-thread coroutine that awaits downloadImageToBitmapAsync, which fetches and decodes the URL
 * on a background dispatcher. When a bitmap arrives, bind shows it in the zoomable view and wires
 * the download button. The button writes the bitmap to the media store on Android 10 and later, or
 * through FileUtils on older versions.
 */
package com.qualevel.moyamo.ui.imgViewer

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.data.model.entities.Images
import com.qualevel.moyamo.databinding.ItemImgFullScreenBinding
import com.qualevel.moyamo.util.FileUtils
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.common.GenericAdapter
import com.davemorrissey.labs.subscaleview.ImageSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import splitties.toast.toast
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

class FullScreenImgViewAdapter(context: Context) : RecyclerView.Adapter<FullScreenImgViewAdapter.FullScreenImgViewHolder>() {
    private var onListItemViewClickListener: GenericAdapter.OnListItemViewClickListener? = null

    /**
     * This context is the one used for the content resolver and the toasts when an image is saved.
     */
    var context = context
    var items = ArrayList<Images>()

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(items: List<Images>) {
        try {
            // The list is replaced with a fresh copy rather than appended to, and every page is
            // redrawn. A failure is only logged through ThrowStack.
            this.items = ArrayList()
            this.items.addAll(items)
            notifyDataSetChanged()
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullScreenImgViewHolder {
        val binding: ItemImgFullScreenBinding = ItemImgFullScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FullScreenImgViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FullScreenImgViewHolder, position: Int) {
        try {
            if (position != RecyclerView.NO_POSITION) {
                val item = items[position]
                // The position and the listener are written onto the shared item object itself, so
                // whatever reads the item later sees the values from its latest bind.
                item.adapterPosition = position
                onListItemViewClickListener?.let { item.onListItemViewClickListener = it }
                holder.bind(item)
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class FullScreenImgViewHolder(val binding: ItemImgFullScreenBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds this holder's pending load. Cancelling it on rebind stops a recycled holder from
         * later showing the image of the page it displayed before.
         */
        private var loadJob: Job? = null
        fun bind(data: Images) {
            binding.data = data

            try {
                //로딩 표시 시작
                binding.imgFullScreenLoading.visibility = View.VISIBLE

                loadJob?.cancel()
                // The coroutine runs on Main so the view updates are made on the UI thread, while
                // the download itself runs in the GlobalScope async.
                loadJob = CoroutineScope(Dispatchers.IO).launch(Dispatchers.Main) {
                    val downloadImg = downloadImageToBitmapAsync(data.img).await()

                    if(downloadImg !=null){
                        binding.ivImgFullScreen.setImage(ImageSource.bitmap(downloadImg))
                        // Lets the user zoom up to twenty times the image's scale.
                        binding.ivImgFullScreen.maxScale=20.0f

                        binding.imageDownload.setOnClickListener {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                                // The name is the current time in milliseconds plus .jpg, for
                                // example 1234567.jpg. The file goes under
                                // Pictures/Moyamo/download, and the JPEG is written at quality 100
                                // through the new media row's stream.
                                val fileName = System.currentTimeMillis().toString() + ".jpg"
                                val path = Environment.DIRECTORY_PICTURES + File.separator + "Moyamo" + File.separator + "download"
                                val values = ContentValues().apply{
                                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                                    put(MediaStore.MediaColumns.RELATIVE_PATH, path)
                                }

                                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                                var fos: OutputStream? = null
                                fos = context.contentResolver.openOutputStream(uri!!)
                                downloadImg.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                                fos!!.close()

                                context.toast("이미지가 저장되었습니다.")
                            } else {
                                // Before Android 10 the bitmap is saved through FileUtils and the
                                // gallery is refreshed. The toast appears only when that refresh
                                // reports success.
                                val getImgPathNew: String = FileUtils().bitMapSaveToFile(downloadImg)
                                val isSuccess: Boolean = FileUtils().refreshGalleryNew(context, getImgPathNew)
                                if (isSuccess) {
                                    context.toast("이미지가 저장되었습니다.")
                                }
                            }
                        }
                    }
                    //로딩 표시 종료
                    binding.imgFullScreenLoading.visibility = View.INVISIBLE
                }
            } catch (e: Exception) {
                // This catch covers only the synchronous setup in bind. Exceptions thrown inside
                // the launched coroutine do not reach it.
                ThrowStack().throwStackLog(e.stackTrace)
                println(e.message.toString())
            }
        }
    }

    fun setOnListItemViewClickListener(onListItemViewClickListener: GenericAdapter.OnListItemViewClickListener) {
        // The listener is applied to items as they are bound, so pages bound before this call do
        // not carry it until they are rebound.
        this.onListItemViewClickListener = onListItemViewClickListener
    }

    //이미지 URL을 비트맵변환
    fun downloadImageToBitmapAsync(image: String): Deferred<Bitmap?> = GlobalScope.async { downloadImageToBitmap(image) }
    /**
     * Returns null when the URL is the text "null", when any exception is logged, or when
     * BitmapFactory cannot decode the stream. The async wrapper above runs this in GlobalScope on
     * the default dispatcher.
     */
    private fun downloadImageToBitmap(image: String): Bitmap? {
        var img_: Bitmap? = null
        try {
            if (image != "null") {
                val url = URL(Uri.parse(image).toString())
                val conn: HttpURLConnection = url.openConnection() as HttpURLConnection
                try {
                    conn.doInput = true
                    conn.connect()
                    val inputStream: InputStream = conn.inputStream
                    // use closes the input stream even if decoding throws.
                    img_ = inputStream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    // The finally block disconnects on success and failure alike. The outer catch
                    // then turns any error into a null result.
                    conn.disconnect()
                }
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
        return img_
    }
}
