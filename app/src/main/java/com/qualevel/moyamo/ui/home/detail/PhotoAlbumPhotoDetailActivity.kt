/*
 * Shows one photo from a photo album full screen, with like, edit, delete, report, hide and
 * block-author actions. setUp reads the ids from the launching intent, then sets click listeners
 * and LiveData observers before asking PhotoAlbumViewModel for the photo detail. The detail
 * observer fills shared fields (like state, ownership, text, owner nickname) that the popup menu,
 * the dialogs and the report redirect read later. The image is fetched with a plain
 * HttpURLConnection in a background coroutine and shown in a zoomable image view. Delete and block
 * results from the view model close the screen.
 */
package com.qualevel.moyamo.ui.home.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.view.ContextThemeWrapper
import android.view.MenuInflater
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.PopupMenu

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.response.UserBlockResponse
import com.qualevel.moyamo.databinding.ActivityPhotoAlbumPhotoDetailBinding
import com.qualevel.moyamo.databinding.PopupBlindPostingBinding
import com.qualevel.moyamo.databinding.PopupDeletePhotoBinding
import com.qualevel.moyamo.databinding.PopupModifyPhotoBinding
import com.qualevel.moyamo.databinding.PopupUserBlockBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.report.ReportActivity
import com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumViewModel
import com.qualevel.moyamo.util.KeyboardUtils
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst

import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList

import com.davemorrissey.labs.subscaleview.ImageSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.koin.androidx.viewmodel.ext.android.viewModel

//사진첩 앨범 > 사진 하나하나 선택해서 보는 뷰
class PhotoAlbumPhotoDetailActivity : BaseActivity<ActivityPhotoAlbumPhotoDetailBinding, PhotoAlbumViewModel>() {
    /**
     * Koin supplies this view model, and getViewModel hands the same instance to BaseActivity, so
     * the base class and this activity share one object.
     */
    private val photoAlbumViewModel : PhotoAlbumViewModel by viewModel<PhotoAlbumViewModel>()
    /**
     * Used as the Context for analytics events and dialog builders.
     */
    private val mContext = this

    /**
     * -1 stays when the intent lacks the key, and the ids are still sent to the view model
     * unchanged.
     */
    private var mUserId : Int = -1
    private var mAlbumId : Int = -1
    private var mPhotoId : Int = -1
    private var mAlbumName : String = ""
    /**
     * Null until the detail arrives; passed to the report screen as the "name" extra.
     */
    private var mOwnerNickname : String? = null

    /**
     * The photo's text, prefilled in the edit dialog and passed to the report screen.
     */
    private var mContent : String? = null

    /**
     * The like button sends the negation of this value, so each tap asks for the opposite state;
     * both the detail and the like responses update it.
     */
    private var isLike : Boolean = false
    /**
     * Chooses which actions showPopup offers; it stays false until the detail arrives, so a menu
     * opened earlier shows the non-owner actions.
     */
    private var isOwner : Boolean = false

    private var popupMenuView : View? = null //게시물 오른쪽 메뉴 팝업

    /**
     * Each field holds the dialog that is currently showing; the matching close function dismisses
     * it and resets it to null, so a second close does nothing.
     */
    private var modifyPhotoDialog : AlertDialog? = null
    private var deletePhotoDialog : AlertDialog? = null
    private var userBlockDialog : AlertDialog? = null
    private var postingBlindDialog : AlertDialog? = null

    override fun getLayoutId(): Int
    {
        return R.layout.activity_photo_album_photo_detail
    }

    override fun getBindingVariable() = 40

    override fun getViewModel(): PhotoAlbumViewModel = photoAlbumViewModel

    /**
     * Re-reads the stored token each time the activity returns from the stopped state, so later
     * requests use the value currently in preferences.
     */
    override fun onRestart() {
        super.onRestart()
        photoAlbumViewModel.setAccessToken(MyApplication.prefs.accessToken)
    }

