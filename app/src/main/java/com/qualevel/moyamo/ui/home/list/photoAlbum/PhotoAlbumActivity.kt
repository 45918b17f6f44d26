/*
 * Shows one user's photo album as a three-column paged grid with sort order and likes, and gives
 * the album's owner an edit mode for bulk add, move, copy and delete of photos, plus album rename
 * and delete. setUp reads the album id, name, count and owner from the intent extras, builds the
 * views and registers observers on PhotoAlbumViewModel. Every server reply arrives through those
 * LiveData observers and is routed to a process* method that updates the adapters and views.
 * Loading restarts from the first page on each onResume, on pull-to-refresh, on a sort change and
 * after a bulk edit, while the scroll listeners pull later pages through fetchMoreData. Edit mode
 * swaps the normal grid for a second grid of checkable copies of the loaded photos. The shared
 * fields isEditable, isSelectedAll and mEditType decide which views are shown and which request a
 * confirm button sends.
 */
package com.qualevel.moyamo.ui.home.list.photoAlbum

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.ContextThemeWrapper
import android.view.View
import android.view.Window
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.EditPhotoAlbumDetailEntity
import com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity
import com.qualevel.moyamo.data.model.entities.PhotoAlbumEntity
import com.qualevel.moyamo.data.model.entities.PhotoAlbumListEntity
import com.qualevel.moyamo.data.model.entities.ResultPhotoAlbumLikeEntity
import com.qualevel.moyamo.data.model.entities.ResultRenamePhotoAlbumEntity
import com.qualevel.moyamo.data.model.parcelize.ParcelablePhotoAlbumItem
import com.qualevel.moyamo.databinding.ActivityPhotoAlbumBinding
import com.qualevel.moyamo.databinding.PopupDeletePhotoBinding
import com.qualevel.moyamo.databinding.PopupNewPhotoAlbumBinding
import com.qualevel.moyamo.databinding.PopupPhotoAlbumsMoveCopyBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.base.Commons
import com.qualevel.moyamo.ui.home.detail.PhotoAlbumPhotoDetailActivity
import com.qualevel.moyamo.ui.mypage.profile.badge.BadgeItemDecoration
import com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumPostActivity
import com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumViewModel
import com.qualevel.moyamo.util.CustomTypefaceSpan
import com.qualevel.moyamo.util.InfiniteScrollListener
import com.qualevel.moyamo.util.KeyboardUtils
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter
import java.text.NumberFormat
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class PhotoAlbumActivity :
    BaseActivity<ActivityPhotoAlbumBinding, PhotoAlbumViewModel>(),
    GenericAdapter.OnListItemViewClickListener {

    override fun getBindingVariable(): Int = 40
    override fun getLayoutId(): Int = R.layout.activity_photo_album
    /**
     * Created on first access with no locking, because it is read only from lifecycle callbacks,
     * view listeners and LiveData observers, which run on the main thread; getViewModel returns
     * this same instance, so every caller shares one view model.
     */
    private val photoAlbumViewModel: PhotoAlbumViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<PhotoAlbumViewModel>() }
    override fun getViewModel(): PhotoAlbumViewModel = photoAlbumViewModel
    private val mContext: PhotoAlbumActivity = this@PhotoAlbumActivity

    /**
     * Album id sent with every photo, count, rename and delete request; setUp stores -1 when the
     * extra is absent.
     */
    private var mAlbumId: Int = 0
    private var mAlbumName: String = ""
    private var mAlbumPhotoCount: Int = 0
    /**
     * Owner's user id; it is compared with the logged-in user to set isOwner and is passed to
     * requestPhotoAlbums to list that user's albums as edit targets.
     */
    private var mOwnerId: Int = 0
    private var mUserNickName: String = ""
    /**
     * Owner-only features hang off this flag: the menu button and the leading "add photos" tile in
     * the grid.
     */
    private var isOwner = false
    /**
     * One listener per grid, so a reset has to be applied to both; refreshData and setRefresh each
     * reset both.
     */
    private var infiniteScrollListener: InfiniteScrollListener? = null
    private var editInfiniteScrollListener: InfiniteScrollListener? = null
    /**
     * True when this is the all-photos album, which hides rename and delete in the menu and shows
     * Add instead of Move and Copy in edit mode.
     */
    private var isTotalAlbum = false

    /**
     * Adapter for the normal grid of photos, which may begin with the owner's sentinel tile.
     */
    private val photoAdapter = GenericAdapter<PhotoAlbumDetailEntity>(R.layout.item_photo_album_photo)
    /**
     * Adapter for the edit grid; its items carry an isChecked flag and never include the sentinel
     * tile.
     */
    private val editPhotoAdapter = GenericAdapter<EditPhotoAlbumDetailEntity>(R.layout.item_photo_album_edit_photo)
    private var popupMenuView: View? = null
    private var popupPhotoMenuView: View? = null
    private var renamePhotoAlbumDialog: AlertDialog? = null
    private var deletePhotoAlbumDialog: AlertDialog? = null
    private var deletePhotoDialog: AlertDialog? = null
    /**
     * Lazily built and reused by every move/copy dialog, so the check marks on its items outlast a
     * dialog until uncheckAlbumList clears them.
     */
    private val photoAlbumsAdapter: GenericAdapter<PhotoAlbumListEntity> by lazy { GenericAdapter(R.layout.item_popup_photo_albums_move_copy, mContext) }
    private var photoAlbumsDialog: AlertDialog? = null
    /**
     * True while edit mode is active; editPhotoAlbum sets it, and back, a finished bulk edit or a
     * finished delete clears it.
     */
    private var isEditable = false
    /**
     * Select-all state; when true, the bulk requests send an empty id list plus this flag instead
     * of listing photo ids.
     */
    private var isSelectedAll = false
    private var isSelectedPhotoCount: Int = 0
    /**
     * Minimum gap in milliseconds between two load-more requests; mLastLoadMoreTime holds the
     * uptime of the last attempt, whether or not it was sent.
     */
    private val minLoadMoreInterval = 200L
    private var mLastLoadMoreTime: Long = 0

    /**
     * Re-reads the stored access token when the activity comes back from being stopped, so the
     * reload that onResume triggers next uses the current value.
     */
    override fun onRestart() {
        super.onRestart()
        photoAlbumViewModel.setAccessToken(MyApplication.prefs.accessToken)
    }

    /**
     * Reloads from the first page every time the activity returns to the foreground, so edits made
     * on other screens show up here.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * Without intent extras none of the views, listeners or observers below are set up, so the
     * screen stays empty.
     */
    override fun setUp() {
        photoAlbumViewModel.setAccessToken(MyApplication.prefs.accessToken)
        intent.extras?.let { extras ->
            mAlbumId = extras.getInt("key_photo_album_id", -1)
            mAlbumName = extras.getString("key_photo_album_name", "")
            mAlbumPhotoCount = extras.getInt("key_photo_album_photo_count", 0)
            mOwnerId = extras.getInt("key_photo_album_owner_id", -1)
            isOwner = mOwnerId == MyApplication.prefs.userId
            mUserNickName = extras.getString("key_photo_album_user_name", "")
            // The all-photos album is recognised only by its name being equal to this literal.
            isTotalAlbum = mAlbumName == "전체"
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_앨범_화면")
            initLayout()

            initClickListener()
            initBinding()
            initObserver()
        }
    }

    /**
     * Sets the header title and photo count, shows the menu button only to the owner, and starts
     * in the normal (non-edit) layout.
     */
    private fun initLayout() {
        viewDataBinding.tvPhotoAlbumActionbarTitle.text = mUserNickName + " " + resources.getString(R.string.photo_album_actionbar_title)
        if (isOwner) {
            viewDataBinding.btPhotoAlbumMenu.visibility = View.VISIBLE
        } else {
            viewDataBinding.btPhotoAlbumMenu.visibility = View.GONE
        }

        setPhotoCount()
        setLayoutEditor(false)
    }

    private fun initClickListener() {
        viewDataBinding.btActionbarPhotoAlbumBack.setOnClickListener { onBackPressed() }
        // The arrow image forwards its click to the sort text, so both open the same sort menu.
        viewDataBinding.ivPhotoAlbumSpinnerImage.setOnClickListener { viewDataBinding.tvPhotoAlbumSpinnerText.performClick() }
        viewDataBinding.tvPhotoAlbumSpinnerText.setOnClickListener { view ->
            showPhotoPopup(view)
        }
        // Pull-to-refresh reloads page one; processGetPhotoAlbums stops the refresh indicator when
        // the data arrives.
        viewDataBinding.swPhotoAlbum.setOnRefreshListener { refreshData() }

        // Flips the select-all flag and writes it back to the checkbox, so the flag and the view
        // stay equal before every item is updated.
        viewDataBinding.cbEditPhotoAlbumPhotos.setOnClickListener {
            isSelectedAll = !isSelectedAll
            viewDataBinding.cbEditPhotoAlbumPhotos.isChecked = isSelectedAll
            processSelectAll()
        }

        // Add, Move and Copy all open the album picker with the checked photos and differ only in
        // the edit type they pass; with nothing checked, a toast is shown instead.
        viewDataBinding.clEditPhotoAlbumAdd.setOnClickListener {
            val selectedItems = editPhotoAdapter.items.filter { it.isChecked }
            if (selectedItems.isNotEmpty()) {
                showPhotoAlbumsDialog("add", selectedItems)
            } else {
                showToast(resources.getString(R.string.photo_album_photo_edit_no_selected_item))
            }
        }

        viewDataBinding.clEditPhotoAlbumMove.setOnClickListener {
            val selectedItems = editPhotoAdapter.items.filter { it.isChecked }
            if (selectedItems.isNotEmpty()) {
                showPhotoAlbumsDialog("move", selectedItems)
            } else {
                showToast(resources.getString(R.string.photo_album_photo_edit_no_selected_item))
            }
        }
        viewDataBinding.clEditPhotoAlbumCopy.setOnClickListener {
            val selectedItems = editPhotoAdapter.items.filter { it.isChecked }
            if (selectedItems.isNotEmpty()) {
                showPhotoAlbumsDialog("copy", selectedItems)
            } else {
                showToast(resources.getString(R.string.photo_album_photo_edit_no_selected_item))
            }
        }
        // Delete asks for confirmation through showNotifyWarning instead of opening the album
        // picker.
        viewDataBinding.clEditPhotoAlbumDelete.setOnClickListener {
            val selectedItems = editPhotoAdapter.items.filter { it.isChecked }
            if (selectedItems.isNotEmpty()) {
                showNotifyWarning(selectedItems)
            } else {
                showToast(resources.getString(R.string.photo_album_photo_edit_no_selected_item))
            }
        }

    }

    /**
     * Single click handler for all three adapters, routed by the view name the adapter reports; a
     * data object of the wrong type throws a ClassCastException, which the catch below logs.
     */
    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        try {
            when (viewName) {
                "like" -> {
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_앨범_사진_좋아요_클릭")
                    val photoAlbumDetailEntity = data as PhotoAlbumDetailEntity
                    // Sends the inverse of the current like state; the adapter row changes only
                    // when processFavorite receives the server's result.
                    photoAlbumViewModel.setLike(photoAlbumDetailEntity.id, !photoAlbumDetailEntity.isLike)
                }
                "photo" -> {
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_앨범_사진_클릭")
                    val photoAlbumDetailEntity = data as PhotoAlbumDetailEntity
                    // Id -1 marks the owner's sentinel tile, which opens the post screen for
                    // adding photos to this album rather than a photo detail.
                    if (photoAlbumDetailEntity.id == -1) {
                        addPhotosByPhotoAlbum(mAlbumId, mAlbumName)
                    } else {
                        redirectPhotoAlbumDetail(photoAlbumDetailEntity.id)
                    }
                }
                "select" -> {
                    val editPhotoAlbumDetailEntity = data as EditPhotoAlbumDetailEntity
                    // The checked state is inverted here and applied by processEditChecked, which
                    // also updates the counter and the select-all checkbox.
                    processEditChecked(editPhotoAlbumDetailEntity.id, !editPhotoAlbumDetailEntity.isChecked)
                }
                "move_copy" -> {
                    val photoAlbumListEntity = data as PhotoAlbumListEntity
                    processCheckAlbumList(photoAlbumListEntity)
                }
            }
        } catch (exception: Exception) {
            val throwStack = ThrowStack()
            throwStack.throwStackLog(exception.stackTrace)
        }
    }

    /**
     * Both grids use three columns with the same spacing decoration, and each has its own infinite
     * scroll listener that calls fetchMoreData.
     */
    private fun initBinding() {
        viewDataBinding.photoAlbumRecyclerview.apply {
            adapter = photoAdapter
            layoutManager = GridLayoutManager(this@PhotoAlbumActivity, 3, GridLayoutManager.VERTICAL, false).apply {
                infiniteScrollListener = InfiniteScrollListener({ fetchMoreData() }, this)
                addOnScrollListener(infiniteScrollListener!!)
            }
            addItemDecoration(BadgeItemDecoration(this@PhotoAlbumActivity, 3, 4f, 0f, true))
        }
        photoAdapter.setOnListItemViewClickListener(this)

        viewDataBinding.photoAlbumEditRecyclerview.apply {
            adapter = editPhotoAdapter
            layoutManager = GridLayoutManager(this@PhotoAlbumActivity, 3, GridLayoutManager.VERTICAL, false).apply {
                // The edit grid keeps its own listener; refreshData and setRefresh reset both.
                editInfiniteScrollListener = InfiniteScrollListener({ fetchMoreData() }, this)
                addOnScrollListener(editInfiniteScrollListener!!)
            }
            addItemDecoration(BadgeItemDecoration(this@PhotoAlbumActivity, 3, 4f, 0f, true))
        }
        editPhotoAdapter.setOnListItemViewClickListener(this)
    }

    /**
     * Each observer is bound to this activity's lifecycle and hands its value to the matching
     * process* method, so replies arriving while the activity is stopped are held until it starts
     * again.
     */
    private fun initObserver() {
        try {
            photoAlbumViewModel.getPhotoAlbumPhotos().observe(this) { photoAlbums: ArrayList<PhotoAlbumDetailEntity> ->
                processGetPhotoAlbums(photoAlbums)
            }

            photoAlbumViewModel.getMorePhotoAlbumPhotos().observe(this) { photoAlbums: ArrayList<PhotoAlbumDetailEntity> ->
                processGetMorePhotoAlbums(photoAlbums)
            }

            // A failed request hides both loading spinners so neither is left spinning, then shows
            // the server's message.
            photoAlbumViewModel.errorLiveData.observe(this) { message: String ->
                viewDataBinding.photoAlbumPhotosLoading.visibility = View.GONE
                viewDataBinding.photoAlbumPhotosEditLoading.visibility = View.GONE
                showToast(message)
            }

            photoAlbumViewModel.getRenamePhotoAlbum().observe(this) { resultRenamePhotoAlbumEntity: ResultRenamePhotoAlbumEntity ->
                processModifyAlbum(resultRenamePhotoAlbumEntity)
            }

            photoAlbumViewModel.getDeletePhotoAlbum().observe(this) {
                processDeleteAlbum()
            }

            photoAlbumViewModel.getContentLike().observe(this) { result: ResultPhotoAlbumLikeEntity ->
                processFavorite(result)
            }

            photoAlbumViewModel.getPhotoAlbums().observe(this) { photoAlbums: ArrayList<PhotoAlbumEntity> ->
                processGetAlbums(photoAlbums)
            }

            photoAlbumViewModel.getMovePhotos().observe(this) {
                processMoveCopyPhotos()
            }

            photoAlbumViewModel.getPhotoDelete().observe(this) {
                processDeletePhotos()
            }

            // The count reply overwrites the value taken from the intent and redraws the header,
            // so the header follows the server after every reload.
            photoAlbumViewModel.getPhotoCountByAlbumId().observe(this) { photoCount ->
                mAlbumPhotoCount = photoCount
                setPhotoCount()
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Starts a first-page load: shows the spinner, then requests the photos and the album's total
     * count separately.
     */
    private fun initViewModel() {
        viewDataBinding.photoAlbumPhotosLoading.visibility = View.VISIBLE
        photoAlbumViewModel.requestPhotoAlbumPhotos(mAlbumId)
        photoAlbumViewModel.requestPhotoCountByAlbumId(mAlbumId)
    }

    /**
     * Handles a first-page reply: hides the spinner, ends pull-to-refresh and, for the owner, puts
     * the add tile at index 0 before handing the list to photoAdapter.
     */
    private fun processGetPhotoAlbums(photoAlbums: ArrayList<PhotoAlbumDetailEntity>) {
        viewDataBinding.photoAlbumPhotosLoading.visibility = View.GONE
        viewDataBinding.swPhotoAlbum.isRefreshing = false
        val items = if (isOwner) {
            // Sentinel entity with id -1; onClick and showEditLayout both recognise it by that id,
            // and the remaining fields are placeholders.
            val addItem = PhotoAlbumDetailEntity(-1, -1, "", -1, null, null, false, false)
            val temp = mutableListOf<PhotoAlbumDetailEntity>()
            temp.addAll(photoAlbums)
            temp.add(0, addItem)
            temp
        } else photoAlbums
        photoAdapter.addItems(items)
    }

    /**
     * Appends a later page to the normal grid and, in edit mode, to the edit grid too, with each
     * new item's check state equal to isSelectedAll; under select-all, a page loaded after the
     * user ticks the box therefore arrives already checked.
     */
    private fun processGetMorePhotoAlbums(photoAlbums: ArrayList<PhotoAlbumDetailEntity>) {
        viewDataBinding.photoAlbumPhotosLoading.visibility = View.GONE
        photoAdapter.updateList(photoAlbums)
        if (isEditable) {
            val temp = mutableListOf<EditPhotoAlbumDetailEntity>()
            for (photoAlbum in photoAlbums) {
                temp += EditPhotoAlbumDetailEntity(photoAlbum.id, photoAlbum.attachments, isSelectedAll)
            }
            editPhotoAdapter.updateList2(temp)
        }
    }

    /**
     * Closes the rename dialog, keeps the server's new name and rebuilds the header text from it
     * and the current count.
     */
    private fun processModifyAlbum(result: ResultRenamePhotoAlbumEntity) {
        val popUpBinding = PopupNewPhotoAlbumBinding.inflate(layoutInflater)
        KeyboardUtils.hideKeyboard(popUpBinding.etAddNewAlbumTitle)
        closeRenamePhotoAlbumDialog()
        mAlbumName = result.name
        viewDataBinding.tvPhotoAlbumNameAndCount.text = mAlbumName + " " + NumberFormat.getNumberInstance().format(mAlbumPhotoCount) + resources.getString(R.string.photo_album_photo_count)
    }

    /**
     * After a successful album delete, the screen closes the dialog and finishes, because the
     * album no longer exists.
     */
    private fun processDeleteAlbum() {
        val popUpBinding = PopupNewPhotoAlbumBinding.inflate(layoutInflater)
        KeyboardUtils.hideKeyboard(popUpBinding.etAddNewAlbumTitle)
        closeDeletePhotoAlbumDialog()
        finish()
    }

    /**
     * Finds the liked photo by id and stores the server's like state; if no row matches, pos stays
     * 0 and only the first row is redrawn.
     */
    private fun processFavorite(resultPhotoAlbumLikeEntity: ResultPhotoAlbumLikeEntity) {
        var pos = 0
        for (i in photoAdapter.items.indices) {
            if (photoAdapter.items[i].id == resultPhotoAlbumLikeEntity.id) {
                pos = i
                photoAdapter.items[i].isLike = resultPhotoAlbumLikeEntity.isLike
                break
            }
        }
        val items = photoAdapter.items
        photoAdapter.addItems(items)
        photoAdapter.notifyItemChanged(pos)
    }

    /**
     * Builds the move/copy target list from the owner's albums, excluding the all-photos album and
     * this album, all unchecked; edit mode is shown only once this list arrives.
     */
    private fun processGetAlbums(photoAlbums: ArrayList<PhotoAlbumEntity>) {
        val temp = mutableListOf<PhotoAlbumListEntity>()

        photoAlbums.filter { it.name != "전체" }.filter { it.id != mAlbumId }.forEach {
            temp += PhotoAlbumListEntity(it.id, it.name, it.representPhoto, it.photoCnt, false)
        }
        photoAlbumsAdapter.addItems(temp)
        photoAlbumsAdapter.notifyDataSetChanged()

        showEditLayout()
    }

    /**
     * Set when the album picker opens; it decides how album taps are checked, which request the
     * confirm button sends and which toast follows completion.
     */
    private var mEditType = "copy"

    /**
     * After a move, copy or add completes, the screen closes the picker, leaves edit mode, reloads
     * page one and shows the toast that matches mEditType.
     */
    private fun processMoveCopyPhotos() {
        viewDataBinding.photoAlbumPhotosEditLoading.visibility = View.GONE
        closePhotoAlbumsDialog()
        isEditable = false
        setLayoutEditor(false)
        refreshData()
        when (mEditType) {
            "copy" -> showToast(resources.getString(R.string.popup_album_edit_complete_copy))
            "move" -> showToast(resources.getString(R.string.popup_album_edit_complete_move))
            "add" -> showToast(resources.getString(R.string.popup_album_edit_complete_add))
            else -> showToast(resources.getString(R.string.popup_album_edit_complete))
        }
    }

    /**
     * After a bulk delete completes, the screen closes the confirm dialog, leaves edit mode,
     * reloads page one and shows the completion toast.
     */
    private fun processDeletePhotos() {
        viewDataBinding.photoAlbumPhotosEditLoading.visibility = View.GONE
        closeDeleteDialog()
        isEditable = false
        setLayoutEditor(false)
        refreshData()
        showToast(resources.getString(R.string.popup_album_edit_complete_delete))
    }

    /**
     * Resets both scroll listeners, then setRefresh resets them again and starts a first-page
     * load.
     */
    private fun refreshData() {
        infiniteScrollListener?.reset()
        editInfiniteScrollListener?.reset()
        setRefresh()
    }

    /**
     * Owner menu: item 0 toggles edit mode, item 1 renames and item 2 deletes the album; titles
     * and visibility are set after inflating the shared menu resource.
     */
    fun showPopup(v: View) {
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_메뉴_클릭")
        popupMenuView = v
        val wrapper = ContextThemeWrapper(this, R.style.spinner_popup_menu)

        val popup = PopupMenu(wrapper, v)
        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_1 -> {
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_앨범_사진_편집_클릭")
                    editPhotoAlbum()
                }
                R.id.menu_2 -> {
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_앨범_사진_이름변경_클릭")
                    renamePhotoAlbum()
                }
                R.id.menu_3 -> {
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_앨범_사진_삭제_클릭")
                    deletePhotoAlbum()
                }
            }
            true
        }

        // The menu is addressed by position 0 to 5; any missing index throws and is logged by the
        // catch below, and the popup is still shown.
        popup.inflate(R.menu.magazine_menu)
        val menu = popup.menu
        try {
            menu.getItem(0).title = resources.getString(R.string.photo_album_photo_edit)
            // For the all-photos album only item 0 (edit) stays visible; otherwise items 0 to 2
            // stay visible.
            if (isTotalAlbum) {
                menu.getItem(1).isVisible = false
                menu.getItem(2).isVisible = false
                menu.getItem(3).isVisible = false
                menu.getItem(4).isVisible = false
                menu.getItem(5).isVisible = false
            } else {
                menu.getItem(1).title = resources.getString(R.string.photo_album_photo_rename)
                menu.getItem(2).title = resources.getString(R.string.photo_album_photo_delete)
                menu.getItem(3).isVisible = false
                menu.getItem(4).isVisible = false
                menu.getItem(5).isVisible = false
            }
        } catch (exception: Exception) {
            ThrowStack().throwStackLog(exception.stackTrace)
        }

        popup.show()
    }

    /**
     * Sort menu: each choice stores the order key in the view model, updates the label and reloads
     * from page one.
     */
    private fun showPhotoPopup(v: View) {
        popupPhotoMenuView = v
        try {
            val wrapper = ContextThemeWrapper(this, R.style.spinner_popup_menu)

            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_앨범_정렬_메뉴_클릭")
            val popup = PopupMenu(wrapper, v)
            //registering popup with OnMenuItemClickListener
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_recent -> {
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_최신순_정렬_선택")
                        // Recent order is sent as the id key, while popular order is sent as the
                        // popular key.
                        photoAlbumViewModel.setPhotoAlbumPhotosOrderBy("id")
                        viewDataBinding.tvPhotoAlbumSpinnerText.text = resources.getString(R.string.popup_menu_recent)
                        setRefresh()
                    }
                    R.id.menu_popular -> {
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_인기순_정렬_선택")
                        photoAlbumViewModel.setPhotoAlbumPhotosOrderBy("popular")
                        viewDataBinding.tvPhotoAlbumSpinnerText.text = resources.getString(R.string.popup_menu_popular)
                        setRefresh()
                    }
                }
                true
            }

            popup.inflate(R.menu.spinner_menu)
            val menu = popup.menu
            // The shared spinner menu has a comment option that this screen hides.
            menu.findItem(R.id.menu_comment).isVisible = false
            popup.show()
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Toggles the flag; turning it on asks for the owner's albums, and processGetAlbums then calls
     * showEditLayout, while turning it off changes only the flag here.
     */
    private fun editPhotoAlbum() {
        isEditable = !isEditable
        if (isEditable) {
            photoAlbumViewModel.requestPhotoAlbums(mOwnerId)
        }

    }

    /**
     * Enters edit mode with nothing selected: it resets the counter, flag and checkbox, then
     * copies every loaded photo except the sentinel into the edit grid as unchecked.
     */
    private fun showEditLayout() {
        isSelectedPhotoCount = 0
        isSelectedAll = false
        viewDataBinding.tvEditPhotoSelectedCount.text = resources.getString(R.string.photo_album_photo_popup_edit_selected_count_default)
        viewDataBinding.cbEditPhotoAlbumPhotos.isChecked = isSelectedAll
        setLayoutEditor(isEditable)

        val items = photoAdapter.items.filter { it.id != -1 }
        val temp = mutableListOf<EditPhotoAlbumDetailEntity>()
        for (item in items) {
            temp += EditPhotoAlbumDetailEntity(item.id, item.attachments, isSelectedAll)
        }
        editPhotoAdapter.addItems(temp)
    }

    /**
     * Swaps the two layouts, so the normal grid, sort bar and menu button are hidden exactly while
     * the edit grid and edit toolbar are shown.
     */
    private fun setLayoutEditor(isEditable: Boolean) {
        if (isEditable) {
            viewDataBinding.clPhotoAlbumAlbumPhotosSpinner.visibility = View.GONE
            viewDataBinding.clPhotoAlbumAlbumPhotosRecycler.visibility = View.GONE
            viewDataBinding.btPhotoAlbumMenu.visibility = View.GONE
            viewDataBinding.clPhotoAlbumAlbumPhotosEditTop.visibility = View.VISIBLE
            viewDataBinding.clPhotoAlbumAlbumPhotosEditRecycler.visibility = View.VISIBLE
            // In the all-photos album only Add applies; Copy is made INVISIBLE rather than GONE,
            // so it still takes up its space in the toolbar.
            if (isTotalAlbum) {
                viewDataBinding.clEditPhotoAlbumAdd.visibility = View.VISIBLE
                viewDataBinding.clEditPhotoAlbumMove.visibility = View.GONE
                viewDataBinding.clEditPhotoAlbumCopy.visibility = View.INVISIBLE
            } else {
                viewDataBinding.clEditPhotoAlbumAdd.visibility = View.GONE
                viewDataBinding.clEditPhotoAlbumMove.visibility = View.VISIBLE
                viewDataBinding.clEditPhotoAlbumCopy.visibility = View.VISIBLE
            }
        } else {
            viewDataBinding.clPhotoAlbumAlbumPhotosEditTop.visibility = View.GONE
            viewDataBinding.clPhotoAlbumAlbumPhotosEditRecycler.visibility = View.GONE
            viewDataBinding.clPhotoAlbumAlbumPhotosSpinner.visibility = View.VISIBLE
            viewDataBinding.clPhotoAlbumAlbumPhotosRecycler.visibility = View.VISIBLE
            // Leaving edit mode restores the menu button only for the owner, as in initLayout.
            if (isOwner) {
                viewDataBinding.btPhotoAlbumMenu.visibility = View.VISIBLE
            } else {
                viewDataBinding.btPhotoAlbumMenu.visibility = View.GONE
            }
        }
    }

    /**
     * Reuses the new-album popup layout, prefilled with the current name, as a rename dialog.
     */
    private fun renamePhotoAlbum() {
        renamePhotoAlbumDialog = AlertDialog.Builder(mContext).create()
        val popUpBinding = PopupNewPhotoAlbumBinding.inflate(layoutInflater)

        popUpBinding.etAddNewAlbumTitle.text = Editable.Factory.getInstance().newEditable(mAlbumName)
        popUpBinding.tvAddNewAlbumTitle.text = resources.getString(R.string.photo_album_photo_popup_rename_title)
        // The view named Ok gets the cancel label and only dismisses; the view named Cancel gets
        // the confirm label and sends the rename.
        popUpBinding.tvAddNewAlbumOk.text = resources.getString(R.string.photo_album_photo_popup_rename_cancel)
        popUpBinding.tvAddNewAlbumCancel.text = resources.getString(R.string.photo_album_photo_popup_rename_ok)
        popUpBinding.etAddNewAlbumTitle.hint = resources.getString(R.string.photo_album_photo_popup_rename_hint)

        renamePhotoAlbumDialog?.setCanceledOnTouchOutside(true)
        renamePhotoAlbumDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The title feature is requested before show, because a window feature cannot be requested
        // after the dialog has installed its content.
        renamePhotoAlbumDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        renamePhotoAlbumDialog?.setView(popUpBinding.root)

        renamePhotoAlbumDialog?.setCancelable(true)
        renamePhotoAlbumDialog?.show()

        popUpBinding.tvAddNewAlbumOk.setOnClickListener {
            KeyboardUtils.hideKeyboard(popUpBinding.etAddNewAlbumTitle)
            closeRenamePhotoAlbumDialog()
        }

        popUpBinding.tvAddNewAlbumCancel.setOnClickListener {
            val title = popUpBinding.etAddNewAlbumTitle.text.toString()
            // Only an empty title is refused; the dialog stays open until processModifyAlbum
            // closes it after the server replies.
            if (title.isNotEmpty()) {
                photoAlbumViewModel.requestRenamePhotoAlbum(mAlbumId, title)
            } else {
                showToast("앨범명을 입력해주세요.")
            }
        }
    }

    /**
     * Dismisses the dialog and drops the reference, so a later call does nothing.
     */
    private fun closeRenamePhotoAlbumDialog() {
        renamePhotoAlbumDialog?.dismiss()
        renamePhotoAlbumDialog = null
    }

    /**
     * Reuses the same popup layout with the text field hidden; as in rename, the view named Cancel
     * confirms, and processDeleteAlbum closes the screen once the delete succeeds.
     */
    private fun deletePhotoAlbum() {
        deletePhotoAlbumDialog = AlertDialog.Builder(mContext).create()
        val popUpBinding = PopupNewPhotoAlbumBinding.inflate(layoutInflater)

        popUpBinding.etAddNewAlbumTitle.visibility = View.GONE
        popUpBinding.tvAddNewAlbumTitle.text = resources.getString(R.string.photo_album_photo_popup_delete_title)
        popUpBinding.tvAddNewAlbumOk.text = resources.getString(R.string.photo_album_photo_popup_delete_cancel)
        popUpBinding.tvAddNewAlbumCancel.text = resources.getString(R.string.photo_album_photo_popup_delete_ok)

        deletePhotoAlbumDialog?.setCanceledOnTouchOutside(true)
        deletePhotoAlbumDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        deletePhotoAlbumDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        deletePhotoAlbumDialog?.setView(popUpBinding.root)

        deletePhotoAlbumDialog?.setCancelable(true)
        deletePhotoAlbumDialog?.show()

        popUpBinding.tvAddNewAlbumOk.setOnClickListener {
            KeyboardUtils.hideKeyboard(popUpBinding.etAddNewAlbumTitle)
            closeDeletePhotoAlbumDialog()
        }

        popUpBinding.tvAddNewAlbumCancel.setOnClickListener {
            photoAlbumViewModel.requestDeletePhotoAlbum(mAlbumId)
        }
    }

    private fun closeDeletePhotoAlbumDialog() {
        deletePhotoAlbumDialog?.dismiss()
        deletePhotoAlbumDialog = null
    }

    /**
     * Opens the detail screen for one photo, passing along the owner, album id, album name and
     * photo id.
     */
    private fun redirectPhotoAlbumDetail(photoId: Int) {
        val intent = Intent(this, PhotoAlbumPhotoDetailActivity::class.java).apply {
            putExtra("photo_album_detail_user_id", mOwnerId)
            putExtra("photo_album_detail_album_id", mAlbumId)
            putExtra("photo_album_detail_photo_id", photoId)
            putExtra("photo_album_detail_album_name", mAlbumName)
        }
        startActivity(intent)
    }

    /**
     * Clears the view model's paged photo state and both scroll listeners before requesting page
     * one again, so new items are not appended to the old list.
     */
    private fun setRefresh() {
        infiniteScrollListener?.reset()
        editInfiniteScrollListener?.reset()
        photoAlbumViewModel.resetPhotoAlbumPhotos()
        initViewModel()
    }

    /**
     * Shows the spinner on every call but sends a request only when more than minLoadMoreInterval
     * has passed since the previous call; calls at uptimes 10000 and 10150 give an interval of
     * 150, so the second is skipped, and because the timestamp updates anyway, a burst of calls
     * 150 ms apart never sends.
     */
    private fun fetchMoreData() {
        val now = SystemClock.uptimeMillis()
        val intervalMs = now - mLastLoadMoreTime
        mLastLoadMoreTime = now
        viewDataBinding.photoAlbumPhotosLoading.visibility = View.VISIBLE
        if (intervalMs > minLoadMoreInterval) {
            photoAlbumViewModel.requestMorePhotoAlbumPhotos(mAlbumId)
        }
    }

    /**
     * Opens the post screen with a one-item list holding this album's id and name, so new photos
     * go into this album.
     */
    private fun addPhotosByPhotoAlbum(albumId: Int, albumName: String) {
        val selectedPhotoAlbum = ArrayList<ParcelablePhotoAlbumItem>()
        val photoAlbumPhotoDetail = ParcelablePhotoAlbumItem(albumId, albumName)
        selectedPhotoAlbum.add(photoAlbumPhotoDetail)

        val intent = Intent(this, PhotoAlbumPostActivity::class.java).apply {
            putParcelableArrayListExtra("selected_photo_album", selectedPhotoAlbum)
        }

        startActivity(intent)
    }

    /**
     * While editing, back only leaves edit mode; otherwise it behaves normally.
     */
    override fun onBackPressed() {
        if (isEditable) {
            isEditable = false
            setLayoutEditor(isEditable)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Sets the tapped photo's check state, then recounts the checked items to set the bold counter
     * and the select-all checkbox.
     */
    private fun processEditChecked(photoId: Int, isChecked: Boolean) {
        var pos = 0
        val items = editPhotoAdapter.items
        for (i in items.indices) {
            if (items[i].id == photoId) {
                pos = i
                items[pos].isChecked = isChecked
                break
            }
        }
        val checkedPhotos = items.filter { it.isChecked }
        if (checkedPhotos.isNotEmpty()) {
            viewDataBinding.tvEditPhotoSelectedCount.text = Commons().run { checkedPhotos.size.intNumberToCommaString() }
            viewDataBinding.tvEditPhotoSelectedCount.typeface = ResourcesCompat.getFont(mContext, R.font.notosanscjkkrbold)
            // Select-all is compared with the server's total count, not the loaded count: with 30
            // photos on the server and 21 loaded, checking all 21 leaves the box unchecked.
            if (checkedPhotos.size == mAlbumPhotoCount) {
                isSelectedAll = true
                viewDataBinding.cbEditPhotoAlbumPhotos.isChecked = isSelectedAll
            } else {
                isSelectedAll = false
                viewDataBinding.cbEditPhotoAlbumPhotos.isChecked = isSelectedAll
            }
        } else {
            viewDataBinding.tvEditPhotoSelectedCount.text = resources.getString(R.string.photo_album_photo_popup_edit_selected_count_default)
            viewDataBinding.tvEditPhotoSelectedCount.typeface = ResourcesCompat.getFont(mContext, R.font.notosanscjkkrregular)
        }
        editPhotoAdapter.addItems(items)
        editPhotoAdapter.notifyItemChanged(pos)
    }

    /**
     * Applies the select-all flag to every loaded edit item; when on, the counter shows the
     * server's total count rather than the number of loaded items.
     */
    private fun processSelectAll() {
        val items = editPhotoAdapter.items
        for (item in items) {
            item.isChecked = isSelectedAll
        }
        if (isSelectedAll) {
            viewDataBinding.tvEditPhotoSelectedCount.text = Commons().run { mAlbumPhotoCount.intNumberToCommaString() }
        } else {
            viewDataBinding.tvEditPhotoSelectedCount.text = resources.getString(R.string.photo_album_photo_popup_edit_selected_count_default)
        }
        editPhotoAdapter.addItems(items)
        editPhotoAdapter.notifyDataSetChanged()
    }

    /**
     * Builds and shows the delete confirmation; its confirm button sends the delete request and
     * shows a spinner inside the dialog, which processDeletePhotos closes when the server replies.
     */
    private fun showNotifyWarning(items: List<EditPhotoAlbumDetailEntity>) {
        // An empty name is treated as the all-photos album and is stored, so it is also the source
        // album name in later requests.
        if (mAlbumName.isEmpty()) mAlbumName = "전체"

        // With select-all, the message uses the delete-all text; otherwise it is the number of
        // checked items followed by the delete text, and the all-photos case appends one more
        // warning.
        var deleteString: String = if (isSelectedAll) {
            resources.getString(R.string.photo_album_photo_popup_edit_photo_delete_all)
        } else {
            items.size.toString() + resources.getString(R.string.photo_album_photo_popup_edit_photo_delete)
        }

        if (mAlbumName == "전체") {
            deleteString += resources.getString(R.string.photo_album_photo_popup_delete_photo_title_total)
        }

        deletePhotoDialog = AlertDialog.Builder(this).create()
        val popUpBinding = PopupDeletePhotoBinding.inflate(layoutInflater)
        popUpBinding.tvPopupDeletePhoto.text = Editable.Factory.getInstance().newEditable(deleteString)

        deletePhotoDialog?.setCanceledOnTouchOutside(true)
        deletePhotoDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        deletePhotoDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        deletePhotoDialog?.setView(popUpBinding.root)

        deletePhotoDialog?.setCancelable(true)
        deletePhotoDialog?.show()

        popUpBinding.tvPopupDeletePhotoOk.setOnClickListener {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "포토_삭제하기_클릭")
            val srcAlbumName = mAlbumName.toRequestBody("text/plain".toMediaTypeOrNull())
            val photos = ArrayList<RequestBody>()
            // Under select-all no ids are sent, and the server is told through the flag instead.
            if (!isSelectedAll) {
                for (item in items) {
                    photos += item.id.toString().toRequestBody(item.id.toString().toMediaTypeOrNull())
                }
            }
            popUpBinding.photoAlbumPopupDeleteLoading.visibility = View.VISIBLE
            photoAlbumViewModel.requestDeletePhotos(photos, srcAlbumName, isSelectedAll)
        }

        popUpBinding.tvPopupDeletePhotoCancel.setOnClickListener {
            closeDeleteDialog()
        }
    }

    /**
     * Opens the target-album picker for add, move or copy; it stores the edit type and clears old
     * check marks first, because the albums adapter is shared by every dialog.
     */
    private fun showPhotoAlbumsDialog(editType: String, items: List<EditPhotoAlbumDetailEntity>) {
        mEditType = editType
        uncheckAlbumList()
        photoAlbumsDialog = AlertDialog.Builder(mContext).create()
        val popUpBinding = PopupPhotoAlbumsMoveCopyBinding.inflate(layoutInflater)
        popUpBinding.popupPhotoAlbumsMoveCopyRecyclerview.apply {
            adapter = photoAlbumsAdapter
            layoutManager = GridLayoutManager(this@PhotoAlbumActivity, 3, GridLayoutManager.VERTICAL, false)
            addItemDecoration(BadgeItemDecoration(mContext, 3, 15f, 0f, true))
        }
        photoAlbumsAdapter.setOnListItemViewClickListener(this)

        photoAlbumsDialog?.setCanceledOnTouchOutside(true)
        photoAlbumsDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        photoAlbumsDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        photoAlbumsDialog?.setView(popUpBinding.root)

        photoAlbumsDialog?.setCancelable(true)
        photoAlbumsDialog?.show()

        popUpBinding.clPopupPhotoAlbumsBottom.setOnClickListener {
            val photoAlbums = photoAlbumsAdapter.items
            // Assumes isCheck is non-null, which holds for items built in processGetAlbums.
            val checkedAlbum = photoAlbums.filter { it.isCheck!! }

            if (checkedAlbum.isNotEmpty()) {
                val photoIds = ArrayList<Int>()
                // As with delete, select-all sends an empty id list and relies on the flag.
                if (!isSelectedAll) {
                    for (item in items) {
                        photoIds += item.id
                    }
                }

                viewDataBinding.photoAlbumPhotosEditLoading.visibility = View.VISIBLE
                // Add and copy send every checked album's title, while move sends only the first
                // one, since processCheckMove keeps a single album checked; albums are named by
                // title, and the source is mAlbumName.
                when (mEditType) {
                    "add",
                    "copy",
                    -> {
                        val myAlbums = ArrayList<String>()
                        for (photoAlbum in checkedAlbum) {
                            myAlbums += photoAlbum.title!!
                        }
                        photoAlbumViewModel.requestCopyPhotos(photoIds, mAlbumName, myAlbums, isSelectedAll)
                    }
                    "move" -> {
                        val myAlbum = checkedAlbum[0].title!!
                        photoAlbumViewModel.requestMovePhotos(photoIds, mAlbumName, myAlbum, isSelectedAll)
                    }
                }
            } else {
                showToast(resources.getString(R.string.photo_album_photo_edit_no_selected_album))
            }
        }
        // Closing the picker leaves the edit selection and edit mode unchanged.
        popUpBinding.ibPopupAlbumsMoveCopyClose.setOnClickListener {
            closePhotoAlbumsDialog()
        }
    }

    /**
     * Dismisses the picker and drops the reference, so repeated calls do nothing.
     */
    private fun closePhotoAlbumsDialog() {
        photoAlbumsDialog?.dismiss()
        photoAlbumsDialog = null
    }

    private fun closeDeleteDialog() {
        deletePhotoDialog?.dismiss()
        deletePhotoDialog = null
    }

    /**
     * Works out the new state as the inverse of the current one; an item with null isCheck is
     * ignored, and the edit type picks single or multiple selection.
     */
    private fun processCheckAlbumList(photoAlbumListEntity: PhotoAlbumListEntity) {
        val isCurrentCheck = photoAlbumListEntity.isCheck?.not() ?: return
        when (mEditType) {
            "copy",
            "add",
            -> processCheckCopy(isCurrentCheck, photoAlbumListEntity.id)
            "move" -> processCheckMove(isCurrentCheck, photoAlbumListEntity.id)
        }
    }

    /**
     * Single selection: tapping album C while A is checked unchecks A and checks C, collecting
     * positions 0 and 2 to redraw; unchecking stops at the target, because no other album can be
     * checked then.
     */
    private fun processCheckMove(isCheck: Boolean, albumId: Int) {
        val items = photoAlbumsAdapter.items
        val posList = mutableListOf<Int>()
        for (i in items.indices) {
            if (items[i].id == albumId) {
                items[i].isCheck = isCheck
                posList.add(i)
                if (!isCheck) break
            } else {
                if (isCheck && items[i].isCheck == true) {
                    posList.add(i)
                    items[i].isCheck = false
                }
            }
        }
        for (pos in posList) {
            photoAlbumsAdapter.notifyItemChanged(pos)
        }
    }

    /**
     * Multiple selection: only the tapped album changes, and it is redrawn only if its id is
     * found.
     */
    private fun processCheckCopy(isCheck: Boolean, albumId: Int) {
        val items = photoAlbumsAdapter.items
        var pos = -1
        for (i in items.indices) {
            if (items[i].id == albumId) {
                items[i].isCheck = isCheck
                pos = i
                break
            }
        }
        if (pos > -1) {
            photoAlbumsAdapter.notifyItemChanged(pos)
        }
    }

    /**
     * Clears every album's check mark and redraws the whole picker.
     */
    private fun uncheckAlbumList() {
        for (photoAlbum in photoAlbumsAdapter.items) {
            photoAlbum.isCheck = false
        }
        photoAlbumsAdapter.notifyDataSetChanged()
    }

    /**
     * Writes the name and a comma-grouped count into the header with the count in bold; for name
     * Trip and 1234 photos the text starts "Trip 1,234", the count sits at 5 to 10, and the count
     * suffix follows.
     */
    private fun setPhotoCount() {
        val countStr = NumberFormat.getNumberInstance(Locale.KOREA).format(mAlbumPhotoCount)
        val text = "$mAlbumName $countStr${resources.getString(R.string.photo_album_photo_count)}"

        val start = text.indexOf(countStr)
        val end = start + countStr.length

        val spannableString = SpannableStringBuilder(text)
        // indexOf finds the first match of the digits, and the span is set only when a match
        // exists that ends before the text does, which the appended suffix makes true whenever the
        // suffix is non-empty.
        if (start != -1 && start < text.length && end < text.length) {
            val customTypeface = ResourcesCompat.getFont(mContext, R.font.notosanscjkkrbold)!!
            spannableString.setSpan(CustomTypefaceSpan(customTypeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        viewDataBinding.tvPhotoAlbumNameAndCount.text = spannableString
    }
}
