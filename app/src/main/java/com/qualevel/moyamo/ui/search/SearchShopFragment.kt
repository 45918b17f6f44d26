/*
 * Shows shop goods search results in a two-column paged grid, or recommendation chips when no
 * search has run yet. setUp reads the boolean argument and sets the default order. setLayout then
 * either loads the first page for the host activity's word or requests shop recommendations.
 * LiveData observers in SearchViewModel fill the adapter, chips, loading and empty views.
 * Scrolling to the end, pulling to refresh and picking a sort option each issue new requests
 * through the same view model, reusing the stored search word.
 */
package com.qualevel.moyamo.ui.search

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.GridLayoutManager
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.GoodsEntity
import com.qualevel.moyamo.databinding.FragmentSearchShopBinding
import com.qualevel.moyamo.databinding.ItemChipBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.shop.ShopActivity
import com.qualevel.moyamo.util.GridItemDecoration
import com.qualevel.moyamo.util.InfiniteScrollListener
import com.qualevel.moyamo.util.common.GenericAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import splitties.toast.toast
import timber.log.Timber

/**
 * A simple [Fragment] subclass.
 * Use the [SearchShopFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
class SearchShopFragment : BaseFragment<FragmentSearchShopBinding, SearchViewModel>(), GenericAdapter.OnListItemViewClickListener {
    
    /**
     * Created inside initLayout together with the grid layout manager; null before that, so the
     * sort menu calls reset through a safe call.
     */
    private var infiniteScrollListener: InfiniteScrollListener? = null
    private var popupMenuView: View? = null
    /**
     * setLayout dereferences this with !!, which holds only because setLayout runs inside setUp's
     * arguments check after this is assigned.
     */
    private var status: Boolean? = null
    private val genericAdapter = GenericAdapter<GoodsEntity>(R.layout.item_search_shop_grid)
    private val searchViewModel by viewModel<SearchViewModel>()
    /**
     * Word of the latest first-page request, reused by pull-to-refresh and load-more.
     */
    private var searchWord : String = ""
    /**
     * Uptime of the previous load-more call, compared with minLoadMoreInterval in fetchMoreData.
     */
    private var lastLoadMoreTime = 0L
    private val minLoadMoreInterval = 200L
    
    override fun getViewModel(): SearchViewModel {
        return searchViewModel
    }
    
    /**
     * Without arguments nothing is set up at all; the order is set before setLayout issues any
     * request.
     */
    override fun setUp() {
        arguments?.let {
            status = it.getBoolean(ARG_PARAM1)
            searchViewModel.setOrderBy("id")
            setLayout()
            initClickListener()
            initLayout()
            initObserver()
        }
    }
    
    private fun initLayout() {
        binding.fragmentSearchShopRecyclerview.run {
            adapter = genericAdapter
            // The scroll listener is built here because it needs this layout manager instance.
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false).apply {
                infiniteScrollListener = InfiniteScrollListener({ fetchMoreData() }, this)
            }
            addItemDecoration(
                    GridItemDecoration(
                            this.context,
                            2, 16.0f, 10.0f
                    )
            )
            // The !! holds because infiniteScrollListener was assigned just above.
            addOnScrollListener(infiniteScrollListener!!)
        }
        
        // Refresh restarts from the first page for the current word and re-requests the count.
        binding.fragmentSearchShopSwipe.setOnRefreshListener {
            getData(searchWord)
            searchViewModel.requestShopGoodsCount(searchWord)
        }
    }
    
    private fun initObserver() {
        searchViewModel.searchShopList.observe(this, {
            // A non-empty first page replaces the adapter contents; an empty one swaps in the
            // no-data view. Either way both the refresh spinner and loading view are cleared.
            if(it.size>0){
                genericAdapter.items = arrayListOf<GoodsEntity>()
                genericAdapter.updateList(it)
                binding.searchShopRecyclerView.visibility=View.VISIBLE
                binding.searchShopNoData.visibility=View.GONE
            }else{
                binding.searchShopRecyclerView.visibility=View.GONE
                binding.searchShopNoData.visibility=View.VISIBLE
            }
            binding.fragmentSearchShopSwipe.isRefreshing = false
            binding.searchShopLoading.visibility=View.GONE
        })
        
        searchViewModel.searchShopMoreList.observe(this, {
            // Unlike the first-page observer, the items are not cleared before updateList.
            genericAdapter.updateList(it)
            binding.searchShopLoading.visibility=View.GONE
        })

        searchViewModel.searchRecommendList.observe(this, {
            // Existing chips are removed first so each emission rebuilds the group instead of
            // adding duplicates.
            binding.searchShopChip.removeAllViews()
            it.forEachIndexed { index, data ->
                val cp = ItemChipBinding.inflate(layoutInflater)
                cp.chipItem.text = data
                cp.root.id = index
                // The cast requires the host to be SearchActivity; the chip's text is handed back
                // with true.
                cp.root.setOnClickListener {
                    (activity as SearchActivity).setInputData(true, data)
                }
                binding.searchShopChip.addView(cp.root)
            }
        })

        // Errors also end both indicators, otherwise a failed refresh would keep spinning.
        searchViewModel.errorLiveData.observe(this, {
            toast(it)
            binding.searchShopLoading.visibility=View.GONE
            binding.fragmentSearchShopSwipe.isRefreshing = false
        })
    }
    
    private fun initClickListener() {
        binding.run {
            llSearchShopSpinnerButton.setOnClickListener {
                showPopup(it)
            }
        }
        
        genericAdapter.setOnListItemViewClickListener(this)
    }
    
    private fun setLayout() {
        if(status!!){
            (activity as SearchActivity).getInputData().let {
                getData(it)
                searchViewModel.requestShopGoodsCount(it)
            }
            // INVISIBLE keeps the recommendation area's space in the layout while hiding it.
            binding.searchShopRecommendView.visibility=View.INVISIBLE
            binding.searchShopLoading.visibility= View.VISIBLE
        }else{
            // With status false no goods are requested, only recommendations for "shop".
            searchViewModel.getSearchRecommend("shop")
            binding.searchShopRecommendView.visibility=View.VISIBLE
        }
    }
    
    /**
     * Order matters: the word is stored, the adapter and view model shop data are reset, and then
     * the first 10 items are requested.
     */
    private fun getData(word : String) {
        searchWord = word
        genericAdapter.items = arrayListOf<GoodsEntity>()
        searchViewModel.resetShopData()
        searchViewModel.getSearchShop(10, "" , word)
    }
    
    /**
     * The timestamp is updated on every call, even ignored ones. Calls at 1000 and 1150 ms give a
     * delay of 150, so the second is dropped; a call at 1400 gives 250 and loads. A stream of
     * calls under 200 ms apart is dropped continuously.
     */
    private fun fetchMoreData() {
        val currentTime = SystemClock.uptimeMillis()
        val delay = currentTime - lastLoadMoreTime
        lastLoadMoreTime = currentTime
        
        // ignore load-more requests that arrive too quickly after the previous one
        if (delay > minLoadMoreInterval) {
            binding.searchShopLoading.visibility=View.VISIBLE
            searchViewModel.getMoreSearchShop(10, "" , searchWord)
        }
    }
    
    private fun setMenu(v: View) {
        try {
            val wrapper = ContextThemeWrapper(context, R.style.spinner_popup_menu)
            val popupMenu = PopupMenu(wrapper, v)
            // Each option sets the order, resets the scroll listener and reruns setLayout, so the
            // list reloads for the current word when status is true, or recommendations reload
            // otherwise. Returning true marks the click as handled.
            popupMenu.setOnMenuItemClickListener {
                when(it.itemId){
                    R.id.menu_recent->{
                        searchViewModel.setOrderBy("id")
                        infiniteScrollListener?.reset()
                        setLayout()
                        binding.searchShopSpinnerText.text= resources.getString(R.string.popup_menu_recent)
                    }
                    R.id.menu_popular->{
                        searchViewModel.setOrderBy("popular")
                        infiniteScrollListener?.reset()
                        setLayout()
                        binding.searchShopSpinnerText.text= resources.getString(R.string.popup_menu_popular)
                    }
                    R.id.menu_mostComment->{
                        searchViewModel.setOrderBy("mostComments")
                        infiniteScrollListener?.reset()
                        setLayout()
                        binding.searchShopSpinnerText.text= resources.getString(R.string.popup_menu_comment)
                    }
    
                }
                true
            }
            popupMenu.inflate(R.menu.spinner_search_menu)
            popupMenu.show()
        } catch (e: Exception) {
            // Failures while building or showing the menu are only logged, never rethrown.
            Timber.e("ERROR Menu "+e.localizedMessage)
        }
    }
    
    fun showPopup(v: View) {
        // Stored but not read anywhere in this class.
        popupMenuView = v
        setMenu(v)
    }
    
    override fun getBindingVariable(): Int {
        return 40
    }
    
    override fun getLayoutId(): Int {
        return R.layout.fragment_search_shop
    }
    
    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        // The click data must be a GoodsEntity; its goodsNo is passed as "shop_detail" with url
        // type "detail".
        val shopNo = (data as GoodsEntity).goodsNo
        val intent = Intent(context, ShopActivity::class.java)
        intent.putExtra("shop_url_type", "detail")
        intent.putExtra("shop_detail", shopNo)
        startActivity(intent)
    }
    
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment SearchShopFragment.
         */
        @JvmStatic
        fun newInstance(status: Boolean) =
            SearchShopFragment().apply {
                // The flag travels in the arguments bundle and is read back in setUp.
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, status)
                }
            }
    }
}

// the fragment initialization parameters
private const val ARG_PARAM1 = "param1"
