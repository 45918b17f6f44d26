/*
 * Shows a paged list of magazine posts and routes taps on them to other screens. setUp wires the
 * sort label, the popup trigger, the RecyclerView with an infinite-scroll listener, and the
 * LiveData observers, in that order. Every onResume asks MagazineViewModel for the list, and
 * scrolling near the end calls fetchMoreData, which throttles requests for the next page. The list
 * observer feeds the adapter and swaps the loading indicator for the list, a reload signal resets
 * paging, and the sort key chosen in the popup is kept in the view model so the label can be
 * restored from it.
 */
package com.qualevel.moyamo.ui.home.list.magazine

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
import com.qualevel.moyamo.databinding.FragmentMagazineBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.home.all.CollectMagazineFragment
import com.qualevel.moyamo.ui.home.detail.DetailMagazineBragActivity
import com.qualevel.moyamo.ui.otherUser.OtherUserProfileActivity
import com.qualevel.moyamo.util.InfiniteScrollListener
import com.qualevel.moyamo.util.ScrollToTop
import com.qualevel.moyamo.util.SpaceItemDecoration
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MagazineFragment : BaseFragment<FragmentMagazineBinding, MagazineViewModel>(), GenericAdapter.OnListItemViewClickListener {
    private val magazineViewModel: MagazineViewModel by viewModel()
    /**
     * Created with the fragment rather than with its view, so the same adapter instance is
     * attached again whenever the view is recreated.
     */
    private val customAdapter = MagazineCustomAdapter()

    /**
     * Assigned in initBinding and reset when the view model signals a reload; null before setUp
     * runs.
     */
    private var infiniteScrollListener: InfiniteScrollListener? = null

   var logout: CollectMagazineFragment.OnLogout? = null

    /**
     * Uptime of the previous fetchMoreData call, accepted or not; starting at 0 lets the first
     * call through.
     */
    private var mlastLoadMoreTime: Long = 0
    private val min_loadMore_interval: Long = 200
    private var popupMenuView: View? = null

    /**
     * Reference to this fragment, used to reach requireContext() and showToast.
     */
    private val mContext : MagazineFragment = this

    companion object {
        fun newInstance(): MagazineFragment {
            return MagazineFragment()
        }
    }
    private var isFirstSpinnerChoose = true

    override fun getLayoutId() = R.layout.fragment_magazine

    override fun getViewModel() = magazineViewModel

    override fun getBindingVariable() = 40

    /**
     * The loading indicator stays visible and the list hidden until the first list or error
     * emission reaches an observer. initBinding runs before initObservers, so the scroll listener
     * exists by the time a reload signal can reset it.
     */
    override fun setUp() {
        isFirstSpinnerChoose = true
        binding.magazineLoading.visibility = View.VISIBLE
        binding.swMagazine.visibility = View.INVISIBLE
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(),"Magazine", "Show_List")
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(),"", "매거진_목록_페이지")

        initPopupMenu()
        initClickListener()
        initBinding()
        initObservers()

        ScrollToTop(binding.magazineScrollUp, binding.magazineList).scrollToTopAction()
    }


     private fun initClickListener(){
         // The arrow image forwards its click to the label, so both open the same popup.
         binding.ivListMagazineSpinnerImage.setOnClickListener {
             binding.tvMagazineSpinnerText.performClick()
         }

         binding.tvMagazineSpinnerText.setOnClickListener { showPopup(it) }

     }



    private fun initPopupMenu(){
        // Maps the stored sort key to its label. These are the same three keys that setMenu
        // writes. Any other key leaves the label as the layout set it.
        when (magazineViewModel.getOrderBy()) {
            "popular" -> binding.tvMagazineSpinnerText.text = resources.getString(R.string.popup_menu_popular)
            "id" -> binding.tvMagazineSpinnerText.text = resources.getString(R.string.popup_menu_recent)
            "mostComments" -> binding.tvMagazineSpinnerText.text = resources.getString(R.string.popup_menu_comment)

        }
    }


    /**
     * The detail screen receives the post id as a String extra and a fixed post_type of
     * "magazine".
     */
    public fun redirectDetail(id: String) {
        val i = Intent(context, DetailMagazineBragActivity::class.java)
        i.putExtra("id", id)
        i.putExtra("post_type", "magazine")
        startActivity(i)
    }


    private fun initBinding() {
        val linearLayoutManager = LinearLayoutManager(activity)
        // The listener shares the list's layout manager and calls fetchMoreData when it decides to
        // load more.
        infiniteScrollListener = InfiniteScrollListener({ fetchMoreData() }, linearLayoutManager)

        binding.magazineList.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
           adapter = customAdapter
            addItemDecoration(SpaceItemDecoration(requireContext(), 15.0F))
            // The listener was assigned just above, so the non-null assertion holds here.
            addOnScrollListener(infiniteScrollListener!!)
            customAdapter.setOnListItemViewClickListener(this@MagazineFragment)
        }
    }

    private fun initObservers() {

        // Each emitted list is passed to addItems, and only then is the loading indicator hidden.
        // Any exception is logged through ThrowStack instead of escaping the observer.
        magazineViewModel.list.observe(viewLifecycleOwner, Observer { list ->
            try {
                customAdapter.addItems(list)
                println("magazine adapter item size = ${customAdapter.items.size}")
                binding.magazineLoading.visibility = View.INVISIBLE
                binding.swMagazine.visibility = View.VISIBLE

            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
            }
        })

        // Resetting lets infinite scrolling start paging again after the view model reloads.
        magazineViewModel.checkReload().observe(viewLifecycleOwner, Observer {
           infiniteScrollListener?.reset()
        })

        // On error the list is shown again, so a failed page load does not leave the spinner
        // covering it. The error code itself is handled in the base class.
        magazineViewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
           try {
                binding.magazineLoading.visibility = View.INVISIBLE
                binding.swMagazine.visibility = View.VISIBLE

               baseHandleErrorCode(it)
           } catch (e: Exception){
               ThrowStack().throwStackLog(e.stackTrace)
           }

        })
    }

    /**
     * Throttles page requests. With calls at 1000 and 1150 ms, the interval is 150, which is not
     * above 200, so the second is dropped. The timestamp still moves to 1150, so a third call at
     * 1300 is dropped too. Calls keep being ignored while each comes within 200 ms of the one
     * before.
     */
    private fun fetchMoreData() {
        val time = SystemClock.uptimeMillis()
        val intervalLoadMore = time - mlastLoadMoreTime
        mlastLoadMoreTime = time
        if (intervalLoadMore > min_loadMore_interval) {
            // The indicator is hidden again by the next list or error emission.
            binding.magazineLoading.visibility = View.VISIBLE
            magazineViewModel.loadListNextPage()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first display and on every return to this screen, for example after closing
        // a detail screen.
        magazineViewModel.loadList()
    }

    override fun onDestroyView() {
        // Stores the list's scroll state in the view model before the binding is torn down.
        val state = binding.magazineList.layoutManager?.onSaveInstanceState()
        magazineViewModel.listState = state

        super.onDestroyView()
    }

    /**
     * data is cast to HomeCommonEntity, so a different type throws here. isSelected is the inverse
     * of the current scrap state: if isScrap is false, the scrap-on events are logged and
     * postScrapData gets true. A viewName other than the three handled does nothing.
     */
    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        val entity = data as HomeCommonEntity
        val id: String = entity.id.toString()
        val isSelected = !entity.isScrap

        when (viewName) {
            "scrap" -> {
                if(isSelected) {
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(),"","매거진_스크랩_선택")
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(),"","스크랩_클릭")
                }else{
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(),"","매거진_스크랩_해제")
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(),"","스크랩_취소_클릭")
                }
                magazineViewModel.postScrapData(id.toInt(), isSelected)
            }
            "root" -> {
                redirectDetail(id)
            }

            "profile" -> {
                // Owners whose role is "leave" get a toast instead of a profile screen.
                if (entity.owner.role == "leave") {
                    mContext.showToast("탈퇴한 사용자입니다.")
                } else {
                    redirectOtherUserProfile(entity.owner.id)
                }
            }
        }
    }

    /**
     * Remembers the anchor view, then builds and shows the sort popup on it.
     */
    public fun showPopup(v: View) {
        popupMenuView = v
        setMenu(v)
    }

    //region POPUP MENU
    private fun setMenu(v: View) {
        try {
            // The themed wrapper makes the popup use the spinner_popup_menu style.
            val wrapper = ContextThemeWrapper(context, R.style.spinner_popup_menu)
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(),"", "매거진_정렬_선택")
            val menu = PopupMenu(wrapper, v)
            menu.apply {
                // Each item stores its sort key in the view model and sets the matching label.
                // Returning true marks the click as consumed.
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.menu_recent -> {
                            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(),"", "매거진_최신순_정렬_선택")
                            magazineViewModel.setOrderBy("id")
                            binding.tvMagazineSpinnerText.text = resources.getString(R.string.popup_menu_recent)
                        }

                        R.id.menu_popular -> {
                            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(),"", "매거진_인기순_정렬_선택")
                            magazineViewModel.setOrderBy("popular")
                            binding.tvMagazineSpinnerText.text = resources.getString(R.string.popup_menu_popular)
                        }
                        R.id.menu_comment -> {
                            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(),"", "매거진_댓글순_정렬_선택")
                            magazineViewModel.setOrderBy("mostComments")
                            binding.tvMagazineSpinnerText.text = resources.getString(R.string.popup_menu_comment)
                        }

                    }
                    true
                }

                // The listener is set before the menu is inflated and shown.
                inflate(R.menu.spinner_menu)
                show()
            }
        } catch (e: Exception) {
            // If building the menu fails, the error is logged and no popup appears.
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e("ERROR Menu %s", e.localizedMessage)
        }

    }
    //endregion

    private fun redirectOtherUserProfile(userId: Int) {
        val i = Intent(context, OtherUserProfileActivity::class.java)
        // The user id travels as an Int extra under "id", while the detail screen receives its id
        // as a String.
        i.putExtra("id", userId)
        startActivity(i)
    }


    /**
     * The host is kept as the logout callback only if it implements OnLogout; otherwise logout
     * stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CollectMagazineFragment.OnLogout) {
            logout = context
        }
    }

    /**
     * Does nothing when the host did not provide the callback.
     */
    private fun logout(){
        logout?.onLogout()
    }
}
