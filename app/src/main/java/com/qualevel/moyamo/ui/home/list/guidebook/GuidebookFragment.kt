/*
 * Shows a horizontally scrolling list of guide-book entries, loading the first page on setup and
 * more pages as the user scrolls. setUp hides the list behind a loading indicator, logs a view
 * event, asks the view model to load, wires the RecyclerView with a scroll listener, and
 * subscribes to the view model's list and error data. Either a list or an error reveals the list
 * and hides the indicator. Tapping an item opens a detail screen for its id, and refresh requests
 * are passed on to the view model.
 */
package com.qualevel.moyamo.ui.home.list.guidebook

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.databinding.FragmentGuidebookBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.home.detail.DetailGuideActivity
import com.qualevel.moyamo.ui.home.list.clinic.GuideBookRefresh
import com.qualevel.moyamo.util.InfiniteScrollListener
import com.qualevel.moyamo.util.SpaceItemDecoration
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuidebookFragment: BaseFragment<FragmentGuidebookBinding, GuideBookViewModel>(), GenericAdapter.OnListItemViewClickListener,
    GuideBookRefresh {

    private val guideBookViewModel: GuideBookViewModel by viewModel()

    private var infiniteScrollListener : InfiniteScrollListener? = null
    /**
     * Holds the fragment itself, not a Context, so requireContext() on it throws if the fragment
     * is not attached.
     */
    private val mContext = this

    private val genericAdapter =
        GenericAdapter<HomeCommonEntity>(layoutId =R.layout.item_guide_book)

    override fun getLayoutId(): Int {
        return R.layout.fragment_guidebook
    }

    override fun getViewModel(): GuideBookViewModel {
        return guideBookViewModel
    }
    override fun getBindingVariable(): Int {
        return 40
    }

    override fun onResume() {
        super.onResume()
    }
    override fun setUp() {
        binding.guidebookList.visibility = View.INVISIBLE
        binding.guidebookLoading.visibility = View.VISIBLE
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "GuideBook", "Show_List")
        // Loading is requested before observers exist; a LiveData observer still receives the
        // latest value set before it subscribed.
        initViewModel()
        initBinding()
        initObservers()
    }

    private fun initBinding() {
        val linearLayoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false)
        // The listener gets the same layout manager as the list and calls back into fetchMoreData.
        infiniteScrollListener = InfiniteScrollListener({ this.fetchMoreData() }, linearLayoutManager)
        binding.guidebookList.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = genericAdapter
            addItemDecoration(SpaceItemDecoration(requireContext(), 15f))
            addOnScrollListener(infiniteScrollListener!!)

        }
        genericAdapter.setOnListItemViewClickListener(this)
    }

    private fun initObservers() {
        guideBookViewModel.list.observe(this) {
            try {
                // Each emitted list goes through addItems; exceptions are logged through
                // ThrowStack instead of propagating.
                genericAdapter.addItems(it)
                println("clinic adapter item size = " + genericAdapter.items.size)
                binding.guidebookList.visibility = View.VISIBLE
                binding.guidebookLoading.visibility = View.INVISIBLE
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
            }
        }

        guideBookViewModel.errorLiveData.observe(this.viewLifecycleOwner) {
            try {
                binding.guidebookList.visibility = View.VISIBLE
                binding.guidebookLoading.visibility = View.INVISIBLE
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
            }
        }
    }

    /**
     * Starts at 0, so the first request's interval equals the uptime and normally passes the
     * check.
     */
    private var mlastLoadMoreTime: Long = 0

    private val min_loadMore_interval: Long = 200
    private fun initViewModel() {
        guideBookViewModel.loadList()
    }

    // Ignores load-more requests that arrive too close to the previous one
    private fun fetchMoreData() {
        val current = SystemClock.uptimeMillis()
        val interval = current - mlastLoadMoreTime
        // The timestamp is updated even when the request is skipped: calls at 1000 and 1150 give
        // an interval of 150, which is not above 200, so the second is dropped, and calls arriving
        // every 150 ms keep being dropped.
        mlastLoadMoreTime = current
        if (interval > min_loadMore_interval){
            guideBookViewModel.loadListNextPage()
        }
    }

    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        // The payload is cast to HomeCommonEntity, so any other type throws ClassCastException;
        // the id is sent as a string.
        redirectDetail(((data as HomeCommonEntity).id).toString())
    }

    private fun redirectDetail(id: String) {
        val intent = Intent(context, DetailGuideActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("post_type", "guidebook")
        startActivity(intent)
    }

    override fun guideBookRefresh() {
        guideBookViewModel.refreshData()
    }
}
