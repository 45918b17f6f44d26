/*
 * Shows a paged list of clinic posts in a RecyclerView fed by ClinicViewModel, with a switch that
 * chooses between the user's own posts and all posts. When the switch is off, a child
 * OldQuestionFragment is also shown. setUp wires the saved switch state, the list with its
 * infinite-scroll listener, the LiveData observers and the first filter. Each list emission goes
 * into the adapter and updates the loading and empty-state views, and errors go to
 * baseHandleErrorCode. Pull-to-refresh reloads the view model and any child fragments that
 * registered refresh callbacks, and tapping an item's root view opens DetailActivity.
 */
package com.qualevel.moyamo.ui.home.list.clinic

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.databinding.FragmentClinicBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.home.all.CollectMagazineFragment
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.ui.home.list.question.OldQuestionFragment
import com.qualevel.moyamo.ui.home.list.question.OldQuestionRefresh
import com.qualevel.moyamo.ui.mypage.CustomFragmentFactory
import com.qualevel.moyamo.util.InfiniteScrollListener
import com.qualevel.moyamo.util.ScrollToTop
import com.qualevel.moyamo.util.SpaceItemDecoration
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClinicFragment :
    BaseFragment<FragmentClinicBinding, ClinicViewModel>(),
    GenericAdapter.OnListItemViewClickListener {
    private val clinicViewModel: ClinicViewModel by viewModel()
    /**
     * Lazy because requireContext() only works once the fragment is attached, so building the
     * adapter while fields are initialised would throw.
     */
    private val genericAdapter by lazy {
        GenericAdapter<HomeCommonEntity>(
            R.layout.item_collect_clinic2,
            requireContext()
        )
    }
    /**
     * Null until initBinding creates it. Paging state is reset whenever the switch changes or
     * checkReload emits, so the next scroll starts a fresh page sequence.
     */
    private var infiniteScrollListener: InfiniteScrollListener? = null
    /**
     * Time of the last fetchMoreData call in uptime milliseconds, compared against
     * min_loadMore_interval to drop rapid repeat calls.
     */
    private var mlastLoadMoreTime: Long = 0
    private val min_loadMore_interval: Long = 200
    var logout: CollectMagazineFragment.OnLogout? = null
    var guideBookRefresh: GuideBookRefresh? = null
    var oldQuestionRefresh: OldQuestionRefresh? = null
    private val mContext: ClinicFragment = this
    /**
     * Created once per ClinicFragment instance and only added in setUp if the container is still
     * empty.
     */
    private val oldFragment = OldQuestionFragment.newInstance("clinic")

    companion object {
        fun newInstance(): ClinicFragment {
            return ClinicFragment()
        }
    }

    override fun getBindingVariable(): Int {
        return 40
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_clinic
    }

    override fun getViewModel(): ClinicViewModel {
        return clinicViewModel
    }

    override fun setUp() {
        childFragmentManager.fragmentFactory = CustomFragmentFactory()
        // The spinner stays up and the list stays hidden until the first list or error emission
        // makes swClinic visible.
        binding.clinicLoading.visibility = View.VISIBLE
        binding.swClinic.visibility = View.INVISIBLE
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
            mContext.requireContext(),
            "Clinic",
            "Show_List"
        )
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
            mContext.requireContext(),
            "",
            "식물_클리닉_목록_페이지"
        )
        // Guards against adding a second child when childFragmentManager already holds a fragment
        // in fr_old_clinic, for example after setUp runs again.
        if (childFragmentManager.findFragmentById(R.id.fr_old_clinic) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fr_old_clinic, oldFragment)
                .commit()
        }

        // initObservers needs the adapter and scroll listener that initBinding sets up. The switch
        // listener tolerates the listener still being null because it uses a safe call.
        initSwitchButton()
        initBinding()
        initObservers()
        initViewModel()
        ScrollToTop(binding.clinicScrollUp, binding.clinicList).scrollToTopAction()
    }

    override fun onResume() {
        super.onResume()
        // The list is requested on every resume, not only the first time the fragment is shown.
        clinicViewModel.loadList()
        clinicViewModel.setCalledFirst()
    }

    /**
     * Each child that implements a refresh interface is kept, and a later child of the same type
     * replaces the earlier reference.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is GuideBookRefresh) {
            guideBookRefresh = childFragment
        }
        if (childFragment is OldQuestionRefresh) {
            oldQuestionRefresh = childFragment
        }
    }

    private fun initSwitchButton() {
        // The saved state is applied before the change listener is set, so restoring it does not
        // log analytics or trigger an extra load.
        binding.switchButton.isChecked = MyApplication.prefs.clinicSwitchStatus
        layoutOld(binding.switchButton.isChecked)
        clinicViewModel.setIsMine(MyApplication.prefs.clinicSwitchStatus)

        binding.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->

            layoutOld(isChecked)
            println("switch change $isChecked")
            if (isChecked) {
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                    mContext.requireContext(),
                    "",
                    "식물클리닉_내글보기_선택"
                )
            } else {
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                    mContext.requireContext(),
                    "",
                    "식물클리닉_내글보기_해제"
                )
            }
            // Paging is reset before the new filter is applied, so scrolling does not keep
            // counting from the old result set.
            infiniteScrollListener?.reset()
            MyApplication.prefs.clinicSwitchStatus = isChecked
            if (!isChecked) {
                // Only hidden when switching to all posts. The list observer sets it again once
                // the new data arrives.
                binding.tvClinicNoItem.visibility = View.INVISIBLE
            }
            binding.clinicLoading.visibility = View.VISIBLE
            clinicViewModel.setIsMine(isChecked)
            clinicViewModel.setFilter()
            clinicViewModel.loadList()
        }
        binding.swClinic.setOnRefreshListener {
            clinicViewModel.refreshData()
            guideBookRefresh?.guideBookRefresh()
            oldQuestionRefresh?.oldQuestionRefresh()
        }
    }

    private fun initBinding() {
        // The same manager instance goes to the scroll listener and the RecyclerView, so the
        // listener reads the list's real scroll positions.
        val layoutManager = LinearLayoutManager(activity)
        infiniteScrollListener = InfiniteScrollListener({ fetchMoreData() }, layoutManager)

        binding.clinicList.run {
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            adapter = genericAdapter
            addItemDecoration(
                SpaceItemDecoration(
                    this@ClinicFragment.requireContext(),
                    15f
                )
            )
            addOnScrollListener(
                infiniteScrollListener!!
            )
        }
        genericAdapter.setOnListItemViewClickListener(this)
    }

    private fun initObservers() {
        clinicViewModel.list.observe(viewLifecycleOwner) {
            try {
                // The empty check below uses the adapter's total item count, not the size of this
                // emission.
                genericAdapter.addItems(it)
                println("clinic adapter item size = ${genericAdapter.items.size}")

                binding.swClinic.visibility = View.VISIBLE
                binding.clinicLoading.visibility = View.INVISIBLE

                if (genericAdapter.items.size == 0) {
                    binding.tvClinicNoItem.visibility = View.VISIBLE
                } else {
                    binding.tvClinicNoItem.visibility = View.INVISIBLE
                }
            } catch (e: Exception) {
                val t = ThrowStack()
                t.throwStackLog(e.stackTrace)
            }
        }
        clinicViewModel.checkReload().observe(viewLifecycleOwner) {
            infiniteScrollListener?.reset()
        }
        clinicViewModel.errorLiveData.observe(viewLifecycleOwner) {
            try {
                binding.swClinic.visibility = View.VISIBLE
                binding.clinicLoading.visibility = View.INVISIBLE
                baseHandleErrorCode(it)
            } catch (e: Exception) {
                val t = ThrowStack()
                t.throwStackLog(e.stackTrace)
            }
        }
    }

    private fun initViewModel() {
        // The filter is set here only when the view model reports first; the switch listener sets
        // it on every toggle.
        if (clinicViewModel.first) {
            clinicViewModel.setFilter()
        }
    }

    private fun fetchMoreData() {
        // Example with the 200 ms interval: calls at 1000 and 1150 give an elapsed time of 150, so
        // the second is skipped. The timestamp is updated even on a skip, so calls that keep
        // arriving less than 200 ms apart keep being dropped.
        val curTime = SystemClock.uptimeMillis()
        val elapsedTime = curTime - mlastLoadMoreTime
        mlastLoadMoreTime = curTime
        if (elapsedTime > min_loadMore_interval) {
            binding.clinicLoading.visibility = View.VISIBLE
            clinicViewModel.loadListNextPage()
        }
    }

    /*
    상세화면 이동함수
     */
    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        // Assumes every clicked item is a HomeCommonEntity. View names other than "root" are
        // ignored.
        val id = (data as HomeCommonEntity).id.toString()
        when (viewName) {
            "root" -> redirectDetail(id)
        }
    }

    private fun redirectDetail(id: String) {
        // The post id travels as a string extra together with fixed post_type and from values.
        val intent = Intent(context, DetailActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("post_type", "clinic")
        intent.putExtra("from", "liveQuestion")
        startActivity(intent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Keep the host activity as the logout callback when it implements it
        if (context is CollectMagazineFragment.OnLogout) {
            logout = context
        }
    }

    private fun logout() {
        logout?.onLogout()
    }

    private fun layoutOld(isChecked: Boolean) {
        // The child question fragment's container is hidden while only the user's own posts are
        // shown.
        if (isChecked) {
            binding.frOldClinic.visibility = View.GONE
        } else {
            binding.frOldClinic.visibility = View.VISIBLE
        }
    }
}
