/*
 * Shows a paged, sortable list of posts of the "television" type, with recommended search chips
 * above it. setUp shows the loading indicator, sets the sort label from the view model's current
 * order and wires the RecyclerView with an infinite-scroll listener that calls fetchMoreData. It
 * then attaches observers that fill the adapter, rebuild the chips and handle errors. initBinding
 * must run before initObservers because the reload observer uses the lateinit
 * infiniteScrollListener. Every onResume asks the view model for the list and recommendations
 * again, and onDestroyView hands the list's scroll state to the view model so it outlives the
 * view.
 */
package com.qualevel.moyamo.ui.home.list.tv

import android.annotation.SuppressLint
import android.content.Intent
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.databinding.FragmentTvBinding
import com.qualevel.moyamo.databinding.ItemChipBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.home.detail.DetailMagazineBragActivity
import com.qualevel.moyamo.ui.search.SearchActivity
import com.qualevel.moyamo.util.InfiniteScrollListener
import com.qualevel.moyamo.util.ScrollToTop
import com.qualevel.moyamo.util.SpaceItemDecoration
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class TvFragment : BaseFragment<FragmentTvBinding, TvViewModel>(), GenericAdapter.OnListItemViewClickListener {

    companion object{
        fun newInstance(): TvFragment = TvFragment()
    }

    private lateinit var infiniteScrollListener: InfiniteScrollListener
    /**
     * Uptime in milliseconds of the last fetchMoreData call, whether or not that call actually
     * loaded a page.
     */
    private var mlastLoadMoreTime: Long = 0
    private var popupMenuView: View? = null
    override fun getLayoutId(): Int = R.layout.fragment_tv
    override fun getBindingVariable(): Int = 40
    override fun getViewModel(): TvViewModel = tvViewModel

    private val tvViewModel: TvViewModel by viewModel()

    private val genericAdapter : GenericAdapter<HomeCommonEntity> by lazy {
        GenericAdapter(R.layout.item_moyamo_tv, requireContext())
    }

    /**
     * Minimum gap between two fetchMoreData calls for the second one to load another page.
     */
    private val min_loadMore_interval: Long = 200 //ms

    private val mContext = this

    private var isFirstSpinnerChoose = true

    /**
     * Post type sent with the recommendation request and with both activity intents.
     */
    private val mPostType = "television"

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a detail or search screen fetches the list and
        // chips again.
        tvViewModel.loadList()
        tvViewModel.getSearchRecommend(mPostType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saves the layout manager's state into the view model, which outlives this view.
        val state = binding.moyamotvList.layoutManager?.onSaveInstanceState()
        getViewModel().setListState(state)
    }

    override fun setUp() {
        isFirstSpinnerChoose = true
        // Loading shows and the list container hides until the first list or error emission
        // reverses them.
        binding.moyamotvLoading.visibility = View.VISIBLE
        binding.swMoyamotv.visibility = View.INVISIBLE
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "TV_상세_페이지")
        initPopupMenu()
        initClickListener()
        initBinding()
        initObservers()
        ScrollToTop(binding.moyamotvScrollUp, binding.moyamotvList).scrollToTopAction()
    }

    private fun initPopupMenu(){
        // Only "id" and "popular" set a label; any other order leaves the text as it is in the
        // layout.
        when (tvViewModel.getOrderBy()) {
            "id" -> {
                binding.tvMoyamotvSpinnerText.text = resources.getString(R.string.popup_menu_recent)
            }
            "popular" -> {
                binding.tvMoyamotvSpinnerText.text = resources.getString(R.string.popup_menu_popular)
            }
        }
    }

    private fun initClickListener() {
        binding.ivListMoyamotvSpinnerImage.setOnClickListener {
            // Forwards the arrow's click to the label so both open the same popup.
            binding.tvMoyamotvSpinnerText.performClick()
        }

        binding.tvMoyamotvSpinnerText.setOnClickListener {
            showPopup(it)
        }
    }

    private fun initBinding() {
        val layoutManager = LinearLayoutManager(activity)
        infiniteScrollListener = InfiniteScrollListener({ fetchMoreData() }, layoutManager)
        binding.moyamotvList.apply {
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            adapter = genericAdapter
            addItemDecoration(SpaceItemDecoration(requireContext(), 15f))
            addOnScrollListener(infiniteScrollListener)
        }
        genericAdapter.setOnListItemViewClickListener(this)
    }

    private fun initObservers() {
        //글 리스트의 변화에 따라
        tvViewModel.list.observe(viewLifecycleOwner){
            try {
                // The adapter's items are emptied before updateList receives the whole emitted
                // list.
                genericAdapter.items = arrayListOf()
                genericAdapter.updateList(it)
                binding.swMoyamotv.visibility = View.VISIBLE
                binding.moyamotvLoading.visibility = View.INVISIBLE
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
            }
        }

        //page를 reset해 주는 작업
        tvViewModel.checkReload().observe(viewLifecycleOwner){
            // Starts the listener's paging over whenever the view model signals a reload.
            infiniteScrollListener.reset()
        }

        tvViewModel.getRecommendList().observe(viewLifecycleOwner) {
            // Clears old chips so a repeated emission does not add duplicates.
            binding.moyamotvChip.removeAllViews()
            it.mapIndexed { index, s ->
                val binding = ItemChipBinding.inflate(layoutInflater)
                binding.chipItem.text = s
                binding.root.id = index
                binding.root.setOnClickListener {
                    redirectSearchActivity(s)
                }
                this.binding.moyamotvChip.addView(binding.root)
            }
        }

        //에러가 발생했을 경우 관련 handling
        tvViewModel.errorLiveData.observe(viewLifecycleOwner){
            try {
                // Errors also reveal the list and hide loading, so the spinner does not stay up
                // after a failed request.
                binding.swMoyamotv.visibility = View.VISIBLE
                binding.moyamotvLoading.visibility = View.INVISIBLE
                baseHandleErrorCode(it)
            }catch (e:Exception){
                ThrowStack().throwStackLog(e.stackTrace)
            }
        }
    }

    fun showPopup(v: View) {
        popupMenuView = v
        setMenu(v)
    }

    @SuppressLint("NonConstantResourceId")
    private fun setMenu(v: View) {
        try {
            // Wraps the context in the spinner_popup_menu style, so the popup is drawn with that
            // theme.
            val wrapper = ContextThemeWrapper(context, R.style.spinner_popup_menu)
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "TV_정렬_선택")
            val popup = PopupMenu(wrapper, v)
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_recent -> {
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "TV_최신순_정렬_선택")
                        // Stores the new order in the view model and updates the label to match.
                        tvViewModel.setOrderBy("id")
                        binding.tvMoyamotvSpinnerText.text = resources.getString(R.string.popup_menu_recent)
                    }
                    R.id.menu_popular -> {
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "TV_인기순_정렬_선택")
                        tvViewModel.setOrderBy("popular")
                        binding.tvMoyamotvSpinnerText.text = resources.getString(R.string.popup_menu_popular)
                    }

                }
                // Returning true marks the click as handled.
                true
            }
            popup.inflate(R.menu.spinner_menu)
            // Hides the comment option, so only the recent and popular choices appear.
            popup.menu.findItem(R.id.menu_comment).isVisible = false
            popup.show()
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    private fun fetchMoreData() {
        val curTime = SystemClock.uptimeMillis()
        val elapsedTime = curTime - mlastLoadMoreTime
        // The timestamp moves on every call, even a skipped one. For example, calls at 1000 and
        // 1150 ms give a 150 ms gap, so the second is skipped. A third call at 1400 ms gives 250
        // ms and loads.
        mlastLoadMoreTime = curTime

        if (elapsedTime > min_loadMore_interval) {
            // Loading shows until the list observer hides it on the next emission.
            binding.moyamotvLoading.visibility = View.VISIBLE
            tvViewModel.loadListNextPage()
        }
    }

    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        // Casts without a check, so data must be a HomeCommonEntity; only the "root" view name
        // opens the detail.
        val id = (data as HomeCommonEntity).id.toString()
        when(viewName){
            "root" -> {
                redirectDetail(id)
            }
        }
    }

    private fun redirectDetail(s: String) {
        val intent = Intent(context, DetailMagazineBragActivity::class.java)
        // The detail screen gets the post id as a string, plus the post type.
        intent.putExtra("id", s)
        intent.putExtra("post_type", mPostType)
        startActivity(intent)
    }

    /**
     * Each chip click opens search with the chip text as the word, limited to this post type.
     */
    fun redirectSearchActivity(hashTagWord: String) {
        val intent = Intent(context, SearchActivity::class.java)
        intent.putExtra("word", hashTagWord)
        intent.putExtra("search_post_type", mPostType)
        startActivity(intent)
    }
}