    override fun setUp() {
        photoAlbumViewModel.setAccessToken(MyApplication.prefs.accessToken)
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_상세_페이지")

        val bundle = intent.extras
        // With no extras nothing below runs: no listeners, no observers and no request, so the
        // screen stays empty with its loading indicator untouched.
        if(bundle != null)
        {
            // These keys must match the ones the launching screen puts in the intent; missing ones
            // fall back to -1 or an empty album name.
            mUserId = bundle.getInt("photo_album_detail_user_id", -1)
            mAlbumId = bundle.getInt("photo_album_detail_album_id", -1)
            mPhotoId = bundle.getInt("photo_album_detail_photo_id", -1)
            mAlbumName = bundle.getString("photo_album_detail_album_name", "")

            // Observers are attached before initViewModel sends the request.
            initLayout()
            initClickListener()
            initObserver()
            initViewModel()
        }
    }

    //레이아웃
    private fun initLayout()
    {
        setFullscreen()
        preventScreenCapture()
    }

    //클릭 리스너
    private fun initClickListener()
    {
        //이미지 뷰어 닫기 버튼
        viewDataBinding.btImgViewerClose.setOnClickListener {
            finish()
        }
        //좋아요 버튼
        viewDataBinding.btLikePhotoAlbumDetail.setOnClickListener {
            // The button image does not change on tap; it changes only when getContentLike
            // delivers the server's answer.
            photoAlbumViewModel.setLike(mPhotoId, !isLike)
        }
    }


    //상세 사진 받아오기 api
    private fun initViewModel()
    {
        // Hidden again either by the image coroutine when loading ends or by the error observer.
        viewDataBinding.photoAlbumPhotoDetailLoading.visibility = View.VISIBLE
        photoAlbumViewModel.requestPhotoAlbumPhotoDetail(mPhotoId)
    }

    //상세 사진 observer
    private fun initObserver()
    {
        // Runs for each detail delivery and refreshes every shared field from it.
        photoAlbumViewModel.getPhotoAlbumPhotoDetail().observe(this, { it ->
            closeModifyDialog() //혹시 수정 중이었으면 dismiss

            this.isLike = it.isLike

            //owner 체크
            this.isOwner = it.owner != null && it.owner.id == MyApplication.prefs.userId

            this.mOwnerNickname = it.owner?.nickname

            this.mContent = it.text

            likeVisibility(isLike)

            // Dispatchers.Main given to launch overrides the scope's IO dispatcher, so this block
            // runs on the main thread; only the download runs elsewhere, and await suspends
            // without blocking the UI.
            CoroutineScope(Dispatchers.IO).launch(Dispatchers.Main) {
                // Only the first attachment's photo is displayed; with none, the URL is the text
                // "null", which ends as the load-failure toast.
                val asyncTask = downloadImageToBitmapAsync(it.attachments?.firstOrNull()?.photoUrl.toString())
                val bitmap = asyncTask.await()

                if(bitmap != null)
                {
                    viewDataBinding.ivPhotoAlbumDetailFullScreen.setImage(ImageSource.bitmap(bitmap))
                    // Lets the user zoom up to twenty times.
                    viewDataBinding.ivPhotoAlbumDetailFullScreen.maxScale = 20f
                }
                else {
                    showToast("이미지를 불러올 수 없습니다.")
                }
                // Hidden whether or not the bitmap loaded.
                viewDataBinding.photoAlbumPhotoDetailLoading.visibility = View.INVISIBLE
            }
        })

        photoAlbumViewModel.getContentLike().observe(this, {
            isLike = it.isLike
            likeVisibility(isLike)
        })

        // Every error is shown as a toast; a message containing the post-not-found text
        // (case-sensitive match) also closes the screen, since there is nothing to show.
        photoAlbumViewModel.errorLiveData.observe(this, { it ->
            showToast(it)
            viewDataBinding.photoAlbumPhotoDetailLoading.visibility = View.INVISIBLE
            if(it.contains("게시글을 찾을 수 없습니다.", false))
            {
                finish()
            }
        })

        //삭제 완료되면 이 액티비티 종료
        photoAlbumViewModel.getPhotoDelete().observe(this, {
            closeDeleteDialog()
            finish()
        })

        // Shows the block result toast and closes the screen.
        photoAlbumViewModel.getBlock().observe(this, {
            setUserBlock(it)
            finish()
        })
    }

