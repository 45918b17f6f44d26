/*
 * Shows either the signed-in user's badges or another user's badges in a three-column grid, and
 * opens a popup where the user's own badge can be switched on or off as their representative
 * badge. setUp reads the intent extras first, and initLayout sets isMine before initViewModels
 * uses it to choose which request to send. The badges LiveData fills the adapter and can open the
 * popup once for the badge id passed in "new_badge". A tap in the popup calls setRepresent, and
 * the change observer repaints the popup, but only while it is showing. badgeDialog and dialogView
 * are shared fields that each popup replaces.
 */
package com.qualevel.moyamo.ui.mypage.profile.badge

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.BadgeEntity
import com.qualevel.moyamo.databinding.ActivityBadgeBinding
import com.qualevel.moyamo.databinding.PopupBadgeDialogBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter
import com.bumptech.glide.Glide
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinGetViewModel

class BadgeActivity : BaseActivity<ActivityBadgeBinding, BadgeViewModel>(),
    GenericAdapter.OnListItemViewClickListener {
    private val mContext = this
    /**
     * Resolved from Koin on first access; NONE drops locking, so this must be read only from the
     * main thread.
     */
    private val badgeViewModel: BadgeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        this.koinGetViewModel(BadgeViewModel::class)
    }
    /**
     * Only initLayout sets this to false, for "other_badge". It decides which list is requested
     * and whether taps open a popup.
     */
    private var isMine = true
    private val genericAdapter: GenericAdapter<BadgeEntity> by lazy {
        GenericAdapter<BadgeEntity>(R.layout.item_badge, this)
    }
    private var otherUserId: Int? = null
    private var nickName: String? = null
    private lateinit var dialogView: PopupBadgeDialogBinding
    private var postingType: String? = null
    private var selectedBadgeId = 0
    private var badgeDialog: AlertDialog? = null
    /**
     * -1 means no popup is pending. After the first list arrives it is reset to -1, so later
     * refreshes do not open the popup again.
     */
    private var newBadgeId: Int? = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_badge
    }

    override fun getViewModel(): BadgeViewModel {
        return badgeViewModel
    }

    // 데이터 바인딩 변수 id
    override fun getBindingVariable(): Int {
        return 40
    }

    override fun onRestart() {
        super.onRestart()

        // Reads the stored token again each time the activity comes back from the stopped state,
        // so later requests use the current value.
        badgeViewModel.setAccessToken(MyApplication.prefs.accessToken)
    }

    override fun setUp() {
        val bundle = intent.extras

        badgeViewModel.setAccessToken(MyApplication.prefs.accessToken)

        if (bundle != null) {
            postingType = bundle.getString("post_type")
            nickName = bundle.getString("name", "")
            newBadgeId = bundle.getInt("new_badge", -1)
            // Bundle.getInt without a default returns 0 for a missing key, so when extras exist
            // otherUserId is 0 rather than null.
            otherUserId = bundle.getInt("badge_other_user_id")
        }

        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
            this,
            "",
            "뱃지_화면"
        )

        // initLayout must run before initViewModels, because the request chosen there depends on
        // isMine.
        initLayout()
        initClickListener()
        initBinding()
        initViewModels()
        initObservers()
    }

    private fun initLayout() {
        // Any other postingType leaves isMine true and the title as laid out.
        if (postingType == "badge") {
            isMine = true
        }
        if (postingType == "other_badge") {
            viewDataBinding.tvBadgeTitle.text =
                nickName + " " + resources.getString(R.string.other_badge_appbar_title)
            isMine = false
        }
    }

    private fun initClickListener() {
        viewDataBinding.btActionbarBadgeBack.setOnClickListener { onBackPressed() }
        // Pull-to-refresh sends the same request again and shows the loading view again.
        viewDataBinding.swBadge.setOnRefreshListener { initViewModels() }
    }

    private fun initBinding() {
        // The three columns must match the span count given to BadgeItemDecoration below.
        val gridLayout = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)

        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ResourcesCompat.getDrawable(
            resources,
            R.color.colorBadgeDivider,
            null
        )
        // The !! throws if the resource cannot be loaded as a drawable.
        divider.setDrawable(dividerDrawable!!)

        val badgeList = viewDataBinding.badgeList
        badgeList.setHasFixedSize(true)
        badgeList.layoutManager = gridLayout
        badgeList.adapter = genericAdapter

        badgeList.addItemDecoration(divider)
        // 40dp between columns, a 0dp outer margin and status true, so the bottom offset of the
        // last row comes from outerMargin.
        badgeList.addItemDecoration(BadgeItemDecoration(mContext, 3, 40f, 0f, true))

        // Only the own-badge screen registers the tap listener, so another user's badges never
        // open a popup.
        if (postingType == "badge") genericAdapter.setOnListItemViewClickListener(this)
    }

    private fun initViewModels() {
        // Hidden again by either the badges observer or the error observer; if otherUserId is null
        // no request is sent and it stays visible.
        viewDataBinding.badgeLoading.visibility = View.VISIBLE
        if (isMine) {
            badgeViewModel.requestBadges()
        } else if (otherUserId != null) {
            badgeViewModel.requestOtherUserBadges(otherUserId!!.toLong())
        }
    }

    private fun initObservers() {
        this.badgeViewModel.badges.observe(this, Observer<ArrayList<BadgeEntity>> { badges ->
            viewDataBinding.badgeLoading.visibility = View.INVISIBLE
            genericAdapter.addItems(badges)

            // For example, extras with "new_badge" = 7 open the popup for badge 7 when the list
            // arrives, and then the value becomes -1. A null value also enters this block, matches
            // no id and is reset.
            if (newBadgeId == null || newBadgeId != -1) {
                badges.map { badge ->
                    if (badge.id == newBadgeId) showPopup(badge)
                }
                newBadgeId = -1
            }
        })
        // The second element of the pair carries the new selected flag; the dialogView binding is
        // touched only while the dialog is open.
        this.badgeViewModel.change.observe(this, { represent ->
            if (badgeDialog != null && badgeDialog!!.isShowing) {
                updateBadgeRepresent(represent.second)
            }
        })
        this.badgeViewModel.errorLiveData.observe(this, { it ->
            viewDataBinding.badgeLoading.visibility = View.INVISIBLE
            showToast(it)
        })
    }

    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        // A data object that is not a BadgeEntity throws ClassCastException here.
        val badgeEntity = data as BadgeEntity
        if (isMine) {
            // Only representable badges open the popup; all others show a toast instead.
            if (badgeEntity.representable) {
                selectedBadgeId = badgeEntity.id
                showPopup(badgeEntity)
            } else {
                showToast("획득한 뱃지만 볼 수 있습니다.")
            }
        }
    }

    private fun showPopup(badgeEntity: BadgeEntity) {
        try {
            // Each call builds a new dialog and binding and overwrites both fields, so
            // updateBadgeRepresent and closePopup act on the most recent popup.
            badgeDialog = AlertDialog.Builder(
                mContext
            ).create()
            dialogView = PopupBadgeDialogBinding.inflate(layoutInflater)
            Glide.with(mContext)
                .load(badgeEntity.imageUrl)
                .error(R.drawable.ic_default_badge)
                .into(dialogView.ivPopupBadge)
            dialogView.tvPopupBadgeTitle.text = badgeEntity.title
            dialogView.ibPopupBadgeClose.setOnClickListener { closePopup() }
            dialogView.tvPopupBadgeDesc.text = badgeEntity.description1
            dialogView.tvPopupBadgeDesc2.text = badgeEntity.description2
            // The first look of the button comes from the entity's isSelected and uses the same
            // styling as updateBadgeRepresent.
            if (badgeEntity.isSelected) {
                dialogView.llPopupBadgeRepresent.setBackgroundResource(R.drawable.mypage_bagde_title_rounded)
                dialogView.tvPopupBadgeRepresent.setText(R.string.badge_represent_on)
                dialogView.tvPopupBadgeRepresent.setTextColor(
                    resources.getColor(
                        R.color.colorWhite,
                        null
                    )
                )
            } else {
                dialogView.llPopupBadgeRepresent.setBackgroundResource(R.drawable.popup_represent_off_rounded)
                dialogView.tvPopupBadgeRepresent.setText(R.string.badge_represent_off)
                dialogView.tvPopupBadgeRepresent.setTextColor(
                    resources.getColor(
                        R.color.colorOldQuestionCheckText,
                        null
                    )
                )
            }

            // Requests the opposite of the badge's latest state, as the last answer listed it. The
            // result comes back through the change observer.
            dialogView.llPopupBadgeRepresent.setOnClickListener { _ ->
                val latest = badgeViewModel.badges.value?.find { it.id == badgeEntity.id } ?: badgeEntity
                badgeViewModel.setRepresent(badgeEntity.id, !latest.isSelected)
            }
            dialogView.animationView.playAnimation()
            badgeDialog?.setCanceledOnTouchOutside(true)
            badgeDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Window features must be requested before content is added, which is why this comes
            // before setView and show.
            badgeDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            badgeDialog?.setView(dialogView.root)
            badgeDialog?.setCancelable(true)
            badgeDialog?.show()
        } catch (e: Exception) {
            println(e.message)
            closePopup()
        }
    }

    /**
     * Repaints the popup's represent button after the view model reports a change. It relies on
     * dialogView being set, which holds because the change observer calls it only while
     * badgeDialog is showing.
     */
    private fun updateBadgeRepresent(isSelected: Boolean) {
        if (isSelected) {
            dialogView.llPopupBadgeRepresent.setBackgroundResource(R.drawable.mypage_bagde_title_rounded)
            dialogView.tvPopupBadgeRepresent.setText(R.string.badge_represent_on)
            dialogView.tvPopupBadgeRepresent.setTextColor(
                resources.getColor(
                    R.color.colorWhite,
                    null
                )
            )
        } else {
            dialogView.llPopupBadgeRepresent.setBackgroundResource(R.drawable.popup_represent_off_rounded)
            dialogView.tvPopupBadgeRepresent.setText(R.string.badge_represent_off)
            dialogView.tvPopupBadgeRepresent.setTextColor(
                resources.getColor(
                    R.color.colorOldQuestionCheckText,
                    null
                )
            )
        }
    }

    /**
     * Setting the field to null makes the change observer's isShowing check fail afterwards.
     */
    private fun closePopup() {
        if (badgeDialog != null) {
            badgeDialog!!.dismiss()
            badgeDialog = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        badgeViewModel.clearCompositeDisposable()
        // Dismisses any open popup so it does not stay attached to a destroyed activity.
        closePopup()
    }
}
