/*
 * Lets the user write a new post or edit an existing one, of type question, free or clinic. Each
 * post carries up to three images, and the result is sent as multipart data through PostViewModel.
 * setUp reads the intent extras post_type, data and isModify, then lays out the screen, wires
 * listeners and LiveData observers, and installs either the new-post or the modify send handlers.
 * Each gallery or camera image is rotated upright, resized, saved as a local file and added to
 * questionAdapter, after which setSendButtonLayout recolors the send controls. The flags
 * isPossiblePosting and shouldAllowBack block repeat sends and back navigation while an upload
 * runs.
 */
package com.qualevel.moyamo.ui.writePost.post

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.ClinicExampleEntity
import com.qualevel.moyamo.data.model.entities.ClinicPopUpChildEntity
import com.qualevel.moyamo.data.model.entities.ClinicPopUpEntity
import com.qualevel.moyamo.data.model.entities.ImageEntity
import com.qualevel.moyamo.data.model.parcelize.PostDetail
import com.qualevel.moyamo.data.model.parcelize.PostDetailAttachmentsBrag
import com.qualevel.moyamo.data.model.parcelize.PostDetailBrag
import com.qualevel.moyamo.data.model.parcelize.PostDetailCondition
import com.qualevel.moyamo.databinding.ActivityPostBinding
import com.qualevel.moyamo.databinding.ShadeInfoDialogBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.base.Commons
import com.qualevel.moyamo.util.CommonUtils
import com.qualevel.moyamo.util.Constants
import com.qualevel.moyamo.util.CustomTypefaceSpan
import com.qualevel.moyamo.util.FileUtils
import com.qualevel.moyamo.util.GridItemDecoration
import com.qualevel.moyamo.util.KeyboardUtils
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tbruyelle.rxpermissions2.RxPermissions

import gun0912.tedimagepicker.builder.TedImagePicker

import java.io.File
import java.io.IOException
import java.io.InputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.koin.androidx.viewmodel.ext.android.viewModel

import splitties.toast.toast

/**
 * Registers itself as PostAdapter's image-delete listener in initClickListener. BaseActivity
 * supplies viewDataBinding, showToast and baseHandleErrorCode, and calls setUp and onClick.
 */
class PostActivity : BaseActivity<ActivityPostBinding, PostViewModel>(), PostAdapter.OnPostImageDeleteClickListener {

    /**
     * Koin resolves this ViewModel. getViewModel returns the same instance, so BaseActivity and
     * this class observe and call one object.
     */
    private val questionViewModel: PostViewModel by viewModel()
    /**
     * Holds the attached images as ImageEntity. Id -1 marks a new local file, and any other id
     * marks an attachment already on the server (see processSetData). Its size drives the
     * three-image limit and the at-least-one-image checks.
     */
    private val questionAdapter = PostAdapter(this)
    private val clinicExampleAdapter = GenericAdapter<ClinicExampleEntity>(R.layout.item_clinic_example)

    /**
     * Stays nullable until setUp creates it. That happens before initClickListener attaches it to
     * the recycler and before initModifyPost seeds it with the saved conditions.
     */
    private var clinicPopUpAdapter: ClinicPopUpMainAdapter? = null
    private val fileUtils = FileUtils()

    /**
     * Before Android Q, the camera writes its output to this absolute path. The path is kept in
     * the saved state so resultCamera can still delete the original file after the activity is
     * recreated.
     */
    private var mImageAbPath: String = ""
    private var cameraImgUri: Uri? = null //카메라로 촬영한 이미지의 uri
    private var imgOutUri: Uri? = null //카메라로 가져온 이미지 uri

    /**
     * Set to false when an upload starts, which makes both the back button and the close button do
     * nothing. The errorLiveData observer sets it back to true; on success the activity finishes
     * instead.
     */
    private var shouldAllowBack = true
    private var postingType: String? = null
    /**
     * Read from the isModify extra. getBoolean yields false when the key is missing but extras
     * exist. setUp and showNotifyWarning both unwrap it with !!.
     */
    private var isModify: Boolean? = false
    private var postModifyData: PostDetail? = null
    /**
     * Assigned in setUp from llClinicDes. This must happen before bottomSheetPeekHeightControl and
     * initClickListener touch it.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * The next button sets this to true when it expands the clinic sheet, and the collapse
     * callback sets it back to false. While it is true, a back press collapses the sheet instead
     * of leaving the screen.
     */
    private var layoutBottomSheetShowStatus: Boolean = false
    private val mContext = this@PostActivity

    /**
     * Guards against double submission. A send sets it to false. It returns to true through the
     * observers, through onRestart, or through possiblePostingThread after delayTime, whichever
     * comes first.
     */
    private var isPossiblePosting = true
    private val detector = Handler(Looper.getMainLooper())
    /**
     * Only ever posted as a Runnable to the main-looper Handler detector. Its run therefore
     * executes on the main thread, and no separate thread is started.
     */
    private val possiblePostingThread = object : Thread() {
        override fun run() {
            isPossiblePosting = true
        }
    }
    /**
     * 1000 * 10 ms is a 10-second window before a send may be retried without any server response.
     */
    private val delayTime: Long = 1000 * 10

    override fun getBindingVariable(): Int = 40
    override fun getLayoutId(): Int {
        return R.layout.activity_post
    }

    override fun getViewModel(): PostViewModel = questionViewModel

    /**
     * super is never called, so a back press never closes the activity directly. When the sheet is
     * up it collapses the sheet; otherwise it routes through showNotifyWarning, and only while no
     * upload is in progress.
     */
    override fun onBackPressed() {
        if (layoutBottomSheetShowStatus) { // 바틈시트 내려간 상태일때만 백버튼시 글작성 화면 나가기
            layoutBottomSheetShowStatus = false
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            viewDataBinding?.iBottomSheetClinicPost?.llClinicDes?.visibility = View.INVISIBLE
        } else {
            if (shouldAllowBack) {
                showNotifyWarning()
            }
        }
    }

    /**
     * Runs deleteCachedFile for every image still in the adapter when the screen is destroyed,
     * whether or not the post was sent.
     */
    override fun onDestroy() {
        super.onDestroy()
        questionAdapter.items.forEach {
            deleteCachedFile(it.image)
        }
    }

    /**
     * The camera app can cause this activity to be recreated before onActivityResult. Saving the
     * camera output uri and path lets resultCamera and resultCameraAndroidQ still find the
     * captured file.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("camera_img_uri", cameraImgUri)
        outState.putString("camera_img_path", mImageAbPath)
    }

    /**
     * Restores the same two keys written in onSaveInstanceState. The path falls back to an empty
     * string when it is absent.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        cameraImgUri = savedInstanceState.getParcelable("camera_img_uri")
        mImageAbPath = savedInstanceState.getString("camera_img_path", "")
    }

    /**
     * Refreshes the token and reopens posting when the screen returns from the background, unless
     * an upload is still in flight.
     */
    override fun onRestart() {
        super.onRestart()
        questionViewModel.setAccessToken(MyApplication.prefs.accessToken)
        if (shouldAllowBack) {
            isPossiblePosting = true
        }
    }

