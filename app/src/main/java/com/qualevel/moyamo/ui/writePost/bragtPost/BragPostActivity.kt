/*
 * Runs the screen for writing or editing a community post of type "boast" or "free". The user
 * enters a title and a body, attaches up to ten photos from the camera or the gallery, adds a
 * description to each photo in a bottom sheet, and sends the post through BragPostViewModel. setUp
 * reads the intent extras and installs either a new-post or an edit-post send handler. Both
 * handlers validate the input, turn adapter items into multipart parts and call the view model
 * under a posting guard. Photos are decoded, rotated by their EXIF or MediaStore orientation,
 * resized to BASE_WIDTH and saved to files whose paths go into boastPostAdapter. View model
 * observers close the screen on success or restore the send button on error, and YouTube links
 * typed into the body are shown as embedded players.
 */
package com.qualevel.moyamo.ui.writePost.bragtPost

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.ImageEntityDes
import com.qualevel.moyamo.data.model.parcelize.PostDetailAttachmentsBrag
import com.qualevel.moyamo.data.model.parcelize.PostDetailBrag
import com.qualevel.moyamo.databinding.ActivityBragPostBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.base.Commons
import com.qualevel.moyamo.util.CommonUtils
import com.qualevel.moyamo.util.Constants
import com.qualevel.moyamo.util.FileUtils
import com.qualevel.moyamo.util.ItemMoveCallBack
import com.qualevel.moyamo.util.KeyboardUtils
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.tbruyelle.rxpermissions2.RxPermissions
import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.type.MediaType
import java.io.File
import java.io.InputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import splitties.toast.toast
import timber.log.Timber

class BragPostActivity : BaseActivity<ActivityBragPostBinding, BragPostViewModel>() {

    /**
     *  분류 클래스
     *  ==> 자랑하기 boast
     *  ==> 자유수다 free
     */

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * True while showDesWrite has the description sheet expanded. onBackPressed uses it to
     * collapse the sheet instead of leaving, and the sheet callback clears it when the sheet
     * collapses.
     */
    private var layoutBottomSheetShowStatus = false
    /**
     * Read from the "post_type" extra. "boast" requires a title and at least one photo; "free"
     * hides the title and needs neither.
     */
    private var postingType: String? = null
    /**
     * Output location handed to the camera app: a MediaStore entry on Q and later, a file Uri
     * before Q. It is saved in onSaveInstanceState so a camera result that arrives after the
     * activity is recreated can still find the photo.
     */
    private var cameraImgUri: Uri? = null
    /**
     * Copy of cameraImgUri taken when a camera result is processed. addOrRefreshGallery sets it
     * back to null once the gallery has been updated.
     */
    private var imgOutUri: Uri? = null
    /**
     * Existing post passed in the "data" extra when editing. Its id is required by processPost,
     * and its attachments seed both adapters.
     */
    private var postModifyData: PostDetailBrag? = null

    private val boastPostViewModel by viewModel<BragPostViewModel>()
    override fun getViewModel(): BragPostViewModel = boastPostViewModel
    override fun getLayoutId(): Int = R.layout.activity_brag_post
    override fun getBindingVariable(): Int = 40

    /**
     * Holds the attachments shown in the main list, and these are the ones that get uploaded.
     * ItemMoveCallBack lets the user reorder them by drag.
     */
    private val boastPostAdapter = BragPostAdapter(this)
    /**
     * Shows the same attachments inside the description sheet. Its items replace
     * boastPostAdapter's when the sheet's send button is tapped.
     */
    private val genericAdapter = BragPostModifyAdapter(this)
    private val fileUtils = FileUtils()
    /**
     * Absolute path of the pre-Q camera output file. resultCamera deletes it after the rotated
     * copy has been saved.
     */
    private var mImageAbPath = ""
    /**
     * False from the moment a post is sent until an error comes back. During that time the back
     * press and the close button do nothing.
     */
    private var shouldAllowBack = true
    private val mContext = this
    /**
     * Taken from the "isModify" extra. It selects the edit flow and makes closing the screen skip
     * the confirmation dialog.
     */
    private var isModify: Boolean? = false

    /**
     * Links found on the previous scan of the body. checkYoutubeLink rebuilds the players only
     * when the new list differs from this one.
     */
    private var youtubeLinkListOld: List<String?> = ArrayList()
    /**
     * Posting guard. It is cleared when a request is sent, so repeated taps are ignored. The
     * response, an error, onRestart or the delayed reset below sets it again.
     */
    private var isPossiblePosting: Boolean = true

    /**
     * Main-thread handler that runs possiblePostingThread after delayTime.
     */
    private val detector: Handler =
        Handler(Looper.getMainLooper())
    /**
     * Used only as a Runnable for postDelayed. The thread is never started, so run executes on the
     * main looper and reopens the posting guard.
     */
    private val possiblePostingThread: Thread = object : Thread(){
        override fun run() {
            isPossiblePosting = true
        }
    }
    /**
     * Ten seconds in milliseconds. After a send, the guard reopens on its own after this delay
     * even if no response has arrived.
     */
    private val delayTime = 10000L

