/*
 * Shows the signed-in user's blocked users in a list and lets the user unblock one after
 * confirming in a dialog. setUp shows the loading indicator, sets up the list, requests the block
 * list and registers the observers. Tapping a row stores the chosen entry and opens the dialog;
 * confirming calls doUnblockUser. A result code of 1000 from that call triggers a fresh
 * loadMyUserBlock, whose result is passed to the adapter. Each response, error or success, hides
 * the loading indicator again.
 */
package com.qualevel.moyamo.ui.mypage.setting

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.UserBlockEntity
import com.qualevel.moyamo.databinding.ActivityUserBlockBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.mypage.MyPageViewModel
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlockSettingActivity : BaseActivity<ActivityUserBlockBinding, MyPageViewModel>(),
    GenericAdapter.OnListItemViewClickListener {

    /**
     * Holds the activity itself so that code inside lambdas can pass it where a Context is needed.
     */
    private val mContext = this@BlockSettingActivity
    private val myPageViewModel: MyPageViewModel by viewModel()
    private val genericAdapter = GenericAdapter<UserBlockEntity>(R.layout.item_block_user)
    private var positionUnBlockUser: Int = -1
    private var userEntity: UserBlockEntity? = null

    override fun getLayoutId(): Int = R.layout.activity_user_block

    override fun getBindingVariable(): Int = 40

    override fun getViewModel(): MyPageViewModel = myPageViewModel

    /**
     * Coming back from the background reloads the access token from prefs before any later
     * request, so the view model uses the stored token.
     */
    override fun onRestart() {
        super.onRestart()
        myPageViewModel.setAccessToken(MyApplication.prefs.accessToken)
    }

    override fun setUp() {
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
            mContext,
            "",
            "차단관리_화면"
        )
        myPageViewModel.setAccessToken(MyApplication.prefs.accessToken)
        viewDataBinding.clSetting.tvActionbarTitle.text = "차단관리"
        viewDataBinding.blockusersLoading.setVisibility(View.VISIBLE)
        initLayout()
        initClickListener()
        initBinding()
        initObservers()
    }


    private fun initLayout() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // reverseLayout lays items out from the bottom up, and stackFromEnd anchors the content to
        // the end of that reversed axis.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true

        genericAdapter.setOnListItemViewClickListener(this)
        // This has to come before the adapter is attached, because RecyclerView refuses to change
        // stable-id mode once the adapter has observers.
        genericAdapter.setHasStableIds(true)

        viewDataBinding.userBlacklistRecyclerview.apply {
            this.layoutManager = layoutManager
            adapter = genericAdapter
        }

        viewDataBinding.userBlacklistRecyclerview.visibility = View.VISIBLE
        var animator = viewDataBinding.userBlacklistRecyclerview.itemAnimator
        if (animator is SimpleItemAnimator) {
            // Turning off change animations stops a row from flashing when the adapter reports an
            // item change.
            animator.supportsChangeAnimations = false
        }
        // This request is sent before initObservers runs; the response is not lost because
        // LiveData passes its latest value to an observer once that observer becomes active.
        myPageViewModel.loadMyUserBlock()
    }


    private fun initClickListener() {
        viewDataBinding.clSetting.ibActionbarBack.setOnClickListener {
            this.finish()
        }
    }

    private fun initBinding() {

    }

    private fun initObservers() {
        // The catch only covers exceptions thrown while the observers are registered, not
        // exceptions thrown later inside the observer callbacks.
        try {
            myPageViewModel.myUserBlock.observe(this@BlockSettingActivity, Observer { result ->
                viewDataBinding.blockusersLoading?.setVisibility(View.GONE)
                // A response with null resultData only hides the loading indicator and leaves the
                // list as it is.
                result.resultData?.let {
                    genericAdapter.addItems(it)
                }
            })

            myPageViewModel.errorLiveData.observe(this@BlockSettingActivity, Observer {
                viewDataBinding.blockusersLoading?.setVisibility(View.GONE)
                it?.let { error -> baseHandleErrorCode(error) }
            })

            myPageViewModel.getUnBlockUserById().observe(this@BlockSettingActivity, Observer { result ->
                result?.let {
                    viewDataBinding.blockusersLoading?.setVisibility(View.GONE)
                    // Only result code 1000 leads to a reload; any other code just hides the
                    // indicator.
                    if (it.resultCode == 1000) {
                        myPageViewModel.loadMyUserBlock()
                    }
                }

            })
        } catch (e: Exception) {
            val throwStack = ThrowStack()
            throwStack.throwStackLog(e.stackTrace)
        }
    }

    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        // Casting data to UserBlockEntity? throws ClassCastException if the adapter passes any
        // other type.
        userEntity = (data as UserBlockEntity?)
        positionUnBlockUser = position

        println("click item is ${userEntity?.blockedUserId}")
        val builder = AlertDialog.Builder(this)
        builder.setMessage(resources.getString(R.string.user_block_confirm))
        builder.setPositiveButton(resources.getString(R.string.photo_album_photo_popup_delete_ok)) { dialog, which ->
            viewDataBinding.blockusersLoading?.setVisibility(View.VISIBLE)
            // When blockedUserId is null, no request is sent and the loading indicator stays
            // visible.
            userEntity?.blockedUserId?.let { myPageViewModel.doUnblockUser(it) }
        }
        builder.setNegativeButton(resources.getString(R.string.photo_album_photo_popup_delete_cancel)
        ) { dialog, which ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

}
