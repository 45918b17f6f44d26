/*
 * Shows a photo-album screen with two tabs: a three-column photo grid and a writer list. It also
 * shows a four-column strip of popular writers and up to ten search chips. setUp wires click
 * handlers, LiveData observers, adapters and the first view-model requests in that order, and
 * onResume reloads both lists. Paging starts either from the outer NestedScrollView near its
 * bottom or from each RecyclerView's InfiniteScrollListener. Both paths go through debounced
 * fetchMore methods, which raise isInfiniteScrollLoading until a list observer or the error
 * observer clears it. Item clicks from all three adapters arrive in onClick and are routed by view
 * name to detail, profile, album or like actions.
 */
package com.qualevel.moyamo.ui.home.list.photoAlbum

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity
import com.qualevel.moyamo.data.model.entities.PhotoWriterEntity
import com.qualevel.moyamo.data.model.entities.PopularWriterEntity
import com.qualevel.moyamo.databinding.FragmentPhotoAlbumBinding
import com.qualevel.moyamo.databinding.ItemChipBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.home.all.CollectQuestionItemDecoration
import com.qualevel.moyamo.ui.home.detail.PhotoAlbumPhotoDetailActivity
import com.qualevel.moyamo.ui.otherUser.OtherUserProfileActivity
import com.qualevel.moyamo.ui.search.SearchActivity
import com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumViewModel
import com.qualevel.moyamo.util.InfiniteScrollListener
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the click listener for all three GenericAdapters, so onClick tells their items apart by
 * the viewName string rather than by adapter.
 */
