/*
 * Shows one user's photo albums in a three-column grid, with up to three of that user's popular
 * photos above them, and sends taps on albums, photos, likes and the overflow menu to the matching
 * screens or view-model requests. setUp reads the user id and nickname from the intent, then sets
 * the titles, listeners, LiveData observers and both adapters. Each onResume and each
 * pull-to-refresh calls initViewModel, which asks PhotoAlbumViewModel for the photos and the
 * albums, and for the user's profile when no nickname was passed. Results come back through the
 * observers, which redraw a list, patch one like, append a new album or open a share chooser.
 * onClick branches on the view-name string GenericAdapter passes with each tap, and
 * menuClickAction branches on the titles that showPopup sets.
 */
package com.qualevel.moyamo.ui.home.list.photoAlbum

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.Window
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.CreatePhotoAlbumEntity
import com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity
import com.qualevel.moyamo.data.model.entities.PhotoAlbumEntity
import com.qualevel.moyamo.data.model.entities.ResultPhotoAlbumLikeEntity
import com.qualevel.moyamo.data.model.response.ShareResponse
import com.qualevel.moyamo.data.model.response.UserBlockResponse
import com.qualevel.moyamo.databinding.ActivityPhotoAlbumListBinding
import com.qualevel.moyamo.databinding.PopupNewPhotoAlbumBinding
import com.qualevel.moyamo.databinding.PopupUserBlockBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.home.detail.PhotoAlbumPhotoDetailActivity
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.mypage.profile.badge.BadgeItemDecoration
import com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumViewModel
import com.qualevel.moyamo.util.KeyboardUtils
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhotoAlbumListActivity : BaseActivity<ActivityPhotoAlbumListBinding, PhotoAlbumViewModel>(),
    GenericAdapter.OnListItemViewClickListener {
    private val photoAlbumViewModel: PhotoAlbumViewModel by viewModel()
    /**
     * The activity itself, kept as a Context for use inside lambdas and apply blocks where this
     * would mean something else.
     */
    private val mContext = this

    /**
     * Id of the user whose albums are shown. It is sent with the photo, album, profile, share and
     * block requests and stays 0 until setUp reads the extras.
     */
    private var mUserId : Int = 0
    /**
     * Empty when the intent carries no nickname. The profile observer then fills it in and redraws
     * the titles.
     */
    private var mUserNickName : String = ""
    /**
     * True when the shown user is the signed-in user. It is set once in setUp and makes
     * processPhotoAlbums add the create-album entry.
     */
    private var isOwner : Boolean = false
    private var popupMenuView : View? = null
    /**
     * Kept so closeAddNewPhotoAlbumDialog can dismiss the dialog, both on cancel and when the
     * create-album response arrives.
     */
    private var newPhotoAlbumDialog: AlertDialog? = null
    private var newUserBlockDialog: AlertDialog? = null

    /**
     * Created lazily, on first use in initBinding.
     */
    private val popularPhotosAdapter: GenericAdapter<PhotoAlbumDetailEntity> by lazy {
        GenericAdapter(R.layout.item_popular_photos)
    }
    private val photoAlbumsAdapter: GenericAdapter<PhotoAlbumEntity> by lazy {
        GenericAdapter(R.layout.item_photo_album)
    }

    override fun getBindingVariable(): Int = 40
    override fun getLayoutId(): Int = R.layout.activity_photo_album_list
    override fun getViewModel(): PhotoAlbumViewModel = photoAlbumViewModel

    /**
     * The token is read again from prefs on return, so later requests use whatever token is stored
     * now.
     */
    override fun onRestart() {
        super.onRestart()
        photoAlbumViewModel.setAccessToken(MyApplication.prefs.accessToken)
    }

    override fun onResume() {
        super.onResume()
        photoAlbumViewModel.setAccessToken(MyApplication.prefs.accessToken)
        // Reloads on every resume, so coming back from an album or a photo detail shows fresh
        // data.
        initViewModel()
    }

    override fun setUp() {
        photoAlbumViewModel.setAccessToken(MyApplication.prefs.accessToken)

        var extras: Bundle? = intent.extras
        if (extras != null) {
            // getInt gives 0 when the key is absent.
            mUserId = extras.getInt("key_photo_album_user_key")
            mUserNickName = extras.getString("key_photo_album_user_name", "")
            isOwner = mUserId == MyApplication.prefs.userId

            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_앨범_리스트_화면")

            // The order matters: initLayout needs the nickname read above, and the observers must
            // be registered before onResume's requests return.
            initLayout()
            initClickListener()
            initObserver()
            initBinding()
        }
    }

    private fun initLayout(){
        val totalTitle = "$mUserNickName ${resources.getString(R.string.photo_album_actionbar_title)}"
        viewDataBinding.tvPhotoAlbumListActionbarTitle.text = totalTitle

        val totalPopularTitle = "$mUserNickName ${resources.getString(R.string.photo_album_popular_photos)}"
        viewDataBinding.tvPhotoAlbumPopularPhotosTitle.text = totalPopularTitle
    }

    private fun initClickListener(){
        viewDataBinding.tvPhotoAlbumListActionbarTitle.setOnClickListener {
            onBackPressed()
        }
        viewDataBinding.swPhotoAlbums.setOnRefreshListener {
            setRefresh()
        }
    }

    private fun initBinding() {
        viewDataBinding.photoAlbumPopularPhotosRecycler.apply {
            adapter = popularPhotosAdapter
            // Both grids use three columns, which matches the three popular photos
            // processRepresentPhotos keeps.
            layoutManager = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
            addItemDecoration(BadgeItemDecoration(mContext, 3, 13f, 0f, true))
        }
        popularPhotosAdapter.setOnListItemViewClickListener(this)

        viewDataBinding.photoAlbumsRecyclerview.apply {
            adapter = photoAlbumsAdapter
            layoutManager = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
            addItemDecoration(BadgeItemDecoration(mContext, 3, 13f, 0f, true))
        }
        photoAlbumsAdapter.setOnListItemViewClickListener(this)
    }

    private fun initViewModel(){
        // The requests run independently, and each result reaches the screen only through its
        // observer in initObserver.
        photoAlbumViewModel.requestRepresentPhotos(mUserId)
        photoAlbumViewModel.requestPhotoAlbums(mUserId)

        // The profile is requested only when no nickname came with the intent.
        if(mUserNickName.isEmpty()){
            photoAlbumViewModel.loadOtherUserProfile(mUserId.toString())
        }
    }

    private fun initObserver(){
        // If any observe call throws, the exception is logged and the observers after it are not
        // registered.
        try {
            photoAlbumViewModel.apply {
                getShare().observe(this@PhotoAlbumListActivity){
                    setShare(it)
                }
                getBlock().observe(this@PhotoAlbumListActivity) {
                    setUserBlock(it)
                }
                getRepresentPhotos().observe(this@PhotoAlbumListActivity){
                    processRepresentPhotos(it)
                }
                getContentLike().observe(this@PhotoAlbumListActivity){
                    processLike(it)
                }
                getPhotoAlbums().observe(this@PhotoAlbumListActivity){
                    processPhotoAlbums(it)
                }
                getNewPhotoAlbum().observe(this@PhotoAlbumListActivity){
                    processAddAlbum(it)
                }
                errorLiveData.observe(this@PhotoAlbumListActivity) {
                    showToast(it)
                }
                getOtherUserProfile().observe(this@PhotoAlbumListActivity) {
                    mUserNickName = it.nickname

                    // Rebuilds both titles, which were first built with an empty nickname.
                    initLayout()
                }
            }
        } catch (e:java.lang.Exception){
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    private fun processRepresentPhotos(list : ArrayList<PhotoAlbumDetailEntity>){
        if (list.isNotEmpty()) {
            viewDataBinding.tvPhotoAlbumListNoData.visibility =  View.GONE
            viewDataBinding.photoAlbumPopularPhotosRecycler.visibility =  View.VISIBLE
            // Only the first three photos are shown; for example, five returned photos leave three
            // in the grid.
            popularPhotosAdapter.addItems(list.take(3))
        } else {
            viewDataBinding.photoAlbumPopularPhotosRecycler.visibility =  View.GONE
            viewDataBinding.tvPhotoAlbumListNoData.visibility =  View.VISIBLE
        }
    }

    /**
     * Finds the popular photo whose id matches the response, copies its new like state in place,
     * reloads the items and redraws that position. If no id matches, position stays 0 and only the
     * first item is redrawn.
     */
    private fun processLike(resultPhotoAlbumLikeEntity : ResultPhotoAlbumLikeEntity){
        val list = popularPhotosAdapter.items
        var position = 0
        for(i in list.indices){
            if(list[i].id == resultPhotoAlbumLikeEntity.id) {
                list[i].isLike = resultPhotoAlbumLikeEntity.isLike
                position = i
                break
            }
        }
        popularPhotosAdapter.addItems(list)
        popularPhotosAdapter.notifyItemChanged(position)
    }

    private fun processPhotoAlbums(list : ArrayList<PhotoAlbumEntity>){
        // Stops the refresh spinner, whether this load came from a pull or from onResume.
        viewDataBinding.swPhotoAlbums.isRefreshing = false

        var viewList = list

        // The owner gets an "add new album" entry (id -1) at the top of the list
        if(isOwner) {
            // The owner's list is copied into a new list, so the observed list itself is not
            // changed.
            viewList = arrayListOf()
            // The entry has id -1 and photo count 0. onClick treats id -1 as a request to open the
            // create-album dialog instead of an album.
            var addNewAlbum = PhotoAlbumEntity(-1, resources.getString(R.string.add_new_album2), null, 0)

            viewList.addAll(list)
            // With two albums returned, the adapter gets three items: the create entry at index 0,
            // then both albums.
            viewList.add(0, addNewAlbum)
        }

        photoAlbumsAdapter.addItems(viewList)
    }

    /**
     * Runs when the create-album response arrives. It closes the dialog and appends the new album
     * to the end of the current items, after the create entry at the top.
     */
    private fun processAddAlbum(createPhotoAlbumEntity :CreatePhotoAlbumEntity){
        var addNewAlbumBinding = PopupNewPhotoAlbumBinding.inflate(layoutInflater)
        KeyboardUtils.hideKeyboard(addNewAlbumBinding.etAddNewAlbumTitle)
        closeAddNewPhotoAlbumDialog()

        val albumEntity = PhotoAlbumEntity( createPhotoAlbumEntity.id, createPhotoAlbumEntity.name, null, createPhotoAlbumEntity.photoCnt)
        val oldList = photoAlbumsAdapter.items
        oldList.add(albumEntity)

        photoAlbumsAdapter.addItems(oldList)
    }

    /**
     * Reuses the magazine menu: it retitles the first two items and hides items 2 to 5.
     */
    fun showPopup(v: View) {
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_앨범_리스트_메뉴_클릭")

        popupMenuView = v
        val themedContext = ContextThemeWrapper(this, R.style.spinner_popup_menu)

        val popup = PopupMenu(themedContext, v)
        popup.setOnMenuItemClickListener { item ->
            menuClickAction(item.toString())
            true
        }
        popup.inflate(R.menu.magazine_menu)
        // If the menu has fewer than six items, the exception is logged and the menu still shows
        // with whatever was changed before it.
        try {
            popup.menu.getItem(0).title ="공유하기"
            popup.menu.getItem(1).title ="작성자 차단하기"
            popup.menu.getItem(2).isVisible = false
            popup.menu.getItem(3).isVisible = false
            popup.menu.getItem(4).isVisible = false
            popup.menu.getItem(5).isVisible = false
        } catch (e : Exception){
            ThrowStack().throwStackLog(e.stackTrace)
        }
        popup.show()
    }

    private fun menuClickAction(item : String){
        // Titles other than the two set in showPopup do nothing.
        when(item){
            "공유하기" ->{
                requestShare()
            }
            "작성자 차단하기" -> {
                requestUserBlock()
            }
        }
    }

    private fun requestUserBlock(){
        // A new dialog is built on each call, and the field holds the latest one.
        newUserBlockDialog = AlertDialog.Builder(mContext).create()
        val binding = PopupUserBlockBinding.inflate(layoutInflater)

        newUserBlockDialog?.apply {
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.requestFeature(Window.FEATURE_NO_TITLE)

            setView(binding.root)
            setCancelable(true)
            show()
        }
        // Agreeing sends the block request, closes the dialog and leaves for MainActivity with an
        // empty redirect type.
        binding.layoutUserBlock.btUserBlockAgree.setOnClickListener{
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_앨범_사용자_차단_클릭")

            photoAlbumViewModel.requestUserBlock(mUserId)
            newUserBlockDialog?.dismiss()
            onBackPressed()
            redirectMainActivity("")
        }
        binding.layoutUserBlock.btUserBlockDismiss.setOnClickListener {
            // Cancelling also leaves this screen through onBackPressed.
            newUserBlockDialog?.dismiss()
            onBackPressed()
        }
    }

    private fun setUserBlock(userBlockResponse: UserBlockResponse) {
        when (userBlockResponse.resultCode) {
            1000 -> {
                showToast(userBlockResponse.resultMsg)
            }

            else -> {
                showToast(userBlockResponse.resultMsg)
            }
        }
    }

    private fun redirectMainActivity(redirect2MainType: String) {
        // This screen is finished before MainActivity starts, so it does not stay under it in the
        // back stack.
        finish()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("redirect_to_main_type", redirect2MainType)
        startActivity(intent)
    }

    private fun requestShare(){
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_앨범_리스트_공유하기_클릭")

        photoAlbumViewModel.requestShare(mUserId
        )
    }

    private fun setShare(shareResponse: ShareResponse) {
        // Only result code 1000 leads to sharing. Any other code shows the server's message as a
        // toast.
        when (shareResponse.resultCode) {
            1000 -> {
                shareContent(shareResponse.resultData?.deeplink)
            }
            else -> {
                showToast(shareResponse.resultMsg)
            }
        }
    }

    private fun shareContent(deepLink: String?) {
        // When the deeplink is null, nothing is shared and no message is shown.
        deepLink?.let {
            val intent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, deepLink)
                type = "text/plain"
            }

            // A chooser with no title lets the user pick which app receives the plain-text link.
            val shareIntent = Intent.createChooser(intent, null)
            startActivity(shareIntent)
        }
    }

    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        try {
            // Unknown view names are ignored, and a failed cast is caught and logged below.
            when(viewName){
                "album" ->{
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_앨범_리스트_앨범_클릭")

                    var tempAlbum = data as PhotoAlbumEntity
                    // The -1 entry exists only in the owner's list, from processPhotoAlbums.
                    if(tempAlbum.id == -1){
                        showNewPhotoAlbumListDialog()
                    } else {
                        redirectPhotoAlbum(tempAlbum.id, tempAlbum.name, tempAlbum.photoCnt)
                    }
                }
                "popular" ->{
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_앨범_리스트_인기사진_클릭")

                    val photoDetail = data as PhotoAlbumDetailEntity
                    redirectPhotoAlbumDetail(photoDetail.id)
                }
                "like" ->{
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_앨범_인기사진_좋아요_클릭")

                    var photoAlbumList = data as PhotoAlbumDetailEntity
                    // Sends the opposite of the current like state. The item changes on screen
                    // only when processLike handles the response.
                    var likeValue = !photoAlbumList.isLike
                    photoAlbumViewModel.setLike(photoAlbumList.id, likeValue)
                }
            }
        } catch (e : Exception){
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    private fun redirectPhotoAlbumDetail(photoId : Int){
        val intent = Intent(this, PhotoAlbumPhotoDetailActivity::class.java)

        intent.putExtra("photo_album_detail_user_id", mUserId)
        // A popular photo is opened with album id -1 and an empty album name rather than with a
        // specific album.
        intent.putExtra("photo_album_detail_album_id", -1)
        intent.putExtra("photo_album_detail_photo_id", photoId)
        intent.putExtra("photo_album_detail_album_name", "")
        startActivity(intent)
    }

    private fun redirectPhotoAlbum(albumId : Int, albumName : String, photoCount : Int){
        val intent = Intent(this, PhotoAlbumActivity::class.java)

        intent.putExtra("key_photo_album_id", albumId)
        intent.putExtra("key_photo_album_name", albumName)
        intent.putExtra("key_photo_album_photo_count", photoCount)
        intent.putExtra("key_photo_album_owner_id", mUserId)
        // Passes the nickname on, which may still be empty if the profile response has not arrived
        // yet.
        intent.putExtra("key_photo_album_user_name", mUserNickName)
        startActivity(intent)
    }

    private fun showNewPhotoAlbumListDialog() {
        newPhotoAlbumDialog = AlertDialog.Builder(mContext).create()
        val binding = PopupNewPhotoAlbumBinding.inflate(layoutInflater)

        newPhotoAlbumDialog?.apply {
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.requestFeature(Window.FEATURE_NO_TITLE)

            setView(binding.root)
            setCancelable(true)
            show()
        }

        binding.tvAddNewAlbumOk.setOnClickListener {
            // Only a completely empty title is rejected, so a title of spaces is sent as it is.
            if(binding.etAddNewAlbumTitle.text.toString().isEmpty()){
                showToast(resources.getString(R.string.popup_album_add_no_title))
            } else {
                val albumTitle = binding.etAddNewAlbumTitle.text.toString()
                // The title is sent as a text/plain request body. The dialog stays open until
                // processAddAlbum closes it.
                val body: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), albumTitle)
                photoAlbumViewModel.createPhotoAlbum(
                    body
                )

            }
        }
        binding.tvAddNewAlbumCancel.setOnClickListener {
            KeyboardUtils.hideKeyboard(binding.etAddNewAlbumTitle)
            closeAddNewPhotoAlbumDialog()
        }

        // Hide the hint while focused and restore it when the field is left empty
        binding.etAddNewAlbumTitle.setOnFocusChangeListener { view, b ->
            if(b){
                binding.etAddNewAlbumTitle.hint = ""
            } else {
                if(binding.etAddNewAlbumTitle.text.isEmpty()){
                    binding.etAddNewAlbumTitle.hint = resources.getString(R.string.add_new_album_hint)
                }
            }
        }
    }

    /**
     * The field is cleared after dismissing, so a second call does nothing.
     */
    private fun closeAddNewPhotoAlbumDialog() {
        newPhotoAlbumDialog?.let{
            newPhotoAlbumDialog?.dismiss()
            newPhotoAlbumDialog = null
        }
    }

    private fun setRefresh(){
        // Pull-to-refresh runs the same three loads as onResume, and processPhotoAlbums stops the
        // spinner.
        initViewModel()
    }
}
