/*
 * Shows a screen for building a photo post. The user picks up to 10 images, which are downscaled,
 * rotated upright and saved as cached files. The user can add a description to each image in a
 * bottom sheet, then upload the images, descriptions and selected album titles in one request.
 * Three adapters share the image data: photoAlbumPostAdapter is the visible list,
 * photoAlbumModifyAdapter is the editable copy in the sheet, and photoAlbumModifyAdapter2 keeps
 * the last committed copy. Opening or cancelling the sheet copies the committed list into the
 * editor, and confirming the sheet copies the editor into the other two adapters. An upload is
 * blocked by isPossiblePosting until a response or error arrives, or until 10 seconds pass.
 */
package com.qualevel.moyamo.ui.writePost.photoAlbum

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.ImageEntityDes
import com.qualevel.moyamo.data.model.parcelize.ParcelablePhotoAlbumItem
import com.qualevel.moyamo.databinding.ActivityPhotoAlbumPostBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.base.Commons
import com.qualevel.moyamo.util.CommonUtils
import com.qualevel.moyamo.util.Constants
import com.qualevel.moyamo.util.FileUtils
import com.qualevel.moyamo.util.KeyboardUtils
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.google.android.material.bottomsheet.BottomSheetBehavior
import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.type.MediaType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import splitties.toast.createToast
import timber.log.Timber

class PhotoAlbumPostActivity : BaseActivity<ActivityPhotoAlbumPostBinding, PhotoAlbumViewModel>() {

    private val photoAlbumViewModel: PhotoAlbumViewModel by viewModel()

    override fun getViewModel(): PhotoAlbumViewModel {
        return photoAlbumViewModel
    }

    /**
     * Set to false while an upload is in flight, so the back key and the close button do nothing
     * until the error observer sets it back to true.
     */
    private var shouldAllowBack = true

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * True only between showDesWrite and the sheet collapsing. While it is true, the back key
     * discards sheet edits through onModifyCancel instead of showing the leave dialog.
     */
    private var layoutBottomSheetShowStatus = false

    /**
     * The access token is read again from prefs on every restart, so a token updated by another
     * screen is used for the next upload.
     */
    override fun onRestart() {
        super.onRestart()
        photoAlbumViewModel.setAccessToken(MyApplication.prefs.accessToken)
    }

