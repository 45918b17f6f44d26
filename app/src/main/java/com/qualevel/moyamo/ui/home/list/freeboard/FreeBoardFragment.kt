/*
 * Shows a paged list of free-board posts from FreeBoardViewModel in a RecyclerView, with a popup
 * for changing the sort order and a tap-through to a detail screen. setUp shows a loading
 * indicator, then sets the sort label, the click listeners, the list with infinite scrolling, and
 * the LiveData observers. The list and error observers hide that indicator again. onResume asks
 * the view model for the list, scrolling near the end requests the next page through a time-based
 * throttle, and a reload signal resets the scroll listener. When the view is destroyed, the layout
 * manager's scroll state is stored in the view model.
 */
package com.qualevel.moyamo.ui.home.list.freeboard

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.databinding.FragmentFreeBoardBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.home.all.CollectMagazineFragment
import com.qualevel.moyamo.ui.home.detail.DetailMagazineBragActivity
import com.qualevel.moyamo.util.InfiniteScrollListener
import com.qualevel.moyamo.util.ScrollToTop
import com.qualevel.moyamo.util.SpaceItemDecoration
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class FreeBoardFragment : BaseFragment<FragmentFreeBoardBinding, FreeBoardViewModel>(),
    GenericAdapter.OnListItemViewClickListener {
    private val freeBoardViewModel by viewModel<FreeBoardViewModel>()
    private var infiniteScrollListener: InfiniteScrollListener? = null
    /**
     * Lazy, so requireContext runs only on first use in initBinding, after the fragment is
     * attached.
     */
    private val genericAdapter by lazy { GenericAdapter<HomeCommonEntity>(R.layout.item_collect_clinic, requireContext()) }
    /**
     * Throttle window in milliseconds, compared against SystemClock.uptimeMillis differences in
     * fetchMoreData.
     */
    private val min_loadMore_interval: Long = 200
    private var mlastLoadMoreTime: Long = 0
    private val mContext: FreeBoardFragment = this
    private var isFirstSpinnerChoose: Boolean = true
    private var popupMenuView: View? = null

    /**
     * Set in onAttach only when the host context implements OnLogout; otherwise it stays null and
     * logout() does nothing.
     */
    var logout: CollectMagazineFragment.OnLogout? = null

    companion object {
        fun newInstance(): FreeBoardFragment {
            val fragment =
                FreeBoardFragment()
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_free_board

    override fun getViewModel(): FreeBoardViewModel {
        return freeBoardViewModel
    }

    override fun getBindingVariable(): Int = 40

    override fun onResume() {
        super.onResume()
        // The list is requested on every resume, including the return from the detail activity
        // that redirectDetail starts.
        freeBoardViewModel.loadList()
    }

    override fun onDestroyView() {
        // Runs before super so that binding and the list's layout manager are still reachable; a
        // missing layout manager stores null.
        freeBoardViewModel.listState = binding.freeBoardList.layoutManager?.onSaveInstanceState()
        super.onDestroyView()
    }

    override fun setUp() {
        isFirstSpinnerChoose = true
        binding.freeLoading.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the layout's space until the list or error observer
        // makes it visible again.
        binding.swFreeboard.visibility = View.INVISIBLE
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
            mContext.requireContext(),
            "Freeboard",
            "Show_List"
        )
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "","자유수다_목록_페이지")
        // initPopupMenu reads the view model's orderBy, so after the view is recreated the label
        // matches the sort that is still in effect.
        initPopupMenu()
        initClickListener()
        initBinding()
        initObservers()
        ScrollToTop(binding.freeScrollUp, binding.freeBoardList).scrollToTopAction()
    }

    private fun initPopupMenu() {
        // Any orderBy value other than these three leaves the label with whatever text the layout
        // gives it.
        when (freeBoardViewModel.orderBy) {
            "popular" -> binding.tvFreeBoardSpinnerText.text =
                resources.getString(R.string.popup_menu_popular)
            "mostComments" -> binding.tvFreeBoardSpinnerText.text =
                resources.getString(R.string.popup_menu_comment)
            "id" -> binding.tvFreeBoardSpinnerText.text =
                resources.getString(R.string.popup_menu_recent)
        }
    }

    private fun initClickListener() {
        // The arrow icon forwards its click to the label, so both open the same popup.
        binding.ivListFreeBoardSpinnerImage.setOnClickListener { binding.tvFreeBoardSpinnerText.performClick() }
        binding.tvFreeBoardSpinnerText.setOnClickListener {
            showPopup(it)
        }
    }


    private fun initBinding() {
        val mLayoutManager = LinearLayoutManager(activity)
        // Created here before it is added to the list below, which is what the !! on
        // addOnScrollListener depends on.
        infiniteScrollListener = InfiniteScrollListener({ fetchMoreData() }, mLayoutManager)
        binding.freeBoardList.also {
            it.setHasFixedSize(true)
            it.layoutManager = mLayoutManager
            it.adapter = genericAdapter
            it.addItemDecoration(SpaceItemDecoration(requireContext(), 15f))
            it.addOnScrollListener(infiniteScrollListener!!)
        }
        genericAdapter.setOnListItemViewClickListener(this@FreeBoardFragment)
    }

    private fun initObservers() {
        freeBoardViewModel.list.observe(viewLifecycleOwner, Observer {
            try {
                // Items are cleared before updateList, so each emission replaces the whole
                // displayed list instead of appending to it.
                genericAdapter.items = arrayListOf()
                genericAdapter.updateList(it)
                binding.swFreeboard.visibility = View.VISIBLE
                binding.freeLoading.visibility = View.INVISIBLE
            } catch (ex: Exception) {
                // The exception is logged, not rethrown; if it happens before the visibility
                // lines, the loader stays on screen.
                ThrowStack().throwStackLog(ex.stackTrace)
            }
        })
        freeBoardViewModel.checkReload().observe(viewLifecycleOwner, Observer {
            // Resetting lets infinite scrolling fire again after the view model signals a reload,
            // for example after a sort change.
            infiniteScrollListener?.reset()
        })
        freeBoardViewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            try {
                binding.swFreeboard.visibility = View.VISIBLE
                binding.freeLoading.visibility = View.INVISIBLE
                // The list and loader visibility are restored first, so the screen leaves the
                // loading state whatever baseHandleErrorCode does.
                baseHandleErrorCode(it)
            } catch (ex: Exception) {
                ThrowStack().throwStackLog(ex.stackTrace)
            }

        })
    }

    // Ignores load-more requests that arrive within min_loadMore_interval of the previous one.
    private fun fetchMoreData() {
        val new_time = SystemClock.uptimeMillis()
        val interval = new_time - mlastLoadMoreTime
        // The timestamp updates even when the request is skipped. With a previous call at 1000 and
        // this one at 1150, the interval is 150, which is not above 200, so it is skipped. A burst
        // of calls each under 200 ms apart keeps being skipped until a gap exceeds 200.
        mlastLoadMoreTime = new_time
        if (interval > min_loadMore_interval) {
            // The loader shown here is hidden again only by the list or error observer.
            binding.freeLoading.visibility = View.VISIBLE
            freeBoardViewModel.loadListNextPage()
        }
    }

    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        // Unchecked cast: data that is not a HomeCommonEntity throws ClassCastException.
        val obj = data as HomeCommonEntity

        // Only taps on the "root" view open the detail screen; other view names are ignored.
        when (viewName) {
            "root" -> {
                redirectDetail(obj.id.toString())
            }
        }

    }

    private fun redirectDetail(id: String) {
        val i = Intent(context, DetailMagazineBragActivity::class.java)
        // The id is sent as a string, and "free" is passed as the post_type extra to
        // DetailMagazineBragActivity.
        i.putExtra("id", id)
        i.putExtra("post_type", "free")
        startActivity(i)
    }

    fun showPopup(v: View) {
        popupMenuView = v
        setMenu(v)
    }

    private fun setMenu(v: View) {
        try {
            // The themed wrapper applies the spinner_popup_menu style to the popup.
            val contextThemeWrapper = ContextThemeWrapper(context, R.style.spinner_popup_menu)
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "자유수다_정렬_선택")
            val popup = PopupMenu(contextThemeWrapper, v)
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_recent -> {
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                            mContext.requireContext(),
                            "",
                             "자유수다_최신순_정렬_선택"
                        )
                        // The view model gets the new order first, and then the label is updated
                        // to match.
                        freeBoardViewModel.setOrderBy("id")
                        binding.tvFreeBoardSpinnerText.text =
                            resources.getString(R.string.popup_menu_recent)
                    }
                    R.id.menu_popular -> {
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                            mContext.requireContext(),
                            "",
                            "자유수다_인기순_정렬_선택"
                        )
                        freeBoardViewModel.setOrderBy("popular")
                        binding.tvFreeBoardSpinnerText.text =
                            resources.getString(R.string.popup_menu_popular)
                    }
                    R.id.menu_comment -> {
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                            mContext.requireContext(),
                            "",
                            "자유수다_댓글순_정렬_선택"
                        )
                        freeBoardViewModel.setOrderBy("mostComments")
                        binding.tvFreeBoardSpinnerText.text =
                            resources.getString(R.string.popup_menu_comment)
                    }
                }
                // Returns true for every item, including ids not matched above, so the click is
                // always reported as handled.
                true
            }
            // The menu is inflated after the listener is set and just before it is shown; any
            // failure is logged rather than thrown.
            popup.inflate(R.menu.spinner_menu)
            popup.show()
        } catch (ex: Exception) {
            ThrowStack().throwStackLog(ex.stackTrace)
            Timber.e("ERROR Menu " + ex.localizedMessage)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host context that implements OnLogout is kept.
        if (context is CollectMagazineFragment.OnLogout) {
            logout = context
        }
    }


    private fun logout() {
        logout?.onLogout()
    }

}