    /**
     * The order of steps matters. bottomSheetBehavior and clinicPopUpAdapter must exist before
     * initClickListener uses them, and postingType must be read before initBasicLayout and
     * initObserver branch on it.
     */
    override fun setUp() {
        isPossiblePosting = true
        questionViewModel.setAccessToken(MyApplication.prefs.accessToken)
        clinicPopUpAdapter = ClinicPopUpMainAdapter(this)
        // ADJUST_PAN shifts the window to keep the focused field visible when the keyboard opens,
        // rather than resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        //llClinicDes layout을 bottom sheet controller로 제어하기 위해서 bottomSheetBehavior 이용
        bottomSheetBehavior = BottomSheetBehavior.from(viewDataBinding?.iBottomSheetClinicPost?.llClinicDes!!)
        // Brings the sheet to the front of clClinic so it draws above the other children when
        // expanded.
        viewDataBinding?.clClinic?.bringChildToFront(viewDataBinding?.iBottomSheetClinicPost?.llClinicDes!!)
        bottomSheetPeekHeightControl()

        // The caller supplies post_type ("question", "free" or "clinic"), data (a PostDetail when
        // editing) and isModify.
        val intentData = intent.extras
        postingType = intentData?.getString("post_type")
        postModifyData = intentData?.getParcelable("data")
        isModify = intentData?.getBoolean("isModify")
        initBasicLayout()
        initClickListener()
        initObserver(isModify!!)
        // Each type logs its own pair of analytics screen events; free posts log none here. Clinic
        // also starts with the next button styled as inactive.
        if (postingType == "question") {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "",
                "식물이름_질문하기_글_작성_입력_페이지")
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "",
                "이름이_모야_글쓰기_화면")
        } else if (postingType == "clinic") {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "",
                "식물클리닉_글_작성_입력_페이지")
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "",
                "식물_클리닉_글쓰기_화면")
            clinicChangeButtonStyle(false)
        }
        // A null isModify matches neither branch, so no send listener would be installed. However,
        // initObserver has already unwrapped it with !! by this point.
        if (isModify == false) {
            initBasicPost()
        } else if (isModify == true) {
            initModifyPost()
        }
        focusChangeListener()
    }

    /**
     * Sets hints and titles for each post type. Clinic additionally hides the action-bar send
     * button, shows the name field and the next button, and fills a three-column example grid with
     * two ClinicExampleEntity items.
     */
    private fun initBasicLayout() {
        when (postingType) {
            "question" -> {
                viewDataBinding?.etQuestionMain?.hint =
                    this.resources.getString(R.string.question_content_text_hint).toString()
                viewDataBinding?.postActionbar?.tvActionbarPostCloseTitle?.text = getString(R.string.all_collect_question_title)
            }
            "free" -> {
                viewDataBinding?.postActionbar?.tvActionbarPostCloseTitle?.text = getString(R.string.bottomSheetText4)
            }
            "clinic" -> {
                viewDataBinding?.postActionbar?.btActionbarPostSend?.visibility = View.GONE
                viewDataBinding?.postActionbar?.tvActionbarPostCloseTitle?.text = getString(R.string.bottomSheetText2)
                viewDataBinding?.nextButton?.visibility = View.VISIBLE
                viewDataBinding?.etClinicKind?.visibility = View.VISIBLE
                // The span covers character indexes 5 up to (not including) 26 of the hint text.
                // Both indexes must fit inside the string resource, or setSpan throws.
                viewDataBinding?.etClinicKind?.hint = (resources.getString(R.string.clinic_post_kind_text_hint)).changeSpannableTextToRegular(5, 26)
                viewDataBinding?.etQuestionMain?.hint = (resources.getString(R.string.clinic_post_content_text_hint)).changeSpannableTextToRegular(18, 35)
                viewDataBinding?.iBottomSheetClinicPost?.actionBarClinicDes?.tvActionbarTitle?.text = getString(R.string.bottomSheetText2)

                viewDataBinding?.clinicExampleRecycler?.visibility = View.VISIBLE
                viewDataBinding?.clinicExampleRecycler!!.adapter = clinicExampleAdapter
                viewDataBinding?.clinicExampleRecycler!!.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
                viewDataBinding?.clinicExampleRecycler!!.addItemDecoration(GridItemDecoration(this, 3, 16f, 10f))

                clinicExampleAdapter.addItems(listOf(ClinicExampleEntity(true), ClinicExampleEntity(false)))
            }
        }
        // While the focused content field is touched, the parent is told not to intercept, so the
        // text scrolls inside the scrolling container. This is released on ACTION_UP. Returning
        // false lets the EditText still handle the touch itself.
        viewDataBinding?.etQuestionMain?.setOnTouchListener { v, event ->
            if (viewDataBinding?.etQuestionMain?.hasFocus()!! && v.id == viewDataBinding?.etQuestionMain?.id) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK
                ) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Fills the fields from postModifyData. Existing attachments become ImageEntity items carrying
     * their server id and photoUrl, so processSetData later sends their ids instead of file bytes.
     * Send listeners are installed even when the data is null, and any exception is only logged.
     */
    private fun initModifyPost() {
        try {
            if (postModifyData != null) {
                val imageList = ArrayList<ImageEntity>()
                viewDataBinding?.etClinicKind?.setText(postModifyData?.title)
                viewDataBinding?.etQuestionMain?.setText(postModifyData?.text)

                postModifyData?.attachments?.forEach {
                    imageList.add(ImageEntity(it.id, it.photoUrl, false))
                }

                questionAdapter.updateList(imageList)
                if (postModifyData?.condition != null) {
                    // Hands the saved condition answers to the popup adapter so the clinic
                    // questions open pre-selected.
                    clinicPopUpAdapter?.addModifyConditionData(postModifyData?.condition!!)
                }
                // Recolors the send controls right away, because setText on the fields above may
                // have run before there were any images to count.
                setSendButtonLayout(questionAdapter.items.size)
            }
            imgModifyPostSendListener()
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Without a post_type no new-post send handler is attached, so neither send control does
     * anything.
     */
    private fun initBasicPost() {
        if (postingType != null) {
            imgBasicPostSendListener()
        }
    }


    /**
     * Binds both recyclers, builds the clinic questionnaire and attaches every click, text and
     * sheet listener. It must run after setUp has created bottomSheetBehavior and
     * clinicPopUpAdapter.
     */
    private fun initClickListener() {
        viewDataBinding?.questionRecycler!!.adapter = questionAdapter
        viewDataBinding?.questionRecycler!!.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        viewDataBinding?.questionRecycler!!.addItemDecoration(GridItemDecoration(this, 3, 16f, 10f))
        questionAdapter.setOnPostImageDeleteClickListener(this)

        viewDataBinding?.iBottomSheetClinicPost?.postPopupRecycler!!.adapter = clinicPopUpAdapter
        viewDataBinding?.iBottomSheetClinicPost?.postPopupRecycler!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // 클리닉 게시물 작성 팝업창에 들어갈 리스트 생성
        val clinicPopUp = arrayListOf(
            ClinicPopUpEntity("1.어떤 장소에서 키우시나요?                                                                          ", "place",
                arrayListOf(
                    ClinicPopUpChildEntity("", "실외", "OUTDOOR", false),
                    ClinicPopUpChildEntity("", "실내", "INDOOR"),
                    ClinicPopUpChildEntity("", "베란다", "VERANDA"))),
            ClinicPopUpEntity("2.자라는 환경은 어떤가요?                                                                                                   ", "light",
                arrayListOf(
                    ClinicPopUpChildEntity("", "양지", "SUN", false),
                    ClinicPopUpChildEntity("", "반양지/반음지", "HALF"),
                    ClinicPopUpChildEntity("", "음지", "SHADE"))),
            ClinicPopUpEntity("3.평소 물은 어떻게 주고 계시나요?                                                                                                           ", "water",
                arrayListOf(
                    ClinicPopUpChildEntity("", "주기적으로 \n한번씩", "PERIOD", false),
                    ClinicPopUpChildEntity("", "조금씩 자주", "LITTLE"),
                    ClinicPopUpChildEntity("", "생각날 때마다 \n한번씩", "THINK"),
                    ClinicPopUpChildEntity("", "흙이 충분히 \n마른 후 듬뿍", "HARD_DRY"),
                    ClinicPopUpChildEntity("", "겉흙이 \n마른 후 듬뿍", "DRY"),
                    ClinicPopUpChildEntity("", "기타", "ETC"))),
            ClinicPopUpEntity("4.마지막 분갈이는 언제인가요?                                                                                               ", "repotting",
                arrayListOf(
                    ClinicPopUpChildEntity("", "2주 \n이내", "UNDER_TWO_WEEKS", false),
                    ClinicPopUpChildEntity("", "2년 \n이내", "UNDER_TWO_YEARS"),
                    ClinicPopUpChildEntity("", "2년 \n이상", "OVER_TWO_YEARS"),
                    ClinicPopUpChildEntity("", "없음", "NONE"),
                ),
                4
            ),
            ClinicPopUpEntity("5.마지막으로 비료를 주신 적은 언제인가요?                                                                          ", "fertilizer",
                arrayListOf(
                    ClinicPopUpChildEntity("", "2주 \n이내", "UNDER_TWO_WEEKS", false),
                    ClinicPopUpChildEntity("", "6개월 \n이내", "UNDER_SIX_MONTHS"),
                    ClinicPopUpChildEntity("", "6개월 \n이상", "OVER_SIX_MONTHS"))),
            ClinicPopUpEntity("6.마지막으로 가지치기를 하신 적은 언제인가요?                                                                          ", "pruning",
                arrayListOf(
                    ClinicPopUpChildEntity("", "2주 \n이내", "UNDER_TWO_WEEKS", false),
                    ClinicPopUpChildEntity("", "1년 \n이내", "UNDER_ONE_YEAR"),
                    ClinicPopUpChildEntity("", "1년 \n이상", "OVER_ONE_YEAR"))),
            ClinicPopUpEntity("7.식물이 자라는 곳은 어디인가요?                                                                                                           ", "hardinessZone",
                arrayListOf(
                    ClinicPopUpChildEntity("", "실내", "INDOOR", false),
                    ClinicPopUpChildEntity("", "제주도", "JEJU_ISLAND"),
                    ClinicPopUpChildEntity("", "남해안", "SOUTHERN_COAST"),
                    ClinicPopUpChildEntity("", "남부 \n내륙", "SOUTHERN_INLAND"),
                    ClinicPopUpChildEntity("", "중부 \n지방", "CENTRAL_INLAND"),
                    ClinicPopUpChildEntity("", "강원도 \n고산지방", "ALPINE_REGION"))),
            ClinicPopUpEntity("8.병충해 피해가 있나요?                                                                          ", "insectDamage",
                arrayListOf(
                    ClinicPopUpChildEntity("", "해충이 \n있어요", "INSECT", false),
                    ClinicPopUpChildEntity("", "균/곰팡이 \n피해 같아요", "VIRUS_OR_FUNGUS"),
                    ClinicPopUpChildEntity("", "잘 \n모르겠어요", "DONT_KNOW"),
                )
            ),
            ClinicPopUpEntity("9.시들거나 색이 변한 잎이 있나요?                                                                          ", "withered",
                arrayListOf(
                    ClinicPopUpChildEntity("", "거의 \n멀쩡해요", "NOT_ISSUE", false),
                    ClinicPopUpChildEntity("", "시든 잎이 \n조금 있어요", "ONE_THIRD"),
                    ClinicPopUpChildEntity("", "식물이 대부분 \n시들었어요", "TWO_THIRD")),
            )
        )

        clinicPopUpAdapter?.addItem(clinicPopUp)

        // The gallery button refuses to open once three images are attached; otherwise it starts
        // the permission chain that ends in the picker.
        viewDataBinding?.postImageButton?.llPostGetImage?.setOnClickListener {
            if (questionAdapter.itemCount >= 3) {
                val content = this.resources.getString(R.string.post_max_image_count_3).toString()
                showCustomToast(content)
            } else {
                checkStoragePermission()
            }
        }

        // Same three-image cap as the gallery button. The camera opens only when the CAMERA
        // permission is granted.
        viewDataBinding?.postImageButton?.llPostTakeImage?.setOnClickListener {
            try {
                if (questionAdapter.itemCount >= 3) {
                    val content = this.resources.getString(R.string.post_max_image_count_3).toString()
                    showCustomToast(content)
                } else {
                    checkCameraPermission { startActionCamera() }
                }
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
            }
        }

        viewDataBinding?.postActionbar?.btActionbarPostClose?.setOnClickListener {
            if (shouldAllowBack) {
                showNotifyWarning()
            }
        }

        // Both text watchers only re-run setSendButtonLayout after every edit, so the send color
        // tracks the current content length and title.
        viewDataBinding?.etQuestionMain?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                println("Empty")
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                println("Empty")
            }

            override fun afterTextChanged(p0: Editable?) {
                setSendButtonLayout(questionAdapter.items.size)
            }
        })

        viewDataBinding?.etClinicKind?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                println("Empty")
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                println("Empty")
            }

            override fun afterTextChanged(p0: Editable?) {
                setSendButtonLayout(questionAdapter.items.size)
            }
        })

        // Validates the clinic form in a fixed order before showing the questionnaire: name, then
        // content length, then images. For example, a name with 3 characters of symptom text stops
        // at the 5-character toast, even if no image is attached yet.
        viewDataBinding?.nextButton?.setOnClickListener {
            val getNickname = viewDataBinding?.etClinicKind?.text.toString()
            val getContent = viewDataBinding?.etQuestionMain?.text.toString()
            val images = questionAdapter.items
            when {
                getNickname.isEmpty() -> showCustomToast("이름을 입력해 주세요.")
                getContent.length < 5 -> showCustomToast("증상을 5자 이상 입력해 주세요.")
                images.isEmpty() -> {
                    val content = this.resources.getString(R.string.post_min_image).toString()
                    showCustomToast(content)
                }
                else -> {
                    viewDataBinding?.iBottomSheetClinicPost?.llClinicDes?.visibility = View.VISIBLE
                    layoutBottomSheetShowStatus = true
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        // Collapsing here fires the sheet callback below, which resets layoutBottomSheetShowStatus
        // and hides the sheet.
        viewDataBinding?.iBottomSheetClinicPost?.actionBarClinicDes?.ibActionbarBack?.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // bottomSheet가 내려간 상태일때 화면까지 내려감
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Handles every collapse, whether from the back button, the sheet's back arrow or a
            // swipe: it clears the shown flag, hides llClinicDes and dismisses the keyboard.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    layoutBottomSheetShowStatus = false
                    viewDataBinding?.iBottomSheetClinicPost?.llClinicDes?.visibility = View.INVISIBLE
                    KeyboardUtils.hideKeyboard(viewDataBinding?.llPost!!)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                println("Empty")
            }
        })
    }

    // 게시물 작성/수정 결과 observer 초기화
    private fun initObserver(isModify: Boolean) {
        // Both observers re-enable the send controls and clear the progress bar. On success, a new
        // post stores the target board in prefs.postPosition and finishes. An edit returns the
        // updated PostDetailBrag to the caller with result code 200.
        try {
            questionViewModel.postData.observe(this) {
                viewDataBinding?.postActionbar?.btActionbarPostSend?.isEnabled = true
                clinicChangeButtonStyle(true)
                viewDataBinding?.postProgressbar?.visibility = View.GONE
                isPossiblePosting = true
                // This isModify is the unwrapped parameter, which shadows the nullable field.
                if (!isModify) {
                    if (postingType != null) {
                        when (postingType) {
                            "question" -> {
                                MyApplication.prefs.postPosition = Constants.collectToName
                            }
                            "free" -> {
                                MyApplication.prefs.postPosition = Constants.collectToFreeBoard
                            }
                            "clinic" -> {
                                MyApplication.prefs.postPosition = Constants.collectToClinic
                            }
                        }
                        // Finishes only when postingType is known. Otherwise the screen stays open
                        // with its controls re-enabled.
                        finish()
                    }
                } else {
                    if (isModify && postModifyData != null) {
                        val list = ArrayList<PostDetailAttachmentsBrag>()
                        // Rebuilds the attachment list from the response, with an empty middle
                        // field for each entry.
                        it.attachments?.forEach { att ->
                            list.add(PostDetailAttachmentsBrag(att.id, "",att.photoUrl))
                        }
                        // Copies each condition field one by one, so a response without conditions
                        // yields a null condition in the result.
                        val data: PostDetailCondition? = if(it.condition != null){
                            PostDetailCondition(
                                it.condition.place, it.condition.light,
                                it.condition.water, it.condition.repotting,
                                it.condition.fertilizer, it.condition.pruning,
                                it.condition.hardinessZone, it.condition.insectDamage,
                                it.condition.withered,
                            )
                        } else { null }

                        val postDetail = PostDetailBrag(it.id, it.text, it.title ?: "", list, data)
                        val intent = Intent()
                        intent.putExtra("data", postDetail)
                        setResult(200, intent)
                        finish()
                    }
                }
            }

        // On an error, every upload lock is lifted (posting flag, back navigation, send button,
        // next-button style) before the base class handles the error code.
        questionViewModel.errorLiveData.observe(this) {
                isPossiblePosting = true
                viewDataBinding?.postProgressbar?.visibility = View.GONE
                baseHandleErrorCode(it)
                shouldAllowBack = true
                viewDataBinding?.postActionbar?.btActionbarPostSend?.isEnabled = true
                clinicChangeButtonStyle(true)
            }
        } catch (e: Exception) {
            isPossiblePosting = true
            ThrowStack().throwStackLog(e.stackTrace)
            viewDataBinding?.postActionbar?.btActionbarPostSend?.isEnabled = true
            clinicChangeButtonStyle(true)
        }
    }

    // 기본 게시글 업로드
    private fun imgBasicPostSendListener() {
        // New-post mode: the clinic sheet's complete button uploads a clinic post, and the
        // action-bar send (hidden for clinic in initBasicLayout) uploads question and free posts.
        viewDataBinding?.iBottomSheetClinicPost!!.llClinicDesComplete.setOnClickListener {
            processBasicPostClinic()
        }

        viewDataBinding?.postActionbar?.btActionbarPostSend?.setOnClickListener {
            processBasicPostQuestion()
        }
    }

    /**
     * Builds one file part per attached image, then collects the checked answer in each
     * questionnaire group into conditionHashMap keyed by the group name. The post is sent only
     * with nine answers, at least one image, a network connection and an open isPossiblePosting
     * window.
     */
    private fun processBasicPostClinic() {
        val getNickname = viewDataBinding?.etClinicKind?.text.toString()
        val getContent = viewDataBinding?.etQuestionMain?.text.toString()
        val imgBody = ArrayList<MultipartBody.Part>()
        var i = 0
        val images = questionAdapter.items
        images.forEach {
            imgBody.add(fileUtils.multiPartConvert(it.image))
            deleteCachedFile(it.image)
        }

        val conditionHashMap = HashMap<String, RequestBody>()
        clinicPopUpAdapter?.items!!.forEach {
            it.child.forEach { childData ->
                if (childData.checked) {
                    i++
                    conditionHashMap[it.name] = parseRequestBody(childData.type)
                    println(it.name)
                    println(it)
                }
            }
        }

        if (i == 9) {
            val isNetworkConnected = Commons().isInternetAvailable(this)
            if (imgBody.size < 1) {
                val content = this.resources.getString(R.string.post_min_image).toString()
                showCustomToast(content)
            } else if (!isNetworkConnected) {
                toast("인터넷 연결이 끊겼습니다. WIFI나 데이터 연결을 확인해주세요.")
            } else {
                // Once the request is sent, back navigation and the send button stay locked until
                // an observer fires. The delayed runnable reopens only isPossiblePosting, after 10
                // seconds.
                if (isPossiblePosting) {
                    isPossiblePosting = false
                    questionViewModel.sendQuestionData(getContent, imgBody, postingType!!, getNickname, conditionHashMap)
                    viewDataBinding?.postProgressbar?.visibility = View.VISIBLE
                    shouldAllowBack = false
                    viewDataBinding?.postActionbar?.btActionbarPostSend?.isEnabled = false
                    clinicChangeButtonStyle(false)
                    detector.postDelayed(possiblePostingThread, delayTime)
                }
            }
        } else {
            showCustomToast("상세 질문에 모두 체크해 주세요.")
        }
    }

    /**
     * For a question post, empty content is replaced by the default title resource before the
     * 5-character check. The title is sent as " " with an empty condition map.
     */
    private fun processBasicPostQuestion() {
        var getContent = viewDataBinding?.etQuestionMain?.text.toString()

        if (getContent.isEmpty() && postingType == "question") {
            getContent = this.resources.getString(R.string.post_question_default_title).toString()
        }

        if (getContent.length < 5) {
            showCustomToast("내용을 5자 이상 입력해주세요.")
        } else {
            val imgBody = ArrayList<MultipartBody.Part>()
            questionAdapter.items.forEach {
                imgBody.add(fileUtils.multiPartConvert(it.image))
                deleteCachedFile(it.image)
            }

            if (imgBody.size < 1) {
                val content = this.resources.getString(R.string.post_min_image).toString()
                showCustomToast(content)
            } else {
                val isNetworkConnected = Commons().isInternetAvailable(this)
                if (!isNetworkConnected) {
                    toast("인터넷 연결이 끊겼습니다. WIFI나 데이터 연결을 확인해주세요.")
                } else {
                    if (isPossiblePosting) {
                        isPossiblePosting = false
                        questionViewModel.sendQuestionData(getContent, imgBody, postingType!!, " ", HashMap())
                        viewDataBinding?.postProgressbar?.visibility = View.VISIBLE
                        shouldAllowBack = false
                        viewDataBinding?.postActionbar?.btActionbarPostSend?.isEnabled = false
                        clinicChangeButtonStyle(false)
                        detector.postDelayed(possiblePostingThread, delayTime)
                    }
                }
            }
        }
    }

    /**
     * Edit mode installs both handlers. The clinic sheet's complete button edits with title and
     * conditions, and the action-bar send edits text and images only.
     */
    private fun imgModifyPostSendListener() {
        postClinicListener()
        postQuestionListener()
    }

    /**
     * isPossiblePosting is cleared before validation. It is restored by the delayed runnable
     * posted at the end, which also covers the too-short and no-image branches, or earlier by an
     * observer.
     */
    private fun postQuestionListener() {
        viewDataBinding?.postActionbar?.btActionbarPostSend?.setOnClickListener {
            if (isPossiblePosting) {
                isPossiblePosting = false
                var content = viewDataBinding?.etQuestionMain?.text.toString()

                if (content.isEmpty() && postingType == "question") {
                    content = this.resources.getString(R.string.post_question_default_title).toString()
                }

                if (content.length < 5) {
                    showCustomToast("내용을 5자 이상 입력해주세요")
                } else {
                    // The list mixes existing attachments (server id) and new local images (id
                    // -1), and processSetData encodes both in order.
                    val datalist = questionAdapter.items
                    // 이미지 처리
                    val imgBody = ArrayList<MultipartBody.Part>()
                    val postIds = ArrayList<String>()

                    processSetData(datalist, imgBody, postIds)
                    processModifyPost(datalist.size, content, imgBody, postIds)
                }
                detector.postDelayed(possiblePostingThread, delayTime)
            }
        }
    }

    private fun postClinicListener() {
        viewDataBinding?.iBottomSheetClinicPost?.llClinicDesComplete?.setOnClickListener {
            if (isPossiblePosting) {
                isPossiblePosting = false
                val getTitle = viewDataBinding?.etClinicKind?.text.toString()
                val getContent = viewDataBinding?.etQuestionMain?.text.toString()
                val imgBody = ArrayList<MultipartBody.Part>()
                questionAdapter.items.forEach {
                    imgBody.add(fileUtils.multiPartConvert(it.image))
                    deleteCachedFile(it.image)
                }

                // Collects the answers without the nine-answer count that processBasicPostClinic
                // enforces, so an edit sends whatever groups are checked.
                val conditionHashMap = HashMap<String, RequestBody>()
                clinicPopUpAdapter?.items!!.forEach {
                    it.child.forEach { childData ->
                        if (childData.checked) {
                            conditionHashMap[it.name] = parseRequestBody(childData.type)
                        }
                    }
                }

                // Only imgBody2 and postIds, built from this list by processSetData, are passed to
                // the modify request.
                val datalist = questionAdapter.items

                // 이미지 처리
                val imgBody2 = ArrayList<MultipartBody.Part>()
                val postIds = ArrayList<String>()

                processSetData(datalist, imgBody2, postIds)
                processModifyPostHasTitle(datalist.size, getContent, getTitle, imgBody2, postIds, conditionHashMap)
                detector.postDelayed(possiblePostingThread, delayTime)
            }
        }
    }

    /**
     * Fills two parallel lists of equal length in adapter order. A new image adds its file part
     * and the id " ", and an existing one adds an empty "files" part and its id. For example, [id
     * 12, id -1] gives parts [empty, file] and ids ["12", " "].
     */
    private fun processSetData(itemList: ArrayList<ImageEntity>, imageData: ArrayList<MultipartBody.Part>, idsData: ArrayList<String>) {
        itemList.forEach {
            if (it.id == -1) {
                imageData.add(fileUtils.multiPartConvert(it.image))
                idsData.add(" ")
                deleteCachedFile(it.image)
            } else {
                val fbody = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                imageData.add(MultipartBody.Part.createFormData("files", "", fbody))
                idsData.add("${it.id}")
            }
        }
    }

    /**
     * Sends an edit with a title and conditions. It requires at least one image and a network
     * connection, and relies on postModifyData.id being present. It never touches
     * isPossiblePosting; the caller's delayed runnable reopens that.
     */
    private fun processModifyPostHasTitle(size: Int, text: String, title: String, imageData: ArrayList<MultipartBody.Part>,
                                          idsData: ArrayList<String>, conditionHashMap: HashMap<String,RequestBody>) {
        when {
            size < 1 -> {
                val content = this.resources.getString(R.string.post_min_image).toString()
                showCustomToast(content)
            }
            else -> {
                val isNetworkConnected = Commons().isInternetAvailable(this)
                if (!isNetworkConnected) {
                    toast("인터넷 연결이 끊겼습니다. WIFI나 데이터 연결을 확인해주세요.")
                } else {
                    questionViewModel.sendPostModify(postModifyData?.id!!, text, imageData, idsData, title, conditionHashMap)
                    viewDataBinding?.postProgressbar?.visibility = View.VISIBLE
                    shouldAllowBack = false
                    viewDataBinding?.postActionbar?.btActionbarPostSend?.isEnabled = false
                    clinicChangeButtonStyle(false)
                }
            }
        }
    }

    /**
     * The same edit flow without a title: it sends " " as the title and an empty condition map.
     */
    private fun processModifyPost(
        sizeOfArray: Int,
        getContent: String,
        itImgBody: ArrayList<MultipartBody.Part>,
        itPostIds: ArrayList<String>
    ) {
        when {
            sizeOfArray < 1 -> {
                val content = this.resources.getString(R.string.post_min_image).toString()
                showCustomToast(content)
            }
            else -> {
                val isNetworkConnected = Commons().isInternetAvailable(this)
                if (!isNetworkConnected) {
                    toast("인터넷 연결이 끊겼습니다. WIFI나 데이터 연결을 확인해주세요.")
                } else {
                    questionViewModel.sendPostModify(postModifyData?.id!!, getContent, itImgBody, itPostIds, " ", HashMap())
                    viewDataBinding?.postProgressbar?.visibility = View.VISIBLE
                    shouldAllowBack = false
                    viewDataBinding?.postActionbar?.btActionbarPostSend?.isEnabled = false
                    clinicChangeButtonStyle(false)
                }
            }
        }
    }

    /**
     * Editing leaves at once with no prompt. A new post asks for confirmation, where "yes"
     * finishes the activity and "no" only closes the dialog.
     */
    private fun showNotifyWarning() {
        if (isModify!!) finish()
        else {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("게시물 작성을 취소하시겠습니까?")
            builder.setPositiveButton("예") { _: DialogInterface, _: Int ->
                finish()
            }
            builder.setNegativeButton("아니오") { _: DialogInterface, _: Int ->
            }
            val dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * Any exception from the permission request is logged, and the picker is simply not opened.
     */
    private fun checkStoragePermission() {
        try {
            // ACCESS_FINE_LOCATION only decides whether EXIF location is kept; the gallery opens
            // whatever the answer.
            RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe {
                processCheckPermissionAndroidQ()
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * From Android Q, the picker opens only after ACCESS_MEDIA_LOCATION is granted; below Q it
     * opens directly.
     */
    private fun processCheckPermissionAndroidQ() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            checkPermissionAndroidQ()
        } else {
            startAction()
        }
    }

    /**
     * Asks for camera and location together but runs body only when CAMERA is granted. The
     * location grant is read later by setAttributes to decide EXIF location handling. body's
     * return value is discarded.
     */
    private fun <T> checkCameraPermission(body: () -> T) {
        try {
            val rxPermission2 = RxPermissions(this)
            rxPermission2.request(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe {
                    // 카메라 권한이 허용된 경우에만 촬영 진행
                    if (rxPermission2.isGranted(Manifest.permission.CAMERA)) {
                        body()
                    }
                }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun checkPermissionAndroidQ() {
        // If the media-location request is denied, the gallery stays closed and no message is
        // shown.
        RxPermissions(this).request(Manifest.permission.ACCESS_MEDIA_LOCATION).subscribe {
            if (it) {
                startAction()
            }
        }
    }

    /**
     * From Q, the output target is a MediaStore uri supplied by FileUtils. Before Q, it is a newly
     * created file whose uri and path are both kept for resultCamera. Both branches use the
     * TAKE_IMAGE request code handled in onActivityResult.
     */
    internal fun startActionCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 안드로이드 Q이상 처리
            cameraImgUri = FileUtils().getSavedImageUriForAndroidQ(this.contentResolver)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImgUri)
            try {
                startActivityForResult(intent, Constants.TAKE_IMAGE)
            } catch (e: ActivityNotFoundException) {
                showToast(e.message)
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
            }
        } else {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // 안드로이드 Q 미만 처리
            val saveCameraImage = fileUtils.createSaveCameraImg3(this)
            cameraImgUri = saveCameraImage.fileUri
            mImageAbPath = saveCameraImage.filePath!!
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImgUri)
            startActivityForResult(intent, Constants.TAKE_IMAGE)
        }
    }

    private fun startAction() {
        useTedImagePickerLibrary()
    }

    /**
     * max allows only the free slots. For example, with one image attached the picker accepts at
     * most 2 more. The caller runs only while fewer than three images are attached, so this is
     * never below 1.
     */
    private fun useTedImagePickerLibrary() {
        TedImagePicker.with(this)
            .mediaType(gun0912.tedimagepicker.builder.type.MediaType.IMAGE)
            .showCameraTile(false) //카메라 아이콘 숨기기
            .max(3 - questionAdapter.items.size, this.resources.getString(R.string.post_max_image_count_3).toString())
            .startMultiImage { uriList: List<Uri> ->
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        processGalleryAndroidQ(uriList)
                    } else {
                        processGallery(uriList)
                    }
                } catch (e: Exception) {
                    ThrowStack().throwStackLog(e.stackTrace)
                }
            }
    }

    /**
     * For each picked uri this reads the MediaStore orientation, decodes and rotates the image,
     * resizes it to BASE_WIDTH, saves a cached copy and copies the source EXIF onto it. All
     * results are handed to the adapter in a single updateList call.
     */
    private fun processGalleryAndroidQ(uriList: List<Uri>) {
        val imgList = ArrayList<ImageEntity>()
        uriList.forEach { fitem ->
            val fInputStream = contentResolver.openInputStream(fitem)
            fInputStream.use { inputStream ->
                val orientation = contentResolver.query(fitem, arrayOf(MediaStore.Images.ImageColumns.ORIENTATION), null, null, null)
                orientation.use { cursor2 ->
                    cursor2!!.moveToFirst()
                    // Column 0 is the only projected column, ORIENTATION, which holds the rotation
                    // in degrees.
                    val degree: Float = cursor2.getInt(0).toFloat()
                    val bm = BitmapFactory.decodeStream(inputStream)
                    val matrix = Matrix()
                    matrix.postRotate(degree)
                    val rotatedBitmap = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
                    val resizeBitmap = fileUtils.resizeBitmapToBase(rotatedBitmap, Constants.BASE_WIDTH)
                    val rotateImagePath = fileUtils.bitMapSaveToFileCached(resizeBitmap, this)!!
                    setAttributesAndroidQ(rotateImagePath, rotateImagePath, fitem)
                    resizeBitmap.recycle() //bitmap 메모리 해제
                    imgList.add(ImageEntity(-1, rotateImagePath, false))
                }
            }
        }
        questionAdapter.updateList(imgList)
        setSendButtonLayout(questionAdapter.items.size)
    }

    /**
     * Before Q, each picked uri is resolved to a file path, which the image is scaled, rotated and
     * saved from. EXIF is then copied by uri when requireSDKInt(N) holds, otherwise by path. The
     * ACCESS_FINE_LOCATION grant is passed along for EXIF location handling.
     */
    private fun processGallery(uriList: List<Uri>) {
        val imgList = ArrayList<ImageEntity>()
        uriList.forEach { uri ->
            val selectedImagePath = fileUtils.getRealPathFromUrl(this, uri)!!
            val mSelectedBitmap = fileUtils.getScaledBitmap(this, selectedImagePath, Constants.BASE_WIDTH, 0)
            val selectedImageEntity = fileUtils.rotateImage(selectedImagePath, mSelectedBitmap)!!
            // 앨범에서 선택한 이미지를 복사 해놓을 새로운 파일을 만든다.
            val rotateImagePath = fileUtils.bitMapSaveToFileCached(selectedImageEntity, this)

            val granted = RxPermissions(this).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
            if (fileUtils.requireSDKInt(Build.VERSION_CODES.N)) fileUtils.setExifAttributeUri(this, uri, rotateImagePath, granted)
            else fileUtils.setExifAttribute(this, selectedImagePath, rotateImagePath, granted)
            imgList.add(ImageEntity(-1, rotateImagePath, false))
        }

        questionAdapter.updateList(imgList)
        setSendButtonLayout(questionAdapter.items.size)
    }

    /**
     * Only recolors the send controls and never enables or disables them. The ready state needs at
     * least one image and content of 5+ characters, where an empty question counts as the default
     * title's length. Clinic posts also need a non-empty etClinicKind.
     */
    fun setSendButtonLayout(imageSize: Int) {
        var getContent = viewDataBinding?.etQuestionMain?.text.toString().length
        val getTitle = viewDataBinding?.etClinicKind?.text.toString().length
        if (viewDataBinding?.etQuestionMain?.text.toString().isEmpty() && postingType == "question") {
            getContent = this.resources.getString(R.string.post_question_default_title).length
        }
        // Only clinic posts depend on the title length; other types use 1, so they always pass.
        // For example, a clinic post with 2 images, 12 characters of content and an empty name
        // gets clinic = 0 and stays gray.
        val clinic = if (postingType == "clinic") getTitle else 1
        if (imageSize >= 1 && getContent >= 5 && clinic >= 1) {
            viewDataBinding?.postActionbar?.btActionbarPostSend?.setTextColor(resources.getColor(R.color.colorAccent, null))
            clinicChangeButtonStyle(true)
        } else {
            viewDataBinding?.postActionbar?.btActionbarPostSend?.setTextColor(resources.getColor(R.color.colorWelcomeETCText, null))
            clinicChangeButtonStyle(false)
        }

        // Also refreshes the tvQuestion label, because every caller of this method has just
        // changed the images or the text.
        checkAdapterItemSize()
    }

    /**
     * Acts only on paths containing "cache" (a case-sensitive match), so server photoUrl strings
     * without it are skipped. deleteOnExit registers the file for removal when the process's VM
     * exits rather than deleting it now.
     */
    private fun deleteCachedFile(image: String) {
        val indexFound = image.indexOf("cache", 0, false)
        if (indexFound != -1) {
            val file = File(image)
            if (file.exists()) {
                file.deleteOnExit()
            }
        }
    }

    // bottomSheet peekHeight 설정
    private fun bottomSheetPeekHeightControl() {
        // A peek height of 0 means the collapsed sheet is fully hidden, and the screen shows it
        // only through STATE_EXPANDED. Below R, the height is reset to 0 on every system UI
        // visibility change.
        bottomSheetBehavior.peekHeight = 0
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val insetsController = window.insetsController
                val decorView = window.decorView
                // Passes the insets straight to the view's default handling, unchanged.
                decorView.setOnApplyWindowInsetsListener { view, insets ->
                    view.onApplyWindowInsets(insets)
                }
            }
            else -> {
                val decorView = window.decorView
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                decorView.setOnSystemUiVisibilityChangeListener {
                    bottomSheetBehavior.peekHeight = 0
                }

            }
        }

    }

    /**
     * Wraps a condition value such as OUTDOOR as a request body for conditionHashMap. The same
     * text is also parsed as the media type.
     */
    private fun parseRequestBody(text: String) = text.toRequestBody(text.toMediaTypeOrNull())

    /**
     * Colors characters start up to end - 1 with colorUsername and sets them in the regular font.
     * EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from inheriting the spans.
     */
    private fun String.changeSpannableTextToRegular(start: Int, end: Int): SpannableStringBuilder {
        val spannableStr = SpannableStringBuilder(this)
        val color = ResourcesCompat.getColor(resources, R.color.colorUsername, null)
        val colorSpan = ForegroundColorSpan(color)
        val regular = ResourcesCompat.getFont(this@PostActivity, R.font.notosanscjkkrregular)!!
        val typefaceSpan = CustomTypefaceSpan(regular)

        spannableStr.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStr.setSpan(typefaceSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableStr
    }

    /**
     * Changes only the next button's background and text color. Its click listener still runs in
     * either state, so validation inside that listener is what actually blocks progress.
     */
    private fun clinicChangeButtonStyle(state: Boolean) {
        if (state) {
            viewDataBinding?.nextButton?.background = ContextCompat.getDrawable(mContext, R.drawable.button_enable)
            viewDataBinding?.nextButton?.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite))
        } else {
            viewDataBinding?.nextButton?.background = ContextCompat.getDrawable(mContext, R.drawable.button_disable)
            viewDataBinding?.nextButton?.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
        }
    }

    /**
     * Shows the shade info layout in an untitled dialog with a transparent background; the close
     * icon dismisses it. requestFeature is called before show, while the window is not yet
     * displayed.
     */
    fun showShadeInfoPopUp() {
        val builder = AlertDialog.Builder(this@PostActivity)
        val dialog = builder.create()

        val dialogBinding = ShadeInfoDialogBinding.inflate(layoutInflater)
        dialogBinding.ivShadeInfoCloseBt.setOnClickListener {
            dialog.dismiss()
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setView(dialogBinding.root)
        dialog.show()
    }

    /**
     * From Q, the base class showToast is used; older versions use the CommonUtils custom toast.
     */
    private fun showCustomToast(text: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            showToast(text)
        } else {
            CommonUtils().showCustomToast(this, text)
        }
    }

    /**
     * On a successful capture the photo is processed for the running version. A cancelled capture
     * on Q+ deletes the MediaStore entry startActionCamera created, so no empty entry remains.
     * Exceptions are only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when {
                requestCode == Constants.TAKE_IMAGE && resultCode == RESULT_OK -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        resultCameraAndroidQ()
                    } else {
                        resultCamera()
                    }
                }
                requestCode == Constants.TAKE_IMAGE && resultCode != RESULT_OK -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        contentResolver.delete(cameraImgUri!!, null, null)
                    }
                }
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun resultCameraAndroidQ() {
        // imgOutUri mirrors cameraImgUri, so both null checks below pass or fail together.
        imgOutUri = cameraImgUri
        if (cameraImgUri?.path != null && imgOutUri != null) {
            val pathToRefreshGallery = FileUtils().getPathToRefreshGallery(this, contentResolver, imgOutUri!!)
            processAndroidQCameraToUri(imgOutUri!!, pathToRefreshGallery)
        }
        setSendButtonLayout(questionAdapter.items.size)
    }

    /**
     * Opens the uri twice. The first stream is read by ExifInterface for the orientation, and a
     * fresh stream is then decoded, because the first one has already been consumed. For example,
     * ORIENTATION_ROTATE_90 gives postRotate(90f), turning a 4000x3000 bitmap into 3000x4000
     * before it is resized.
     */
    private fun processAndroidQCameraToUri(uri: Uri, pathToRefreshGallery: String) {
        contentResolver.openInputStream(uri)!!.use { j1 ->
            val out = getExifInterface(pathToRefreshGallery, j1)

            val orientation = out.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            val degree: Float = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90.0f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180.0f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270.0f
                else -> 0.0f
            }


            contentResolver.openInputStream(uri)!!.use { input ->
                val bm = BitmapFactory.decodeStream(input)
                val matrix = Matrix()
                matrix.postRotate(degree)
                val rotatedBitmap = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
                val resizeBitmap = fileUtils.resizeBitmapToBase(rotatedBitmap, Constants.BASE_WIDTH)
                val rotateImagePath = fileUtils.bitMapSaveToFileCached(resizeBitmap, this)!!
                setAttributesAndroidQ(rotateImagePath, rotateImagePath, uri)
                resizeBitmap.recycle() //비트맵 메모리 해제
                val listArray = ArrayList<ImageEntity>()
                listArray.add(ImageEntity(-1, rotateImagePath, false))
                questionAdapter.updateList(listArray)
                setSendButtonLayout(questionAdapter.items.size)
            }

        }
    }

    /**
     * Before Q, a scaled bitmap is decoded, rotated by the EXIF orientation and saved with
     * bitMapSaveToFile. EXIF is copied, the result is added to the adapter and the gallery
     * refreshed, and finally the original capture at mImageAbPath is deleted.
     */
    private fun resultCamera() {
        imgOutUri = cameraImgUri
        if (cameraImgUri?.path != null && imgOutUri != null) {
            val orientationData = cameraImgUri!!.path
            var bitmap = createBitmapImage(orientationData!!)
            val out = contentResolver.openInputStream(imgOutUri!!)
            val ei = getExifInterface(orientationData, out)

            val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

            bitmap = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> fileUtils.rotateImage(bitmap!!, 90F)
                ExifInterface.ORIENTATION_ROTATE_180 -> fileUtils.rotateImage(bitmap!!, 180F)
                ExifInterface.ORIENTATION_ROTATE_270 -> fileUtils.rotateImage(bitmap!!, 270F)
                else -> {
                    bitmap
                }
            }
            val rotateImagePath = fileUtils.bitMapSaveToFile(bitmap!!)
            setAttributes(rotateImagePath, orientationData)
            out?.close()
            bitmap.recycle()
            val listArray = ArrayList<ImageEntity>()
            listArray.add(ImageEntity(-1, rotateImagePath, false))
            questionAdapter.updateList(listArray)
            addOrRefreshGallery(rotateImagePath)
            fileUtils.deleteLocalPic(this, mImageAbPath)
            setSendButtonLayout(questionAdapter.items.size)
        }

    }


    /**
     * From N, decoding reads the imgOutUri field rather than the path argument, so the field must
     * be set first, as resultCamera does.
     */
    private fun createBitmapImage(selectedImagePath: String): Bitmap? {
        var bitmap: Bitmap? = null
        bitmap = if (fileUtils.requireSDKInt(Build.VERSION_CODES.N)) {
            fileUtils.getScaledBitmapUri(this, imgOutUri, Constants.BASE_WIDTH, 0)
        } else {
            fileUtils.getScaledBitmap(this, selectedImagePath, Constants.BASE_WIDTH, 0)
        }
        return bitmap
    }

    /**
     * From N, ExifInterface reads from the stream, a constructor android.media.ExifInterface added
     * in API 24. Earlier versions read by file path.
     */
    @Throws(IOException::class)
    private fun getExifInterface(selectedImagePath: String, input: InputStream?): ExifInterface {
        var ei: ExifInterface? = null
        ei = if (fileUtils.requireSDKInt(Build.VERSION_CODES.N)) {
            ExifInterface(input!!)
        } else {
            ExifInterface(selectedImagePath)
        }
        return ei
    }

    /**
     * Like setAttributesAndroidQ, but the uri branch reads the imgOutUri field, which resultCamera
     * has set before calling this.
     */
    private fun setAttributes(rotateImagePath: String, selectedImagePath: String) {
        val granted = RxPermissions(this).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        if (fileUtils.requireSDKInt(Build.VERSION_CODES.N)) {
            fileUtils.setExifAttributeUri(this, imgOutUri, rotateImagePath, granted)
        } else {
            fileUtils.setExifAttribute(this, selectedImagePath, rotateImagePath, granted)
        }
    }

    /**
     * Copies EXIF from the given source uri when requireSDKInt(N) holds, otherwise from
     * selectedImagePath. Location data depends on the ACCESS_FINE_LOCATION grant.
     */
    private fun setAttributesAndroidQ(rotateImagePath: String, selectedImagePath: String, uri: Uri) {
        val granted = RxPermissions(this).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        if (fileUtils.requireSDKInt(Build.VERSION_CODES.N)) {
            fileUtils.setExifAttributeUri(this, uri, rotateImagePath, granted)
        } else {
            fileUtils.setExifAttribute(this, selectedImagePath, rotateImagePath, granted)
        }
    }

    /**
     * Refreshes the gallery for the saved path, or adds the original capture when the path is
     * empty. It then clears imgOutUri, so a second call does nothing until a new capture sets it
     * again.
     */
    private fun addOrRefreshGallery(rotateImagePath: String) {
        if (imgOutUri != null && fileUtils.requireSDKInt(Build.VERSION_CODES.N)) {
            if (rotateImagePath.isNotEmpty()) {
                fileUtils.refreshGalleryNew(this, rotateImagePath)
            } else {
                val f = File(imgOutUri!!.path!!)
                fileUtils.addImageGallery(this, f)
            }
            imgOutUri = null
        }
    }

    /**
     * When the root layout gains focus, the keyboard is hidden so it closes as focus leaves the
     * text fields.
     */
    private fun focusChangeListener() {
        viewDataBinding?.llPost?.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) KeyboardUtils.hideKeyboard(viewDataBinding?.llPost!!)
        }
    }

    /**
     * Updates the tvQuestion label to match the current image count.
     */
    override fun onClick() {
        checkAdapterItemSize()
    }

    /**
     * Shows one sub-text string once at least one image is attached, and the hint string when none
     * are.
     */
    private fun checkAdapterItemSize() {
        if (questionAdapter.items.isNotEmpty()) {
            viewDataBinding?.tvQuestion?.text = this.resources.getString(R.string.question_sub_text).toString()
        } else {
            viewDataBinding?.tvQuestion?.text = this.resources.getString(R.string.question_sub_text_hint).toString()
        }
    }
}