class PhotoAlbumFragment : BaseFragment<FragmentPhotoAlbumBinding, PhotoAlbumViewModel>(),
    GenericAdapter.OnListItemViewClickListener {

    /**
     * Refers to this fragment itself; its requireContext() throws if it is called while the
     * fragment is detached.
     */
    private val mContext: PhotoAlbumFragment = this
    private val photoAlbumViewModel: PhotoAlbumViewModel by viewModel()
    private val popularWriterAdapter = GenericAdapter<PopularWriterEntity>(R.layout.item_photo_album_popular_writer)
    private val photoAdapter = GenericAdapter<HomeCommonEntity>(R.layout.item_photo_album_list_photos)
    private val writerAdapter = GenericAdapter<PhotoWriterEntity>(R.layout.item_photo_album_list_writers)
    /**
     * Set in initBinding; the sort menus and refreshData call reset() on them whenever a list is
     * reordered or refreshed.
     */
    private var photoInfiniteScrollListener: InfiniteScrollListener? = null
    private var writerInfiniteScrollListener: InfiniteScrollListener? = null
    private var shortAnimationDuration: Int = 0
    /**
     * Shared by both tabs: true from a fetchMore load until a list or an error arrives. While it
     * is true the outer scroll listener requests no further page.
     */
    private var isInfiniteScrollLoading: Boolean = false
    private var isInfiniteScrollLastPage: Boolean = false
    /**
     * Tab click lock: a tab switch sets it false, and tabPressedThread sets it back to true
     * delayTime milliseconds later, so taps during the fade are ignored.
     */
    private var tabPressedOnce = true
    /**
     * Main-looper Handler used only to post tabPressedThread after a tab switch.
     */
    private val detector: Handler? = Handler(Looper.getMainLooper())
    private var popupPhotoMenuView: View? = null
    private var popupWriterMenuView: View? = null

    /**
     * Posted to the Handler as a Runnable, so run() executes on the main thread and the Thread
     * itself is never started. The write to tabPressedOnce therefore happens on the same thread as
     * the click handlers that read it.
     */
    private val tabPressedThread = object : Thread() {
        override fun run() {
            tabPressedOnce = true
        }
    }

    /**
     * Milliseconds the tab lock lasts after a switch.
     */
    private val delayTime: Long = 500
    /**
     * Picks which list the outer scroll listener pages: photos when true, writers when false.
     */
    private var isSelectedTabPhoto: Boolean = true

    /**
     * Uptime of the last fetchMore call for each list, written on every call even when that load
     * is skipped.
     */
    private var mLastLoadMorePhotosTime: Long = 0
    private var mLastLoadMoreWritersTime: Long = 0
    /**
     * A fetchMore call that comes within this many milliseconds of the previous call to the same
     * method is dropped.
     */
    private val minLoadMoreInterval = 200L

    // data-binding variable id
    override fun getBindingVariable(): Int = 40

    override fun getLayoutId(): Int = R.layout.fragment_photo_album

    override fun getViewModel(): PhotoAlbumViewModel = photoAlbumViewModel

    companion object {
        fun newInstance(): PhotoAlbumFragment {
            return PhotoAlbumFragment()
        }
    }

    /**
     * Runs on every resume, including the first, so both lists are requested again after returning
     * from any screen this fragment opens.
     */
    override fun onResume() {
        super.onResume()
        photoAlbumViewModel.loadPhotoList()
        photoAlbumViewModel.loadWriterList()
    }

    override fun setUp() {
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
            mContext.requireContext(), "",
            "\ud3ec\ud1a0_\ub9ac\uc2a4\ud2b8_\ud654\uba74"
        )

        // Fade duration for tab switches, taken from the platform's medium animation time.
        shortAnimationDuration = resources.getInteger(android.R.integer.config_mediumAnimTime)
        // Observers are registered before initViewModel issues its first requests, so those
        // responses reach observers that already exist.
        initClickListener()
        initObserver()
        initBinding()
        initViewModel()

        // Shows the scroll-up button whenever the content is scrolled away from the top, and
        // requests the next page of the active tab when a downward scroll reaches the bottom.
        binding.nsvPhotoAlbumList.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if(scrollY > 0){
                binding.photoAlbumPhotoScrollUp.visibility = View.VISIBLE
            }else{
                binding.photoAlbumPhotoScrollUp.visibility = View.INVISIBLE
            }
            // The last child's height minus the viewport height is the largest scrollY. For
            // example, content 3000 px tall in a 1200 px viewport triggers once scrollY reaches
            // 1800 while moving down and no load is in flight.
            val view = binding.nsvPhotoAlbumList.getChildAt(binding.nsvPhotoAlbumList.childCount - 1)
            if (view != null && scrollY >= view.measuredHeight - binding.nsvPhotoAlbumList.measuredHeight && scrollY > oldScrollY && !isInfiniteScrollLoading && !isInfiniteScrollLastPage) {
                if (isSelectedTabPhoto) {
                    fetchMorePhotos()
                } else {
                    fetchMoreWriters()
                }
            }
        })
    }

    private fun initClickListener() {
        // Each tab reacts only when it is not already selected and the lock has expired.
        binding.llTabPhotoAlbumPhoto.setOnClickListener {
            if (tabPressedOnce && !isSelectedTabPhoto) {
                processTabPhoto()
            }
        }

        binding.llTabPhotoAlbumWriter.setOnClickListener {
            if (tabPressedOnce && isSelectedTabPhoto) {
                processTabWriter()
            }
        }

        // The arrow image forwards its click to the text, so both open the same popup.
        binding.ivPhotoAlbumPhotoSpinnerImage.setOnClickListener {
            binding.tvPhotoAlbumPhotoSpinnerText.performClick()
        }

        binding.tvPhotoAlbumPhotoSpinnerText.setOnClickListener {
            showPhotoPopup(it)
        }

        binding.ivPhotoAlbumWriterSpinnerImage.setOnClickListener {
            binding.tvPhotoAlbumWriterSpinnerText.performClick()
        }

        binding.tvPhotoAlbumWriterSpinnerText.setOnClickListener {
            showWriterPopup(it)
        }

        // Pull-to-refresh. The spinner is stopped by the popular-writers observer or the error
        // observer, not here.
        binding.swListPhotoAlbum.setOnRefreshListener {
            refreshData()
        }

        // Jumps straight to the top without animation; the scroll listener then hides this button
        // because scrollY is 0.
        binding.photoAlbumPhotoScrollUp.setOnClickListener {
            binding.nsvPhotoAlbumList.scrollY = 0
        }

    }

    /**
     * Every observer is bound to viewLifecycleOwner and is removed when the view is destroyed. The
     * outer try only guards registration, while the list observers catch their own errors.
     */
    private fun initObserver() {
        try {
            photoAlbumViewModel.getPopularWriters().observe(viewLifecycleOwner, { list ->
                binding.swListPhotoAlbum.isRefreshing = false
                popularWriterAdapter.addItems(list)
            })

            // Each emission hides the loading indicator and releases the paging flag. It then sets
            // the adapter's items to a fresh empty list before calling updateList, so the adapter
            // starts from an empty list each time.
            photoAlbumViewModel.getPhotoList().observe(viewLifecycleOwner, { list ->
                try {
                    binding.photoAlbumListLoading.visibility = View.INVISIBLE
                    isInfiniteScrollLoading = false
                    photoAdapter.items = ArrayList()
                    photoAdapter.updateList(list)
                } catch (e: Exception) {
                    ThrowStack().throwStackLog(e.stackTrace)
                }
            })

            // Mirrors the photo observer for the writer adapter; both observers write the same
            // isInfiniteScrollLoading flag.
            photoAlbumViewModel.getWriterList().observe(viewLifecycleOwner, { list ->
                try {
                    binding.photoAlbumListLoading.visibility = View.INVISIBLE
                    isInfiniteScrollLoading = false
                    writerAdapter.items = ArrayList()
                    writerAdapter.updateList(list)
                } catch (e: Exception) {
                    ThrowStack().throwStackLog(e.stackTrace)
                }
            })

            // Rebuilds the chip row from scratch on each emission so chips are not duplicated.
            // Only the first ten terms become chips, with view ids 0 to 9 by position.
            photoAlbumViewModel.getSearchRecommendList().observe(viewLifecycleOwner, { list ->
                binding.photoAlbumPhotoChip.removeAllViews()
                list.take(10).forEachIndexed { index, item ->
                    val chipBinding = ItemChipBinding.inflate(layoutInflater)
                    chipBinding.chipItem.text = item
                    chipBinding.root.id = index
                    chipBinding.root.setOnClickListener {
                        redirectSearchActivity(item)
                    }
                    binding.photoAlbumPhotoChip.addView(chipBinding.root)
                }
            })

            // An error clears every in-progress state (loading indicator, refresh spinner and
            // paging flag), so a failed page can be requested again.
            photoAlbumViewModel.errorLiveData.observe(viewLifecycleOwner, {
                binding.photoAlbumListLoading.visibility = View.INVISIBLE
                binding.swListPhotoAlbum.isRefreshing = false
                isInfiniteScrollLoading = false
                showToast(it)
            })

            // Applies a like result to the photo list: the first item with a matching id gets the
            // new isLike, and its position is notified. If no id matches, target stays 0, so
            // position 0 is notified and no item is changed.
            photoAlbumViewModel.getContentLike().observe(viewLifecycleOwner, {
                val items = photoAdapter.items
                var target = 0
                for (i in items.indices) {
                    if (items[i].id == it.id) {
                        target = i
                        items[i].isLike = it.isLike
                        break
                    }
                }
                photoAdapter.addItems(items)
                photoAdapter.notifyItemChanged(target)
            })

        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    private fun initBinding() {
        //binding popular writers
        binding.listPhotoAlbumPopularWriterRecycler.apply {
            adapter = popularWriterAdapter
            // Four columns for popular writers; the item decoration is given the same span count.
            layoutManager = GridLayoutManager(context, 4).also {
                it.orientation = RecyclerView.VERTICAL
            }
            addItemDecoration(CollectQuestionItemDecoration(this@PhotoAlbumFragment, 4, 16f, 0f, true))
        }
        popularWriterAdapter.setOnListItemViewClickListener(this)

        //binding photos
        val gridLayoutManager = GridLayoutManager(context, 3).also {
            it.orientation = RecyclerView.VERTICAL
        }
        photoInfiniteScrollListener = InfiniteScrollListener({ fetchMorePhotos() }, gridLayoutManager)
        binding.photoAlbumPhotoRecyclerview.apply {
            adapter = photoAdapter
            layoutManager = gridLayoutManager
            addItemDecoration(CollectQuestionItemDecoration(this@PhotoAlbumFragment, 3, 2f, 0f, true))
            addOnScrollListener(photoInfiniteScrollListener as InfiniteScrollListener)
        }
        photoAdapter.setOnListItemViewClickListener(this)

        //binding writers
        val linearLayoutManager = LinearLayoutManager(context).also {
            it.orientation = RecyclerView.VERTICAL
        }
        writerInfiniteScrollListener = InfiniteScrollListener({ fetchMoreWriters() }, linearLayoutManager)
        binding.photoAlbumWriterRecyclerview.apply {
            adapter = writerAdapter
            layoutManager = linearLayoutManager
            addOnScrollListener(writerInfiniteScrollListener as InfiniteScrollListener)
        }
        writerAdapter.setOnListItemViewClickListener(this)

    }

    /**
     * Requests popular writers and search recommendations once per setUp; the photo and writer
     * lists are requested from onResume instead.
     */
    private fun initViewModel() {
        photoAlbumViewModel.requestPopularWriters()
        photoAlbumViewModel.getSearchRecommend()
    }

    /**
     * Routes clicks by viewName and casts data to the entity type that view carries. A failed
     * cast, or a !! on a null value, throws inside the try and is only logged, so the click then
     * does nothing.
     */
    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        try {
            when(viewName){
                "popular" ->{
                    var selectedWriter = data as PopularWriterEntity
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                        mContext.requireContext(), "",
                        "\ud3ec\ud1a0_\uc568\ubc94_\ub9ac\uc2a4\ud2b8_\uc778\uae30\uc791\uac00_\ud074\ub9ad"
                    )
                    redirectPhotoAlbumListActivity(selectedWriter.id, selectedWriter.nickname)
                }
                "photo" ->{
                    var selectedPhoto = data as HomeCommonEntity
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                        mContext.requireContext(), "",
                        "\ud3ec\ud1a0_\uc568\ubc94_\ub9ac\uc2a4\ud2b8_\ud3ec\ud1a0\ubcc4_\uc0ac\uc9c4_\ud074\ub9ad"
                    )
                    redirectPhotoAlbumPhotoDetail(selectedPhoto.owner.id, selectedPhoto.id)
                }
                "photo_like" ->{
                    var selectedPhoto = data as HomeCommonEntity
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                        mContext.requireContext(), "",
                        "\ud3ec\ud1a0_\uc568\ubc94_\ud3ec\ud1a0\ubcc4_\uc88b\uc544\uc694_\ud074\ub9ad"
                    )
                    // Sends the opposite of the current like state; the adapter changes only when
                    // getContentLike later emits.
                    photoAlbumViewModel.setLike(selectedPhoto.id, !selectedPhoto.isLike)
                }
                "writer" ->{
                    var selectedWriter = data as PhotoWriterEntity
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                        mContext.requireContext(), "",
                        "\ud3ec\ud1a0_\uc568\ubc94_\ub9ac\uc2a4\ud2b8_\uc791\uac00\ubcc4_\ud074\ub9ad"
                    )
                    redirectUserProfile(selectedWriter.user?.id!!)
                }
                "writer_album" ->{
                    var selectedWriter = data as PhotoWriterEntity
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                        mContext.requireContext(), "",
                        "\ud3ec\ud1a0_\uc568\ubc94_\ub9ac\uc2a4\ud2b8_\uc791\uac00\ubcc4_\uc568\ubc94\ubcf4\ub7ec\uac00\uae30_\ud074\ub9ad"
                    )
                    // A writer entry without a user is ignored here, whereas the profile branch
                    // above applies !! to the user id.
                    selectedWriter.user?.let{
                        redirectPhotoAlbumListActivity(it.id, it.nickname)
                    }

                }
                "writer_photo" ->{
                    var writerPhoto = data as PhotoAlbumDetailEntity
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                        mContext.requireContext(), "",
                        "\ud3ec\ud1a0_\uc568\ubc94_\ub9ac\uc2a4\ud2b8_\uc791\uac00\ubcc4_\uc0ac\uc9c4_\ud074\ub9ad"
                    )
                    redirectPhotoAlbumPhotoDetail(writerPhoto.owner!!.id, writerPhoto.id)
                }
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }

    }

    /**
     * Switches to the photo tab: restyles both tab headers, fades the photo views in and the
     * writer views out over shortAnimationDuration, then locks tab clicks for delayTime.
     */
    private fun processTabPhoto(){
        isSelectedTabPhoto = true
        tabPressedOnce = false

        binding.llTabPhotoAlbumPhoto.background = resources.getDrawable(R.drawable.ranking_question_selected, null)
        binding.llTabPhotoAlbumWriter.background = resources.getDrawable(R.drawable.ranking_clinic_unselect, null)
        binding.tvTabPhotoAlbumPhoto.setTextColor(resources.getColor(R.color.colorWhite, null))
        binding.tvTabPhotoAlbumWriter.setTextColor(resources.getColor(R.color.colorUsername, null))

        // Alpha is set to 0 before the view becomes visible, so the fade-in starts from
        // transparent. setListener(null) clears a listener left on this view's animator by an
        // earlier fade-out, which would otherwise set the view GONE when this fade ends.
        binding.clPhotoAlbumPhoto.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(shortAnimationDuration.toLong())
                .setListener(null)
        }

        // The outgoing view is set GONE only when its fade ends, so it stays visible while it
        // fades.
        binding.clPhotoAlbumWriter.animate()
            .alpha(0f)
            .setDuration(shortAnimationDuration.toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.clPhotoAlbumWriter.visibility = View.GONE
                }
            })

        binding.photoAlbumPhotoRecyclerview.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(shortAnimationDuration.toLong())
                .setListener(null)
        }

        binding.photoAlbumWriterRecyclerview.animate()
            .alpha(0f)
            .setDuration(shortAnimationDuration.toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.photoAlbumWriterRecyclerview.visibility = View.GONE
                }
            })

        // Releases the tab lock delayTime milliseconds later through tabPressedThread.
        detector?.postDelayed(tabPressedThread, delayTime)
    }

    /**
     * Mirror of processTabPhoto with the roles of the two tabs swapped, including the same
     * listener clearing on the views that fade in.
     */
    private fun processTabWriter(){
        isSelectedTabPhoto = false
        tabPressedOnce = false

        binding.llTabPhotoAlbumPhoto.background = resources.getDrawable(R.drawable.ranking_question_unselect, null)
        binding.llTabPhotoAlbumWriter.background = resources.getDrawable(R.drawable.ranking_clinic_selected, null)
        binding.tvTabPhotoAlbumPhoto.setTextColor(resources.getColor(R.color.colorUsername, null))
        binding.tvTabPhotoAlbumWriter.setTextColor(resources.getColor(R.color.colorWhite, null))

        binding.clPhotoAlbumWriter.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(shortAnimationDuration.toLong())
                .setListener(null)
        }

        binding.clPhotoAlbumPhoto.animate()
                .alpha(0f)
                .setDuration(shortAnimationDuration.toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.clPhotoAlbumPhoto.visibility = View.GONE
                    }
                })

        binding.photoAlbumWriterRecyclerview.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(shortAnimationDuration.toLong())
                .setListener(null)
        }

        binding.photoAlbumPhotoRecyclerview.animate()
                .alpha(0f)
                .setDuration(shortAnimationDuration.toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.photoAlbumPhotoRecyclerview.visibility = View.GONE
                    }
                })


        detector?.postDelayed(tabPressedThread, delayTime)
    }

    /**
     * Opens search with the tapped chip's term and the photo post type as extras.
     */
    fun redirectSearchActivity(hashTagWord: String){
        startActivity(Intent(context, SearchActivity::class.java).apply{
            putExtra("word", hashTagWord)
            putExtra("search_post_type", "photo")
        })
    }

    //photo album photo menu
    private fun showPhotoPopup(v: View) {
        popupPhotoMenuView = v
        setPhotoMenu(v)
    }

    /**
     * Builds a new PopupMenu on each tap. Picking an order sets it on the view model, resets the
     * photo paging listener and updates the spinner label. The comment entry of the shared
     * spinner_menu resource is hidden.
     */
    private fun setPhotoMenu(v: View) {
        try {
            val wrapper = ContextThemeWrapper(context, R.style.spinner_popup_menu)
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                mContext.requireContext(), "",
                "\uc790\uc720\uc218\ub2e4_\uc815\ub82c_\uc120\ud0dd"
            )
            val popupMenu = PopupMenu(wrapper, v)
            popupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_recent -> {
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                            mContext.requireContext(), "",
                            "\ud3ec\ud1a0_\ucd5c\uc2e0\uc21c_\uc815\ub82c_\uc120\ud0dd"
                        )
                        photoAlbumViewModel.setPhotoOrderBy("id")
                        photoInfiniteScrollListener?.reset()
                        binding.tvPhotoAlbumPhotoSpinnerText.text = resources.getString(R.string.popup_menu_recent)
                    }
                    R.id.menu_popular -> {
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                            mContext.requireContext(), "",
                            "\ud3ec\ud1a0_\uc778\uae30\uc21c_\uc815\ub82c_\uc120\ud0dd"
                        )
                        photoAlbumViewModel.setPhotoOrderBy("popular")
                        photoInfiniteScrollListener?.reset()
                        binding.tvPhotoAlbumPhotoSpinnerText.text = resources.getString(R.string.popup_menu_popular)
                    }
                }
                // Returning true consumes every menu click, including ids not handled above.
                true
            }
            popupMenu.inflate(R.menu.spinner_menu)
            popupMenu.menu.findItem(R.id.menu_comment).isVisible = false
            popupMenu.show()
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    //photo album writer menu
    private fun showWriterPopup(v: View) {
        popupWriterMenuView = v
        setWriterMenu(v)
    }

    /**
     * Same as setPhotoMenu, but for the writer list. The popular order maps to photoLikeCount, and
     * a third order by photoCount is made visible.
     */
    private fun setWriterMenu(v: View) {
        try {
            val wrapper = ContextThemeWrapper(context, R.style.spinner_popup_menu)
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                mContext.requireContext(), "",
                "\uc790\uc720\uc218\ub2e4_\uc815\ub82c_\uc120\ud0dd"
            )
            var popupMenu = PopupMenu(wrapper, v)
            popupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_recent -> {
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                            mContext.requireContext(), "",
                            "\ud3ec\ud1a0_\ucd5c\uc2e0\uc21c_\uc815\ub82c_\uc120\ud0dd"
                        )
                        photoAlbumViewModel.setWriterOrderBy("id")
                        writerInfiniteScrollListener?.reset()
                        binding.tvPhotoAlbumWriterSpinnerText.text = resources.getString(R.string.popup_menu_recent)
                    }
                    R.id.menu_popular -> {
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                            mContext.requireContext(), "",
                            "\ud3ec\ud1a0_\uc778\uae30\uc21c_\uc815\ub82c_\uc120\ud0dd"
                        )
                        photoAlbumViewModel.setWriterOrderBy("photoLikeCount")
                        writerInfiniteScrollListener?.reset()
                        binding.tvPhotoAlbumWriterSpinnerText.text = resources.getString(R.string.popup_menu_popular)
                    }
                    R.id.menu_photo ->{
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                            mContext.requireContext(), "",
                            "\ud3ec\ud1a0_\uc0ac\uc9c4\ub9ce\uc740\uc21c_\uc815\ub82c_\uc120\ud0dd"
                        )
                        photoAlbumViewModel.setWriterOrderBy("photoCount")
                        writerInfiniteScrollListener?.reset()
                        binding.tvPhotoAlbumWriterSpinnerText.text = resources.getString(R.string.popup_menu_photo)
                    }
                }
                true
            }
            popupMenu.inflate(R.menu.spinner_menu)
            popupMenu.menu.findItem(R.id.menu_comment).isVisible = false
            popupMenu.menu.findItem(R.id.menu_photo).isVisible = true
            popupMenu.show()
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }



    /**
     * Opens another user's profile, passing the user id under the key id.
     */
    private fun redirectUserProfile(userId: Int){
        startActivity(Intent(context, OtherUserProfileActivity::class.java).apply{
            putExtra("id", userId)
        })
    }

    /**
     * Clears both paging flags and resets both listeners before re-requesting photo data, popular
     * writers and search chips.
     */
    private fun refreshData() {
        isInfiniteScrollLoading = false
        isInfiniteScrollLastPage = false
        photoInfiniteScrollListener?.reset()
        writerInfiniteScrollListener?.reset()
        photoAlbumViewModel.refreshPhotoData()
        photoAlbumViewModel.requestPopularWriters()
        photoAlbumViewModel.getSearchRecommend()
    }

    /**
     * Debounces photo paging. The previous call time is overwritten even when a load is skipped,
     * so with calls at 1000, 1150 and 1300 ms only the call at 1000 loads, since each later gap is
     * 150 ms. A load shows the indicator and sets isInfiniteScrollLoading until an observer clears
     * it.
     */
    private fun fetchMorePhotos(){
        val current = SystemClock.uptimeMillis()
        val diff = current - mLastLoadMorePhotosTime
        mLastLoadMorePhotosTime = current
        if (diff > minLoadMoreInterval) {
            binding.photoAlbumListLoading.visibility = View.VISIBLE
            isInfiniteScrollLoading = true
            photoAlbumViewModel.loadPhotoListNextPage()
        }
    }

    /**
     * Same debounce for the writer list with its own timestamp, so photo paging and writer paging
     * never suppress each other.
     */
    private fun fetchMoreWriters(){
        val current = SystemClock.uptimeMillis()
        val diff = current - mLastLoadMoreWritersTime
        mLastLoadMoreWritersTime = current
        if (diff > minLoadMoreInterval) {
            binding.photoAlbumListLoading.visibility = View.VISIBLE
            isInfiniteScrollLoading = true
            photoAlbumViewModel.loadWriterListNextPage()
        }
    }

    /**
     * Opens a single photo's detail screen using its owner id and photo id; the album id and album
     * name extras are fixed values, not taken from any album.
     */
    private fun redirectPhotoAlbumPhotoDetail(userId: Int, photoId: Int){
        startActivity(Intent(context, PhotoAlbumPhotoDetailActivity::class.java).apply {
            putExtra("photo_album_detail_user_id", userId)
            putExtra("photo_album_detail_album_id", -1)
            putExtra("photo_album_detail_photo_id", photoId)
            putExtra("photo_album_detail_album_name", "")
        })
    }

    /**
     * Opens a user's photo albums, passing that user's id and nickname.
     */
    private fun redirectPhotoAlbumListActivity(userId: Int, userNickname: String){
        startActivity(Intent(context, PhotoAlbumListActivity::class.java).apply{
            putExtra("key_photo_album_user_key", userId)
            putExtra("key_photo_album_user_name", userNickname)
        })
    }
}
