/*
 * Shows question posts from QuestionViewModel in a two-column grid, with a "mine only" switch
 * saved in prefs, swipe-to-refresh, throttled infinite-scroll paging and a child
 * OldQuestionFragment above the list. setUp wires the child fragment, the switch, the RecyclerView
 * and the LiveData observers in that order, and onResume asks the view model for the list each
 * time the screen returns. Emitted lists go into the adapter, and the combined item count decides
 * whether the loader, the list or the empty message is visible. Item clicks either open
 * DetailActivity or send a scrap toggle back through the view model.
 */
package com.qualevel.moyamo.ui.home.list.question

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.databinding.FragmentQuestionBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.home.all.CollectMagazineFragment
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.ui.mypage.CustomFragmentFactory
import com.qualevel.moyamo.util.GridItemDecoration
import com.qualevel.moyamo.util.InfiniteScrollListener
import com.qualevel.moyamo.util.ScrollToTop
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuestionFragment : BaseFragment<FragmentQuestionBinding, QuestionViewModel>(), GenericAdapter.OnListItemViewClickListener {
    private val questionViewModel: QuestionViewModel by viewModel()
    /**
     * Lazy, so the fragment's context is read only on first use in initBinding during setUp, after
     * the fragment is attached.
     */
    private val genericAdapter by lazy {
        GenericAdapter<HomeCommonEntity>(R.layout.item_question_mask, mContext.context)
    }
    private val mContext by lazy { this }
    /**
     * Built when the fragment is constructed, but it is added only when the container is empty, so
     * a child restored by the FragmentManager is kept instead.
     */
    private val oldFragment = OldQuestionFragment.newInstance("question")
    private var infiniteScrollListener: InfiniteScrollListener? = null
    /**
     * Uptime of the last load-more request and the minimum gap in milliseconds between two
     * requests that fetchMoreData lets through.
     */
    private var mlastLoadMoreTime = 0L
    private val minLoadMoreInterval = 200L
    var logout: CollectMagazineFragment.OnLogout? = null
    var oldQuestionRefresh: OldQuestionRefresh? = null

    companion object {
        fun newInstance(): QuestionFragment {
            return QuestionFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_question
    }

    override fun getViewModel(): QuestionViewModel {
        return questionViewModel
    }

    override fun getBindingVariable(): Int {
        return 40
    }

    override fun setUp() {
        // Set before the child transaction so this child manager creates and restores children
        // through CustomFragmentFactory.
        childFragmentManager.fragmentFactory = CustomFragmentFactory()
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "Question", "Show_List")
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
            mContext.requireContext(),
            "",
            "이름이_모야_목록_페이지"
        )
        // The loader stays up and the list stays hidden until the first list or error emission
        // flips them.
        binding.questionLoading.visibility = View.VISIBLE
        binding.fragmentWhatNameSwipe.visibility = View.INVISIBLE
        if (childFragmentManager.findFragmentById(R.id.fr_old_question) == null) {
            childFragmentManager.beginTransaction().add(R.id.fr_old_question, oldFragment).commit()
        }
        initSwitchButton()

        // initBinding must run before initObservers, because the reload observer resets
        // infiniteScrollListener, which initBinding creates.
        initBinding()
        initObservers()
        initViewModel()
        ScrollToTop(binding.questionScrollUp, binding.whatNameRecycler).scrollToTopAction()
    }

    override fun onResume() {
        super.onResume()
        questionViewModel.loadList()
        questionViewModel.setCalledFirst()
    }

    // OldQuestionFragment 로 부터 받은 Refresh 콜백 연결
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is OldQuestionRefresh) {
            oldQuestionRefresh = childFragment
        }
    }

    // 내 글 보기 Switch
    private fun initSwitchButton() {
        // The saved state is applied before the listener is attached, so restoring it sends no
        // analytics event and starts no reload.
        binding.switchButton.isChecked = MyApplication.prefs.questionSwitchStatus
        layoutOldQuestion(binding.switchButton.isChecked)
        questionViewModel.setIsMine(MyApplication.prefs.questionSwitchStatus)
        binding.switchButton.setOnCheckedChangeListener { _, b ->
            println("switch change $b")
            layoutOldQuestion(b)
            if (b) {
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                    mContext.requireContext(),
                    "",
                    "이름이_모야_내글보기_선택"
                )
            } else {
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                    mContext.requireContext(),
                    "",
                    "이름이_모야_내글보기_해제"
                )
            }
            MyApplication.prefs.questionSwitchStatus = b
            // The empty message is hidden here only when turning the switch off; when turning it
            // on, the next list emission sets it.
            if (!b) {
                binding.tvQuestionNoItem.visibility = View.INVISIBLE
            }
            // Paging restarts from the top, then the mine flag is set before setFilter and
            // loadList, so the new request uses the new filter.
            infiniteScrollListener?.reset()
            binding.questionLoading.visibility = View.VISIBLE
            questionViewModel.setIsMine(b)
            questionViewModel.setFilter()
            questionViewModel.loadList()
        }

        // 새로고침
        binding.fragmentWhatNameSwipe.setOnRefreshListener {
            questionViewModel.refreshData()
            oldQuestionRefresh?.oldQuestionRefresh()
        }
    }

    private fun initBinding() {
        // One two-span vertical grid manager is shared by the RecyclerView and the scroll
        // listener, so both see the same positions.
        val myLayoutManager = GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
        infiniteScrollListener = InfiniteScrollListener({ fetchMoreData() }, myLayoutManager)
        with(binding.whatNameRecycler) {
            adapter = genericAdapter
            layoutManager = myLayoutManager
            addItemDecoration(GridItemDecoration(context, 2,16f, 15f))
            addOnScrollListener(infiniteScrollListener!!)
        }
        genericAdapter.setOnListItemViewClickListener(this)
    }

    private fun initObservers() {
        questionViewModel.list.observe(viewLifecycleOwner, { list ->
            try {
                // The checks below use the adapter's total item count after adding, not the size
                // of the emitted list.
                genericAdapter.addItems(list)
                println("question adapter item size = ${genericAdapter.items.size}")
                binding.fragmentWhatNameSwipe.visibility = View.VISIBLE
                binding.questionLoading.visibility = View.INVISIBLE
                if (genericAdapter.items.size == 0) {
                    binding.tvQuestionNoItem.visibility = View.VISIBLE
                } else {
                    binding.tvQuestionNoItem.visibility = View.INVISIBLE
                }
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
            }
        })
        // Each reload signal from the view model resets the scroll listener so paging starts
        // again.
        questionViewModel.checkReload().observe(viewLifecycleOwner, {
            infiniteScrollListener?.reset()
        })
        questionViewModel.errorLiveData.observe(viewLifecycleOwner, { errorCode ->
            try {
                // On error the loader is hidden and the list shown, so the screen does not stay on
                // the spinner.
                binding.fragmentWhatNameSwipe.visibility = View.VISIBLE
                binding.questionLoading.visibility = View.INVISIBLE
                baseHandleErrorCode(errorCode)
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
            }
        })
    }

    private fun initViewModel() {
        if (questionViewModel.getFirst()) {
            questionViewModel.setFilter()
        }
    }

    private fun fetchMoreData() {
        // The timestamp is stored even when the call is skipped: calls at 1000, 1150 and 1300 ms
        // give gaps of 150 ms, so only the first loads, and a steady burst under 200 ms loads
        // nothing further.
        val time = SystemClock.uptimeMillis()
        val interval = time - mlastLoadMoreTime
        mlastLoadMoreTime = time
        if (interval > minLoadMoreInterval) { // ignore load-more calls that come too close together
            binding.questionLoading.visibility = View.VISIBLE
            questionViewModel.loadNextPage()
        }
    }

    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        // Any data other than HomeCommonEntity throws ClassCastException; like is the opposite of
        // the current scrap flag, so a tap toggles it.
        val homeCommonEntity = data as HomeCommonEntity
        val id = homeCommonEntity.id.toString()
        val like = !homeCommonEntity.isScrap
        when (viewName) {
            "root" -> redirectDetail(id)
            "scrap" -> questionViewModel.postScrapData(id.toInt(), like)
        }
    }

    private fun redirectDetail(id: String) {
        // DetailActivity gets the post id as a string together with the fixed post type.
        val intent = Intent(context, DetailActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("post_type", "question")
        startActivity(intent)
    }

    override fun onDestroy() {
        // The layout manager's scroll state is stored in the view model before destruction, so the
        // list position can outlive this fragment instance.
        if (binding.whatNameRecycler != null) {
            questionViewModel.setListState(binding.whatNameRecycler.layoutManager
                ?.onSaveInstanceState())
        }
        super.onDestroy()
    }

    // 로그아웃
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host context that implements OnLogout is kept; otherwise logout stays null and
        // logout() does nothing.
        if (context is CollectMagazineFragment.OnLogout) logout = context
    }

    private fun logout() {
        logout?.onLogout()
    }

    private fun layoutOldQuestion(check: Boolean) {
        // GONE rather than INVISIBLE, so with the switch on, the old-question container takes no
        // space above the list.
        if (check) binding.frOldQuestion.visibility = View.GONE
        else binding.frOldQuestion.visibility = View.VISIBLE
    }
}