    //전체화면으로
    private fun setFullscreen()
    {
        // The status bar is black, so its icons are drawn light: only the light-status-bar bit is
        // cleared, on both paths.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.setSystemBarsAppearance(
                0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorBlack)
    }

    //화면 캡처 방지
    private fun preventScreenCapture()
    {
        // FLAG_SECURE keeps this window out of screenshots and screen recordings and shows it
        // blank in the recent-apps view.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    //이미지 Url이 들어오면 해당 비트맵을 리턴해주는 함수
    private fun downloadImageToBitmapAsync(image : String) : Deferred<Bitmap?> = GlobalScope.async {
        // Runs in GlobalScope on the default dispatcher, so the download is not tied to this
        // activity's lifecycle; the Deferred yields null on failure because the called function
        // catches its own exceptions.
        downloadImageToBitmap(image)
    }

    /**
     * Returns null for the literal text "null", for any exception (bad URL, network or read
     * error), or when the data can't be decoded as an image.
     */
    @Suppress("DEPRECATION")
    private fun downloadImageToBitmap(image : String): Bitmap? {
        var bitmap : Bitmap? = null
        try {
            // "null" is what calling toString on a null photo URL produces in the caller.
            if (image != "null") {
                val uri = Uri.parse(image)
                val url = URL(uri.toString())
                val con = url.openConnection() as HttpURLConnection
                try {
                    con.doInput = true
                    con.connect()
                    val stream = con.inputStream
                    // use closes the stream after decoding; decodeStream returns null rather than
                    // throwing for data that isn't an image.
                    bitmap = stream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    // Runs even when connecting or reading throws, so the connection is released
                    // on every path.
                    con.disconnect()
                }
            }
        }
        catch (e: Exception) {
            // Logged and not rethrown, so the caller only sees a null bitmap.
            ThrowStack().throwStackLog(e.stackTrace)
        }

        return bitmap
    }

    //좋아요 상태에 따른 View 설정
    private fun likeVisibility(isLike : Boolean)
    {
        // The two drawables are the only like indicator; the tap handler does not touch them.
        if(isLike) viewDataBinding.btLikePhotoAlbumDetail.setBackgroundResource(R.drawable.ic_photo_detail_like_on)
        else viewDataBinding.btLikePhotoAlbumDetail.setBackgroundResource(R.drawable.ic_photo_detail_like_off)
    }

    //팝업 매뉴 보이기
    fun showPopup(v : View) {
        // Public with a single View parameter, the signature an XML onClick attribute requires.
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_상세_메뉴_클릭")
        popupMenuView = v
        val wrapper = ContextThemeWrapper(this, R.style.spinner_popup_menu)
        val popup : PopupMenu = PopupMenu(wrapper, v)
        // The action is picked by the item's title, not its id, so the titles set below must match
        // the strings in menuClickAction exactly.
        popup.setOnMenuItemClickListener { menuItem ->
            menuClickAction(menuItem.title.toString())
            return@setOnMenuItemClickListener true
        }
        val inflater: MenuInflater = popup.menuInflater
        // The code below expects at least six items in this menu; a shorter menu throws on
        // getItem, which is caught and logged, leaving the later items as inflated.
        inflater.inflate(R.menu.magazine_menu, popup.menu)

        val menu = popup.menu
        try {
            // Owners get two actions, edit and delete; others get three, report, hide and block;
            // items 3 to 5 are hidden in both cases.
            if(isOwner)
            {
                menu.getItem(0).title = "수정하기"
                menu.getItem(1).title = "삭제하기"
                menu.getItem(2).isVisible = false
                menu.getItem(3).isVisible = false
                menu.getItem(4).isVisible = false
                menu.getItem(5).isVisible = false
            }
            else {
                menu.getItem(0).title = "신고하기"
                menu.getItem(1).title = "게시물 숨기기"
                menu.getItem(2).title = "작성자 차단하기"
                menu.getItem(3).isVisible = false
                menu.getItem(4).isVisible = false
                menu.getItem(5).isVisible = false
            }
        }
        catch (e : Exception)
        {
            ThrowStack().throwStackLog(e.stackTrace)
        }

        popup.show()
    }

    //팝업 매뉴 클릭
    private fun menuClickAction(title : String)
    {
        // Any title not listed here does nothing.
        when(title)
        {
            "신고하기" -> redirectReport()
            "수정하기" -> showModifyDialog()
            "삭제하기" -> showNotifyWarning()
            "게시물 숨기기" -> showPostingBlindDialog()
            "작성자 차단하기" -> showUserBlockDialog()
        }
    }

    //게시글 숨기기 dialog
    private fun showPostingBlindDialog() {
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "해당_포토_숨기기_클릭")
        postingBlindDialog = AlertDialog.Builder(mContext).create()
        val binding = PopupBlindPostingBinding.inflate(layoutInflater)
        postingBlindDialog?.setCanceledOnTouchOutside(true)
        postingBlindDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        postingBlindDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        postingBlindDialog?.setView(binding.root)
        postingBlindDialog?.setCancelable(true)
        postingBlindDialog?.show()

        //확인, 취소 버튼
        binding.layoutBlindPosting.btBlindPostingAgree.setOnClickListener {
        }
        binding.layoutBlindPosting.btBlindPostingDismiss.setOnClickListener {
            closeHidePostingDialog()
        }
    }

    //유저 차단 api 결과 로직
    private fun setUserBlock(userBlockResponse: UserBlockResponse)
    {
        // This function treats 1000 as success; any other code shows the server's resultMsg
        // instead.
        if(userBlockResponse.resultCode != 1000)
        {
            showToast(userBlockResponse.resultMsg)
        }
        else {
            showToast("해당 유저를 차단했습니다.")
        }
    }

    //유저 차단 dialog
    private fun showUserBlockDialog()
    {
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_앨범_사용자_차단_클릭")
        userBlockDialog = AlertDialog.Builder(mContext).create()
        val binding = PopupUserBlockBinding.inflate(layoutInflater)
        userBlockDialog?.setCanceledOnTouchOutside(true)
        userBlockDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        userBlockDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        userBlockDialog?.setView(binding.root)
        userBlockDialog?.setCancelable(true)
        userBlockDialog?.show()

        //확인 버튼 클릭
        binding.layoutUserBlock.btUserBlockAgree.setOnClickListener {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_사용자_차단_클릭")
            // Sends the block request for mUserId, the user id from the intent, then dismisses and
            // leaves the screen without waiting for the result.
            photoAlbumViewModel.requestUserBlock(mUserId)
            userBlockDialog?.dismiss()
            onBackPressed()
        }
        binding.layoutUserBlock.btUserBlockDismiss.setOnClickListener {
            closeUserBlockDialog()
        }
    }

    //수정하기 팝업
    private fun showModifyDialog() {
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_수정하기_클릭")
        modifyPhotoDialog = AlertDialog.Builder(mContext).create()
        val binding = PopupModifyPhotoBinding.inflate(layoutInflater)
        // Prefills the editor with the text from the last detail response.
        binding.etPopupModifyPhoto.text = Editable.Factory.getInstance().newEditable(mContent)
        modifyPhotoDialog?.setCanceledOnTouchOutside(true)
        modifyPhotoDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        modifyPhotoDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        modifyPhotoDialog?.setView(binding.root)
        modifyPhotoDialog?.setCancelable(true)
        modifyPhotoDialog?.show()

        //확인 버튼 클릭
        binding.tvAddNewAlbumOk.setOnClickListener {
            val string = binding.etPopupModifyPhoto.text.toString()
            // The edited text is sent as a text/plain request body; the dialog stays open here,
            // and besides cancel only the detail observer's closeModifyDialog dismisses it.
            val content = string.toRequestBody("text/plain".toMediaTypeOrNull())

            photoAlbumViewModel.requestModifyPhotoText(mPhotoId, content)
            KeyboardUtils.hideKeyboard(binding.etPopupModifyPhoto)
        }

        //취소 버튼 클릭
        binding.tvAddNewAlbumCancel.setOnClickListener {
            KeyboardUtils.hideKeyboard(binding.etPopupModifyPhoto)
            closeModifyDialog()
        }
    }

    //사진 삭제 확인 dialog
    private fun showNotifyWarning() {
        // Builds the warning from the base title, plus an extra sentence when the album is the
        // all-photos album.
        var notifyWarningString = ""

        // An empty album name is replaced permanently, so it both adds the extra warning text and
        // is the album name sent on confirm.
        if (mAlbumName.isEmpty()) mAlbumName = "전체"
        notifyWarningString += mContext.resources.getString(R.string.photo_album_photo_popup_delete_photo_title)
        if (mAlbumName == "전체") {
            notifyWarningString += mContext.resources.getString(R.string.photo_album_photo_popup_delete_photo_title_total)
        }

        deletePhotoDialog = AlertDialog.Builder(this).create()
        val binding = PopupDeletePhotoBinding.inflate(layoutInflater)
        binding.tvPopupDeletePhoto.text =
            Editable.Factory.getInstance().newEditable(notifyWarningString)
        deletePhotoDialog?.setCanceledOnTouchOutside(true)
        deletePhotoDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        deletePhotoDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        deletePhotoDialog?.setView(binding.root)
        deletePhotoDialog?.setCancelable(true)
        deletePhotoDialog?.show()

        //확인 버튼 클릭
        binding.tvPopupDeletePhotoOk.setOnClickListener {

            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_삭제하기_클릭")

            val albumName = mAlbumName.toRequestBody("text/plain".toMediaTypeOrNull())
            val photoArr: ArrayList<RequestBody> = ArrayList()

            // The request takes a list; this screen always sends one element, the current photo id
            // as a body.
            photoArr.add(mPhotoId.toString().toRequestBody(mPhotoId.toString().toMediaTypeOrNull()))

            // The confirmation dialog is closed only when getPhotoDelete delivers, which also
            // finishes the activity.
            photoAlbumViewModel.requestDeletePhotos(
                photoArr,
                albumName,
                false
            )
        }

        //취소 버튼 클릭
        binding.tvPopupDeletePhotoCancel.setOnClickListener {
            closeDeleteDialog()
        }
    }

    //신고하기 페이지로 리다이렉트
    private fun redirectReport()
    {
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_신고하기_클릭")
        // ReportActivity gets the photo id as a string, its text, the owner nickname (null until
        // the detail arrives), and fixed type and postingType values.
        startActivity(
            Intent(this, ReportActivity::class.java).apply {
                putExtra("id", "$mPhotoId")
                putExtra("contentText", mContent)
                putExtra("name", mOwnerNickname)
                putExtra("type", "report")
                putExtra("postingType", "photo")
            }
        )
    }

    /**
     * The close functions are no-ops when the dialog is already null, so they are safe to call
     * repeatedly from observers and buttons.
     */
    private fun closeModifyDialog()
    {
        modifyPhotoDialog?.let {
            modifyPhotoDialog?.dismiss()
            modifyPhotoDialog = null
        }
    }

    private fun closeDeleteDialog()
    {
        deletePhotoDialog?.let {
            deletePhotoDialog?.dismiss()
            deletePhotoDialog = null
        }
    }

    private fun closeUserBlockDialog()
    {
        userBlockDialog?.let {
            userBlockDialog?.dismiss()
            userBlockDialog = null
        }
    }

    private fun closeHidePostingDialog()
    {
        postingBlindDialog?.let {
            postingBlindDialog?.dismiss()
            postingBlindDialog = null
        }
    }
}
