/*
 * Shows a paged list of brag posts in a RecyclerView and lets the user change the sort order, open
 * a post, or toggle its scrap state. setUp wires everything in a fixed order: the sort label from
 * the view model's orderBy, the click listeners, the adapter with its infinite-scroll listener,
 * the LiveData observers, and finally the scroll-to-top button. onResume asks BragViewModel to
 * load, scrolling near the end requests the next page through a time throttle, and each brag
 * emission appends items and hides the loading indicator. Scrap toggles are posted through the
 * HomeViewModel shared with the host, whose scrap info is then fed back into BragViewModel.
 */
package com.qualevel.moyamo.ui.home.list.brag

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu

import androidx.recyclerview.widget.LinearLayoutManager

import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.databinding.FragmentBragBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.home.HomeViewModel
import com.qualevel.moyamo.ui.home.all.CollectMagazineFragment
import com.qualevel.moyamo.ui.home.detail.DetailMagazineBragActivity
import com.qualevel.moyamo.util.InfiniteScrollListener
import com.qualevel.moyamo.util.ScrollToTop
import com.qualevel.moyamo.util.SpaceItemDecoration
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class BragFragment : BaseFragment<FragmentBragBinding, BragViewModel>(),
    GenericAdapter.OnListItemViewClickListener {

    companion object {
        fun newInstance(): BragFragment {
            return BragFragment()
        }
    }

    /**
     * Scoped to this fragment through Koin; it holds orderBy, listState and the paged brag data
     * observed below.
     */
    private val bragViewModel : BragViewModel by viewModel()
    /**
     * Shared with the host activity through Koin, so the scrap result observed in initObservers
     * comes from the same instance that postScrapData is called on.
     */
    val homeViewModel : HomeViewModel by sharedViewModel()
    /**
     * Set in onAttach only when the host context implements OnLogout, otherwise it stays null.
     */
    var logout: CollectMagazineFragment.OnLogout? = null
    /**
     * Created with the fragment rather than with its view, so the same adapter instance is
     * attached whenever initBinding runs.
     */
    private val genericAdapter = GenericAdapter<HomeCommonEntity>(R.layout.item_brag)

    private var infiniteScrollListener: InfiniteScrollListener? = null
    /**
     * Uptime of the last load-more callback, updated on every call to addList whether or not a
     * page was requested.
     */
    private var mlastLoadMoreTime: Long = 0
    private val min_loadMore_interval: Long = 200 //more than 200ms
    private var popupMenuView: View? = null
    private val mContext = this
    private var isFirstSpinnerChoose = true

    override fun getLayoutId(): Int = R.layout.fragment_brag

    override fun getViewModel(): BragViewModel = bragViewModel

    /**
     * Reloads on every resume, including a return from the detail activity opened by
     * redirectDetail.
     */
    override fun onResume() {
        super.onResume()
        bragViewModel.loadBrag()
    }

    override fun setUp() {
        // The list stays hidden behind the loading indicator until the first brag emission or an
        // error makes it visible; both analytics events are logged on every setUp.
        isFirstSpinnerChoose = true
        binding.bragLoading.visibility = View.VISIBLE // loading
        binding.swBrag.visibility = View.INVISIBLE
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
            requireContext(),
            "Brag",
            "Show_List"
        )

        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
            requireContext(),
            "",
            "\uc790\ub791\ud558\uae30_\ubaa9\ub85d_\ud398\uc774\uc9c0"
        )
        initPopupMenu()
        initClickListener()
        initBinding()
        initObservers()
        setScrollUpLayout()
    }

    /**
     * Syncs the label with the order the view model already holds, using the same mapping as the
     * popup menu; a value other than the three keys leaves the label unchanged.
     */
    private fun initPopupMenu() {
        bragViewModel.orderBy.let {
            when (it) {
                "mostComments" -> {
                    binding.tvBragSpinnerText.text =
                        resources.getString(R.string.popup_menu_comment)
                }
                "popular" -> {
                    binding.tvBragSpinnerText.text =
                        resources.getString(R.string.popup_menu_popular)
                }
                "id" -> {
                    binding.tvBragSpinnerText.text = resources.getString(R.string.popup_menu_recent)
                }
            }
        }
    }

    private fun initClickListener() {
        // The arrow image forwards its tap to the label, so both open the same popup.
        binding.ivListBragSpinnerImage.setOnClickListener { binding.tvBragSpinnerText.performClick() }
        binding.tvBragSpinnerText.setOnClickListener {
            showPopup(it)
        }
    }

    private fun initBinding() {
        val linearLayoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        // The listener calls addList when scrolling nears the end of this layout manager;
        // checkReload emissions call reset() on it.
        infiniteScrollListener =
            InfiniteScrollListener(
                onLoadMore = { addList() },
                layoutManager = linearLayoutManager
            )
        val recyclerView = binding.bragRecycler
        recyclerView.adapter = genericAdapter
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(SpaceItemDecoration(requireContext(), 15F))
        recyclerView.addOnScrollListener(infiniteScrollListener!!)
        genericAdapter.setOnListItemViewClickListener(this)
    }

    private fun addList() {
        // Throttles load-more: with a last call at 1000 ms, a call at 1150 gives an interval of
        // 150 and no request but still moves the mark to 1150, so a call at 1400 gives 250 and
        // requests. The first call compares against 0, so it always passes.
        val now = SystemClock.uptimeMillis()
        val interval = now - mlastLoadMoreTime
        mlastLoadMoreTime = now
        if (interval > min_loadMore_interval) {
            binding.bragLoading.visibility = View.VISIBLE // loading
            bragViewModel.loadBragNextPage()
        }
    }

    /**
     * Passes the post id and the post_type "boast" as extras to the detail activity.
     */
    fun redirectDetail(id: String) {
        val intent = Intent(context, DetailMagazineBragActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("post_type", "boast")
        startActivity(intent)
    }

    private fun initObservers() {
        bragViewModel.apply {
            // New items are appended with addItems rather than replacing the list; any exception
            // while binding is logged through ThrowStack instead of propagating.
            brag.observe(viewLifecycleOwner, {
                try {
                    genericAdapter.addItems(it)
                    println("brag adapter item size = ${genericAdapter.items.size}")
                    binding.bragLoading.visibility = View.INVISIBLE // no loading
                    binding.swBrag.visibility = View.VISIBLE
                } catch (e: Exception) {
                    ThrowStack().throwStackLog(e.stackTrace)
                }
            })
            checkReload().observe(viewLifecycleOwner, {
                infiniteScrollListener?.reset()
            })
            // Errors also hide the spinner and reveal the list before BaseFragment's error
            // handling runs.
            errorLiveData.observe(viewLifecycleOwner, {
                try {
                    binding.bragLoading.visibility = View.INVISIBLE // no loading
                    binding.swBrag.visibility = View.VISIBLE
                    baseHandleErrorCode(it)
                } catch (e: Exception) {
                    ThrowStack().throwStackLog(e.stackTrace)
                }
            })
        }

        // Applies the shared scrap result to this list; id and isScrap are forced non-null, so a
        // null field throws here.
        homeViewModel.getScrapInfo().observe(viewLifecycleOwner, {
            bragViewModel.updateScrapData(it.id!!.toString(), it.isScrap!!)
        })

    }

    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        val commonData = data as HomeCommonEntity
        val postId = commonData.id.toString()
        // isScrap is the requested new state, the inverse of the current one: an item with isScrap
        // false yields true, logs the two select events and posts true. The id is turned into a
        // string and parsed back with toInt, which throws if it is not a plain int.
        val isScrap = !commonData.isScrap
        if (viewName == "boast") {
            redirectDetail(postId)
        }
        if (viewName == "scrap") {
            println("click brag scrap")
            if (isScrap) {
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                    requireContext(),
                    "",
                    "\uc790\ub791\ud558\uae30_\uc2a4\ud06c\ub7a9_\uc120\ud0dd"
                )
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                    requireContext(),
                    "",
                    "\uc2a4\ud06c\ub7a9_\ud074\ub9ad"
                )
            } else {
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                    requireContext(),
                    "",
                    "\uc790\ub791\ud558\uae30_\uc2a4\ud06c\ub7a9_\ud574\uc81c"
                )
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                    requireContext(),
                    "",
                    "\uc2a4\ud06c\ub7a9_\ucde8\uc18c_\ud074\ub9ad"
                )
            }
            homeViewModel.postScrapData(
                postId.toInt(),
                isScrap,
            )
        }
    }

    override fun onDestroy() {
        if(binding.bragRecycler!=null) {
            // Stores the layout manager's saved scroll state in bragViewModel.listState before the
            // fragment is destroyed.
            val listState = binding.bragRecycler.layoutManager?.onSaveInstanceState()
            bragViewModel.listState = listState
        }
        println("brag fragment onDestroy")
        super.onDestroy()
    }

    override fun getBindingVariable(): Int = 40

    fun showPopup(v: View) {
        // Keeps the anchor view and builds a fresh popup on every tap.
        popupMenuView = v
        setMenu(v)
    }

    private fun setMenu(v: View) {
        try {
            // The popup takes its look from the spinner_popup_menu style through this wrapper.
            val contextThemeWrapper = ContextThemeWrapper(context, R.style.spinner_popup_menu)
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                requireContext(),
                "",
                "\uc790\ub791\ud558\uae30_\uc815\ub82c_\uc120\ud0dd"
            )
            val menu = PopupMenu(contextThemeWrapper, v)

            // Each choice logs an event, sets the order key ("id", "popular" or "mostComments") on
            // the view model and updates the label with the same mapping as initPopupMenu;
            // returning true marks the click as handled.
            menu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_recent -> {
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                            requireContext(),
                            "",
                            "\uc790\ub791\ud558\uae30_\ucd5c\uc2e0\uc21c_\uc815\ub82c_\uc120\ud0dd"
                        )
                        bragViewModel.setOrderBy("id")
                        binding.tvBragSpinnerText.text =
                            resources.getString(R.string.popup_menu_recent)
                    }
                    R.id.menu_popular -> {
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                            requireContext(),
                            "",
                            "\uc790\ub791\ud558\uae30_\uc778\uae30\uc21c_\uc815\ub82c_\uc120\ud0dd"
                        )
                        bragViewModel.setOrderBy("popular")
                        binding.tvBragSpinnerText.text =
                            resources.getString(R.string.popup_menu_popular)
                    }
                    R.id.menu_comment -> {
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                            requireContext(),
                            "",
                            "\uc790\ub791\ud558\uae30_\ub313\uae00\uc21c_\uc815\ub82c_\uc120\ud0dd"
                        )
                        bragViewModel.setOrderBy("mostComments")
                        binding.tvBragSpinnerText.text =
                            resources.getString(R.string.popup_menu_comment)
                    }
                }

                true
            }

            // Items come from spinner_menu; any exception while building or showing the menu is
            // logged through ThrowStack and Timber.
            menu.inflate(R.menu.spinner_menu)

            menu.show()
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e("ERROR Menu ${e.localizedMessage}")
        }
    }

    private fun setScrollUpLayout() {
        // Links the scroll-up button to the recycler so tapping it scrolls the list back to the
        // top.
        ScrollToTop(
            binding.bragScrollUp,
            binding.bragRecycler
        ).scrollToTopAction()
    }

    var y : Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the host as the logout callback only if it implements the interface.
        if (context is CollectMagazineFragment.OnLogout) {
            logout = context
        }
    }
}
