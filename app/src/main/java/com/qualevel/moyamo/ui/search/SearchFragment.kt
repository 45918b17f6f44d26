/*
 * Shows search results, or recommended search words, for one posting type inside SearchActivity.
 * setUp reads the arguments written by newInstance, sets the sort order to "id", and then calls
 * setLayout, initObserver, initLayout and initClickListener in that order. setLayout asks
 * SearchViewModel for a first page or for recommendations, and the observers put the LiveData
 * results into the GenericAdapter or the chip group. InfiniteScrollListener calls fetchMoreData
 * for later pages, and swipe-refresh and the sort popup start a new search. All of these reuse
 * searchWord and postingType.
 */
package com.qualevel.moyamo.ui.search

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.databinding.FragmentSearchBinding
import com.qualevel.moyamo.databinding.ItemChipBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.home.all.CollectQuestionItemDecoration
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.ui.home.detail.DetailMagazineBragActivity
import com.qualevel.moyamo.ui.home.detail.PhotoAlbumPhotoDetailActivity
import com.qualevel.moyamo.util.GridItemDecoration
import com.qualevel.moyamo.util.InfiniteScrollListener
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

import splitties.toast.toast

import timber.log.Timber

/**
 * Bundle keys shared by newInstance and setUp: param1 holds the item layout id, param2 the grid
 * flag, param3 the status flag and param4 the posting type.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"
private const val ARG_PARAM4 = "param4"

class SearchFragment : BaseFragment<FragmentSearchBinding, SearchViewModel>() {

    /**
     * Filled from arguments in setUp. The lazy adapter reads layoutId with !!, so the adapter must
     * not be touched before setUp has run.
     */
    private var layoutId: Int? = null
    private var isGrid: Boolean? = null
    private var popupMenuView: View? = null
    /**
     * When true, setLayout searches the activity's current input. When false, it loads recommended
     * words instead.
     */
    private var status: Boolean? = null
    private var postingType: String? = null
    private val searchViewModel: SearchViewModel by viewModel()
    /**
     * Last word passed to getData. Swipe-refresh and fetchMoreData search this word again.
     */
    private var searchWord: String = ""
    private var infiniteScrollListener: InfiniteScrollListener? = null
    /**
     * Uptime of the last fetchMoreData call, including calls that were skipped.
     */
    private var mLastLoadMoreTime: Long = 0
    private val minLoadMoreInterval = 200L
    private val mContext = this

    /**
     * Created on first access, which happens in initLayout or initClickListener after layoutId is
     * set.
     */
    private val genericAdapter: GenericAdapter<HomeCommonEntity> by lazy{
        GenericAdapter<HomeCommonEntity>(layoutId!!, mContext.context)
    }

    companion object {
        @JvmStatic
        fun newInstance(layoutId: Int, isGrid : Boolean, status : Boolean, postingType : String) =
            SearchFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, layoutId)
                    putBoolean(ARG_PARAM2, isGrid)
                    putBoolean(ARG_PARAM3, status)
                    putString(ARG_PARAM4, postingType)
                }
            }
    }

    override fun getLayoutId(): Int = R.layout.fragment_search

    override fun getViewModel(): SearchViewModel = searchViewModel
    /**
     * getInt and getBoolean return 0 or false for missing keys, so only postingType can be null in
     * the check below. Without arguments or a posting type, no setup happens.
     */
    override fun setUp() {
        arguments?.let {
            layoutId = it.getInt(ARG_PARAM1)
            isGrid = it.getBoolean(ARG_PARAM2)
            status = it.getBoolean(ARG_PARAM3)
            postingType = it.getString(ARG_PARAM4)

            if(status != null && postingType != null && isGrid != null && layoutId != null){
                // The default order matches the "recent" menu entry, so the first request and the
                // spinner label agree.
                searchViewModel.setOrderBy("id")
                setLayout()
                initObserver()
                initLayout()
                initClickListener()
            }
        }

    }

    private fun initClickListener() {
        genericAdapter.setOnListItemViewClickListener(object : GenericAdapter.OnListItemViewClickListener{
            override fun onClick(
                view: View,
                position: Int,
                viewName: String,
                data: Any
            ) {
                // Casting fails with ClassCastException if the adapter passes anything other than
                // HomeCommonEntity.
                data as HomeCommonEntity
                val id : String = data.id.toString()
                // A like tap does not navigate. It sends the toggled state to the view model, and
                // the contentLike observer updates the row.
                if(viewName == "photo_like"){
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(requireContext(), "", "포토_앨범_검색_좋아요_클릭")
                    searchViewModel.setLike(data.id, !data.isLike)
                }else {
                    // Clinic, question and unknown types open DetailActivity. Television,
                    // magazine, free and boast open DetailMagazineBragActivity. Photo opens the
                    // album detail using the owner's id.
                    when (postingType) {
                        "clinic", "question" ->
                            redirectActivity(postingType!!, id, DetailActivity::class.java)

                        "television", "magazine", "free", "boast" ->
                            redirectActivity(
                                postingType!!,
                                id,
                                DetailMagazineBragActivity::class.java
                            )

                        "photo" -> {
                            redirectPhotoAlbumDetail(data.owner.id,data.id)
                        }
                        else ->
                            redirectActivity(postingType!!, id, DetailActivity::class.java)
                    }
                }
            }
        })
        binding.llSearchSpinnerButton.setOnClickListener{showPopup(it)}

    }

    private fun initLayout() {
        binding.apply {
            val recyclerView = fragmentSearchRecyclerview
            recyclerView.adapter = genericAdapter
            // Photo results use three columns with CollectQuestionItemDecoration. Other grid types
            // use two columns with GridItemDecoration.
            if(isGrid!!){
                val spanCount :Int= if (postingType.equals("photo")) 3 else 2
                val gridLayoutManager = GridLayoutManager(recyclerView.context,
                    spanCount, GridLayoutManager.VERTICAL,
                    false)
                val decoration = if(postingType.equals("photo")){
                    CollectQuestionItemDecoration(
                        this@SearchFragment,
                        3,
                        2f,
                        0f,
                        true
                    )
                }else{
                    GridItemDecoration(recyclerView.context, spanCount, 16f, 10f)
                }
                // The listener is bound to the same layout manager the RecyclerView uses, so its
                // position checks match what is on screen.
                infiniteScrollListener =
                    InfiniteScrollListener(::fetchMoreData,
                        gridLayoutManager
                    )
                recyclerView.layoutManager = gridLayoutManager
                recyclerView.addItemDecoration(decoration)
                recyclerView.addOnScrollListener(infiniteScrollListener!!)
            }
            else{
                // List mode adds no item decoration.
                val linearLayoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                infiniteScrollListener =
                    InfiniteScrollListener(::fetchMoreData,
                        linearLayoutManager
                    )
                recyclerView.layoutManager = linearLayoutManager
                recyclerView.addOnScrollListener(infiniteScrollListener!!)
            }
            // A refresh starts the search over through getData and also refreshes the count. The
            // refresh spinner is stopped by the searchList or errorLiveData observer.
            binding.fragmentSearchSwipe.setOnRefreshListener {
                getData(searchWord)
                searchViewModel.requestSearchCount(postingType!!, searchWord)
            }
        }
    }

    private fun initObserver() {
        // A first page replaces the adapter contents, because items are cleared before updateList.
        // An empty result hides the list and shows the no-data view. Both cases stop the refresh
        // and loading indicators.
        searchViewModel.searchList.observe(this) { data ->
            if (data.size > 0){
                genericAdapter.items = arrayListOf()
                genericAdapter.updateList(data)
                binding.searchRecyclerView.visibility = View.VISIBLE
                binding.searchNoData.visibility = View.GONE
            }else {
                binding.searchRecyclerView.visibility = View.GONE
                binding.searchNoData.visibility = View.VISIBLE
            }
            binding.fragmentSearchSwipe.isRefreshing = false
            binding.searchLoading.visibility = View.GONE
        }
        // Later pages are passed to updateList without clearing, so they add to the current items.
        searchViewModel.searchMoreList.observe(this){
                data -> genericAdapter.updateList(data)
            binding.searchLoading.visibility = View.GONE
        }
        // Chips are rebuilt from scratch each time, and each chip's view id is its index. A tap
        // hands the word back to SearchActivity, so the host activity must be a SearchActivity.
        searchViewModel.searchRecommendList.observe(this){data ->
            binding.searchChip.removeAllViews()
            data.forEachIndexed { index, recommendWord ->
                val recommendChipBinding = ItemChipBinding.inflate(layoutInflater)
                recommendChipBinding.chipItem.text = recommendWord
                recommendChipBinding.root.id = index
                recommendChipBinding.root.setOnClickListener {
                    (activity as SearchActivity).setInputData(true,recommendWord)
                }
                binding.searchChip.addView(recommendChipBinding.root)
            }
        }
        // Errors show a toast and stop both indicators, so the screen does not keep spinning after
        // a failed request.
        searchViewModel.errorLiveData.observe(this){
            toast(it)
            binding.searchLoading.visibility = View.GONE
            binding.fragmentSearchSwipe.isRefreshing = false
        }
        // Finds the first item whose id matches the liked content, copies isLike into it and
        // redraws only that row. For example, with ids [5, 8, 9] and a like on 8, index 1 is
        // updated and notified.
        searchViewModel.contentLike.observe(this) {
            val currentList = genericAdapter.items
            var changedIndex = 0
            for (index in currentList.indices) {
                if (currentList[index].id == it.id) {
                    currentList[index].isLike = it.isLike
                    changedIndex = index
                    break
                }
            }
            genericAdapter.addItems(currentList)
            genericAdapter.notifyItemChanged(changedIndex)
        }
    }

    /**
     * Also runs after each sort change. With status true, it reads the activity's input, loads the
     * first page and the count, hides the recommendations and shows the loader. With status false,
     * it only requests recommendations.
     */
    private fun setLayout(){
        if(status!!){
            val inputData : String = (activity as SearchActivity).getInputData()
            getData(inputData)
            searchViewModel.requestSearchCount(postingType!!, inputData)
            binding.searchRecommendView.visibility = View.INVISIBLE
            binding.searchLoading.visibility = View.VISIBLE
        }else{
            searchViewModel.getSearchRecommend(postingType!!)
            binding.searchRecommendView.visibility = View.VISIBLE
        }
    }

    /**
     * searchWord is stored first so later refreshes and page loads use this word. The three reset
     * calls come before getSearch, which asks for 10 items, the same page size fetchMoreData uses.
     */
    private fun getData(word: String) {
        searchWord = word
        searchViewModel.resetMaxId(postingType!!)
        searchViewModel.resetDirty(postingType!!)
        searchViewModel.resetList(postingType!!)
        searchViewModel.getSearch(10, postingType!!,word)
    }

    /**
     * Throttles paging. The timestamp is updated even when a call is skipped, so calls arriving
     * every 150 ms keep being skipped until a 200 ms gap occurs. The spinner is shown only when a
     * request is sent.
     */
    private fun fetchMoreData() {
        // uptimeMillis is monotonic, so changes to the wall clock cannot distort the interval.
        val currentTime = SystemClock.uptimeMillis()
        val elapsedTime = currentTime - mLastLoadMoreTime
        mLastLoadMoreTime = currentTime
        // For example, with the last call at 1000 ms, a call at 1250 ms gives 250, which is over
        // 200, so a page is requested. A call at 1100 ms gives 100 and is skipped.
        if (elapsedTime > minLoadMoreInterval) {
            binding.searchLoading.visibility = View.VISIBLE
            searchViewModel.getMoreSearch(10, postingType!!, searchWord)
        }
    }

    /**
     * The id travels as a string under "id", and the posting type travels under "post_type".
     */
    private fun redirectActivity(type : String, id : String, classType:Class<*>){
        val intent = Intent(context, classType)
        intent.putExtra("id", id)
        intent.putExtra("post_type", type)
        startActivity(intent)
    }

    /**
     * Each menu choice sets the order, reruns setLayout, resets the scroll listener and updates
     * the spinner label. Any exception while building or showing the menu is logged and not
     * rethrown.
     */
    private fun setMenu(v: View) {
        try {
            val contextThemeWrapper = ContextThemeWrapper(context, R.style.spinner_popup_menu)
            val popupMenu = PopupMenu(contextThemeWrapper, v)
            popupMenu.setOnMenuItemClickListener { menuItem ->
                val id: Int = menuItem.itemId
                when {
                    id == R.id.menu_recent -> {
                        searchViewModel.setOrderBy("id")
                        setLayout()
                        infiniteScrollListener?.reset()
                        binding.searchSpinnerText.text =
                            resources.getString(R.string.popup_menu_recent)
                    }
                    id == R.id.menu_popular -> {
                        searchViewModel.setOrderBy("popular")
                        setLayout()
                        infiniteScrollListener?.reset()
                        binding.searchSpinnerText.text =
                            resources.getString(R.string.popup_menu_popular)
                    }
                    id == R.id.menu_mostComment -> {
                        searchViewModel.setOrderBy("mostComments")
                        setLayout()
                        infiniteScrollListener?.reset()
                        binding.searchSpinnerText.text =
                            resources.getString(R.string.popup_menu_comment)
                    }
                }
                // Returning true tells PopupMenu the click was handled.
                true
            }

            popupMenu.inflate(R.menu.spinner_search_menu)
            // Magazine and photo searches do not offer the most-comments order.
            if (postingType == "magazine" || postingType == "photo") {
                popupMenu.menu.findItem(R.id.menu_mostComment).isVisible = false
            }
            popupMenu.show()
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e("ERROR Menu ${e.localizedMessage}")
        }
    }

    /**
     * Keeps the anchor view in popupMenuView before building the menu on it.
     */
    fun showPopup(v: View) {
        popupMenuView = v
        setMenu(v)
    }

    /**
     * Passes the owner id and photo id, along with -1 as the album id and an empty album name.
     */
    private fun redirectPhotoAlbumDetail(userId: Int, photoId : Int) {
        val intent = Intent(requireContext(), PhotoAlbumPhotoDetailActivity::class.java)
        intent.putExtra("photo_album_detail_user_id", userId)
        intent.putExtra("photo_album_detail_album_id", -1)
        intent.putExtra("photo_album_detail_photo_id", photoId)
        intent.putExtra("photo_album_detail_album_name","")
        startActivity(intent)
    }

    override fun getBindingVariable(): Int = 40
}