    /**
     * Back first closes an open description sheet. Otherwise it asks whether to discard the post,
     * and it does nothing while an upload is in progress.
     */
    override fun onBackPressed() {
        if (layoutBottomSheetShowStatus) {
            layoutBottomSheetShowStatus = false
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            viewDataBinding.llBoastPostDes.visibility = View.INVISIBLE
        } else {
            if (shouldAllowBack) showNotifyWarning()
        }
    }

    /**
     * Removes cached photo files still referenced by the adapter. deleteCachedFile skips any path
     * that does not contain "cache".
     */
    override fun onDestroy() {
        super.onDestroy()
        val dataList = boastPostAdapter.items
        for (item in dataList) {
            deleteCachedFile(item.image)
        }
    }

    /**
     * Keeps the camera output Uri and path across recreation. The camera app runs separately, and
     * this activity may be destroyed before the result returns.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("camera_img_uri", cameraImgUri)
        outState.putString("camera_img_path", mImageAbPath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        cameraImgUri = savedInstanceState.getParcelable("camera_img_uri")
        mImageAbPath = savedInstanceState.getString("camera_img_path", "")
    }

    /**
     * Returning to this screen reloads the access token and reopens the posting guard, unless an
     * upload is still in flight.
     */
    override fun onRestart() {
        super.onRestart()
        boastPostViewModel.setAccessToken(MyApplication.prefs.accessToken)
        if (shouldAllowBack) {
            isPossiblePosting = true
        }
    }

    /**
     * Called by the base activity to set up the screen, and the order matters. The bottom sheet
     * must be obtained before bottomSheetPeekHeightControl and the callback use it. postingType
     * and isModify must be read from the extras before the send handler, the observers and the
     * layout are set up.
     */
    override fun setUp() {
        isPossiblePosting = true

        boastPostViewModel.setAccessToken(MyApplication.prefs.accessToken)

        //status bar text color => black
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        val mode = ""
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, mode, "자랑하기_글쓰기_화면")

