/*
 * Shows the comment thread of one post and drives a comment composer whose views live in the host
 * activity's layout, not in this fragment's own binding. setUp reads the arguments and borrows
 * those views in initBinding. initLayout then requests data from CommentsViewModel,
 * initClickListener wires the composer, and initObserver turns each LiveData result into adapter
 * updates. Mentions are tracked in userMetionNameMap (nickname to user id) and rewritten to
 * "@[id]" on send, while an attached image travels as a cached file path in mImagePath. Edit mode
 * is carried by commentModifyId and modifyImageId, and mention typing by currentAtPosition and
 * mentionSelectData.
 */
package com.qualevel.moyamo.ui.comment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.CommentEntity
import com.qualevel.moyamo.data.model.entities.CommentMentionEntity
import com.qualevel.moyamo.data.model.entities.CommentMentioned
import com.qualevel.moyamo.data.model.entities.CommentTag
import com.qualevel.moyamo.data.model.response.UserBlockResponse
import com.qualevel.moyamo.databinding.ActivityDetailBinding
import com.qualevel.moyamo.databinding.ActivityDetailMagazineBinding
import com.qualevel.moyamo.databinding.BottomSheetImageBinding
import com.qualevel.moyamo.databinding.FragmentCommentsBinding
import com.qualevel.moyamo.databinding.PopupUserBlockBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.home.all.CollectMagazineFragment
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.ui.home.detail.DetailMagazineBragActivity
import com.qualevel.moyamo.ui.otherUser.OtherUserProfileActivity
import com.qualevel.moyamo.ui.report.ReportActivity
import com.qualevel.moyamo.ui.search.SearchActivity
import com.qualevel.moyamo.util.CommonUtils
import com.qualevel.moyamo.util.Constants
import com.qualevel.moyamo.util.FileUtils
import com.qualevel.moyamo.util.KeyboardUtils
import com.qualevel.moyamo.util.ReverseInfiniteScrollListener
import com.qualevel.moyamo.util.SpaceItemDecoration
import com.qualevel.moyamo.util.TextWatcherExtended
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tbruyelle.rxpermissions2.RxPermissions

import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.type.MediaType as TedMediaType

import java.io.File
import java.io.InputStream
import java.util.regex.Pattern

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.koin.androidx.viewmodel.ext.android.viewModel

import splitties.toast.toast

import timber.log.Timber

/**
 * Also acts as the item click listener of both the comment adapter and the mention adapter;
 * onClick tells the sources apart by the viewName string it receives.
 */
class CommentsFragment : BaseFragment<FragmentCommentsBinding, CommentsViewModel>(), GenericAdapter.OnListItemViewClickListener {

    /**
     * Koin supplies the view model, and getViewModel returns this same instance, so the base class
     * and this fragment observe and call one object.
     */
    private val commentsViewModel: CommentsViewModel by viewModel()
    /**
     * Post id kept as a string; every request parses it with toInt(), which throws if it is null
     * or not numeric.
     */
    private var id: String? = null
    /**
     * Null when the caller passed no owner; newInstance stores that case as -1 and setUp maps -1
     * back to null.
     */
    private var ownerId: Int? = null
    /**
     * "DETAILMAGAZINE" means the host is DetailMagazineBragActivity with a plain ScrollView; any
     * other value means DetailActivity with a NestedScrollView. A null value stops setUp before
     * any initialisation.
     */
    private var type: String? = null
    /**
     * Chooses which requests initLayout sends: "clinic" asks only for the adopted comment,
     * "question" also asks for a pinned first comment, and anything else loads the normal first
     * page. Also handed to CommentAdapter.
     */
    private var postingType: String? = null

    /**
     * The adapter also carries the reply target: notifySendData posts a reply to its commentId
     * whenever its parentId is non-null.
     */
    private var genericAdapter: CommentAdapter? = null
    private var infiniteScrollListener: ReverseInfiniteScrollListener? = null

    // Bottom Input Sheet
    private var bottomSheetDialog: BottomSheetDialog? = null
    private lateinit var bottomSheetBinding: BottomSheetImageBinding
    /**
     * The views below all come from the host activity's testInclude layout through initBinding and
     * stay null if setUp never reached it, which is why most uses go through ?. calls.
     */
    private var ivBottomSheetInputSendIcon: ImageButton? = null
    private var ivBottomSheetAttachIcon: AppCompatImageView? = null
    private var etBottomSheet: EditText? = null
    private var clBottomSheetComment: ConstraintLayout? = null
    private var tvBottomSheetComment: TextView? = null
    private var commentLoading: ProgressBar? = null
    /**
     * Only one of these two scroll views is set, matching type; scrollToTop picks the same one.
     */
    private var nestScrollViewDetail: NestedScrollView? = null
    private var scrollViewDetail: ScrollView? = null
    private val fileUtils = FileUtils()

    // Camera
    private var cameraImgUri: Uri? = null
    /**
     * Working copy of cameraImgUri during result handling; addOrRefreshGallery resets it to null
     * on API 24 and above.
     */
    private var imgOutUri: Uri? = null

    /**
     * The fragment itself, used where resources or requireContext() are needed.
     */
    private val mContext: CommentsFragment = this
    /**
     * Path of the image to attach to the next send; an empty string means no image. Set after a
     * camera or gallery pick and cleared by every reset of the composer.
     */
    private var mImagePath: String = ""

    private var clCommentImage: LinearLayout? = null
    private var llCommentModify: LinearLayout? = null
    private var tvBottomSheetCommentCancel: TextView? = null
    private var tvCommentModifyCancel: TextView? = null
    private var tvCommentModifySend: TextView? = null

    private var ibCommentButtonDelete: ImageView? = null
    /**
     * Absolute path of the camera output file on releases before Q; resultCamera deletes that file
     * after saving its rotated copy.
     */
    private var mImageAbPath: String = ""

    private var ivBottomSheetSharpIcon: AppCompatImageView? = null
    private var ivBottomSheetInputSearchIcon: RelativeLayout? = null

    private var ivCommentActivityImage: AppCompatImageView? = null

    private var userMetionNameMap: MutableMap<String, CommentTag> = mutableMapOf() // Mention 버튼 클릭 or 대댓글 달때.
    /**
     * -1 means no comment is being edited; modifySendData sends nothing while it holds -1.
     */
    private var commentModifyId: Int = -1 //수정을 위한 id

    /**
     * Filled in onAttach when the host activity implements the logout callback; otherwise it stays
     * null.
     */
    var logout: CollectMagazineFragment.OnLogout? = null

    //Mention View
    private var commentMentionRecycler: RecyclerView? = null
    private var clCommentMention: ConstraintLayout? = null
    private var isMentionVisible: Boolean = false // 멘션 뷰 상태
    /**
     * 0 means no mention is being typed. An "@" typed at index 0 yields 1, so 0 can't clash with a
     * real position; for "hi @" the value is 4.
     */
    private var currentAtPosition: Int = 0 //@ 입력 직후 위치
    /**
     * Lazy because the adapter needs requireContext(); the first access is in initLayout, after
     * the fragment is attached.
     */
    private val mentionGenericAdapter: GenericAdapter<CommentMentionEntity> by lazy {
        GenericAdapter<CommentMentionEntity>(R.layout.item_mention, requireContext())
    }
    /**
     * Id of the attachment already on the comment being edited, -1 for none. A new pick, the image
     * delete button or leaving edit mode resets it, and modifySendData sends it as the old-file
     * part.
     */
    private var modifyImageId: Int = -1
    private var mentionSelectData: String = ""

