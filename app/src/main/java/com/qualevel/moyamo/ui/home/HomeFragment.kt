/*
 * Hosts the home screen: a ViewPager2 of board pages tied to a tab strip, plus a register bar at
 * the bottom whose height is animated. On view creation it wires up the adapter, the tabs,
 * single-direction scrolling on the pager's inner RecyclerView, the close button and the shared
 * writing flag. On each onResume it reads a pending post key from app preferences and logs an
 * analytics event for write-type keys. It then clears the key, jumps to the matching page and
 * slides the bar open. collectToFragment maps keys to page indexes, and slideView drives both the
 * show and the hide animation.
 */
package com.qualevel.moyamo.ui.home

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.databinding.FragmentHomeBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.main.MainViewModel
import com.qualevel.moyamo.util.Constants
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>(), CollectNavigator {

    /**
     * The fragment itself; onResume calls requireContext on it, which throws if the fragment is
     * not attached.
     */
    private val mContext = this
    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * Koin scopes this to the host activity, so its writing flag is shared with the other
     * fragments of that activity.
     */
    private val mainViewModel: MainViewModel by sharedViewModel()
    /**
     * Set in onAttach only when the host implements OnStopWriting; otherwise it stays null.
     */
    private var stopWriting: OnStopWriting? = null
    /**
     * Mirrors the shared writing flag and is updated by the observer registered in onViewCreated.
     */
    private var isWriting = false
    var toast: Toast? = null

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            val args = Bundle()

            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBindingVariable(): Int = 40
    override fun getLayoutId(): Int = R.layout.fragment_home
    override fun getViewModel(): HomeViewModel = homeViewModel
    override fun setUp() {
        println("Empty")
    }

    //region LifeCycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val displayMetrics = context?.resources?.displayMetrics
        // 50dp converted to pixels, which is 100 at density 2.0; it is used as the register bar's
        // open height.
        val dp50: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, displayMetrics).toInt()

        //region ViewPager2
        binding.viewpager2.apply {
            // Keeps up to five pages on each side of the current one alive, so switching tabs does
            // not rebuild nearby pages.
            offscreenPageLimit = 5
            adapter = HomeViewPagerAdapter(this@HomeFragment)
        }
        ViewPager2::class.java.getDeclaredField("mRecyclerView").apply { isAccessible = true }
        binding.viewpager2.apply {
            // Works on the pager's first child RecyclerView, so a drag scrolls either horizontally
            // or vertically but not both.
            recyclerView.enforceSingleScrollDirection()
        }
        //endregion

        //region TabLayout
        val tabStrings = resources.getStringArray(R.array.tab_string)
        // tabStrings must have an entry for every adapter position or this lambda throws; the
        // flags turn off auto-refresh and turn on smooth scrolling.
        TabLayoutMediator(binding.tabHome, binding.viewpager2, false, true) { tab, position ->
            tab.text = tabStrings[position]
        }.attach()

        binding.tabHome.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                println("Empty")
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewpager2.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                println("Empty")
            }
        })
        //endregion

        binding.ivRegisterClose.setOnClickListener {
            // Collapses the bar from 50dp to 0 over 300 ms; the next onResume opens it again.
            notifyHide(dp50)
        }

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed.
        mainViewModel.getIsWriting().observe(viewLifecycleOwner) { data ->
            isWriting = data
        }
    }

    override fun onResume() {
        super.onResume()
        MyApplication.prefs.postPosition.also {
            when (it) {
                // Logs a completion event only for the four write-type keys; other non-empty keys
                // still navigate below without logging.
                Constants.collectToName -> FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "식물이름_질문하기_작성_완료")
                Constants.collectToClinic -> FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "식물클리닉_작성_완료")
                Constants.collectToBrag -> FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "자랑하기_작성_완료")
                Constants.collectToFreeBoard -> FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "자유수다_작성_완료")
            }

            // Clearing the key before navigating makes the jump happen once; an empty key leaves
            // the current page unchanged.
            if (it.isNotEmpty()) {
                MyApplication.prefs.postPosition = ""
                collectToFragment(it)
            }
        }

        val displayMetrics = context?.resources?.displayMetrics
        val dp50: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, displayMetrics).toInt()
        // Runs on every resume, so the bar reopens even after the close button has hidden it.
        notifyShow(dp50)
    }
//endregion

    /**
     * 내용 작성 시 해당 페이지로 이동시키는 함수
     */
    override fun collectToFragment(collectName: String) {
        // Jumps without animation; for example, collectToBrag selects page 7, and any key not
        // listed here falls back to page 0.
        when (collectName) {
            Constants.collectToName -> binding.viewpager2.setCurrentItem(2, false)
            Constants.collectToRecommed -> binding.viewpager2.setCurrentItem(0, false)
            Constants.collectToGuideBook -> binding.viewpager2.setCurrentItem(3, false)
            Constants.collectToClinic -> binding.viewpager2.setCurrentItem(3, false)
            Constants.collectToMagazine -> binding.viewpager2.setCurrentItem(4, false)
            Constants.collectToPhotoAlbum -> binding.viewpager2.setCurrentItem(5, false)
            Constants.collectToTv -> binding.viewpager2.setCurrentItem(6, false)
            Constants.collectToBrag -> binding.viewpager2.setCurrentItem(7, false)
            Constants.collectToFreeBoard -> binding.viewpager2.setCurrentItem(8, false)
            else -> binding.viewpager2.setCurrentItem(0, false)
        }
    }

    /**
     * 리스트 아래 부분을 생성 or 소멸시키는 함수
     */
    private fun notifyShow(dp: Int) {
        val regLayout = binding.clRegister
        val duration = 700L
        // Grows the bar from 0 to dp over 700 ms.
        slideView(regLayout, 0, dp, duration = duration)
    }

    private fun notifyHide(dp: Int) {
        val regLayout = binding.clRegister
        val duration = 300L
        slideView(regLayout, dp, 0, duration)
    }

    /**
     * 애니메이션을 부드럽게 적용하기 위한 함수.
     */
    private fun slideView(view: View, currentHeight: Int, newHeight: Int, duration: Long) {
        // Starts from the given height rather than the view's actual height, so hiding a bar that
        // is already closed first snaps it to dp and then shrinks it.
        val slideAnimator = ValueAnimator.ofInt(currentHeight, newHeight).setDuration(duration)

        slideAnimator.addUpdateListener {
            // Each frame writes the interpolated pixel height and requests layout so the change is
            // drawn.
            view.layoutParams.height = it.animatedValue as Int
            view.requestLayout()
        }

        AnimatorSet().apply {
            // Eases in and out across the whole duration set on the animator.
            interpolator = AccelerateDecelerateInterpolator()
            play(slideAnimator)
            start()
        }
    }

    fun getCurrentItemPosition(): Int {
        // Falls back to 0 if reading the pager throws.
        return try {
            binding.viewpager2.currentItem
        } catch (e: Exception) {
            return 0
        }
    }

    /**
     * 0번째로 이동하는 함수
     */
    fun moveFirstPage() {
        binding.viewpager2.setCurrentItem(0, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnStopWriting) {
            stopWriting = context
        }
    }
}
