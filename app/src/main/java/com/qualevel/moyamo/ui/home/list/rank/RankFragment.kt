/*
 * Builds a ranking screen from two requests to RankViewModel: a ranking whose keyword, user,
 * posting and goods lists fill several GenericAdapter lists, and an order list that re-adds the
 * section views to llRankParent in the order received. For best users by question, best users by
 * clinic and best posts, a "Temp" adapter keeps the full list and a visible adapter shows either
 * ranks 1 to 3 or the whole Temp list, depending on a per-section "more" flag. A question/clinic
 * tab pair cross-fades two containers, and a main-thread Handler re-enables tab switching after a
 * short delay. Row taps from the lists come back through onClick, which logs an analytics label
 * and starts search, shop, profile or post-detail screens.
 */
package com.qualevel.moyamo.ui.home.list.rank

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import androidx.core.view.isInvisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.RankingEntity
import com.qualevel.moyamo.data.model.entities.RankingItemEntity
import com.qualevel.moyamo.databinding.FragmentRankBinding
import com.qualevel.moyamo.databinding.PopupInfoDialogBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.ui.home.detail.DetailMagazineBragActivity
import com.qualevel.moyamo.ui.otherUser.OtherUserProfileActivity
import com.qualevel.moyamo.ui.search.SearchActivity
import com.qualevel.moyamo.ui.shop.ShopActivity
import com.qualevel.moyamo.util.GridItemDecoration
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements OnListItemViewClickListener so that the six adapters registered in initBinding report
 * row taps to onClick.
 */
class RankFragment : BaseFragment<FragmentRankBinding, RankViewModel>(), GenericAdapter.OnListItemViewClickListener {

    companion object {
        fun newInstance(): RankFragment {
            return RankFragment()
        }
    }
    /**
     * Obtained through the Koin viewModel() delegate and handed out by getViewModel, so the base
     * class and this fragment work on the same instance.
     */
    private val rankViewModel: RankViewModel by viewModel()
    /**
     * Holds the fragment itself, not a Context; the code uses it to reach requireContext(),
     * resources and the fragment's context.
     */
    private val mContext: RankFragment = this
    /**
     * Holds the dialog opened by showPopup until closePopup dismisses it and sets this back to
     * null.
     */
    private var infoDialog: AlertDialog? = null
    /**
     * The three flags record whether each "more" section shows its full list; processingRanking
     * sets them back to false on every ranking delivery, because it also reloads those lists with
     * ranks 1 to 3 only.
     */
    private var isOpenBestUserQuestion: Boolean = false
    private var isOpenBestUserClinic: Boolean = false
    private var isOpenBestPost: Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_rank

    override fun getViewModel(): RankViewModel = rankViewModel

    override fun getBindingVariable(): Int = 40