    /**
     * super is never called, so the activity closes only through finish() in the confirmation
     * dialog, or after a successful upload.
     */
    override fun onBackPressed() {
        if (layoutBottomSheetShowStatus) {
            onModifyCancel()
        } else {
            if (shouldAllowBack) {
                showNotifyWarning()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each item path is checked by deleteCachedFile, which only acts on paths containing
        // "cache", so only images written by this screen are targeted.
        photoAlbumPostAdapter.items.forEach {
            deleteCachedFile(it.image)
        }
        mScope.cancel()
    }

    /**
     * Matches "cache" anywhere in the path string, then calls deleteOnExit on the file if it
     * exists.
     */
    private fun deleteCachedFile(image: String) {
        if (image.indexOf("cache") != -1) {
            val file = File(image)
            if (file.exists())
                file.deleteOnExit()
        }
    }

    override fun getBindingVariable(): Int = 40
    override fun getLayoutId(): Int = R.layout.activity_photo_album_post

    override fun setUp() {
        photoAlbumViewModel.setAccessToken(MyApplication.prefs.accessToken)

        // Every init step, including opening the picker, runs only when the launching intent
        // carries extras.
        val extra = intent.extras
        if (extra != null) {
            // The list of albums passed in by the caller. Each item's title is sent as an album
            // name when uploading.
            selectedPhotoAlbumList =
                extra.getParcelableArrayList<ParcelablePhotoAlbumItem>("selected_photo_album")
            println("selectedPhotoAlbumList ${selectedPhotoAlbumList?.size}")

            initLayout()
            initBinding()
            initClickListener()
            initCallback()
            initObserver()
            // The picker opens straight away, so the user starts by choosing images.
            useTedImagePickerLibrary()
        }
    }

    private fun initLayout() {
        viewDataBinding!!.postPhotoAlbumActionbar.tvActionbarPostCloseTitle.text =
            resources.getString(R.string.photo_album_post_title)
        // From API 30 the light status bar style is set through WindowInsetsController. Older
        // versions use the deprecated systemUiVisibility flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.decorView.windowInsetsController
            if (controller != null) {
                controller.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
            mContext,
            "",
            "포토_글쓰기_화면"
        )

        // With adjustPan, the window slides up to keep the focused description field visible above
        // the keyboard.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // The sheet's own action bar has a separate send button, and it always shows the accent
        // color.
        viewDataBinding!!.postPhotoAlbumActionbar2.btActionbarPostSend.setTextColor(
            resources.getColor(R.color.colorAccent, null)
        )

        //하단 sheet 설정
        bottomSheetBehavior = BottomSheetBehavior.from<View>(viewDataBinding!!.llPhotoAlbumPostDes)
        // Brought to the front so the sheet is drawn above the image list inside the same parent
        // layout.
        viewDataBinding!!.clPhotoAlbumPost.bringChildToFront(viewDataBinding!!.llPhotoAlbumPostDes)
        bottomSheetPeekHeightControl()
    }

    /**
     * A peek height of 0 means the collapsed sheet is fully off screen. Below API 30, the peek
     * height is reset to 0 whenever the system UI visibility changes.
     */
    private fun bottomSheetPeekHeightControl() {
        bottomSheetBehavior.peekHeight = 0
        val decorView = window.decorView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.insetsController
            decorView.setOnApplyWindowInsetsListener { view: View, windowInsets: WindowInsets -> view.onApplyWindowInsets(windowInsets) }
        } else {
            decorView.setOnSystemUiVisibilityChangeListener { bottomSheetBehavior.peekHeight = 0 }
        }
    }

    private fun initCallback() {
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                //시트가 내려가면 상태 초기화 후 키보드 숨기기.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // The sheet can also be collapsed by dragging. That path only clears the flag
                    // and the keyboard, and it does not copy data between adapters. Unconfirmed
                    // edits stay in photoAlbumModifyAdapter until showDesWrite copies the
                    // committed list over them again.
                    layoutBottomSheetShowStatus = false
                    KeyboardUtils.hideKeyboard(viewDataBinding!!.postPhotoAlbumActionbar2.root)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                println("Empty")
            }
        })

        //세로 스크롤이 바뀌면 키보드 숨기기.
        viewDataBinding!!.photoAlbumPostModifyRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only vertical movement is checked, because the list uses a vertical
                // LinearLayoutManager.
                if (dy != 0) {
                    KeyboardUtils.hideKeyboard(viewDataBinding!!.postPhotoAlbumActionbar2.root)
                }
            }
        })
    }

    /**
     * Only the text color changes here. For example, imageSize 0 gives the grey color and
     * imageSize 3 gives the accent color. Whether the button is enabled is controlled elsewhere.
     */
    fun setSendButtonLayout(imageSize: Int) {
        try {
            if (imageSize >= 1) {
                viewDataBinding!!.postPhotoAlbumActionbar.btActionbarPostSend.setTextColor(
                    resources.getColor(R.color.colorAccent, null)
                )
            } else {
                viewDataBinding!!.postPhotoAlbumActionbar.btActionbarPostSend.setTextColor(
                    resources.getColor(R.color.colorWelcomeETCText, null)
                )
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    private fun initObserver() {
        try {
            // A successful upload re-enables the send button and hides the progress bar. It then
            // stores collectToPhotoAlbum as postPosition and closes the screen.
            photoAlbumViewModel.getPostData().observe(this) {
                viewDataBinding!!.postPhotoAlbumActionbar.btActionbarPostSend.isEnabled = true
                viewDataBinding!!.photoAlbumPostProgressbar!!.visibility = View.GONE

                isPossiblePosting = true
                MyApplication.prefs.postPosition = Constants.collectToPhotoAlbum
                finish()
            }

            // On error, the upload lock and back navigation are released so the user can retry.
            // The error code is handed to the base class handler.
            photoAlbumViewModel.errorLiveData.observe(this) { errorCode: String? ->
                isPossiblePosting = true
                viewDataBinding!!.photoAlbumPostProgressbar!!.visibility = View.GONE
                baseHandleErrorCode(errorCode!!)
                shouldAllowBack = true
                viewDataBinding!!.postPhotoAlbumActionbar.btActionbarPostSend.isEnabled = true
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            viewDataBinding!!.postPhotoAlbumActionbar.btActionbarPostSend.isEnabled = true
            isPossiblePosting = true
        }
    }

    /* function start */
    //뒤로가기 누를 시
    private fun showNotifyWarning() {
        // The "yes" button finishes the activity, and "no" only closes the dialog.
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setMessage("게시물 작성을 취소하시겠습니까?")
            .setPositiveButton(
                "예"
            ) { dialog: DialogInterface?, which: Int -> finish() }
            .setNegativeButton(
                "아니오"
            ) { dialog: DialogInterface?, which: Int -> }
        val dialog = alertDialog.create()
        dialog.show()
    }

    private fun initBinding() { //사진 어답터
        // Both lists use vertical linear layouts. The post list shows the images, and the modify
        // list inside the sheet holds the description editors.
        viewDataBinding!!.photoAlbumPostRecycler.adapter = photoAlbumPostAdapter
        val recyclerView = viewDataBinding!!.photoAlbumPostRecycler
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        //포토앨범 리뷰
        viewDataBinding!!.photoAlbumPostModifyRecycler.adapter = photoAlbumModifyAdapter
        val recyclerView1 = viewDataBinding!!.photoAlbumPostModifyRecycler
        recyclerView1.layoutManager = LinearLayoutManager(recyclerView1.context, RecyclerView.VERTICAL, false)
    }

    private fun initClickListener() {
        viewDataBinding!!.postPhotoAlbumActionbar.btActionbarPostClose.setOnClickListener { view: View? -> if (shouldAllowBack) { showNotifyWarning() } }
        viewDataBinding!!.llPostGetImage.setOnClickListener { v: View? -> useTedImagePickerLibrary() }
        // The sheet's send button commits the edits. The editor's items are copied into new
        // objects for photoAlbumModifyAdapter2 and for photoAlbumPostAdapter, then the sheet is
        // collapsed and hidden.
        viewDataBinding!!.postPhotoAlbumActionbar2.btActionbarPostSend.setOnClickListener { v: View? ->
            //싱크 맡춰준 후 리사이클러뷰 업데이트 해주고 한 후 애니메이션으로 숨기기.
            photoAlbumPostAdapter.items.clear()
            // Two separate lists of new ImageEntityDes objects are built, so the post adapter and
            // the committed copy never share item instances.
            val tempPhotoAlbumList = ArrayList<ImageEntityDes>()
            val tempPhotoAlbumList2 = ArrayList<ImageEntityDes>()
            photoAlbumModifyAdapter.items.forEach {
                tempPhotoAlbumList.add(ImageEntityDes(it.id, it.image, it.des, it.modify))
                tempPhotoAlbumList2.add(ImageEntityDes(it.id, it.image, it.des, it.modify))
            }
            photoAlbumModifyAdapter2.updateList(tempPhotoAlbumList)
            photoAlbumPostAdapter.updateList(tempPhotoAlbumList2)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            viewDataBinding!!.llPhotoAlbumPostDes.visibility = View.INVISIBLE

            KeyboardUtils.hideKeyboard(viewDataBinding!!.postPhotoAlbumActionbar2.root)
        }
        viewDataBinding!!.postPhotoAlbumActionbar2.btActionbarPostClose.setOnClickListener { v: View? -> onModifyCancel() }
        // The upload button builds index-aligned lists: tempContent[i] is the description for
        // tempImage[i].
        viewDataBinding!!.postPhotoAlbumActionbar.btActionbarPostSend.setOnClickListener { v: View? ->
            val tempContent: ArrayList<String> = ArrayList()
            val tempImage: ArrayList<MultipartBody.Part> = ArrayList()

            //adapter 이미지, 텍스트 추가시키기.
            photoAlbumPostAdapter.items.forEach {
                tempContent.add(it.des)
                // Each image is converted to a multipart part before its cached file is passed to
                // deleteCachedFile.
                tempImage.add(fileUtils.multiPartConvert(it.image))
                deleteCachedFile(it.image)
            }

            // The count is checked after the loop, so an empty list reaches here with nothing
            // converted and only shows the toast.
            if (tempContent.size < 1) {
                showCustomToast("사진은 최소 1개 등록해주세요")
            } else {
                if (!Commons().isInternetAvailable(this)) {
                    createToast(
                        this,
                        "인터넷 연결이 끊겼습니다. WIFI나 데이터 연결을 확인해주세요.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    // This lock lets only one upload start per window. It is released by the
                    // success observer, the error observer, or the delayed runnable.
                    if (isPossiblePosting) {
                        isPossiblePosting = false

                        var tmpClubList = ArrayList<String>()
                        selectedPhotoAlbumList?.forEach {
                            tmpClubList.add(it.title!!)
                        }

                        // The request carries the images, the descriptions, the type "photo", the
                        // album titles and an empty map of extra parts.
                        photoAlbumViewModel.postPhotoAlbum(tempImage, tempContent, "photo", tmpClubList, HashMap<String, RequestBody>())

                        viewDataBinding!!.photoAlbumPostProgressbar!!.visibility = View.VISIBLE
                        shouldAllowBack = false
                        viewDataBinding!!.postPhotoAlbumActionbar.btActionbarPostSend.isEnabled =
                            false

                        // possiblePostingThread is posted as a Runnable to the main looper, not
                        // started as a thread. After delayTime (10000 ms), the lock is released
                        // even if no response has arrived.
                        detector?.postDelayed(possiblePostingThread, delayTime)
                    }
                }
            }
        }
    }

    /**
     * Called with the index of the tapped image. The editor is reloaded from the committed copy
     * and scrolled to that index, so the sheet shows the saved descriptions.
     */
    fun showDesWrite(position: Int) {
        try {
            layoutBottomSheetShowStatus = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            viewDataBinding!!.llPhotoAlbumPostDes.visibility = View.VISIBLE
            //view2 리사이클러뷰 싱크를 맡춰줌.
            val tempPhotoAlbumModifyList = ArrayList<ImageEntityDes>()
            photoAlbumModifyAdapter2.items.forEach {
                tempPhotoAlbumModifyList.add(ImageEntityDes(it.id, it.image, it.des, it.modify))
            }
            photoAlbumModifyAdapter.updateList(tempPhotoAlbumModifyList)

            viewDataBinding!!.photoAlbumPostModifyRecycler.smoothScrollToPosition(position)
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Edits are discarded by overwriting the editor with fresh copies of
     * photoAlbumModifyAdapter2's items, then the sheet is collapsed and hidden.
     */
    private fun onModifyCancel() {
        //싱크 맡춰준 후 리사이클러뷰 업데이트 해주고 한 후 애니메이션으로 숨기기.
        val tempPhotoAlbumList = ArrayList<ImageEntityDes>()
        photoAlbumModifyAdapter2.items.forEach {
            tempPhotoAlbumList.add(ImageEntityDes(it.id, it.image, it.des, it.modify))
        }
        photoAlbumModifyAdapter.updateList(tempPhotoAlbumList)

        layoutBottomSheetShowStatus = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        viewDataBinding!!.llPhotoAlbumPostDes.visibility = View.INVISIBLE

        KeyboardUtils.hideKeyboard(viewDataBinding!!.postPhotoAlbumActionbar2.root)
    }

    private fun useTedImagePickerLibrary() {
        // The limit is 10 images in total. For example, with 3 images already added, the picker
        // allows at most 7 more. With 10, only the toast is shown.
        val currentCount = photoAlbumPostAdapter.itemCount
        //최대 10장 첇우기...
        if (currentCount >= 10) {
            showCustomToast(resources.getString(R.string.post_max_image))
            return
        }
        val builder = TedImagePicker.with(this)
            .mediaType(MediaType.IMAGE)
            .showCameraTile(false)
            .max(10 - currentCount, resources.getString(R.string.post_max_image))
            .startMultiImage { uriList: List<Uri> ->
                try {
                    viewDataBinding!!.photoAlbumPostProgressbar!!.visibility = View.VISIBLE
                    // From API 29 the images are read through the ContentResolver on a coroutine.
                    // Older versions resolve a file path and work on the main thread.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        processGalleryAndroidQ(uriList)
                    } else {
                        //anroid Q 가 아닌
                        processGallery(uriList)
                    }
                } catch (e: Exception) {
                    ThrowStack().throwStackLog(e.stackTrace)
                }
            }
    }

    private fun showCustomToast(content: String) {
        // From API 29 the base showToast is used. Earlier versions use CommonUtils' custom toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            showToast(content)
        } else {
            CommonUtils().showCustomToast(this, content) // custom toast
        }
    }

    //이미지 펼치기.
    private fun processGalleryAndroidQ(uriList: List<Uri>) {
        // Three lists are filled so that each adapter gets its own ImageEntityDes instances.
        var tempContent = ArrayList<ImageEntityDes>()
        var tempContent2 = ArrayList<ImageEntityDes>()
        var tempContent3 = ArrayList<ImageEntityDes>()

        mScope.launch {
            // Decoding, rotating and saving run on the IO dispatcher. The adapter updates after
            // withContext run back on Main, because mScope is a Main scope.
            withContext(Dispatchers.IO) {
            uriList.forEach { uri ->
                var img: String? = null
                contentResolver.openInputStream(uri).use { input ->
                    //이미지 회전 각도를 구하기 위해 호출.
                    contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.ORIENTATION ), null, null, null)?.use { cursor ->
                        cursor.moveToFirst()

                        val rotatedInput = cursor.getInt(0).toFloat()

                        val tempBitmap = BitmapFactory.decodeStream(input)
                        val matrix = Matrix()
                        matrix.postRotate(rotatedInput)
                        // createBitmap with the rotation matrix and filter = true returns a new
                        // rotated bitmap, which is then resized.
                        val newBit = Bitmap.createBitmap(tempBitmap, 0, 0, tempBitmap.width, tempBitmap.height, matrix, true) //회전각도를 구하여 회전제어 시킨 bitmap을 반환함.

                        // The bitmap is scaled to Constants.BASE_WIDTH and written to a cached
                        // file. The scaled bitmap is then recycled, because only its file path is
                        // kept.
                        val imageFile = FileUtils().resizeBitmapToBase(newBit, Constants.BASE_WIDTH)
                        img = fileUtils.bitMapSaveToFileCached(imageFile, mContext!!)
                        imageFile.recycle()
                        cursor.close()
                    }
                    input?.close()
                }

                // Each selected URI becomes one entry with id -1, an empty description and modify
                // = false.
                tempContent.add(ImageEntityDes(-1, img!!, "", false))
                tempContent2.add(ImageEntityDes(-1, img!!, "", false))
                tempContent3.add(ImageEntityDes(-1, img!!, "", false))
            }
            }

            // The post adapter receives the new images through updateList, while the two modify
            // adapters receive them through addList.
            photoAlbumPostAdapter.updateList(tempContent)
            photoAlbumModifyAdapter.addList(tempContent2)
            photoAlbumModifyAdapter2.addList(tempContent3)

            viewDataBinding!!.photoAlbumPostProgressbar!!.visibility = View.GONE
            // The send button color is updated from the post adapter's item count after the
            // update.
            setSendButtonLayout(photoAlbumPostAdapter.items.size)
        }
    }

    //anroid Q 가 아닌 이미지 펼치기.
    private fun processGallery(uriList: List<Uri>) {
        // The loop prints each selected URI.
        uriList.forEach { it ->
            println("selected image $it")
        }

        try {
            var tempContent = ArrayList<ImageEntityDes>()
            var tempContent2 = ArrayList<ImageEntityDes>()
            var tempContent3 = ArrayList<ImageEntityDes>()

            // Each URI is resolved to a file path, scaled to BASE_WIDTH, rotated using the
            // orientation read from that path, then saved to a cached file.
            uriList.forEach { it ->
                //절대좌표 얻기.
                val realUrl = fileUtils.getRealPathFromUrl(this, it)!! // 이미지 원본화면.

                //비트맵으로 바꾸는 함수말고 비트맵을 이용해서 리사이징 처리함.
                val reSizeBitmap = fileUtils.getScaledBitmap(this, realUrl, Constants.BASE_WIDTH, 0) //서버 업로드를 위한 bitmap size content : resize하며 회전각도를 알 수 없음.
                //회전된 이미지 가져오기.
                val newBitmap = fileUtils.rotateImage(realUrl, reSizeBitmap) // content : bitmap에서 resize하였으므로 bitmap을 붙여서 사용해야함.
                //newBitmap을 파일 경로로 변환해줌.
                val img = fileUtils.bitMapSaveToFileCached(newBitmap!!, this) // 회전된 이미지

                // Each image gets separate ImageEntityDes copies for the three adapters, as in
                // processGalleryAndroidQ.
                tempContent.add(ImageEntityDes(-1, img!!, "", false))
                tempContent2.add(ImageEntityDes(-1, img!!, "", false))
                tempContent3.add(ImageEntityDes(-1, img!!, "", false))
            }

            photoAlbumPostAdapter.updateList(tempContent)
            photoAlbumModifyAdapter.addList(tempContent2)
            photoAlbumModifyAdapter2.addList(tempContent3)

            viewDataBinding!!.photoAlbumPostProgressbar!!.visibility = View.GONE

            setSendButtonLayout(photoAlbumPostAdapter.items.size)

        } catch (e: Exception) {
            viewDataBinding!!.photoAlbumPostProgressbar!!.visibility = View.GONE
            Timber.d(e.localizedMessage)
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }
    /* function end */

    val photoAlbumPostAdapter =
        PhotoAlbumPostAdapter(this)

    /**
     * The editable copy shown in the bottom sheet's recycler.
     */
    val photoAlbumModifyAdapter =
        PhotoAlbumPostModifyAdapter(this)

    /**
     * The committed copy, used to reload or reset the editor.
     */
    val photoAlbumModifyAdapter2 =
        PhotoAlbumPostModifyAdapter(this)

    private var selectedPhotoAlbumList: ArrayList<ParcelablePhotoAlbumItem>? = null

    val mContext = this
    val fileUtils = FileUtils()
    private var isPossiblePosting = true
    private val detector: Handler = Handler(Looper.getMainLooper())
    /**
     * Used only as a Runnable posted to the main Handler, so run() sets the flag on the main
     * thread.
     */
    private val possiblePostingThread: Thread = object : Thread() {
        override fun run() {
            isPossiblePosting = true
        }
    }
    /**
     * The delay in milliseconds before the upload lock is released by possiblePostingThread.
     */
    private val delayTime: Long = 10000

    /**
     * Coroutines in this scope run on the main thread unless they switch dispatchers. onDestroy
     * cancels the scope, which stops image processing that is still running.
     */
    private val mScope = CoroutineScope(Dispatchers.Main)
}