        // Adjust-pan keeps the window size fixed and shifts the content so the focused field stays
        // visible above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        bottomSheetBehavior = BottomSheetBehavior.from(viewDataBinding.llBoastPostDes)
        // Puts the description sheet above its siblings so it is drawn over the form.
        viewDataBinding.clTest.bringChildToFront(viewDataBinding.llBoastPostDes)
        bottomSheetPeekHeightControl()
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // A collapse, whether by drag or by code, clears the open flag and hides the
                    // keyboard left open from editing descriptions.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        layoutBottomSheetShowStatus = false
                        KeyboardUtils.hideKeyboard(viewDataBinding.postActionbar2.root)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    println("Empty")
                }
            })
        val bundle = intent.extras
        postingType = bundle?.getString("post_type")
        postModifyData = bundle?.getParcelable("data")
        // getBoolean returns false when the key is missing, but the whole chain is null when the
        // intent has no extras. setUp expects extras to be present, because initObserver receives
        // isModify!!.
        isModify = bundle?.getBoolean("isModify")

        // Any other post type keeps the title field visible and the default action-bar title.
        if (postingType == "boast") {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, mode, "자랑하기_글_작성_입력_페이지")
            viewDataBinding.postActionbar.tvActionbarPostCloseTitle.setText(R.string.bottomSheetText3)
        } else if (postingType == "free"){
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, mode, "자유수다_글_작성_입력_페이지")
            viewDataBinding.tvBoastPostTitle.visibility = View.GONE
            viewDataBinding.etBoastPostTitle.visibility = View.GONE
            viewDataBinding.postActionbar.tvActionbarPostCloseTitle.setText(R.string.all_collect_chattering_title)
        }

        viewDataBinding.postActionbar2.tvActionbarPostCloseTitle.text = "설명추가"

        // Each branch installs its own click listener on the send button. A null value installs
        // none.
        if (isModify == false) {
            initBasicPost()
        } else if (isModify == true) {
            initModifyPost()
        }
        initClickListener()
        initObserver(isModify!!)
        initLayout()
        setTextWatcher()
    }

    /**
     * Send handler for a new post. Every type except "free" applies the title rules: an empty
     * title or one longer than 15 characters is rejected, while "free" sends an empty title. The
     * body needs at least 5 characters, so "abcd" shows a toast and "abcde" goes ahead.
     */
    private fun initBasicPost(){
        if (postingType != null) {
            viewDataBinding.postActionbar.btActionbarPostSend.setOnClickListener {
                val contentMain = viewDataBinding.etBoastPostMain.text.toString()
                var contentTitle = viewDataBinding.etBoastPostTitle.text.toString()
                if (postingType != "free") {
                    contentTitle.let {
                        if (it.isEmpty()) {
                            showCustomToast("타이틀을 입력해주세요")
                            return@setOnClickListener
                        } else if (it.length > 15) {
                            showCustomToast(resources.getString(R.string.post_title_max_character))
                            return@setOnClickListener
                        }
                    }
                } else {
                    contentTitle = ""
                }
                if (contentMain.length >= 5) {
                    processInitBasicPost(contentTitle, contentMain)
                } else {
                    showCustomToast("내용을 5자 이상 입력해주세요")
                }
            }
        }
    }

    /**
     * Builds two parallel lists in adapter order, so desList[i] is the description for part
     * data[i]. Each cached file is passed to deleteCachedFile right after its part is built.
     */
    private fun processInitBasicPost(title: String, contentMain: String){
        val desList = ArrayList<String>()
        var data = ArrayList<MultipartBody.Part>()

        val GItemList = boastPostAdapter.items
        for (item in GItemList) {
            desList.add(item.des)
            data.add(fileUtils.multiPartConvert(item.image))
            deleteCachedFile(item.image)
        }
        processingData(title, contentMain, desList, data)
    }

    private fun processingData(title: String, contentMain: String, desList: ArrayList<String>, data: ArrayList<MultipartBody.Part>) {
        // Boast posts need at least one photo; free posts may be sent with none.
        if (data.size < 1 && postingType == "boast") {
            showCustomToast("사진은 최소 1개 등록해주세요")
            return
        }
        if (!Commons().isInternetAvailable(this)) {
            toast("인터넷 연결이 끊겼습니다. WIFI나 데이터 연결을 확인해주세요.")
        } else {
            // One send per guard window. The guard, the back lock, the disabled button and the
            // progress bar are all set together, and the observers in initObserver undo them.
            if(isPossiblePosting) {
                isPossiblePosting = false
                // The last argument is an empty map of extra form fields.
                boastPostViewModel.sendQuestionData(contentMain, desList, data, title, postingType!!, HashMap<String, RequestBody>())
                viewDataBinding.bragPostProgressbar.visibility = View.VISIBLE
                shouldAllowBack = false
                viewDataBinding.postActionbar.btActionbarPostSend.isEnabled = false
                // If no response arrives, the guard reopens after 10 seconds. The button stays
                // disabled and back stays locked until a response or an error arrives.
                detector.postDelayed(possiblePostingThread, delayTime)
            }
        }
    }

    /**
     * Edit flow. It fills the title, the body and both adapters from postModifyData, mapping each
     * attachment to an ImageEntityDes with its server id and photo URL. It then installs a send
     * handler with the same title and body rules as initBasicPost, but that handler calls
     * processPost. Nothing happens when postModifyData is null, and exceptions are logged through
     * ThrowStack.
     */
    private fun initModifyPost() {
        try {
            if (postModifyData != null) {
                val desList: ArrayList<ImageEntityDes> = ArrayList()
                viewDataBinding.etBoastPostMain.setText(postModifyData!!.text)
                viewDataBinding.etBoastPostTitle.setText(postModifyData!!.title)
                for (item in postModifyData!!.attachments) {
                    desList.add(
                        ImageEntityDes(
                            item.id,
                            item.photoUrl,
                            item!!.description,
                            false
                        )
                    )
                }
                boastPostAdapter.updateList(desList)
                genericAdapter.updateList(desList)

                viewDataBinding.postActionbar.btActionbarPostSend.setOnClickListener {
                    val contentMain = viewDataBinding.etBoastPostMain.text.toString()
                    var contentTitle = viewDataBinding.etBoastPostTitle.text.toString()
                    if (postingType != "free") {
                        contentTitle.let {
                            if (it.isEmpty()) {
                                showCustomToast("타이틀을 입력해주세요.")
                                return@setOnClickListener
                            } else if (it.length > 15) {
                                showCustomToast(resources.getString(R.string.post_title_max_character))
                                return@setOnClickListener
                            }
                        }
                    } else {
                        contentTitle = ""
                    }
                    if (contentMain.length >= 5) {
                        processPost(contentTitle, contentMain)
                    } else {
                        showCustomToast("내용을 5자 이상 입력해주세요")
                    }
                }
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Builds three lists aligned by index for the edit request. A new photo (id -1) adds its file,
     * its description and " " as its id. An existing photo adds an empty "files" part, its
     * description and its id as text. For items [new A, existing 7] the result is data [A, empty],
     * desList [desA, des7] and attachmentsId [" ", "7"].
     */
    private fun processPost(title: String, contentMain: String) {
        val desList = ArrayList<String>()
        val data = ArrayList<MultipartBody.Part>()
        val GImtemList = boastPostAdapter.items

        val attachmentsId = ArrayList<String>()
        // An empty list is accepted only for posts that are not "boast".
        if (GImtemList.size >= 1 || postingType != "boast") {
            for (item: ImageEntityDes in GImtemList) {
                if (item.id == -1) {
                    data.add(fileUtils.multiPartConvert(item.image))
                    desList.add(item.des)
                    val forNull = " "
                    attachmentsId.add(forNull)
                    deleteCachedFile(item.image)
                } else {
                    val attachFile = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    data.add(MultipartBody.Part.createFormData("files", "", attachFile))
                    if (item.des.isEmpty()) {
                        desList.add("")
                    } else {
                        desList.add(item.des)
                    }
                    attachmentsId.add(item.id.toString())
                }
            }
        } else {
            showCustomToast("사진은 최소 1개 등록해주세요")
            return
        }
        if (!Commons().isInternetAvailable(this)) {
            toast("인터넷 연결이 끊겼습니다. WIFI나 데이터 연결을 확인해주세요.")
        } else {
            if(isPossiblePosting) {
                isPossiblePosting = false
                // Needs the edited post's id; the rest mirrors processingData.
                boastPostViewModel.sendPostModify(postModifyData?.id!!, contentMain, data, desList, attachmentsId, title)
                shouldAllowBack = false
                viewDataBinding.postActionbar.btActionbarPostSend.isEnabled = false
                viewDataBinding.bragPostProgressbar.visibility = View.VISIBLE
                detector.postDelayed(possiblePostingThread, delayTime)
            }
        }
    }

    /**
     * Binds both recycler views to their adapters and installs drag reordering on the main list
     * only.
     */
    private fun initLayout() {
        viewDataBinding.postActionbar2.btActionbarPostSend.setTextColor(
            resources.getColor(
                R.color.colorAccent,
                null
            )
        )
        viewDataBinding.boastPostRecycler.adapter = boastPostAdapter
        viewDataBinding.boastPostRecycler.layoutManager = LinearLayoutManager(
            viewDataBinding.boastPostRecycler.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        viewDataBinding.boastPostModifyRecycler.adapter = genericAdapter
        viewDataBinding.boastPostModifyRecycler.layoutManager = LinearLayoutManager(
            viewDataBinding.boastPostModifyRecycler.context,
            LinearLayoutManager.VERTICAL,
            false
        )

        val callbacks: ItemTouchHelper.Callback = ItemMoveCallBack(boastPostAdapter)
        val touchHelper = ItemTouchHelper(callbacks)
        touchHelper.attachToRecyclerView(viewDataBinding.boastPostRecycler)
        // While the body field has focus, the parent is asked not to intercept touches, so the
        // field can scroll its own text. The request is released on ACTION_UP. Returning false
        // lets the field handle the event as usual.
        viewDataBinding.etBoastPostMain.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (viewDataBinding.etBoastPostMain.hasFocus()) {
                    if (view.id == viewDataBinding.etBoastPostMain.id) {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        when (event.action and MotionEvent.ACTION_MASK) {
                            MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                return false
            }
        })
        // Warns as soon as the title reaches 15 characters. A 15-character title is still accepted
        // by the send checks, which reject only lengths above 15.
        viewDataBinding.etBoastPostTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (viewDataBinding.etBoastPostTitle.text.toString().length >= 15) {
                    viewDataBinding.etBoastPostTitle.clearFocus()
                    showCustomToast(resources.getString(R.string.post_title_max_character))
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Both observers are bound to this activity's lifecycle. On success the guard and the button
     * are reopened and the screen finishes. On error, back navigation is also restored so the user
     * can retry or leave.
     */
    private fun initObserver(isModify: Boolean) {
        try {
            boastPostViewModel.postData.observe(this, {
                viewDataBinding.postActionbar.btActionbarPostSend.isEnabled = true
                viewDataBinding.bragPostProgressbar.visibility = View.GONE
                isPossiblePosting = true

                // New post: stores which list to show next in prefs.postPosition, then closes the
                // screen. Nothing is finished when postingType is null.
                if (!isModify) {
                    if (postingType != null) {
                        when (postingType) {
                            "boast" -> {
                                MyApplication.prefs.postPosition = Constants.collectToBrag
                            }

                            "free" -> {
                                MyApplication.prefs.postPosition = Constants.collectToFreeBoard
                            }
                        }
                        finish()
                    }
                } else {
                    // Edit: rebuilds a PostDetailBrag from the response, mapping each attachment
                    // to its id, description and photo URL. It returns the result with code 200,
                    // and a null title becomes an empty string.
                    if (isModify && postModifyData != null) {
                        val attachments: ArrayList<PostDetailAttachmentsBrag> = ArrayList<PostDetailAttachmentsBrag>()
                        for (item in it.attachments) {
                            attachments.add(PostDetailAttachmentsBrag(item.id, item.description, item.photoUrl))
                        }
                        val data = PostDetailBrag(
                            it.id,
                            it.text,
                            it.title?: "",
                            attachments
                        )
                        val intent = Intent()
                        intent.putExtra("data", data)
                        setResult(200, intent)
                        finish()
                    }
                }
            })

            boastPostViewModel.errorLiveData.observe(this, {
                isPossiblePosting = true
                viewDataBinding.bragPostProgressbar.visibility = View.GONE
                baseHandleErrorCode(it)
                shouldAllowBack = true
                viewDataBinding.postActionbar.btActionbarPostSend.isEnabled = true
            })
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            viewDataBinding.postActionbar.btActionbarPostSend.isEnabled = true
            isPossiblePosting = true
        }
    }

    /**
     * Opens the description sheet for the given items, loads them into genericAdapter and scrolls
     * to the tapped position.
     */
    fun showDesWrite(items: ArrayList<ImageEntityDes>, position: Int) {
        try {
            layoutBottomSheetShowStatus = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            viewDataBinding.llBoastPostDes.visibility = View.VISIBLE
            genericAdapter.updateList(items)
            viewDataBinding.boastPostModifyRecycler.smoothScrollToPosition(position)
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Handles only Constants.TAKE_IMAGE. On success the photo goes to the processing path for the
     * device's API level. On cancel or failure on Q and later, the MediaStore entry created in
     * startActionCamera is deleted so no empty image is left behind.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == Constants.TAKE_IMAGE && resultCode == Activity.RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    resultCameraAndroidQ()
                } else {
                    resultCamera()
                }
            } else if (requestCode == Constants.TAKE_IMAGE && resultCode != Activity.RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentResolver.delete(cameraImgUri!!, null, null)
                }
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    //안드로이드 Q에서 카메라 연계짓는 방법
    private fun resultCameraAndroidQ(){
        // Takes the Q camera output from cameraImgUri, gets a path for the gallery refresh, and
        // hands both to processAndroidQCameraToUri.
        imgOutUri = cameraImgUri

        if (imgOutUri?.path != null && imgOutUri != null) {
            val selectedImagePath = FileUtils().getPathToRefreshGallery(this, contentResolver, imgOutUri!!)

            imgOutUri?.let {
                processAndroidQCameraToUri(it, selectedImagePath)
            }
        }

        setSendButtonLayout(boastPostAdapter.items.size)
    }

    /**
     * Reads the EXIF orientation from one stream and decodes the image from a second, freshly
     * opened one, so decoding starts at the beginning of the data. The bitmap is rotated by the
     * matching angle: ORIENTATION_ROTATE_90 gives 90 degrees, and any value other than the three
     * rotations gives 0. It is then resized to BASE_WIDTH, saved to a cache file and added as a
     * new item with id -1 and an empty description.
     */
    private fun processAndroidQCameraToUri(uri: Uri, selectedImagePath: String){

        val orientation = contentResolver.openInputStream(uri).use { inputStream ->
            val exif = getExifInterface(selectedImagePath, inputStream)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90F
                ExifInterface.ORIENTATION_ROTATE_180 -> 180F
                ExifInterface.ORIENTATION_ROTATE_270 -> 270F
                else -> 0F
            }
        }
        val imagePath = contentResolver.openInputStream(uri).use {
            val scaledBitmap = BitmapFactory.decodeStream(it)
            val matrix = Matrix()
            matrix.postRotate(orientation)
            val rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)
            val cameraBitmap = FileUtils().resizeBitmapToBase(rotatedBitmap, Constants.BASE_WIDTH)
            val cameraImgPath = fileUtils.bitMapSaveToFileCached(cameraBitmap, this)
            cameraBitmap.recycle()
            cameraImgPath
        }

        val list = ArrayList<ImageEntityDes>().apply { add(ImageEntityDes(-1, imagePath!!, "", false) ) }
        boastPostAdapter.updateList(list)
        setSendButtonLayout(boastPostAdapter.items.size)
    }

    //안드로이드 Q 미만의 카메라 연계 짓는법
    private fun resultCamera(){
        var rotatedBitmap: Bitmap?
        imgOutUri = cameraImgUri

        val selectedImagePath = imgOutUri?.path
        if (selectedImagePath != null && imgOutUri != null) {
            var orientation = 0
            rotatedBitmap = createBitmapImage(selectedImagePath)

            // Before N, EXIF is read from the file path and this stream is not used by
            // getExifInterface. It is still opened here and closed once the EXIF interface has
            // been created.
            val inputStream = contentResolver.openInputStream(imgOutUri!!)
            val exif = inputStream.use { getExifInterface(selectedImagePath, it) }
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)

            // Orientations other than the three rotations, mirrored ones included, leave the
            // bitmap as decoded.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_270 -> rotatedBitmap = fileUtils.rotateImage(rotatedBitmap!!, 270F)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotatedBitmap = fileUtils.rotateImage(rotatedBitmap!!, 180F)
                ExifInterface.ORIENTATION_ROTATE_90 -> rotatedBitmap = fileUtils.rotateImage(rotatedBitmap!!, 90F)
            }

            val cameraImgPath = fileUtils.bitMapSaveToFile(rotatedBitmap!!)

            // Runs after the rotated file has been saved, because the saved path is one of its
            // arguments.
            setAttributes(cameraImgPath, selectedImagePath)
            inputStream?.close()
            rotatedBitmap.recycle()

            val list = ArrayList<ImageEntityDes>().apply { add(ImageEntityDes(-1, cameraImgPath, "", false)) }
            boastPostAdapter.updateList(list)
            addOrRefreshGallery(cameraImgPath)

            // The original capture is removed only after the rotated copy has been saved and its
            // attributes written.
            fileUtils.deleteLocalPic(this, mImageAbPath)

            setSendButtonLayout(boastPostAdapter.items.size)
        }
    }

    /**
     * From N on, the file is read through imgOutUri; before N, through its path. Both variants
     * scale toward BASE_WIDTH.
     */
    private fun createBitmapImage(selectedImagePath: String): Bitmap? {
        return if (fileUtils.requireSDKInt(Build.VERSION_CODES.N)) {
            fileUtils.getScaledBitmapUri(
                this,
                imgOutUri,
                Constants.BASE_WIDTH,
                0
            )
        } else {
            fileUtils.getScaledBitmap(
                this,
                selectedImagePath,
                Constants.BASE_WIDTH,
                0
            )
        }
    }

    /**
     * The InputStream constructor of android.media.ExifInterface exists only from API 24 (N).
     * Older versions must use the file path, and the stream may be null there.
     */
    private fun getExifInterface(selectedImagePath: String, input: InputStream?): ExifInterface {
        return if (fileUtils.requireSDKInt(Build.VERSION_CODES.N)) {
            ExifInterface(input!!)
        } else {
            ExifInterface(selectedImagePath)
        }
    }

    /**
     * Checks whether fine location is already granted, without asking for it, and passes that flag
     * on. The Uri or path variant is chosen by API level, like the other helpers.
     */
    private fun setAttributes(rotateImagePath: String?, selectedImagePath: String?) {
        val rxPermission = RxPermissions(this)
        var isGrantedLocationPermission = false
        if(rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            isGrantedLocationPermission = true
        }
        if (fileUtils.requireSDKInt(Build.VERSION_CODES.N)) {
            fileUtils.setExifAttributeUri(this, imgOutUri, rotateImagePath, isGrantedLocationPermission
            )
        } else {
            fileUtils.setExifAttribute(this, selectedImagePath, rotateImagePath, isGrantedLocationPermission)
        }
    }

    /**
     * From N on, refreshes the gallery for the saved file, or adds the original capture file when
     * the saved path is empty, then clears imgOutUri. Below N nothing happens here.
     */
    private fun addOrRefreshGallery(rotateImagePath: String) {
        if (imgOutUri != null && fileUtils.requireSDKInt(Build.VERSION_CODES.N)) {
            if (rotateImagePath.isNotEmpty()) fileUtils.refreshGalleryNew(this, rotateImagePath)
            else {
                val file = File(imgOutUri!!.path!!)
                fileUtils.addImageGallery(this, file)
            }
            imgOutUri = null
        }
    }

    /**
     * Wires the close, gallery and camera buttons, the description sheet's button and the outer
     * layout's focus.
     */
    private fun initClickListener() {
        viewDataBinding.postActionbar.btActionbarPostClose.setOnClickListener {
            if (shouldAllowBack) showNotifyWarning()
        }
        viewDataBinding.postImageButton.llPostGetImage.setOnClickListener{
            useTedImagePickerLibrary()
        }
        viewDataBinding.postImageButton.llPostTakeImage.setOnClickListener {
            checkCameraPermission {
                startActionCamera()
            }
        }
        viewDataBinding.postActionbar2.btActionbarPostSend.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            viewDataBinding.llBoastPostDes.visibility = View.INVISIBLE
            KeyboardUtils.hideKeyboard(viewDataBinding.postActionbar2.root)
        }
        // This listener replaces the one set just above. It copies genericAdapter's items,
        // descriptions included, into boastPostAdapter and then collapses the sheet.
        viewDataBinding.postActionbar2.btActionbarPostSend.setOnClickListener {
            boastPostAdapter.items.clear()
            boastPostAdapter.updateList(genericAdapter.items)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            viewDataBinding.llBoastPostDes.visibility = View.INVISIBLE
            KeyboardUtils.hideKeyboard(viewDataBinding.postActionbar2.root)
        }
        // Focusing the outer layout hides the keyboard.
        viewDataBinding.llBragPost.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus) {
                KeyboardUtils.hideKeyboard(viewDataBinding.llBragPost)
            }
        }
    }

    /**
     * An edit closes at once. A new post asks for confirmation first, and "no" just dismisses the
     * dialog.
     */
    private fun showNotifyWarning() {
        if (isModify!!) {
            finish()
        } else {
            val alert_confirm: AlertDialog.Builder = AlertDialog.Builder(this)
            alert_confirm.setMessage("게시물 작성을 취소하시겠습니까?")
                .setPositiveButton("예") { _, _ ->
                    finish()
                }.setNegativeButton("아니오") { _, _ -> }
            val alert = alert_confirm.create()
            alert.show()
        }
    }

    /**
     * RxPermissions emits a single true only when both camera and location are granted. On false,
     * the camera action still runs if camera alone is granted. Camera granted with location denied
     * runs body; camera denied shows the permission toast.
     */
    private fun checkCameraPermission(body: () -> Unit) {
        try {
            val permission = RxPermissions(this)
            permission.request(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe{ granted: Boolean? ->
                    if (granted == true) {
                        body()
                    } else if (granted == false) {
                        var isGrantedCameraPermission = false
                        var isGrantedLocationPermission = false
                        if(permission.isGranted(Manifest.permission.CAMERA)) {
                            isGrantedCameraPermission = true
                        }
                        if(permission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            isGrantedLocationPermission = true
                        }
                        println("cameraPermission = $isGrantedCameraPermission || locationPermission = $isGrantedLocationPermission")
                        if(isGrantedCameraPermission) {
                            body()
                        } else {
                            showToast(resources.getString(R.string.permission_camera))
                        }
                    }
                }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Refuses at 10 attachments. On Q and later the output is a MediaStore Uri. Before Q a file is
     * created, and both its Uri and its absolute path are kept for resultCamera. The result
     * arrives in onActivityResult with TAKE_IMAGE.
     */
    fun startActionCamera() {
        if (boastPostAdapter.itemCount >= 10) {
            showCustomToast(resources.getString(R.string.post_max_image))
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                cameraImgUri = FileUtils().getSavedImageUriForAndroidQ(contentResolver)
                try {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImgUri)
                    startActivityForResult(intent, Constants.TAKE_IMAGE)
                } catch (e: ActivityNotFoundException) {
                    showToast(e.message)
                } catch (e: Exception) {
                    ThrowStack().throwStackLog(e.stackTrace)
                }
            } else {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val cameraImageModel = fileUtils.createSaveCameraImg3(this)
                cameraImgUri = cameraImageModel!!.fileUri
                mImageAbPath = cameraImageModel.filePath!!
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImgUri)
                startActivityForResult(intent, Constants.TAKE_IMAGE)
            }
        }
    }

    private fun startAction() {
        useTedImagePickerLibrary()
    }

    /**
     * Limits the picker to the slots that remain: with 7 attachments up to 3 more can be picked,
     * and at 10 the picker is not opened. Selected images go to the Q or the pre-Q processing
     * path, and failures are logged.
     */
    private fun useTedImagePickerLibrary() {
        val itemCount = boastPostAdapter.itemCount
        if (itemCount >= 10) {
            showCustomToast(resources.getString(R.string.post_max_image))
            return
        }

        TedImagePicker.with(this).mediaType(MediaType.IMAGE)
            .showCameraTile(false)
            .max(10 - itemCount, resources.getString(R.string.post_max_image))
            .startMultiImage { uriList: List<Uri> ->
                try {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        processGalleryAndroidQ(uriList)
                    } else {
                        processGallery(uriList)
                    }
                } catch (e: Exception){
                    ThrowStack().throwStackLog(e.stackTrace)
                }
            }
    }

    /**
     * For each Uri, reads the MediaStore ORIENTATION column, decodes the stream, rotates the
     * bitmap by that angle, resizes it to BASE_WIDTH and saves it to a cache file. All new items
     * are added to boastPostAdapter in one call, each with id -1 and an empty description.
     */
    private fun processGalleryAndroidQ(uriList: List<Uri>){
        val desList: ArrayList<ImageEntityDes> = ArrayList<ImageEntityDes>()
        uriList.forEach { uri ->
            val imgPath = contentResolver.openInputStream(uri).use { inputStream ->
                val proj = arrayOf(MediaStore.Images.Media.ORIENTATION)
                contentResolver.query(uri, proj, null, null,null).use {
                    it?.moveToFirst()
                    val orientation = it?.getInt(0)
                    val scaledBitmap = BitmapFactory.decodeStream(inputStream)
                    val matrix = Matrix()
                    matrix.postRotate(orientation!!.toFloat())
                    val rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)
                    val galleryBitmap = FileUtils().resizeBitmapToBase(rotatedBitmap, Constants.BASE_WIDTH)
                    val galleryImgPath = fileUtils.bitMapSaveToFileCached(galleryBitmap, this)
                    galleryBitmap.recycle()
                    galleryImgPath
                }
            }
            desList.add(ImageEntityDes(-1, imgPath!!, "", false))
        }
        boastPostAdapter.updateList(desList)
        setSendButtonLayout(boastPostAdapter.items.size)
    }

    /**
     * Pre-Q gallery import. Each Uri is resolved to a file path, decoded scaled to BASE_WIDTH,
     * rotated by the file's orientation and saved as a cached copy. Unlike the Q path, the new
     * items are also passed to genericAdapter. A failure on any image logs the error and ends the
     * whole batch, so none of the picked images are added.
     */
    private fun processGallery(uriList: List<Uri>){
        for (uri in uriList) {
            println("selected image $uri")
        }
        try {
            val dt: ArrayList<ImageEntityDes> = ArrayList<ImageEntityDes>()
            for (item in uriList){
                val imgPath = fileUtils.getRealPathFromUrl(this, item)!!
                val scaledbitmap = fileUtils.getScaledBitmap(this, imgPath, Constants.BASE_WIDTH, 0)
                val rotateBitmap = fileUtils.rotateImage(imgPath, scaledbitmap)
                val selectImgPath = fileUtils.bitMapSaveToFileCached(rotateBitmap!!, this)
                dt.add(ImageEntityDes(-1, selectImgPath, "", false))
            }
            boastPostAdapter.updateList(dt)
            genericAdapter.updateList(dt)
            setSendButtonLayout(boastPostAdapter.items.size)
        } catch (e: Exception) {
            Timber.d(e.localizedMessage)
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * A peek height of 0 makes the collapsed sheet fully hidden. Before R, every system UI
     * visibility change sets it to 0 again. From R on, insets are passed through unchanged.
     */
    private fun bottomSheetPeekHeightControl() {
        bottomSheetBehavior.peekHeight = 0

        val view = window.decorView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController
            view.setOnApplyWindowInsetsListener { v, insets -> v.onApplyWindowInsets(insets) }
        } else {
            @Suppress("DEPRECATION")
            view.setOnSystemUiVisibilityChangeListener {
                bottomSheetBehavior.peekHeight = 0
            }
        }
    }

    /**
     * Both fields recompute the send button color after every edit. The body field also scans for
     * YouTube links.
     */
    private fun setTextWatcher() {
        try {
            viewDataBinding.etBoastPostTitle.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    println("Empty")
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    println("Empty")
                }

                override fun afterTextChanged(s: Editable?) {
                    setSendButtonLayout(boastPostAdapter.items.size)
                }
            })
            viewDataBinding.etBoastPostMain.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    println("Empty")
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    println("Empty")
                }

                override fun afterTextChanged(s: Editable?) {
                    setSendButtonLayout(boastPostAdapter.items.size)
                    // The link scan runs only when the body is not empty.
                    if (s!!.isNotEmpty()) {
                        try {
                            val youtubePattern = "(http(s)?://)?((w){3}.)?youtu(be|.be)?(.com)?/\\S+"
                            val regex = youtubePattern.toRegex()
                            val matches: Sequence<MatchResult> = regex.findAll(s)
                            val yuoutubeLinkList = ArrayList<String?>()
                            // joinToString drives the lazy map that collects the links
                            matches.map {
                                yuoutubeLinkList.add(it.groups[0]?.value)
                                it.groups[0]?.value
                            }.joinToString()
                            checkYoutubeLink(yuoutubeLinkList)
                        } catch (e: Exception) {
                            ThrowStack().throwStackLog(e.stackTrace)
                        }
                    }
                }
            })
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Rebuilds the players only when there are links and they differ, element by element, from the
     * last set. Each link gets its own 300 dp wide player with 10 px top and left margins. The
     * player loads its video once ready and follows the activity lifecycle. An empty list removes
     * all players.
     */
    private fun checkYoutubeLink(youtubeLinkList: ArrayList<String?>) {
        if (youtubeLinkList.size > 0 && youtubeLinkList != youtubeLinkListOld) {
            releaseYoutubePlayers()
            viewDataBinding.llTestYoutube2.removeAllViews()
            youtubeLinkListOld = youtubeLinkList.toMutableList()
            for ( i in youtubeLinkList.indices) {
                if (youtubeLinkList[i] != null) {
                    val youtubeURL: String = youtubeLinkList[i]!!
                    val videoId: String = Uri.parse(youtubeURL).getQueryParameter("v") ?: youtubeURL.substringAfterLast("/")

                    val youTubePlayerView = YouTubePlayerView(this)
                    youTubePlayerView.enableBackgroundPlayback(false)
                    youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                        override fun onReady(youTubePlayer: YouTubePlayer) {
                            super.onReady(youTubePlayer)
                            youTubePlayer.loadVideo(videoId, 0f)
                        }
                    })

                    viewDataBinding.llTestYoutube2.addView(youTubePlayerView)
                    // Layout params exist only after addView, so the margins and width are set
                    // afterwards.
                    val layoutParams: ViewGroup.MarginLayoutParams = youTubePlayerView.getLayoutParams() as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(10, 10, 0, 0)
                    youTubePlayerView.setLayoutParams(layoutParams)
                    val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300f, resources.displayMetrics).toInt()
                    youTubePlayerView.getLayoutParams().width = size
                    //lifecycle
                    lifecycle.addObserver(youTubePlayerView)
                }
            }
        } else if (youtubeLinkList.isEmpty()) {
            releaseYoutubePlayers()
            viewDataBinding.llTestYoutube2.removeAllViews()
            youtubeLinkListOld = ArrayList()
        }
    }

    /**
     * Detaches each player from the activity lifecycle and releases it before the container's
     * views are removed.
     */
    private fun releaseYoutubePlayers() {
        val container = viewDataBinding.llTestYoutube2
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child is YouTubePlayerView) {
                lifecycle.removeObserver(child)
                child.release()
            }
        }
    }

    /**
     * Only changes the send button's text color as a hint; the real checks run when the button is
     * tapped. Boast needs a photo, at least 5 body characters and a title of 1 to 15 characters.
     * So 1 photo, a 5-character body and the title "Hi" give the accent color. Free needs only the
     * body length.
     */
    fun setSendButtonLayout(imageSize: Int) {
        try {
            val textLength = viewDataBinding.etBoastPostMain.text.toString().length
            val textTitleLength = viewDataBinding.etBoastPostTitle.text.toString().length
            if (postingType == "boast") {
                if (imageSize >= 1 && textLength >= 5 && textTitleLength > 0 && textTitleLength <= 15) {
                    viewDataBinding.postActionbar.btActionbarPostSend.setTextColor(
                        resources.getColor(
                            R.color.colorAccent,
                            null
                        )
                    )
                } else {
                    viewDataBinding.postActionbar.btActionbarPostSend.setTextColor(
                        resources.getColor(
                            R.color.colorWelcomeETCText,
                            null
                        )
                    )
                }
            } else if (postingType == "free") {
                if (textLength >= 5) {
                    viewDataBinding.postActionbar.btActionbarPostSend.setTextColor(
                        resources.getColor(
                            R.color.colorAccent,
                            null
                        )
                    )
                } else {
                    viewDataBinding.postActionbar.btActionbarPostSend.setTextColor(
                        resources.getColor(
                            R.color.colorWelcomeETCText,
                            null
                        )
                    )
                }
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Acts only on paths that contain "cache", so other paths such as remote photo URLs are left
     * alone. Files that exist are marked with deleteOnExit rather than deleted at once.
     */
    private fun deleteCachedFile(image: String) {
        if (image.indexOf("cache") != -1) {
            val file = File(image)
            if (file.exists()) {
                file.deleteOnExit()
            }
        }
    }

    /**
     * From Q on, the base showToast is used; older versions get the CommonUtils custom toast.
     */
    private fun showCustomToast(text: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            showToast(text)
        } else {
            CommonUtils().showCustomToast(this, text)
        }
    }
}