    /**
     * Calls the analytics helper with the screen label, then stores the platform short animation
     * time used by the tab fades. After that it registers observers, attaches adapters and layout
     * managers, wires click handlers, and only then sends both requests.
     */
    override fun setUp() {
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
            mContext.requireContext(), "", "랭킹_화면")
  		shortAnimationDuration =
            resources.getInteger(android.R.integer.config_shortAnimTime)
        initObserver()
        initBinding()
        initClickListener()
        initViewModel()
    }

    /**
     * Also called by the swipe-to-refresh handler, so a refresh fetches both the ranking and the
     * section order again, and the section layout is rebuilt when the order arrives.
     */
    private fun initViewModel() {
        getViewModel().requestRanking()
        getViewModel().requestRankingOrder()
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop receiving values once the fragment's
     * view is destroyed. An exception thrown while registering them is passed to ThrowStack and
     * not rethrown.
     */
    private fun initObserver() {
		try{
            getViewModel().ranking.observe(viewLifecycleOwner,{
                binding.rankLoading.isInvisible = true
                processingRanking(it)
            })
            // Null error values are ignored; a non-null one hides the loading view and goes to the
            // base class's error handling.
            getViewModel().errorLiveData.observe(viewLifecycleOwner, {
                it?.let {
                    binding.rankLoading.isInvisible = true
                    baseHandleErrorCode(it)
                }
            })
            getViewModel().rankingOrder.observe(viewLifecycleOwner,Observer{
                layoutRecyclerView(it)
            })
		}catch (e:Exception){
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * First resets the three "more" flags, labels and icons to the collapsed state, then fills
     * each section whose list is present. If rankingEntity is null, only the reset happens. A
     * section whose list is null leaves its adapter as it was.
     */
    private fun processingRanking(rankingEntity: RankingEntity?) {
        isOpenBestUserQuestion = false
        isOpenBestUserClinic = false
        isOpenBestPost = false
        binding.tvRankBestUserQuestionMore.text = resources.getString(R.string.rank_show_more)
        binding.ibRankBestUserQuestionMore.background = resources.getDrawable(R.drawable.ic_rank_more_show, null)
        binding.tvRankBestUserClinicMore.text = resources.getString(R.string.rank_show_more)
        binding.ibRankBestUserClinicMore.background = resources.getDrawable(R.drawable.ic_rank_more_show, null)
        binding.tvRankBestPostMore.text = resources.getString(R.string.rank_show_more)
        binding.ibRankBestPostMore.background = resources.getDrawable(R.drawable.ic_rank_more_show, null)

        // The full keyword list goes to the grid, and the same list is split in two. Example:
        // ranks 1 to 10 give ranks 1 to 5 to rankingQuestionAdapter1 and ranks 6 to 10 to
        // rankingQuestionAdapter2. A rank of 11 or higher would appear only in the full adapter.
        rankingEntity?.keyword?.popularity?.let {
            rankingQuestionAdapter.addItems(it)
            rankingQuestionAdapter1.addItems(it.filter { it.rank < 6 })
            rankingQuestionAdapter2.addItems(it.filter { it.rank in 6..10})
        }

        // The full list is stored in the Temp adapter first, and the visible adapter is filtered
        // from Temp.items. Example: ranks 1 to 8 show only 1, 2 and 3 until the "more" toggle
        // opens the section.
        rankingEntity?.user?.question?.let {
            bestUserQuestionAdapterTemp.addItems(it)
            bestUserQuestionAdapter.addItems(
                bestUserQuestionAdapterTemp.items.filter { it.rank < 4}
            )
        }

        rankingEntity?.user?.clinic?.let {
            bestUserClinicAdapterTemp.addItems(it)
            bestUserClinicAdapter.addItems(
                bestUserClinicAdapterTemp.items.filter { it.rank < 4}
            )

            // An empty clinic list shows the no-data label and a non-empty one hides it. A null
            // list skips this block, so the label keeps its earlier visibility.
            if(it.size == 0) {
                binding.tvBestUserClinicNoData.visibility = View.VISIBLE
            } else {
                binding.tvBestUserClinicNoData.visibility = View.GONE
            }

        }

        rankingEntity?.posting?.let {
            bestPostAdapterTemp.addItems(it)
            bestPostAdapter.addItems(
                bestPostAdapterTemp.items.filter { it.rank < 4 }
            )
        }
        // Goods have no Temp adapter and no toggle, so only ranks 1 to 3 are ever shown.
        rankingEntity?.goods?.let { goodsEntity ->
            popularGoodsAdapter.addItems(
                goodsEntity.filter { it.rank < 4 }
            )
        }

    }

    /**
     * The full keyword list uses a horizontal grid with 5 rows, so items run down a column before
     * moving right. Example: 10 keywords fill 2 columns. Goods use a vertical grid with 3 columns.
     * The Temp adapters are not attached to any RecyclerView here; they only hold data.
     */
    private fun initBinding() {
		val rankQuestionLayoutManager = GridLayoutManager(context, 5, RecyclerView.HORIZONTAL , false)
		val rankQuestionLayoutManager1 = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
		val rankQuestionLayoutManager2 = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
		val bestUserQuestionLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
		val bestUserClinicLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
		val bestPostLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
		val popularGoodsLayoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL , false)
		binding.rankQuestionRecyclerview.adapter = rankingQuestionAdapter
		binding.rankQuestionRecyclerview.layoutManager = rankQuestionLayoutManager
		binding.rankQuestionRecyclerview.addItemDecoration(GridItemDecoration(binding.rankQuestionRecyclerview.context, 2, 16f, 15f))

		binding.rankQuestionRecyclerview1.adapter = rankingQuestionAdapter1
		binding.rankQuestionRecyclerview1.layoutManager = rankQuestionLayoutManager1

		binding.rankQuestionRecyclerview2.adapter = rankingQuestionAdapter2
		binding.rankQuestionRecyclerview2.layoutManager = rankQuestionLayoutManager2

		binding.rankBestUserQuestionRecyclerview.adapter = bestUserQuestionAdapter
		binding.rankBestUserQuestionRecyclerview.layoutManager = bestUserQuestionLayoutManager

		binding.rankBestUserClinicRecyclerview.adapter = bestUserClinicAdapter
		binding.rankBestUserClinicRecyclerview.layoutManager = bestUserClinicLayoutManager

		binding.rankBestPostRecyclerview.adapter = bestPostAdapter
		binding.rankBestPostRecyclerview.layoutManager = bestPostLayoutManager

		binding.rankGoodsRecyclerview.adapter = popularGoodsAdapter
		binding.rankGoodsRecyclerview.layoutManager = popularGoodsLayoutManager
        // The span count of 3 passed here matches the 3 columns of popularGoodsLayoutManager.
        binding.rankGoodsRecyclerview.addItemDecoration(
            RankGoodsItemDecoration(
                this,
                3, 24f, 0f, true
            )
        )

		// Only these six adapters report clicks to onClick. The full keyword adapter and the Temp
		// adapters get no listener.
		rankingQuestionAdapter1.setOnListItemViewClickListener(this)
		rankingQuestionAdapter2.setOnListItemViewClickListener(this)
		bestUserQuestionAdapter.setOnListItemViewClickListener(this)
		bestUserClinicAdapter.setOnListItemViewClickListener(this)
		bestPostAdapter.setOnListItemViewClickListener(this)
		popularGoodsAdapter.setOnListItemViewClickListener(this)
    }

    /**
     * Each tab handler runs only while tabPressedOnce is true and that tab is not already
     * selected. Example: with the clinic tab selected, a tap on the question tab switches tabs,
     * and a second tap on the question tab is ignored.
     */
    private fun initClickListener() {
        binding.swRank.setOnRefreshListener {
            initViewModel()
        }
        binding.llTabQuestion.setOnClickListener {
            if(tabPressedOnce && !isSelectedTabQuestion) {
                processTabQuestion()
            }
        }
        binding.llTabClinic.setOnClickListener {
            if(tabPressedOnce && isSelectedTabQuestion) {
                processTabClinic()
            }
        }
        // Each "more" handler flips its section flag and rebuilds that section's list from its
        // Temp adapter.
        binding.llRankBestUserQuestionMore.setOnClickListener {
            isOpenBestUserQuestion = !isOpenBestUserQuestion
            processingOpenBestQuestion(isOpenBestUserQuestion)
        }
        binding.llRankBestUserClinicMore.setOnClickListener {
            isOpenBestUserClinic = !isOpenBestUserClinic
            processingOpenBestClinic(isOpenBestUserClinic)
        }
        binding.llRankBestPostMore.setOnClickListener {
            isOpenBestPost = !isOpenBestPost
            processingOpenBestPost(isOpenBestPost)
        }
        // The text and the icon next to each heading open the same popup type, "user" or "post".
        binding.tvRankingUserInfo.setOnClickListener {
            showPopup("user")
        }
        binding.ibRankingUserInfo.setOnClickListener {
            showPopup("user")
        }
        binding.tvRankingPostInfo.setOnClickListener {
            showPopup("post")
        }
        binding.ibRankingPostInfo.setOnClickListener {
            showPopup("post")
        }
    }

    /**
     * True while a tab switch is allowed. Each switch sets it to false, and tabPressedThread sets
     * it back to true after delayTime.
     */
    private var tabPressedOnce = true
    /**
     * Bound to the main looper, so posted Runnables run on the UI thread, the same thread that
     * reads tabPressedOnce in the click handlers.
     */
    private val detector = Handler(Looper.getMainLooper())
    // Posted after a tab switch to allow the next switch once the delay has passed
    private val tabPressedThread = object : Thread() {
        // The Thread object is never started. The Handler calls run() on the main thread as a
        // plain Runnable.
        override fun run() {
            tabPressedOnce = true
        }
    }
    /**
     * Delay in milliseconds before another tab switch is accepted.
     */
    private val delayTime = 300L
    /**
     * Marks the question tab selected and blocks switching, then swaps the tab backgrounds and
     * text colours. The question container is set to alpha 0 and made visible before it fades in.
     * The clinic container fades out and becomes GONE when its animation ends.
     */
    private fun processTabQuestion() {
        isSelectedTabQuestion = true
        tabPressedOnce = false
        binding.llTabQuestion.background = resources.getDrawable(R.drawable.ranking_question_selected, null)
        binding.llTabClinic.background = resources.getDrawable(R.drawable.ranking_clinic_unselect, null)
        binding.tvTabQuestion.setTextColor(resources.getColor(R.color.colorWhite, null))
        binding.tvTabClinic.setTextColor(resources.getColor(R.color.colorUsername, null))
        binding.clQuestionRecycler.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(shortAnimationDuration.toLong())
                .setListener(null)
        }
        binding.clClinicRecycler.apply {
            animate()
                .alpha(0f)
                .setDuration(shortAnimationDuration.toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animator: Animator) {
                        binding.clClinicRecycler.visibility = View.GONE
                    }
                })
        }
        detector.postDelayed(tabPressedThread, delayTime)
    }

    /**
     * Mirror of processTabQuestion for the clinic tab. The clinic container fades in, and the
     * question container fades out and is set to GONE at the end.
     */
    private fun processTabClinic() {
        isSelectedTabQuestion = false
        tabPressedOnce = false
        binding.llTabQuestion.background = resources.getDrawable(R.drawable.ranking_question_unselect, null)
        binding.llTabClinic.background = resources.getDrawable(R.drawable.ranking_clinic_selected, null)
        binding.tvTabQuestion.setTextColor(resources.getColor(R.color.colorUsername, null))
        binding.tvTabClinic.setTextColor(resources.getColor(R.color.colorWhite, null))
        binding.clClinicRecycler.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(shortAnimationDuration.toLong())
                .setListener(null)
        }
        binding.clQuestionRecycler.apply {
            animate()
                .alpha(0f)
                .setDuration(shortAnimationDuration.toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animator: Animator) {
                        binding.clQuestionRecycler.visibility = View.GONE
                    }
                })
        }
        detector.postDelayed(tabPressedThread, delayTime)
    }

    /**
     * Rebuilds the visible best-user-question list from bestUserQuestionAdapterTemp. When open it
     * shows every item; when closed it shows ranks below 4. Example: Temp holds ranks 1 to 7, so
     * open shows 7 rows and closed shows 3. The label and icon switch between the hide and show
     * forms to match.
     */
    private fun processingOpenBestQuestion(isOpen: Boolean) {
        bestUserQuestionAdapter.addItems(
            if(isOpen) {
                bestUserQuestionAdapterTemp.items
            } else {
                bestUserQuestionAdapterTemp.items.filter { it.rank < 4 }
            }
        )
        if(isOpen) {
            binding.tvRankBestUserQuestionMore.text = resources.getString(R.string.rank_hide_more)
            binding.ibRankBestUserQuestionMore.background = resources.getDrawable(R.drawable.ic_rank_more_hide, null)
        } else {
            binding.tvRankBestUserQuestionMore.text = resources.getString(R.string.rank_show_more)
            binding.ibRankBestUserQuestionMore.background = resources.getDrawable(R.drawable.ic_rank_more_show, null)
        }
    }

    /**
     * Same open/closed logic as processingOpenBestQuestion, using the clinic Temp and visible
     * adapters and the clinic "more" label and icon.
     */
    private fun processingOpenBestClinic(isOpen: Boolean) {
        bestUserClinicAdapter.addItems(
            if(isOpen) {
                bestUserClinicAdapterTemp.items
            } else {
                bestUserClinicAdapterTemp.items.filter { it.rank < 4 }
            }
        )
        if(isOpen) {
            binding.tvRankBestUserClinicMore.text = resources.getString(R.string.rank_hide_more)
            binding.ibRankBestUserClinicMore.background = resources.getDrawable(R.drawable.ic_rank_more_hide, null)
        } else {
            binding.tvRankBestUserClinicMore.text = resources.getString(R.string.rank_show_more)
            binding.ibRankBestUserClinicMore.background = resources.getDrawable(R.drawable.ic_rank_more_show, null)
        }
    }

    /**
     * Same open/closed logic for best posts, reading from bestPostAdapterTemp.
     */
    private fun processingOpenBestPost(isOpen: Boolean) {
        bestPostAdapter.addItems(
            if(isOpen) {
                bestPostAdapterTemp.items
            } else {
                bestPostAdapterTemp.items.filter { it.rank < 4 }
            }
        )
        if(isOpen) {
            binding.tvRankBestPostMore.text = resources.getString(R.string.rank_hide_more)
            binding.ibRankBestPostMore.background = resources.getDrawable(R.drawable.ic_rank_more_hide, null)
        } else {
            binding.tvRankBestPostMore.text = resources.getString(R.string.rank_show_more)
            binding.ibRankBestPostMore.background = resources.getDrawable(R.drawable.ic_rank_more_show, null)
        }
    }

    /**
     * Passes the keyword under "word" and sets "isSearch" to true for SearchActivity.
     */
    private fun redirectSearchActivity(word: String) {
        Intent(context, SearchActivity::class.java).apply {
            putExtra("word", word)
            putExtra("isSearch", true)
        }.also {
            startActivity(it)
        }
    }

    /**
     * Sends the user id as an Int extra under "id".
     */
    private fun redirectOtherUserProfile(ownerId: Int) {
        Intent(context, OtherUserProfileActivity::class.java).apply {
            putExtra("id", ownerId)
        }.also {
            startActivity(it)
        }
    }

    /**
     * Opens ShopActivity with "shop_url_type" set to "detail" and the goods id under "shop_detail"
     * as a string.
     */
    private fun redirectShopActivity(id: String) {
        Intent(context, ShopActivity::class.java).apply {
            putExtra("shop_url_type", "detail")
            putExtra("shop_detail", id)
        }.also {
            startActivity(it)
        }
    }

    /**
     * "clinic" and "question" posts open DetailActivity; "magazine", "boast" and "free" open
     * DetailMagazineBragActivity. Any other type opens nothing. The type is also passed on as the
     * "post_type" extra.
     */
    private fun redirectActivity(postType: String, postId: String) {
        when(postType) {
            "clinic" -> redirectDetailActivity(postId, postType)
            "question" -> redirectDetailActivity(postId, postType)
            "magazine" -> redirectDetailMagazineBragActivity(postId, postType)
            "boast" -> redirectDetailMagazineBragActivity(postId, postType)
            "free" -> redirectDetailMagazineBragActivity(postId, postType)
            else -> {}
        }
    }

    private fun redirectDetailActivity(id: String, postType: String) {
        Intent(requireContext(), DetailActivity::class.java).apply {
            putExtra("id", id)
            putExtra("post_type", postType)
        }.also {
            startActivity(it)
        }
    }

    private fun redirectDetailMagazineBragActivity(id: String, postType: String) {
        Intent(requireContext(), DetailMagazineBragActivity::class.java).apply {
            putExtra("id", id)
            putExtra("post_type", postType)
        }.also {
            startActivity(it)
        }
    }


    /**
     * Creates a new AlertDialog on every call and stores it in infoDialog. The local binding
     * shadows the fragment's binding inside this method. "user" and "post" choose the title and
     * description strings; any other type leaves the inflated layout's texts unchanged. If any
     * step throws, the message is printed and closePopup runs.
     */
    private fun showPopup(type: String) {
	try {
		infoDialog = AlertDialog.Builder(requireContext()).create()
            val binding: PopupInfoDialogBinding = PopupInfoDialogBinding.inflate(layoutInflater)
            if (type == "user") {
                binding.tvPopupInfoTitle.text = mContext.resources.getString(R.string.rank_info_user_title)
                binding.tvPopupInfoDesc.text = mContext.resources.getString(R.string.rank_info_user_desc)
            } else if (type == "post") {
                binding.tvPopupInfoTitle.text = mContext.resources.getString(R.string.rank_info_post_title)
                binding.tvPopupInfoDesc.text = mContext.resources.getString(R.string.rank_info_post_desc)
            }
            binding.ibPopupInfoClose.setOnClickListener { closePopup() }
            infoDialog?.setCanceledOnTouchOutside(true)
            // A transparent window background leaves only the inflated layout visible.
            infoDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Requested before the view is set and the dialog shown, because a window feature can
            // only be requested before its content is added.
            infoDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            infoDialog?.setView(binding.root)
            infoDialog?.setCancelable(true)
            infoDialog?.show()
	} catch (e: Exception) {
            println(e.message)
            closePopup()
        }
    }

    /**
     * When no dialog is open, this only sets the field to null again.
     */
    private fun closePopup() {
        infoDialog?.dismiss()
        infoDialog = null
    }

    /**
     * The data is cast to RankingItemEntity, so a row that passes another type throws here.
     * viewName selects the action, and an unknown name does nothing.
     */
    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        val entity = data as RankingItemEntity
        when(viewName) {
            "keyword" -> {
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                    mContext.requireContext(), "", "랭킹_키워드")
                // Removes every "#" before searching. Example: "#rose" is searched as "rose".
                redirectSearchActivity(entity.keyword.replace("#", ""))
            }
            "goods" -> {

                // Ranks 1, 2 and 3 each log their own label. Other ranks log nothing but still
                // open the shop.
                when(entity.rank) {
                    1 -> {
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                            mContext.requireContext(), "", "랭킹_상품_1")
                    }
                    2 -> {
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                            mContext.requireContext(), "", "랭킹_상품_2")
                    }
                    3 -> {
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                            mContext.requireContext(), "", "랭킹_상품_3")
                    }

                }
                redirectShopActivity(entity.id.toString())
            }
            "post" -> {
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                    mContext.requireContext(), "", "랭킹_작성글")
                // postingType is asserted non-null, so a post row without a type throws before
                // navigation.
                redirectActivity(entity.postingType!!, entity.id.toString())
            }
            "user" -> {
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                    mContext.requireContext(), "", "랭킹_사용자")
                // The entity id is converted with toInt() because the profile screen receives an
                // Int extra.
                redirectOtherUserProfile(entity.id.toInt())
            }
        }
    }

    // Re-adds the ranking sections in the given order, with a divider between sections
    private fun layoutRecyclerView(order: ArrayList<String>) {
        // Every section view is detached first. addView throws if a child already has a parent,
        // and this also clears any earlier order.
        removeAllViewItems()
        order.forEachIndexed { index, value ->
            when(value) {
                "keyword" -> {
                    binding.llRankParent.addView(binding.llRankKeywordQuestion)
                    // A divider is added after every section except the last. Example: ["keyword",
                    // "goods", "user"] gives keyword, divider3, goods, divider4, user. Values not
                    // listed in this when are skipped.
                    if(index < order.size -1) {
                        binding.llRankParent.addView(binding.viewRankDivider3)
                    }
                }
                "goods" -> {
                    binding.llRankParent.addView(binding.llRankPopularGoods)
                    if(index < order.size -1) {
                        binding.llRankParent.addView(binding.viewRankDivider4)
                    }
                }
                "user" -> {
                    binding.llRankParent.addView(binding.llRankBestUser)
                    if(index < order.size -1) {
                        binding.llRankParent.addView(binding.viewRankDivider1)
                    }
                }
                "posting" -> {
                    binding.llRankParent.addView(binding.llRankBestPost)
                    if(index < order.size -1) {
                        binding.llRankParent.addView(binding.viewRankDivider2)
                    }
                }
            }
        }
        // The bottom view is always added last, after every section in the order.
        binding.llRankParent.addView(binding.llRankBottom)
    }

    /**
     * Removes each section, divider and the bottom view from llRankParent. Removing a view that is
     * not currently a child has no effect.
     */
    private fun removeAllViewItems() {
        binding.llRankParent.removeView(binding.llRankBottom)
        binding.llRankParent.removeView(binding.viewRankDivider1)
        binding.llRankParent.removeView(binding.viewRankDivider2)
        binding.llRankParent.removeView(binding.viewRankDivider3)
        binding.llRankParent.removeView(binding.viewRankDivider4)
        binding.llRankParent.removeView(binding.llRankKeywordQuestion)
        binding.llRankParent.removeView(binding.llRankBestUser)
        binding.llRankParent.removeView(binding.llRankBestPost)
        binding.llRankParent.removeView(binding.llRankPopularGoods)
    }

    /**
     * Each adapter is created lazily on first access in initBinding or processingRanking, with the
     * fragment's context. The three keyword adapters share one item layout.
     */
    private val rankingQuestionAdapter: GenericAdapter<RankingItemEntity> by lazy { GenericAdapter<RankingItemEntity>(R.layout.item_ranking_question, mContext.context) }
    private val rankingQuestionAdapter1: GenericAdapter<RankingItemEntity> by lazy { GenericAdapter<RankingItemEntity>(R.layout.item_ranking_question, mContext.context) }
    private val rankingQuestionAdapter2: GenericAdapter<RankingItemEntity> by lazy { GenericAdapter<RankingItemEntity>(R.layout.item_ranking_question, mContext.context) }

    /**
     * Starts as true, so the first accepted tab tap is on the clinic tab.
     */
    private var isSelectedTabQuestion: Boolean = true
    /**
     * Temp adapters store the full user lists that the "more" toggles read from.
     */
    private val bestUserQuestionAdapterTemp: GenericAdapter<RankingItemEntity> by lazy { GenericAdapter<RankingItemEntity>(R.layout.item_ranking_best_user, mContext.context) }
    private val bestUserClinicAdapterTemp: GenericAdapter<RankingItemEntity> by lazy { GenericAdapter<RankingItemEntity>(R.layout.item_ranking_best_user, mContext.context) }

    private val bestUserQuestionAdapter: GenericAdapter<RankingItemEntity> by lazy { GenericAdapter<RankingItemEntity>(R.layout.item_ranking_best_user, mContext.context) }
    private val bestUserClinicAdapter: GenericAdapter<RankingItemEntity> by lazy { GenericAdapter<RankingItemEntity>(R.layout.item_ranking_best_user, mContext.context) }
    private val bestPostAdapter: GenericAdapter<RankingItemEntity> by lazy { GenericAdapter<RankingItemEntity>(R.layout.item_ranking_best_post, mContext.context) }
    private val bestPostAdapterTemp: GenericAdapter<RankingItemEntity> by lazy { GenericAdapter<RankingItemEntity>(R.layout.item_ranking_best_post, mContext.context) }
    private val popularGoodsAdapter: GenericAdapter<RankingItemEntity> by lazy { GenericAdapter<RankingItemEntity>(R.layout.item_ranking_goods, mContext.context) }

    /**
     * Stays 0 until setUp reads the platform value, so any fade started before then would run with
     * zero duration.
     */
    private var shortAnimationDuration: Int = 0
}
