/*
 * Shows the signed-in user's notifications as a paged list. Opening a notification marks it read,
 * then opens the screen it points to. Pages come from NotificationViewModel, which the activity
 * only reaches through LiveData. Each emission of the full list replaces the adapter items, moves
 * the paging cursor to the last notification and updates the unread count. A click stores the
 * tapped entity and asks the view model to mark it read. Navigation waits until that read call
 * returns code 1000, so onClick must run before processReadNotification.
 */
package com.qualevel.moyamo.ui.mypage.profile.notification

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.NotificationEntity
import com.qualevel.moyamo.data.model.response.CommonDefaultResponse
import com.qualevel.moyamo.databinding.ActivityNotificationBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.ui.home.detail.DetailMagazineBragActivity
import com.qualevel.moyamo.ui.home.detail.PhotoAlbumPhotoDetailActivity
import com.qualevel.moyamo.ui.mypage.profile.badge.BadgeActivity
import com.qualevel.moyamo.ui.mypage.setting.WebViewActivity
import com.qualevel.moyamo.ui.shop.ShopActivity
import com.qualevel.moyamo.util.InfiniteScrollListener
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationActivity : BaseActivity<ActivityNotificationBinding, NotificationViewModel>(),
    GenericAdapter.OnListItemViewClickListener {

    private val mContext by lazy {
        this@NotificationActivity
    }

    /**
     * Same instance that getViewModel hands to BaseActivity, so the base class and this activity
     * share one view model.
     */
    private val notificationViewModel: NotificationViewModel by viewModel()
    private val genericAdapter:
            GenericAdapter<NotificationEntity> = GenericAdapter(R.layout.item_notification)
    /**
     * Set in onClick and read later by processReadNotification when the read-by-id response
     * arrives; it stays set after navigation.
     */
    private var notificationEntity: NotificationEntity? = null
    private var infiniteScrollListener: InfiniteScrollListener? = null
    /**
     * Recomputed on every list emission. It drives both the stored badge count and the colour of
     * the read-all text.
     */
    private var unReadCount = 0
    /**
     * Uptime of the last fetchMoreData call, whether or not that call loaded a page; 0 until the
     * first scroll trigger.
     */
    private var mLastLoadMoreTime: Long = 0
    private val MIN_LOAD_MORE_INTERVAL: Long = 200

    override fun getBindingVariable(): Int {
        return 40
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notification
    }

    override fun getViewModel(): NotificationViewModel {
        return notificationViewModel
    }

    /**
     * The access token is set again when the activity comes back from another screen, so later
     * requests use the token currently in prefs.
     */
    override fun onRestart() {
        super.onRestart()
        notificationViewModel.setAccessToken(MyApplication.prefs.accessToken)
    }

    /**
     * The loading view is shown and the list hidden until the first list or error emission. The
     * token is set before initViewModels issues the first load request.
     */
    override fun setUp() {
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "알림_화면")
        viewDataBinding.notificationLoading.visibility = View.VISIBLE
        viewDataBinding.swNotification.visibility = View.INVISIBLE

        notificationViewModel.setAccessToken(MyApplication.prefs.accessToken)
        initClickListener()
        initBinding()
        initViewModels()
        initObservers()
    }

    private fun initClickListener() {
        viewDataBinding.btActionbarNotificationBack.setOnClickListener {
            onBackPressed()
        }

        viewDataBinding.tvActionbarTextReadAll.setOnClickListener {
            notificationViewModel.readAllNotification()
        }
    }

    private fun initBinding() {
        val mLayoutManager = LinearLayoutManager(this)
        infiniteScrollListener =
            InfiniteScrollListener({ fetchMoreData() }, mLayoutManager)

        viewDataBinding.notificationList.apply {
            setHasFixedSize(true)
            layoutManager = mLayoutManager
            adapter = genericAdapter
            this.addOnScrollListener(infiniteScrollListener!!)
        }

        genericAdapter.setOnListItemViewClickListener(this)
    }

    override fun onBackPressed() {
        // View-model notification data is reset before leaving, so that data does not carry into
        // the next time the screen opens.
        notificationViewModel.resetNotificationData()
        super.onBackPressed()
    }

    /**
     * Throttles page loads: a call loads only when more than MIN_LOAD_MORE_INTERVAL ms (200) have
     * passed since the previous call. The timestamp updates even on skipped calls. With calls at
     * 1000, 1150 and 1300 ms, the last two are 150 ms apart from their predecessors and both skip.
     */
    private fun fetchMoreData() {
        try {
            val now = SystemClock.uptimeMillis()
            val intervalMs = now - mLastLoadMoreTime
            mLastLoadMoreTime = now
            if (intervalMs > MIN_LOAD_MORE_INTERVAL) {
                // The loading indicator stays on until myNotifications emits or errorLiveData
                // reports a failure.
                viewDataBinding.notificationLoading.visibility = View.VISIBLE
                notificationViewModel.loadMyNotificationNextPage()
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    private fun initViewModels() {
        notificationViewModel.loadMyNotification()
    }

    private fun initObservers() {
        try {
            notificationViewModel.myNotifications
                .observe(this, Observer { notifications: ArrayList<NotificationEntity>? ->
                    viewDataBinding.swNotification.visibility = View.VISIBLE
                    viewDataBinding.notificationLoading.visibility = View.INVISIBLE
                    // A null emission only hides the loader; the adapter and unread count keep
                    // their previous values.
                    notifications?.let {
                        renderList(notifications)
                        val unReadNotifications =
                            ArrayList(notifications.filter {
                                it.unread
                            })
                        unReadCount = unReadNotifications.size
                        // The unread total is written to prefs on each emission, so it matches the
                        // loaded list rather than a server-side total.
                        MyApplication.prefs.notiCount = unReadCount
                        setReadUi()
                    }

                })

            // Only result code 1000 leads to navigation. Any other code or a null response leaves
            // the user on this screen without feedback here.
            notificationViewModel.getReadById().observe(this, Observer { response: CommonDefaultResponse? ->
                if (response != null) {
                    if (response.resultCode != null) {
                        if (response.resultCode == 1000) {
                            processReadNotification()
                        }
                    }
                }
            })

            notificationViewModel.errorLiveData.observe(this, Observer { errorCode ->
                baseHandleErrorCode(errorCode)
                viewDataBinding.notificationLoading.visibility = View.INVISIBLE
            })

            // Each reload signal resets the infinite-scroll listener so it can fire for the first
            // page again.
            notificationViewModel.checkReload().observe(this, Observer {
                infiniteScrollListener?.reset()
            })

        } catch (e: java.lang.Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Routes by resource.referenceType. "shop" passes the notification id as the post id. The
     * fallback branch passes referenceId, and startPostDetail ignores types it does not list. A
     * missing value hit by !! or a non-numeric id in toInt throws, and the catch only logs it, so
     * nothing opens.
     */
    private fun processReadNotification() {
        try {
            if (notificationEntity != null) {
                if (notificationEntity!!.resource != null) {
                    if (notificationEntity?.resource?.referenceType != null) {
                        when (notificationEntity?.resource?.referenceType) {
                            "shop" -> {
                                startPostDetail(
                                    notificationEntity?.id.toString(),
                                    notificationEntity?.resource?.referenceType!!,
                                    notificationEntity?.resource?.referenceId!!
                                )
                            }
                            "profile" -> {
                                // Profile notifications navigate only for badge resources; other
                                // resource types are ignored.
                                if (notificationEntity?.resource?.resourceType == "badge") {
                                    redirectBadgeActivity(notificationEntity?.resource?.resourceId)
                                }
                            }
                            "web" -> {
                                // For web notifications the resourceId is used as the URL.
                                redirectFcmToWebLink(notificationEntity?.resource!!.resourceId)
                            }
                            "photo" -> {
                                redirectPhotoAlbumDetail(notificationEntity?.resource!!.referenceId!!.toInt())
                            }
                            else -> {
                                startPostDetail(
                                    notificationEntity?.resource?.referenceId.toString(),
                                    notificationEntity?.resource?.referenceType!!,
                                    notificationEntity?.resource?.referenceId!!
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Receives the whole accumulated list, not one page.
     */
    private fun renderList(notifications: ArrayList<NotificationEntity>) {
        try {
            println("render Notification List")
            if (notifications.isNotEmpty()) {
                // The next page starts just below the id of the last loaded notification
                notificationViewModel.setMyNotificationPagingData(
                    (notifications[notifications.size - 1].id - 1).toString()
                )

                // On page 1 or with an empty adapter the items are replaced directly. insertData
                // and updateData do the same assignment, so both inner branches end with the same
                // result.
                if (notificationViewModel.myNotificationCurrentPage == 1 || viewDataBinding.notificationList.adapter?.itemCount == 0) {
                    if (viewDataBinding.notificationList.adapter?.itemCount!! > 0) {
                        insertData(notifications)
                    } else {
                        updateData(notifications)
                    }
                } else {

                    // On later pages the scroll position is captured before the items are swapped
                    // and restored afterwards, so notifyDataSetChanged does not jump the list back
                    // to the top.
                    val state = viewDataBinding.notificationList.layoutManager?.onSaveInstanceState()

                    notificationViewModel.listState = state

                    updateData(notifications)

                }

                // This also restores a state that onDestroy left in the view model. It is cleared
                // after one use so later emissions do not reapply it.
                if (notificationViewModel.listState != null) {
                    viewDataBinding.notificationList.layoutManager?.onRestoreInstanceState(
                        notificationViewModel.listState
                    )
                    notificationViewModel.listState = null
                }
            } else {
                // An empty emission still clears the adapter but leaves the paging cursor
                // unchanged.
                updateData(notifications)
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }

    }

    private fun setReadUi() {
        // The accent colour signals that the read-all action has unread items to act on; the muted
        // colour is used otherwise.
        if (unReadCount > 0) {
            viewDataBinding.tvActionbarTextReadAll.setTextColor(
                mContext.resources.getColor(
                    R.color.colorAccent, null
                )
            )
        } else {
            viewDataBinding.tvActionbarTextReadAll.setTextColor(
                mContext.resources.getColor(
                    R.color.colorWelcomeETCText, null
                )
            )
        }
    }

    private fun insertData(newNotifications: ArrayList<NotificationEntity>) {
        genericAdapter.items = newNotifications
        genericAdapter.notifyDataSetChanged()
    }

    private fun updateData(newNotifications: ArrayList<NotificationEntity>) {
        try {
            genericAdapter.items = newNotifications
            genericAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        // The cast throws if the adapter ever passes something that is not a NotificationEntity.
        notificationEntity = data as NotificationEntity
        println("click item is ${notificationEntity?.resource?.referenceId}, postType is ${notificationEntity?.resource?.referenceType}")
        // Navigation is deferred until the read-by-id observer sees a successful response.
        notificationViewModel.readByIdNotification(notificationEntity?.id.toString())
    }

    override fun onDestroy() {
        // The scroll position and paging cursor are stored in the view model. renderList restores
        // that position on the next emission.
        notificationViewModel.listState = viewDataBinding.notificationList.layoutManager?.onSaveInstanceState()
        // Overwrites the cursor that renderList set from the last loaded id.
        notificationViewModel.setMyNotificationPagingData("")
        super.onDestroy()
    }

    private fun startPostDetail(id: String, postType: String, resourceId: String) {
        // Types outside these lists, including any the backend adds later, fall through silently
        // with no navigation.
        when (postType) {
            "television", "magazine", "free", "boast" -> {
                redirectDetailMagazineBragActivity(id, postType)
            }
            "question", "clinic" -> {
                redirectDetailActivity(id, postType)
            }
            "shop" -> {
                redirectShopDetailActivity(id, resourceId)
            }
        }
    }

    private fun redirectDetailMagazineBragActivity(id: String, postType: String) {
        val intent = Intent(mContext, DetailMagazineBragActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("post_type", postType)
        startActivity(intent)
    }

    private fun redirectDetailActivity(id: String, postType: String) {
        val intent = Intent(mContext, DetailActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("post_type", postType)
        startActivity(intent)
    }

    private fun redirectShopDetailActivity(id: String, resourceId: String) {
        val intent = Intent(mContext, ShopActivity::class.java)
        intent.putExtra("shop_url_type", "detail")
        intent.putExtra("shop_detail", id)
        intent.putExtra("redirect_resource_id", resourceId)
        startActivity(intent)
    }

    /**
     * A null id opens nothing. A non-numeric id throws in toInt and is logged by
     * processReadNotification's catch.
     */
    private fun redirectBadgeActivity(id: String?) {
        if (id != null) {
            val intent = Intent(mContext, BadgeActivity::class.java)
            intent.putExtra("post_type", "badge")
            intent.putExtra("new_badge", id.toInt())
            startActivity(intent)
        }
    }

    private fun redirectFcmToWebLink(url: String?) {
        val intent = Intent(mContext, WebViewActivity::class.java).apply {
            this.putExtra("url", url)
        }
        mContext.startActivity(intent)
    }

    /**
     * Only the photo id comes from the notification; the user, album and album-name extras are
     * fixed values.
     */
    private fun redirectPhotoAlbumDetail(photoId: Int) {
        val intent = Intent(mContext, PhotoAlbumPhotoDetailActivity::class.java).apply {
            this.putExtra("photo_album_detail_user_id", -1)
            this.putExtra("photo_album_detail_album_id", -1)
            this.putExtra("photo_album_detail_photo_id", photoId)
            this.putExtra("photo_album_detail_album_name", "")
        }
        mContext.startActivity(intent)
    }

}