    /**
     * Argument keys; newInstance writes them and setUp reads the same keys.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val ARG_PARAM4 = "param4"

        /**
         * A Bundle can't hold a null Int, so a missing ownerId is stored as -1 and setUp turns -1
         * back into null; an actual owner id of -1 would therefore also read as null.
         */
        @JvmStatic
        fun newInstance(id: String?, ownerId: Int?, type: String, postingType: String?) =
            CommentsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, id)
                    if (ownerId != null) {
                        putInt(ARG_PARAM2, ownerId)
                    } else {
                        putInt(ARG_PARAM2, -1)
                    }
                    putString(ARG_PARAM3, type)
                    putString(ARG_PARAM4, postingType)
                }
            }
    }

    override fun getBindingVariable(): Int {
        return 40
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_comments
    }

    override fun getViewModel(): CommentsViewModel {
        return commentsViewModel
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the pending camera Uri and file path across recreation; onViewStateRestored reads
        // the same keys.
        outState.putParcelable("camera_img_uri", cameraImgUri)
        outState.putString("camera_img_path", mImageAbPath)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // There is no saved state on a first creation, so the camera fields keep their defaults.
        savedInstanceState ?: return
        cameraImgUri = savedInstanceState.getParcelable("camera_img_uri")
        mImageAbPath = savedInstanceState.getString("camera_img_path", "")
    }

    override fun onDestroy() {
        // Hands any attachment still pending to deleteCachedFile, which acts only on paths under a
        // cache folder.
        deleteCachedFile(mImagePath)
        super.onDestroy()
    }

    /**
     * Order matters: initBinding must run first, because initLayout, initClickListener and
     * initObserver all use the views it borrows from the host activity. With no arguments or a
     * null type, none of the setup runs.
     */
    override fun setUp() {
        arguments?.let {
            id = it.getString(ARG_PARAM1)

            // getInt returns 0 when the key is missing, so only an explicit -1 leaves ownerId
            // null.
            val ownerIdCheck = it.getInt(ARG_PARAM2)
            if (ownerIdCheck != -1) {
                ownerId = ownerIdCheck
            }
            type = it.getString(ARG_PARAM3)
            postingType = it.getString(ARG_PARAM4)

            type?.let { type ->
                if (type == "DETAILMAGAZINE") {
                    // The cast throws ClassCastException if the fragment is hosted by another
                    // activity type.
                    initBinding(activity as DetailMagazineBragActivity)
                } else {
                    initBinding(activity as DetailActivity)
                }


                // 화면 초기화
                initLayout()

                // Click events
                initClickListener()

                // Observer
                initObserver()
            }
        }
    }

    /**
     * Builds both lists and sends the first requests. It must run before initClickListener, which
     * fills the bottomSheetDialog created at the end of this method.
     */
    private fun initLayout() {
        // 댓글 페이지 진입시 초기화 - 용도  > 대댓글 및 댓글버튼 초기화
        commentsViewModel.resetData()

        // 멘션 리스트 어뎁터
        val mentionLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        commentMentionRecycler?.let {
            it.setHasFixedSize(true)
            it.layoutManager = mentionLayoutManager
            it.adapter = mentionGenericAdapter
        }

        mentionGenericAdapter.setOnListItemViewClickListener(this)

        // id!! throws when no post id was passed. The whole mention list is fetched once with an
        // empty query; later narrowing happens locally in mentionFilter.
        commentsViewModel.requestCommentMention(id!!.toInt(), "") // 멘션 리스트 최초 1회 가져옴(추후 필터링 진행)

        genericAdapter = CommentAdapter(this, postingType)

        // With reverseLayout and stackFromEnd, adapter position 0 sits at the bottom of the screen
        // and the list fills upward; convertCommentData orders items with that in mind.
        val commentLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).apply {
            reverseLayout = true
            stackFromEnd = true
        }

        infiniteScrollListener =
            ReverseInfiniteScrollListener(
                {
                    getMoreData()
                },
                commentLayoutManager)

        genericAdapter?.setOnListItemViewClickListener(this)
        genericAdapter?.setHasStableIds(true)
        with(binding.commentsExpandListView2) {
            setHasFixedSize(true)
            layoutManager = commentLayoutManager
            adapter = genericAdapter
            addItemDecoration(SpaceItemDecoration(requireContext(), 15F))
            visibility = View.VISIBLE
        }

        // Clinic posts ask only for the adopted comment. All other posts fetch the first 20
        // comments, and question posts also ask for the pinned first comment.
        id?.let {
            if (postingType != "clinic") {
                commentsViewModel.getComments(it.toInt(), 20, false)
            }

            if (postingType == "question") {
                commentsViewModel.getCommentsFirstComment(it.toInt())
            }

            if (postingType == "clinic") {
                commentsViewModel.getAdoptComment(it.toInt())
            }
        }

        // Bottomsheet 다이얼로그 객체 생성
        bottomSheetDialog = BottomSheetDialog(requireContext())
        (binding.commentsExpandListView2.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        commentsViewModel.setPostId(id)
        // The owner id reaches the adapter only when one was passed.
        ownerId?.let { genericAdapter?.setOwnerId(it) }
    }

    /**
     * Reads the host activity's binding according to type and copies its composer, loading, scroll
     * and mention views into this fragment's fields. Both hosts expose the composer views under
     * testInclude but name the loading, scroll and mention views differently.
     */
    private fun initBinding(test: Activity) {
        var binding1: ActivityDetailBinding? = null
        var binding2: ActivityDetailMagazineBinding? = null
        if (type == "DETAILMAGAZINE") {

            // A binding of another type makes this null, and binding2!! then throws.
            binding2 = (activity as DetailMagazineBragActivity).viewDataBinding as? ActivityDetailMagazineBinding

            with(binding2!!) {
                commentLoading = detailLoading
                scrollViewDetail = svDetailMain
                commentMentionRecycler = commentMentionRecycler1
                clCommentMention = clCommentMention1

                // Bottom Input Show
                ivBottomSheetInputSendIcon = testInclude.ivBottomSheetInputSendIcon
                ivBottomSheetAttachIcon = testInclude.ivBottomSheetAttachIcon
                etBottomSheet = testInclude.etBottomSheet
                clBottomSheetComment = testInclude.clBottomSheetComment
                clCommentImage = testInclude.clCommentImage
                llCommentModify = testInclude.llCommentModify
                ibCommentButtonDelete = testInclude.ibCommentButtonDelete
                tvBottomSheetCommentCancel = testInclude.tvBottomSheetCommentCancel
                tvCommentModifyCancel = testInclude.tvCommentModifyCancel
                tvCommentModifySend = testInclude.tvCommentModifySend
                ivBottomSheetSharpIcon = testInclude.ivBottomSheetSharpIcon
                ivBottomSheetInputSearchIcon = testInclude.ivBottomSheetInputSearchIcon
                ivCommentActivityImage = testInclude.ivCommentActivityImage
                tvBottomSheetComment = testInclude.tvBottomSheetComment
            }
        } else {
            binding1 = (activity as DetailActivity).viewDataBinding as? ActivityDetailBinding

            with(binding1!!) {
                commentLoading = detailLoading2
                nestScrollViewDetail = svDetailMain2
                commentMentionRecycler = commentMentionRecycler2
                clCommentMention = clCommentMention2

                // Bottom Input show
                ivBottomSheetInputSendIcon = testInclude.ivBottomSheetInputSendIcon
                ivBottomSheetAttachIcon = testInclude.ivBottomSheetAttachIcon
                etBottomSheet = testInclude.etBottomSheet
                clBottomSheetComment = testInclude.clBottomSheetComment
                clCommentImage = testInclude.clCommentImage
                llCommentModify = testInclude.llCommentModify
                ibCommentButtonDelete = testInclude.ibCommentButtonDelete
                tvBottomSheetCommentCancel = testInclude.tvBottomSheetCommentCancel
                tvCommentModifyCancel = testInclude.tvCommentModifyCancel
                tvCommentModifySend = testInclude.tvCommentModifySend
                ivBottomSheetSharpIcon = testInclude.ivBottomSheetSharpIcon
                ivBottomSheetInputSearchIcon = testInclude.ivBottomSheetInputSearchIcon
                ivCommentActivityImage = testInclude.ivCommentActivityImage
                tvBottomSheetComment = testInclude.tvBottomSheetComment
            }
        }
        // The send button starts disabled; the TextWatcher in editSetting enables it once there is
        // text.
        ivBottomSheetInputSendIcon?.isEnabled = false
    }

    private fun initClickListener() {

        // Loads the next page of 10 comments, the same request the list uses for more data.
        binding.tvMoreComment.setOnClickListener {
            getMoreData()
        }

        ivBottomSheetInputSendIcon?.setOnClickListener {
            // Only non-empty text is sent, so an image without text can't be posted from this
            // button. An analytics event is logged before sending.
            if (etBottomSheet?.text.toString().isNotEmpty()) {
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                    requireContext(),
                    "",
                    "댓글_작성_완료"
                )
                notifySendData(etBottomSheet?.text.toString())
            } else {
                toast(
                    mContext.resources.getString(R.string.comment_one_character_more)
                )
            }
        }

        editSetting()

        // Inserts "#" at the cursor: with text "ab" and cursor 1 the text becomes "a#b" and the
        // cursor moves to 2. setText replaces the spans, so the text is recoloured through
        // makeSpannable; it also fires the TextWatcher. Errors such as a null cursor are logged.
        ivBottomSheetSharpIcon?.setOnClickListener {
           try {
               val position = etBottomSheet?.selectionStart
               var editText = etBottomSheet?.text.toString()
               val firstPosition = editText.substring(0, position!!)
               val lastPosition = editText.substring(position, editText.length)

               editText = "$firstPosition#$lastPosition"
               etBottomSheet?.setText(makeSpannable(editText))
               etBottomSheet?.setSelection(position + 1)
               etBottomSheet?.requestFocus()

           }catch (e:Exception){
               (ThrowStack().throwStackLog(e.stackTrace))
           }
        }

        ivBottomSheetAttachIcon?.setOnClickListener {
            selectImage()
        }

        ivBottomSheetInputSearchIcon?.setOnClickListener {
            try{

                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                    requireContext(),
                    "",
                    "도감_버튼")

                // Builds the search term by removing "#", then spaces, then every known
                // "@nickname". Example with key "kim": "@kim rose#" becomes "@kimrose" and then
                // "rose".
                var commentInputText = etBottomSheet?.text.toString().replace("#","").replace(" ","")
                getMentionMap().forEach {
                    commentInputText = commentInputText.replace("@${it.key}","")
                }
                // If nothing is left (only mentions, tags or spaces), a toast is shown instead of
                // opening search.
                if(commentInputText.isNotEmpty()){
                    redirectSearchActivity(commentInputText,true)
                }else{
                    toast("한글자 이상 입력해주세요")
                }

            }catch(e:Exception){
                (ThrowStack().throwStackLog(e.stackTrace))
            }
        }

        // Leaves reply mode: hides the "replying to" banner, lets the adapter reset its state,
        // drops every mention and the text, and leaves edit mode, which also drops any pending
        // image.
        tvBottomSheetCommentCancel?.setOnClickListener {

            clBottomSheetComment?.visibility = View.GONE
            genericAdapter?.resetFrag()
            userMetionNameMap.clear() // 멘션버튼 눌러서 깔려는 경우 값이 적용되어 있든 안되어 있든 초기화
            etBottomSheet?.setText("")
            this@CommentsFragment.resetModifyLayout()

        }

        // Drops the attachment; resetting modifyImageId means an edit sent afterwards carries no
        // old image id either.
        ibCommentButtonDelete?.setOnClickListener {
            this.mImagePath = ""
            clCommentImage?.visibility = View.GONE
            modifyImageId = -1

        }
        // Leaves edit mode with empty values; commentModifySetLayout with false clears the text
        // and pending image and sets both ids to -1.
        tvCommentModifyCancel?.setOnClickListener {
            this@CommentsFragment.commentModifySetLayout(
                false,
                "",
                ArrayList(),
                -1,
                "",
                -1
            )
        }

        // Sends the edit only for non-empty text; modifySendData does nothing unless
        // commentModifyId was set when edit mode was entered.
        tvCommentModifySend?.setOnClickListener {
            if (etBottomSheet?.text.toString().isNotEmpty()) {
                modifySendData(etBottomSheet?.text.toString())
            } else {
                toast(
                    "한글자 이상 입력해주세요"
                )
            }
        }

        // bottomSheetDialog was created in initLayout, so this relies on initLayout having run
        // first; otherwise the ?. call skips it and the sheet has no content.
        bottomSheetBinding = BottomSheetImageBinding.inflate(layoutInflater)
        bottomSheetDialog?.setContentView(bottomSheetBinding.root)

        with(bottomSheetBinding) {
            bottomSheetImageNew.setOnClickListener {
                // The camera opens only after the permission check lets it through.
                checkCameraPermission {
                    takeImage()
                }
            }
            bottomSheetImageAlbum.setOnClickListener {
                useTedImagePickerLibrary()
            }
        }
    }

    /**
     * Wires the composer EditText. A TextWatcher drives the send button and mention suggestions, a
     * focus listener opens the keyboard, and key and click listeners keep the cursor out of the
     * middle of a mention.
     */
    private fun editSetting() {

         etBottomSheet?.addTextChangedListener(object : TextWatcherExtended() {
            // The watcher's backSpace flag marks a deletion; then updateMentionKeyBoardListener
            // removes a mention whose text was partly erased.
            override fun afterTextChanged(s: Editable, backSpace: Boolean) {
                if (backSpace) {
                    updateMentionKeyBoardListener()
                }
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                try {
                    ivBottomSheetInputSendIcon?.let {
                        // Send is enabled exactly when the field holds any text.
                        it.isEnabled = s.toString().isNotEmpty()
                    }

                    val etSelectionStart = etBottomSheet?.selectionStart!!
                    val etText = etBottomSheet?.text.toString()

                    // Order matters: checkMentionToVisibility may open a mention session by
                    // setting currentAtPosition, and the filter below then runs on the same
                    // change. Example: typing "@" at the end of "hi " gives cursor 4, so
                    // currentAtPosition becomes 4 and checkCurrentWord sees an empty filter and
                    // shows the full list.
                    checkMentionToVisibility(before, count, etSelectionStart, etText)

                    if (currentAtPosition != 0) {
                        processingCommentFilter(etText, etSelectionStart)
                    }
                } catch (e:Exception){
                    ThrowStack().throwStackLog(e.stackTrace)
                }

            }
        })

        // Gaining focus opens the soft keyboard.
        etBottomSheet?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                KeyboardUtils.showKeyboard(etBottomSheet!!)
            }
        }

        // Left and right arrow keys move the cursor out of a mention. Returning false lets the
        // EditText handle the key as well.
        etBottomSheet?.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->

            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    this@CommentsFragment.inputFocusMoveMentionRePosition(true)
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    this@CommentsFragment.inputFocusMoveMentionRePosition(false)
                }
            }
            false
        })

        // A tap inside a mention snaps the cursor to its nearer edge.
        etBottomSheet?.setOnClickListener {
           this@CommentsFragment.selectInputMentionRePosition()
        }

    }

    /**
     * Runs only while a mention session is open. The character just before the cursor decides: a
     * space ends the session and hides the list, and any other character refilters.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun processingCommentFilter(
        etText: String,
        etSelectionStart: Int
    ) {

        if(etSelectionStart > 0) {
            val currentWord = etText.substring(etSelectionStart - 1, etSelectionStart)

            if (currentWord != " ") {
                checkCurrentWord(currentWord, etText)
            } else if (currentWord == " ") {
                mentionRecyclerVisible(false)
                currentAtPosition = 0
                mentionSelectData = ""
            }
        }
    }

    private fun checkCurrentWord(currentWord: String, etText: String) {
        val indexOfNext = etText.indexOf(" ", currentAtPosition).let { if (it == -1) etText.length else it }
        val filterText = etText.substring(currentAtPosition, indexOfNext)
        if (filterText.isNotEmpty()) {
            mentionSelectData = filterText
            val matchedFilters = mentionFilter(filterText)
            if (matchedFilters.isNotEmpty() || filterText.isEmpty()) {
                mentionRecyclerVisible(true)
            } else {
                mentionRecyclerVisible(false)
                currentAtPosition = 0
                mentionSelectData = ""
            }
        } else {
            if (currentWord == "@") {
                if (mentionGenericAdapter.items.size > 0)
                    this.mentionRecyclerVisible(true)
                else
                    this.mentionRecyclerVisible(false)
                mentionGenericAdapter.updateItems(mentionGenericAdapter.filterItems)
            } else
                mentionGenericAdapter.updateItems(mentionGenericAdapter.filterItems)
        }
    }

    /**
     * before > count means characters were removed. After a deletion the session ends when no "@"
     * remains at or after currentAtPosition - 1: "hi @" with currentAtPosition 4 becomes "hi ",
     * and indexOf("@", 3) is -1. After an insertion, an "@" just before the cursor opens a session
     * with the full list and stores the cursor as currentAtPosition.
     */
    private fun checkMentionToVisibility(
         before: Int,
         count: Int,
         etSelectionStart: Int,
         etText: String
    ) {
        if (before > count) {
            if (currentAtPosition > 0) {
                val termVisible = etText.indexOf("@", currentAtPosition - 1)
                if (termVisible == -1) {
                    mentionRecyclerVisible(false)
                    currentAtPosition = 0
                }
            }
        } else if (etSelectionStart > 0){
            val currentWord = etText.substring(etSelectionStart - 1, etSelectionStart)

            if(currentWord == "@") {
                mentionRecyclerVisible(true)
                mentionGenericAdapter.updateItems(mentionGenericAdapter.filterItems)
                currentAtPosition = etSelectionStart
            }
        }
    }

    /**
     * Scrolls the host's outer scroll view down by the y offset of a row of the list. getChildAt
     * counts only the rows currently laid out, so position is an index among those rows, not an
     * adapter position. Failures are printed and ignored.
     */
    fun scrollToTop(position: Int){

        try{
            val scrollHeight = binding.commentsExpandListView2.getChildAt(position).y

            if(type == "DETAILMAGAZINE"){
                scrollViewDetail?.smoothScrollBy(0,scrollHeight.toInt())
            }else{
                nestScrollViewDetail?.smoothScrollBy(0,scrollHeight.toInt())
            }
        } catch (e:Exception){
            println(e.message)
        }
    }

    /**
     * Flattens top-level comments and their replies into one list for the reversed RecyclerView.
     * Comments flagged adopt are dropped from datas, and the view model's adopted comment is
     * appended at the end instead, but only on the first page (isGetMoreData false) so later pages
     * don't repeat it. Errors are logged and the items built so far are returned.
     */
    private fun convertCommentData(
        datas: ArrayList<CommentEntity>,
        isGetMoreData: Boolean
    ): ArrayList<CommentEntity> {

        val commentList: ArrayList<CommentEntity> = ArrayList()
        try{
            commentList.clear()

            val adoptComment: ArrayList<CommentEntity> = ArrayList()

            //채택 댓글 추가
            commentsViewModel.commentsAdoptComment.value?.let{
                if(isGetMoreData)
                    Unit
                else
                    adoptComment.add(it)
            }

            val commentsAddAdoptList: ArrayList<CommentEntity> = ArrayList()
            val commentsData = ArrayList(datas.filterNot { it.adopt })
            commentsAddAdoptList.addAll(commentsData)
            commentsAddAdoptList.addAll(adoptComment)
            val mutableList: MutableList<CommentEntity> = commentsAddAdoptList


            // Each comment's replies go in reversed order, then the comment itself. Example: A
            // with replies [a1, a2] becomes [a2, a1, A], which the reversed layout shows as A, a1,
            // a2 from top to bottom. When an adopted comment exists, every top-level comment is
            // marked isExitAdoptTrue.
            mutableList.forEach { comment ->
                if(adoptComment.isNotEmpty())
                    comment.isExitAdoptTrue = true

                // Each reply gets its parent's id. The parent is marked isExistMine when any of its
                // replies belongs to the signed-in user.
                comment.children?.let { list ->

                    list.reversed().forEach { re ->
                        re.parentId = comment.id
                        commentList.add(re)
                        if (re.owner.id == MyApplication.prefs.userId)
                            comment.isExistMine = true
                    }
                }

                commentList.add(comment)
            }
        } catch(e:Exception){
            ThrowStack().throwStackLog(e.stackTrace)
        }

        return commentList
    }

    /**
     * Connects each view-model result to the adapter and composer; the observers are bound to
     * viewLifecycleOwner, so they stop with the view.
     */
    private fun initObserver() {
        try{

            // First page: items are added and the list scrolls to position 0, which the reversed
            // layout puts at the bottom.
            commentsViewModel.commentList.observe(viewLifecycleOwner, Observer {
                commentLoading?.visibility = View.GONE
                genericAdapter?.addItems(convertCommentData(it,false))

                binding.commentsExpandListView2.scrollToPosition(0)
                // 20 is the first page size from initLayout; a shorter page hides the "more"
                // button.
                tvMoreCommentVisibility(it.size,20)
            })

            // Later pages are converted with isGetMoreData true so the adopted comment isn't added
            // again, and 10 matches the page size used by getMoreData.
            commentsViewModel.commentAddList.observe(viewLifecycleOwner, Observer {
                commentLoading?.visibility = View.GONE
                genericAdapter?.updateList(convertCommentData(it, true))
                genericAdapter?.resetFrag()
                tvMoreCommentVisibility(it.size,10)
            })

            // After a delete the comment is removed from the adapter and edit mode is left with
            // all edit state cleared.
            commentsViewModel.commentDeleteResponse.observe(viewLifecycleOwner, Observer {
                genericAdapter?.deleteCommentData(it)
                genericAdapter?.resetFrag() // postingID 지워줘야 함.
                commentModifySetLayout(false,"",ArrayList(),-1,"",-1)
            })

            // Leaves edit mode before the adapter update; then resetDataAndVisibility clears the
            // composer.
            commentsViewModel.commentModifyResponse.observe(viewLifecycleOwner, Observer {
                // 화면 초기화
                commentModifySetLayout(false,"",ArrayList(),-1,"",-1)
                genericAdapter?.modifyCommentData(it)
                resetDataAndVisibility()
            })

            // A null first comment hides the pinned area.
            commentsViewModel.commentsFirstComment.observe(viewLifecycleOwner, Observer {

                processFirstComment(it)

            })

            commentsViewModel.commentMention.observe(viewLifecycleOwner, Observer { mentionList ->

                processMentionAdapter(mentionList)
            })
            //==========Error=================================================================
            commentsViewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
                // Any failure clears the loading states, since a request may have shown them. The
                // send button goes back to matching the text so the user can retry.
                it?.let { it1 ->
                    baseHandleErrorCode(it1)
                }
                // 만약 comment값 혹은 programgbar가 visible status 일 경우반드시 fail case를 태워야 함.
                commentLoading?.visibility = View.GONE
                binding.commentsFirstComment.visibility = View.GONE
                genericAdapter?.resetFrag()

                ivBottomSheetInputSendIcon?.isEnabled = etBottomSheet?.text.toString().isNotEmpty()

                genericAdapter?.isProcessedThanksAndAdopt()
            })

            // A posted comment or reply is added with its type (empty when null) and the host
            // type. The composer is then cleared and send stays disabled until new text arrives.
            commentsViewModel.commentListResponse.observe(viewLifecycleOwner, Observer {
                 genericAdapter?.addCommentData(it, it.type ?: "", type)
                 resetDataAndVisibility()
                 genericAdapter?.closeThankAlertDialog()
                 genericAdapter?.isProcessedThanksAndAdopt() // 채택, 감사
                 ivBottomSheetInputSendIcon?.isEnabled = false
            })

            // Result of a block request sent from showUserBlockAlertDialog.
            commentsViewModel.block.observe(viewLifecycleOwner, Observer {
                this@CommentsFragment.setBlock(it)
            })

        }catch(e:Exception){
            (ThrowStack().throwStackLog(e.stackTrace))
        }
    }

    /**
     * Shows "more" only when the page came back full. Example: asking for 20 and getting 20 shows
     * it, while getting 13 hides it.
     */
    private fun tvMoreCommentVisibility(listSize: Int, sizeCompare: Int) {

        if(listSize < sizeCompare){
            binding.tvMoreComment.visibility = View.GONE
        }else
            binding.tvMoreComment.visibility = View.VISIBLE

    }

    /**
     * Shows the pinned first comment's text, or hides the area when there is none.
     */
    private fun processFirstComment(firstCommentEntitiy: CommentEntity?) {
        firstCommentEntitiy?.let {
            binding.commentsFirstComment.visibility = View.VISIBLE
            genericAdapter?.let {it1 ->
                it1.setLinkBuilder(binding.tvCommentFirst)
            }

            binding.tvCommentFirst.text = firstCommentEntitiy.text
        } ?: let {
            binding.commentsFirstComment.visibility = View.GONE
        }
    }

    /**
     * The list goes both to the shown items and to filterItems, the full copy that mentionFilter
     * and the "@" handling narrow from. An empty result just hides the panel.
     */
    private fun processMentionAdapter(mentionList: ArrayList<CommentMentionEntity>) {
        if(mentionList.size > 0) {
            mentionGenericAdapter.addItems(mentionList)
            mentionGenericAdapter.updateFilterItems(mentionList)
        } else {
            mentionRecyclerVisible(false)
        }
    }

    /**
     * Clears the composer after a successful send or edit. It hides the image, loading and reply
     * views, drops the pending image path and every mention, and resets the adapter's state.
     * Clearing the text last fires the TextWatcher, which disables send. A null etBottomSheet
     * throws at the !! and the remaining steps are skipped.
     */
    fun resetDataAndVisibility() {
        try{

            //============================visibility=======================================================
            clCommentImage?.visibility = View.GONE
            commentLoading?.visibility = View.GONE
            clBottomSheetComment?.visibility = View.GONE
            //==============================================reset
            mImagePath = ""
            KeyboardUtils.hideKeyboard(etBottomSheet!!)
            userMetionNameMap.clear()
            genericAdapter?.resetFrag()

            etBottomSheet!!.text.clear()
        }catch (e:Exception){
            (ThrowStack().throwStackLog(e.stackTrace))
        }
    }

    /**
     * Opens the camera/album chooser filled in initClickListener.
     */
    private fun selectImage() {
        bottomSheetDialog?.show()
    }

    // 이미지 카메라
    fun takeImage() {
        // Starts the camera with an output location. On Q and later the Uri comes from FileUtils
        // through the ContentResolver. Earlier releases get a file whose Uri and path are both
        // kept, the path for deletion after processing. The photo comes back in onActivityResult
        // under Constants.TAKE_IMAGE.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val fu = FileUtils()
                cameraImgUri = fu.getSavedImageUriForAndroidQ(requireContext().contentResolver)

                try {
                    val cameraIntent =
                        Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImgUri)
                    startActivityForResult(cameraIntent, Constants.TAKE_IMAGE)
                } catch (e: ActivityNotFoundException) {
                    // A missing camera app shows its message as a toast.
                    showToast(e.message)
                } catch (e: Exception) {
                    (ThrowStack().throwStackLog(e.stackTrace))
                }
            } else {

                val cameraIntent =
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                val saveCameraImage = fileUtils.createSaveCameraImg3(this@CommentsFragment.requireContext())
                cameraImgUri = saveCameraImage.fileUri

                mImageAbPath = saveCameraImage.filePath!!

                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImgUri)
                startActivityForResult(cameraIntent, Constants.TAKE_IMAGE)
            }
        }catch (e: Exception){
            (ThrowStack().throwStackLog(e.stackTrace))
        }
    }

    /**
     * Shows the loading bar and asks for 10 more comments; the true flag marks a follow-up page.
     * id!! throws if no post id was passed.
     */
    private fun getMoreData() {
        commentLoading?.visibility = View.VISIBLE
        commentsViewModel.getComments(id!!.toInt(), 10, true)
    }

    fun updateMentionKeyBoardListener() {
        try {
            val editTextStirng = etBottomSheet?.text.toString()
            // 본문에서 사라진 첫 번째 멘션만 정리한다
            userMetionNameMap.forEach {
                if (editTextStirng.indexOf(it.key, 0) == -1) {

                    val mentionStr = it.key.substring(0, (it.key.length - 1))
                    val endIndex = editTextStirng.indexOf(mentionStr, 0)
                    val removeResultString = editTextStirng.replace("@$mentionStr", "", false)

                    etBottomSheet?.setText(makeSpannable(removeResultString))
                    if (endIndex - 1 >= 0 && endIndex != -1)
                        etBottomSheet?.setSelection(endIndex - 1)
                    etBottomSheet?.requestFocus()


                    userMetionNameMap.remove(it.key)
                    return
                }
            }
        }catch (e : Exception) {
            (ThrowStack().throwStackLog(e.stackTrace))
        }


    }

    /**
     * Returns the live map itself, so callers see and change the same entries.
     */
    fun getMentionMap(): MutableMap<String, CommentTag> {
        return userMetionNameMap
    }

    fun getMetionName(userName: String, userId: Int, isMentionToServer: Boolean, orignalMentionNickname : String) {
        try {
            if(userMetionNameMap[orignalMentionNickname] == null){
                val startIndex = etBottomSheet?.selectionStart
                val editTextStirng = etBottomSheet?.text.toString()

                var mentionUserName = "@$userName "

                if(isMentionToServer)
                    mentionUserName = "$userName "

                val editInitialString: String
                // With the cursor inside the text the mention is spliced in at the cursor; with
                // the cursor at the end it is appended.
                if (startIndex == null || editTextStirng.length != startIndex) {
                    val firstPosition = editTextStirng.substring(0, startIndex!!)
                    val lastPosition = editTextStirng.substring(startIndex, editTextStirng.length)
                    editInitialString = "$firstPosition$mentionUserName$lastPosition"
                } else {
                    // 마지막 값에서 멘션을 누를 때 처리
                    editInitialString = editTextStirng + mentionUserName
                }

                // Keyed by the full nickname, so the "@nickname" rewrite in notifySendData finds
                // it.
                userMetionNameMap.put(orignalMentionNickname, CommentTag(userId))

                etBottomSheet?.setText(makeSpannable(editInitialString))
                etBottomSheet?.setSelection(startIndex + mentionUserName.length)
                etBottomSheet?.requestFocus()

                KeyboardUtils.showKeyboard(etBottomSheet!!)
            }
        }catch (e: Exception) {
            (ThrowStack().throwStackLog(e.stackTrace))
        }
    }

    fun getUserName(userName: String, userId: Int) {
        try {

            val isReplyFlag = userMetionNameMap[userName]

            clBottomSheetComment?.visibility = View.VISIBLE
            tvBottomSheetComment?.text = "$userName" +"님에게 답글 남기는 중"

            if (isReplyFlag == null) { // 아직 멘션이 추가되지 않은 경우.
                val startIndex = etBottomSheet?.selectionStart
                val editTextStirng = etBottomSheet?.text.toString()
                val mentionUserName = "@$userName "

                val editInitialString: String
                if (startIndex == null || editTextStirng.length != startIndex) {
                    val firstPosition = editTextStirng.substring(0, startIndex!!)
                    val lastPosition = editTextStirng.substring(startIndex, editTextStirng.length)
                    editInitialString = "$firstPosition$mentionUserName$lastPosition"
                } else {
                    // 마지막 값에서 멘션을 누를 때 처리
                    editInitialString = editTextStirng + mentionUserName
                }

                userMetionNameMap.put(userName, CommentTag(userId))

                etBottomSheet?.setText(makeSpannable(editInitialString))
                etBottomSheet?.setSelection(editInitialString.length)
                etBottomSheet?.requestFocus()

                KeyboardUtils.showKeyboard(etBottomSheet!!)
            }
            resetModifyLayout()
        }catch (e: Exception){
            (ThrowStack().throwStackLog(e.stackTrace))

        }
    }

    fun notifySendData(data: String, commentType: String? = null) {
        try {
            var commentInputText = ""
            val body: MultipartBody.Part

            // Without an image, an empty part named "files" with filename ".jpg" is sent, so the
            // request carries that part either way. The cached image path is passed to
            // deleteCachedFile once the part is built.
            if (mImagePath.isNotEmpty()) {
                body = fileUtils.multiPartConvert(mImagePath)
                deleteCachedFile(mImagePath)

            } else {
                val mFile = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                body = MultipartBody.Part.createFormData("files", ".jpg", mFile)
            }

            commentInputText = data
            userMetionNameMap.forEach {
                commentInputText = commentInputText.replace("@${it.key}", "@[${it.value.id}]")
            }

            // parentId decides between comment and reply; the reply target is the adapter's
            // commentId, which !! requires to be set.
            if (genericAdapter?.parentId == null) {
                commentsViewModel.sendComment(
                    id!!.toInt(),
                    commentInputText, body
                )

            } else {

                if (commentType ==  null){
                    commentsViewModel.sendReply(
                        genericAdapter?.commentId!!,
                        commentInputText, body
                    )
                }else{
                    commentsViewModel.sendReply(
                        genericAdapter?.commentId!!,
                        commentInputText, body,commentType
                    )
                }

            }

            commentLoading?.visibility = View.VISIBLE
            ivBottomSheetInputSendIcon?.isEnabled = false
        } catch (e: Exception) {
            (ThrowStack().throwStackLog(e.stackTrace))
            genericAdapter?.isProcessedThanksAndAdopt()
        }
    }

    /**
     * Sends an edit of the comment in commentModifyId. The request carries the text, a new image
     * part (or the empty "files" part) and a part holding modifyImageId, which is empty when -1.
     * Mentions are rewritten to "@[id]" as in notifySendData. Nothing is sent while
     * commentModifyId is -1.
     */
    private fun modifySendData(modifyContent: String) {
        try {
            var commentInputText: String
            val body: MultipartBody.Part

            if (mImagePath.isNotEmpty()) {
                body = fileUtils.multiPartConvert(mImagePath)
                deleteCachedFile(mImagePath)
            } else {

                val mFile = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                body = MultipartBody.Part.createFormData("files", ".jpg", mFile)
            }
            val mOldFile = if(modifyImageId != -1){
                modifyImageId.toString().toRequestBody(modifyImageId.toString().toMediaTypeOrNull())
            } else {
                "".toRequestBody("".toMediaTypeOrNull())
            }

            commentInputText = modifyContent
            userMetionNameMap.forEach {
                commentInputText = commentInputText.replace("@${it.key}", "@[${it.value.id}]")
            }

            if (commentModifyId != -1) {

                commentsViewModel.modifyComment(
                    commentModifyId,
                    commentInputText, body, mOldFile
                )
                commentLoading?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            (ThrowStack().throwStackLog(e.stackTrace))
        }
    }



    private fun doRequestUserBlock(userId: Int) {
        commentsViewModel.requestUserBlock(userId)
    }

    /**
     * Shows the server's resultMsg whatever resultCode holds.
     */
    private fun setBlock(data: UserBlockResponse) {

        if (data.resultCode == null || data.resultCode != 1000) {
            showToast(data.resultMsg)
        } else {
            showToast(data.resultMsg)
        }

    }

    /**
     * The open block dialog, kept so its buttons can dismiss it.
     */
    private var newUserBlockDialog: AlertDialog? = null

    /**
     * Builds a borderless dialog on PopupUserBlockBinding. Agreeing logs an analytics event, asks
     * the view model to block the given user id and closes the dialog.
     */
    fun showUserBlockAlertDialog(id: Int) {
        try {
            val dialog = AlertDialog.Builder(requireContext()).create()
            newUserBlockDialog = dialog

            val dialogBinding = PopupUserBlockBinding.inflate(layoutInflater)

            dialog.let {
                it.setCanceledOnTouchOutside(true)
                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // requestFeature comes before show() because a window feature can't be requested
                // once the content has been added.
                it.window?.requestFeature(Window.FEATURE_NO_TITLE)
                it.setView(dialogBinding.root)
                it.setCancelable(true)
                it.show()
            }

            // 차단하기 클릭 이벤트
            dialogBinding.layoutUserBlock.btUserBlockAgree.setOnClickListener {
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                    requireContext(),
                    "",
                    "댓글_사용자_차단_클릭"
                )
                doRequestUserBlock(id)
                this@CommentsFragment.newUserBlockDialog?.dismiss()
            }

            // 취소 클릭 이벤트
            dialogBinding.layoutUserBlock.btUserBlockDismiss.setOnClickListener {
                this@CommentsFragment.newUserBlockDialog?.dismiss()
            }

        }catch (e:Exception){
            (ThrowStack().throwStackLog(e.stackTrace))
        }
    }

    private fun deleteComment(commentId: Int) {
        commentsViewModel.deleteComment(commentId)
    }

    /**
     * Confirms, then deletes the comment with this id; the result arrives through
     * commentDeleteResponse. The negative button only closes the dialog.
     */
    fun showDeleteDialog(id: Int) {
        try {
            val dlg: androidx.appcompat.app.AlertDialog.Builder =
                androidx.appcompat.app.AlertDialog.Builder(
                    requireContext()
                )
            dlg.setMessage("댓글을 삭제하시겠습니까?")
            dlg.setPositiveButton("예") { dialog: DialogInterface?, which: Int ->
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                    requireContext(),
                    "",
                    "댓글삭제"
                )
                deleteComment(id)
            }
            dlg.setNegativeButton("아니오") { dialog: DialogInterface?, which: Int ->

            }

            val alert: androidx.appcompat.app.AlertDialog = dlg.create()
            alert.show()
        }catch (e:Exception){
            (ThrowStack().throwStackLog(e.stackTrace))
        }
    }

    /**
     * The report screen gets the comment id as a string, the fixed type "comment", the comment
     * text and the author's nickname.
     */
    fun redirectReportActivity(id: Int, title: String, text : String) {

        val intent = Intent(context, ReportActivity::class.java)
        intent.putExtra("id", id.toString())
        intent.putExtra("type", "comment")
        intent.putExtra("contentText",text)
        intent.putExtra("name", title)
        startActivity(intent)
    }

    /**
     * Opens search with the word; isSearch is passed through as an extra.
     */
    fun redirectSearchActivity(word : String,isSearch: Boolean){
        val intent = Intent(context, SearchActivity::class.java)
        intent.putExtra("word",word)
        intent.putExtra("isSearch",isSearch)
        startActivity(intent)
    }

    /**
     * Requests camera and fine location together. RxPermissions reports granted only if both are
     * given, so the camera check below lets the camera open even when location is denied. The
     * location grant is read again in setAttributes for the photo's metadata.
     */
    @SuppressLint("CheckResult")
    private fun <T> checkCameraPermission(body: () -> T) {
        try {

            val rxPermissions = RxPermissions(this)
            rxPermissions
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .subscribe { granted ->
                    // 위치 권한이 없어도 카메라 권한이 있으면 촬영 진행
                    if (granted || rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                        body()
                    }
                }

        }catch (e:Exception){
            (ThrowStack().throwStackLog(e.stackTrace))
        }

    }

    /**
     * Opens the full-screen viewer with this one URL at index 0.
     */
    private fun commentImageExpand(imageUrl: String) {

        val commonUtils = CommonUtils()
        commonUtils.fullScreenStartActivity(
            requireContext(),
            arrayListOf(imageUrl),
            0
        )
    }

    private fun startAction() {
        useTedImagePickerLibrary()
    }

    /**
     * Picks a single image without a camera tile and routes the Uri by OS release: Q and later
     * read it through the ContentResolver, earlier releases through a real file path.
     */
    private fun useTedImagePickerLibrary() {

        try{

            TedImagePicker.with(requireContext())
                .mediaType(TedMediaType.IMAGE)
                .showCameraTile(false)
                .start {
                    val uri = it
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        processGalleryAndroidQ(uri)
                    } else {
                        processGallery(uri)
                    }
                }
        }catch (e:Exception){
            (ThrowStack().throwStackLog(e.stackTrace))
        }



    }

    //===================================이미지 첨부================================
    private fun processGalleryAndroidQ(uri: Uri) {
        // Reads the MediaStore orientation column, decodes the stream, rotates by that many
        // degrees, scales to Constants.BASE_WIDTH and saves a cache file whose path becomes
        // mImagePath. All of it runs only when the query returns a cursor. A new picture replaces
        // any old one, so modifyImageId goes back to -1.
        val contentResolver = mContext.requireContext().contentResolver
        contentResolver.openInputStream(uri).use { inputStream ->

            //orientation
            contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.ORIENTATION), null, null, null)?.use { cursor ->
                cursor.moveToFirst()
                val orientation = cursor.getInt(0)
                val oBitmap = BitmapFactory.decodeStream(inputStream)
                val matrix = Matrix()
                // Example: an orientation of 90 turns the bitmap a quarter turn clockwise before
                // scaling.
                matrix.postRotate(orientation.toFloat())
                val resizedBitmap = Bitmap.createBitmap(
                    oBitmap,
                    0,
                    0,
                    oBitmap.width,
                    oBitmap.height,
                    matrix,
                    true)
                val resizedTargetBitmap = FileUtils().resizeBitmapToBase(resizedBitmap, Constants.BASE_WIDTH)
                this.mImagePath = fileUtils.bitMapSaveToFileCached(
                    resizedTargetBitmap,
                    mContext.requireContext()
                )
                resizedTargetBitmap.recycle()
                cursor.close()
                //자동 창 닫기
                clCommentImage?.visibility = View.VISIBLE
                Glide.with(this).load(mImagePath).into(ivCommentActivityImage!!)
                bottomSheetDialog?.dismiss()
                modifyImageId = -1
            }
            inputStream?.close()
        }
    }

    private fun processGallery(uri: Uri) {

        // Works from the real file path: scales to BASE_WIDTH, rotates according to that file and
        // caches the result as mImagePath. The !! calls throw if no path or bitmap is found.
        val selectedImagePath: String = fileUtils.getRealPathFromUrl(requireContext(), uri)!!
        val bitmap = fileUtils.getScaledBitmap(requireContext(), selectedImagePath, Constants.BASE_WIDTH, 0)
        val rotateBitmap = fileUtils.rotateImage(selectedImagePath, bitmap)

        mImagePath = fileUtils.bitMapSaveToFileCached(
            rotateBitmap!!,
            requireContext()
        )
        //자동 창 닫기
        clCommentImage?.visibility = View.VISIBLE
        // The preview loads the original file, while the upload uses the cached copy.
        Glide.with(this).load(selectedImagePath).into(ivCommentActivityImage!!)
        bottomSheetDialog?.dismiss()
        modifyImageId = -1
    }
    //==================================================================

    private fun redirectOtherUserProfile(isOutOfAppUser: Boolean, id: Int) {

        // isOutOfAppUser is true for the "leave" role passed from onClick; such users get a toast
        // instead of a profile.
        if (isOutOfAppUser) {
            showToast("탈퇴한 사용자입니다.")
        } else {
            val intent = Intent(requireContext(), OtherUserProfileActivity::class.java)
            intent.putExtra("id", id)
            startActivity(intent)
        }
    }

    private fun makeSpannable(text: String)  : SpannableStringBuilder {

        val mentionColor = ResourcesCompat.getColor(requireContext().resources, R.color.colorWelcomeButtonText, null)
        val pattern = Pattern.compile("@\\w{1,40}")
        val spanText = SpannableStringBuilder(text)
        try {
            val matcher = pattern.matcher(spanText)

            while (matcher.find()) {

                val tempString = matcher.group()
                val start = matcher.start(0)
                val end = matcher.end(0)

                spanText.setSpan(
                    ForegroundColorSpan(mentionColor),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spanText.replace(start, end, tempString)
            }
        } catch (e: Exception) {
            (ThrowStack().throwStackLog(e.stackTrace))
            Timber.e(e.localizedMessage)
        }
        return spanText
    }

    /**
     * Leaves edit mode by bringing back the send button and hiding the edit bar; commentModifyId
     * and modifyImageId are left as they are.
     */
    private fun resetModifyLayout(){
        try{

            ivBottomSheetInputSendIcon?.visibility = View.VISIBLE
            // The hidden image is dropped too, so the next send carries none.
            clCommentImage?.visibility = View.GONE
            mImagePath = ""
            llCommentModify?.visibility = View.GONE

        }catch (e:Exception){
            (ThrowStack().throwStackLog(e.stackTrace))
        }
    }

    /**
     * Enters or leaves edit mode. Entering puts the comment's text into the field, maps its
     * mentions, swaps the send button for the edit bar and shows the existing image by URL.
     * Leaving clears the text and the pending image. In both cases commentModifyId and
     * modifyImageId take the passed ids, so callers leaving edit mode pass -1 for both.
     */
    fun commentModifySetLayout(isVisible: Boolean,text :String, mentioned : ArrayList<CommentMentioned>?, modifyId : Int, imageUrl : String,imageId : Int) {
        try{

            var isVisibleString = if(isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // 댓글의 이미지 부분 레이아웃 을 따로 제어해줘야함.
            if(mImagePath.isNotEmpty())
                // A pending new image follows the edit bar's visibility.
                clCommentImage?.visibility = isVisibleString

            commentModifyId = modifyId

            // 답글 적는중 폼 제거 (고스트 처리)
            clBottomSheetComment?.visibility = View.GONE

            if(isVisible){
                etBottomSheet?.setText(makeSpannable(text))
                etBottomSheet?.setSelection(text.length)

                // Mentions already in the comment go into the map, so they are rewritten to
                // "@[id]" again on send.
                mentioned?.forEach {

                    userMetionNameMap.put(it.nickname, CommentTag(it.id))
                }

                etBottomSheet?.requestFocus()

                KeyboardUtils.showKeyboard(etBottomSheet!!)
                ivBottomSheetInputSendIcon?.visibility = View.GONE

                if(imageUrl.isNotEmpty()){
                    clCommentImage?.visibility = View.VISIBLE
                    var builder: RequestBuilder<Drawable>? = null
                    builder = Glide.with(this).load(imageUrl)
                    builder.into(ivCommentActivityImage!!)
                }else{
                    clCommentImage?.visibility = View.GONE
                }

            }else{
                ivBottomSheetInputSendIcon?.visibility = View.VISIBLE
                etBottomSheet?.setText("")
                // The image preview was hidden above, so its path goes with it.
                mImagePath = ""
            }

            llCommentModify?.visibility = isVisibleString
            modifyImageId = imageId
        } catch (e:Exception) {
            (ThrowStack().throwStackLog(e.stackTrace))
        }
    }

    /**
     * Dispatches on viewName. "report" opens the report screen, "profile" opens the author's
     * profile, "image" shows the first attachment full screen, and "mention" inserts a picked
     * suggestion. Other names do nothing, and errors are logged.
     */
    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        try{

            when(viewName) {
                "report" -> {
                    var commentEntity = (data as CommentEntity)
                    val id = commentEntity.id
                    val userName = commentEntity.owner.nickname
                    val commentText = commentEntity.text
                    redirectReportActivity(id, userName, commentText)
                }
                "profile" -> {
                    var commentEntity = (data as CommentEntity)
                    val id = commentEntity.owner.id
                    val role = commentEntity.owner.role
                    redirectOtherUserProfile(role == "leave", id)
                }
                "image" -> {
                    // Only the first attachment is shown; !! and [0] throw for a comment without
                    // attachments.
                    var photoUrl = (data as CommentEntity).attachments!![0].photoUrl
                    commentImageExpand(photoUrl)
                }
                "mention" -> {

                    try {
                        val mentionData = (data as CommentMentionEntity)
                        val userId = mentionData.id
                        val originMentionNickname = mentionData.nickname

                        // Cuts the typed prefix off the nickname: with "ki" typed and nickname
                        // "kim", only "m" is inserted. The mention session then ends.
                        val mentionNickname = if(mentionSelectData.isNotEmpty()) {
                        originMentionNickname.substring(startIndex = mentionSelectData.length, originMentionNickname.length)
                        } else {
                            originMentionNickname
                        }

                        getMetionName(mentionNickname, userId, true, originMentionNickname)
                        mentionRecyclerVisible(false)

                        mentionSelectData = ""
                        currentAtPosition = 0
                    } catch (e : Exception) {
                        ThrowStack().throwStackLog(e.stackTrace)
                    }
                }
            }
        }catch (e:Exception) {
            (ThrowStack().throwStackLog(e.stackTrace))
        }
    }

    private fun inputFocusMoveMentionRePosition(isLeft: Boolean) {
        try{

            val cursorPosition = etBottomSheet?.selectionStart!!
            getMentionMap().forEach {
                val startIndex = etBottomSheet?.text.toString().indexOf(it.key, 0)

                if(startIndex != -1){
                    val endIndex = it.key.length + startIndex
                    if(startIndex <= cursorPosition && cursorPosition <= endIndex){
                        if(isLeft)
                            etBottomSheet?.setSelection(startIndex - 1)
                        else
                            etBottomSheet?.setSelection(endIndex)
                    }
                }
            }

        }catch (e:Exception){
            (ThrowStack().throwStackLog(e.stackTrace))
        }
    }

    /**
     * Same idea for taps: the cursor snaps to the nearer edge. For "kim" at 4–7 the centre is
     * (4+7)/2 = 5, so a tap at 5 goes to 3 and a tap at 6 goes to 7. A cursor at 0 is left alone.
     */
    private fun selectInputMentionRePosition(){

        try{

            val cursorPosition = etBottomSheet?.selectionStart!!

            val mentionMap = getMentionMap()

            if (cursorPosition > 0) {
                mentionMap.forEach {
                    val startIndex = etBottomSheet?.text.toString().indexOf(it.key, 0)
                    if(startIndex != -1) {
                        val endIndex = it.key.length + startIndex
                        if(startIndex <= cursorPosition && cursorPosition <= endIndex) {

                            val centerPosition = (startIndex+endIndex) / 2

                            when{
                                cursorPosition <= centerPosition -> etBottomSheet?.setSelection(startIndex - 1)
                                cursorPosition > centerPosition -> etBottomSheet?.setSelection(endIndex)
                            }
                        }
                    }
                }
            }
        }catch(e:Exception){
            (ThrowStack().throwStackLog(e.stackTrace))
        }
    }


    /**
     * Only paths containing "cache" are touched, and an existing file is registered with
     * File.deleteOnExit rather than deleted at once.
     */
    private fun deleteCachedFile(filePath : String){
        if(filePath.indexOf("cache",0) != -1){
            val file = File(filePath)
            if(file.exists()){
                file.deleteOnExit()
            }
        }
    }

    /**
     * The logout callback is taken from the host only when it implements the interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CollectMagazineFragment.OnLogout) logout = context

    }


    /**
     * Case-sensitive prefix match against the full list in filterItems; the matches become the
     * shown items and are also returned. Example: "ki" keeps "kim" and "kiwi" but not "Kim" or
     * "k".
     */
    private fun mentionFilter(text: String) : ArrayList<CommentMentionEntity> {
        val mentionFiltered: ArrayList<CommentMentionEntity> = ArrayList()
        try {
            mentionGenericAdapter.filterItems.forEach {
                val nicknameLength = it.nickname.length

                if (nicknameLength >= text.length) {
                    val matchNickname = it.nickname.substring(0, text.length)
                    if (text == matchNickname) {
                        mentionFiltered.add(it)
                    }
                }
            }

            mentionGenericAdapter.updateItems(mentionFiltered)

        } catch (e: Exception) {
            (ThrowStack().throwStackLog(e.stackTrace))
        }
        return mentionFiltered
    }

    /**
     * Shows or hides the mention panel and records the state in isMentionVisible.
     */
    private fun mentionRecyclerVisible(status: Boolean) {
        try {
            isMentionVisible = status
            if (status) {
                clCommentMention?.visibility = View.VISIBLE
            }
            else {
                clCommentMention?.visibility = View.GONE
            }
        }
        catch (e: Exception) {
            (ThrowStack().throwStackLog(e.stackTrace))
        }
    }

    /**
     * Only camera results are handled. On success the photo is processed according to the OS
     * release. A cancel on Q and later deletes the MediaStore entry created in takeImage, so no
     * empty picture is left behind. cameraImgUri!! throws if the Uri was lost, and the catch logs
     * it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try{
            if (requestCode == Constants.TAKE_IMAGE && resultCode == Activity.RESULT_OK) {


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    resultCameraAndroidQ()
                } else {
                    resultCamera()
                }

            } else if (requestCode == Constants.TAKE_IMAGE && resultCode != Activity.RESULT_OK) { // Camera 모드에서 촬영을 하지않고 뒤로 가기 한 경우, Gallery에서 가비지 데이터 삭제
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    requireContext().contentResolver.delete(cameraImgUri!!, null, null)
                }
            }
        }catch (e : Exception){
            (ThrowStack().throwStackLog(e.stackTrace))
        }
    }

    /**
     * Resolves a file path for the captured Uri through FileUtils and processes both; nothing
     * happens if the Uri has no path.
     */
    private fun resultCameraAndroidQ() {
        imgOutUri = cameraImgUri

        if (cameraImgUri?.getPath() != null && imgOutUri != null) {
            val fileUtilsFile = FileUtils()
            val path = fileUtilsFile.getPathToRefreshGallery(
                requireContext(),
                requireContext().contentResolver,
                imgOutUri!!)

            processAndroidQCameraToUri(imgOutUri!!, path)
        }
    }

    /**
     * The Uri is opened twice: the first stream gives the EXIF orientation, the second is a fresh
     * stream for decoding the pixels. Only 90, 180 and 270 rotations are applied; any other EXIF
     * value leaves the angle at 0. The result is scaled to BASE_WIDTH, cached, and its path
     * becomes mImagePath.
     */
    private fun processAndroidQCameraToUri(originUri: Uri, originalImagePath: String) {
        val contentResolver = requireContext().contentResolver

        var orientation = 0.0f
        contentResolver.openInputStream(originUri).use { inputStreamOriginUriGetOrientation ->
            val exif = getExifInterface(
                originalImagePath,
                inputStreamOriginUriGetOrientation
            )
            when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_180 -> orientation = 180f
                ExifInterface.ORIENTATION_ROTATE_90 -> orientation = 90f
                ExifInterface.ORIENTATION_ROTATE_270 -> orientation = 270f
            }
            inputStreamOriginUriGetOrientation?.close()
        }

        var realPath = ""
        contentResolver.openInputStream(originUri).use { inputStreamImagePath ->
            val imgBitmap = BitmapFactory.decodeStream(inputStreamImagePath)
            val matrix = Matrix()
            matrix.postRotate(orientation)

            val resized = Bitmap.createBitmap(
                imgBitmap,
                0,
                0,
                imgBitmap.width,
                imgBitmap.height,
                matrix,
                true
            )

            // 서버에 전달하는 이미지의 사이즈 상한 고정
            val resizedTargetBitmap = FileUtils().resizeBitmapToBase(resized, Constants.BASE_WIDTH)
            realPath = fileUtils.bitMapSaveToFileCached(resizedTargetBitmap,requireContext())
            resizedTargetBitmap.recycle()
            inputStreamImagePath?.close()
        }

        //자동 창 닫기
        clCommentImage?.visibility = View.VISIBLE

        Glide.with(this).load(realPath).into(ivCommentActivityImage!!)

        mImagePath = realPath

        bottomSheetDialog?.dismiss()
        modifyImageId = -1
    }

    /**
     * Path for releases before Q. It decodes a scaled bitmap, rotates it by its EXIF orientation,
     * saves it with bitMapSaveToFile and copies the metadata over. It then refreshes the gallery
     * and deletes the original camera file at mImageAbPath. Skipped when the Uri has no path.
     */
    private fun resultCamera() {
        // 카메라 반환 이미지 Uri == 카메라모드에서 보내지는 Uri = Original Uri
        imgOutUri = cameraImgUri

        // 최종적으로 사용자에게 답변되는 결과 값
        var resizedImg: String = ""

        // Target OriginalPath
        val originalImagePath = cameraImgUri?.path



        if (originalImagePath != null && imgOutUri != null) {
            val selectedImage: Bitmap? = createBitmapImage(originalImagePath)
            val inputStreamOriginUriGetOrientation = requireContext().contentResolver.openInputStream(imgOutUri!!)

            // 이미지 회전 시키기
            var rotationSelectedImage: Bitmap?
            val exif =
                getExifInterface(originalImagePath, inputStreamOriginUriGetOrientation)
            // Maps the EXIF orientation to a turn, e.g. ROTATE_90 gives 90 degrees; NORMAL or any
            // other value keeps the bitmap as decoded.
            when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_270 -> rotationSelectedImage =
                    fileUtils.rotateImage(selectedImage!!, 270f)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotationSelectedImage =
                    fileUtils.rotateImage(selectedImage!!, 180f)
                ExifInterface.ORIENTATION_ROTATE_90 -> rotationSelectedImage =
                    fileUtils.rotateImage(selectedImage!!, 90f)
                ExifInterface.ORIENTATION_NORMAL -> rotationSelectedImage = selectedImage
                else -> rotationSelectedImage = selectedImage
            }

            // 회전시킨 이미지 저장
            resizedImg = fileUtils.bitMapSaveToFile(rotationSelectedImage!!)

            // 이미지 메타정보 저장
            setAttributes(resizedImg, originalImagePath)

            inputStreamOriginUriGetOrientation?.close()
            // The rotated bitmap is recycled after being written to disk; the preview below loads
            // from the saved file.
            rotationSelectedImage.recycle()

            //자동 창 닫기
            clCommentImage?.visibility = View.VISIBLE

            Glide.with(this).load(resizedImg).into(ivCommentActivityImage!!)

            mImagePath = resizedImg
            // 갤러리 콘텐츠 REFRESH
            addOrRefreshGallery(resizedImg)

            // The full-size camera original is removed once the rotated copy exists.
            fileUtils.deleteLocalPic(requireContext(), mImageAbPath)

            bottomSheetDialog?.dismiss()
            modifyImageId = -1
        }
    }

    /*
    Bitmap 생성
     */
    private fun createBitmapImage(selectedImagePath: String): Bitmap? {

        // From API 24 the bitmap is read through imgOutUri, and on earlier releases through the
        // file path; both are scaled to BASE_WIDTH.
        return if (fileUtils.requireSDKInt(Build.VERSION_CODES.N)) {
            fileUtils.getScaledBitmapUri(requireContext(), imgOutUri, Constants.BASE_WIDTH, 0)
        } else {
            fileUtils.getScaledBitmap(requireContext(), selectedImagePath, Constants.BASE_WIDTH, 0)
        }
    }

    /**
     * ExifInterface accepts an InputStream only from API 24, so older releases read by path.
     * input!! throws when the stream couldn't be opened.
     */
    private fun getExifInterface(selectedImagePath: String, input: InputStream?): ExifInterface {

        return if (fileUtils.requireSDKInt(Build.VERSION_CODES.N)) {
            ExifInterface(input!!)
        } else {
            ExifInterface(selectedImagePath)
        }
    }

    /*
    속성설정
     */
    private fun setAttributes(rotateImagePath: String, selectedImagePath: String) {
        // Copies metadata from the original to the rotated file; whether location is included
        // depends on the current location grant.
        val rxPermissions = RxPermissions(this)
        val isPermissionLocation = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

        if (fileUtils.requireSDKInt(Build.VERSION_CODES.N)) {
            fileUtils.setExifAttributeUri(
                requireContext(),
                imgOutUri,
                rotateImagePath,
                isPermissionLocation)

        } else {
            fileUtils.setExifAttribute(
                requireContext(),
                selectedImagePath,
                rotateImagePath,
                isPermissionLocation)
        }
    }

    /**
     * Runs only when imgOutUri is set and on API 24 and later. A non-empty path is refreshed in
     * the gallery; otherwise the original camera file is added. imgOutUri is then cleared.
     */
    private fun addOrRefreshGallery(rotateImagePath: String) {
        if (imgOutUri != null) {
            if (fileUtils.requireSDKInt(Build.VERSION_CODES.N)) {
                if (rotateImagePath.isNotEmpty()) {
                    fileUtils.refreshGalleryNew(this.requireContext(), rotateImagePath)
                } else {
                    // 촬영한 사진 바로 첨부
                    val saveFile = File(imgOutUri!!.path!!)
                    fileUtils.addImageGallery(this.requireContext(), saveFile)
                }
                imgOutUri = null
            }
        }
    }

}
