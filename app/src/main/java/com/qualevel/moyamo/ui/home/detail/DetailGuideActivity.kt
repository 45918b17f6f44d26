/*
 * Displays one guide post's details. setUp reads the "id" and "post_type" extras, logs analytics,
 * gives the view model the stored access token, requests the post and registers observers on
 * postDetail, errorLiveData and share. When postDetail emits, the attachments become ContentItem
 * rows for a DetailContentFragment placed in the content container, and mImageList becomes the
 * list of their photo URLs. The loading indicator is then swapped for the content. A popup menu
 * cut down to one share entry calls requestShare, and a successful share result opens a system
 * chooser with the returned deeplink.
 */
package com.qualevel.moyamo.ui.home.detail

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu

import androidx.fragment.app.Fragment

import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.parcelize.ContentItem
import com.qualevel.moyamo.data.model.parcelize.DetailContent
import com.qualevel.moyamo.databinding.ActivityDetailGuideBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.detail.DetailContentFragment
import com.qualevel.moyamo.ui.detail.DetailViewModel
import com.qualevel.moyamo.ui.detail.OnSelectImage
import com.qualevel.moyamo.ui.mypage.CustomFragmentFactory
import com.qualevel.moyamo.ui.search.SearchActivity
import com.qualevel.moyamo.util.CommonUtils
import com.qualevel.moyamo.util.TextConvert
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst

import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailGuideActivity : BaseActivity<ActivityDetailGuideBinding, DetailViewModel>(),
    OnSelectImage, TextConvert {

    /**
     * Koin supplies this view model, and getViewModel returns the same instance, so the base class
     * and the observers below work on one object.
     */
    private val magazineViewModel: DetailViewModel by viewModel()

    /**
     * Set to 2 just before the content fragment is built and passed to
     * DetailContentFragment.newInstance.
     */
    private var layoutType = 0
    private var datas = ArrayList<ContentItem>()

    private var popupMenuView: View? = null

    private var postId: String? = null
    private var myId: Int? = null
    private var postingType: String? = null

    private val mContext = this

    override fun getBindingVariable(): Int = 40

    override fun getLayoutId(): Int = R.layout.activity_detail_guide

    override fun getViewModel(): DetailViewModel = magazineViewModel

    /**
     * Re-reads the token from prefs so requests made after coming back to this screen use the
     * current value.
     */
    override fun onRestart() {
        super.onRestart()
        magazineViewModel.setAccessToken(MyApplication.prefs.accessToken)
    }

    override fun setUp() {

        supportFragmentManager.fragmentFactory = CustomFragmentFactory()

        // The content stays INVISIBLE, so it keeps its layout space while hidden, until postDetail
        // delivers data.
        viewDataBinding.detailGuideLoading.visibility = View.VISIBLE
        viewDataBinding.svDetailGuideMain.visibility = View.INVISIBLE

        val intent = intent
        val bundle = intent.extras

        postId = bundle?.getString("id")
        postingType = bundle?.getString("post_type")


        // The post_type extra is required here because the !! throws when it is missing.
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, postingType!!, "Show_Detail")
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "가이드북_상세_페이지")

        magazineViewModel.setAccessToken(MyApplication.prefs.accessToken)
        myId = MyApplication.prefs.userId

        // With an empty or missing id, no request is sent and no observers are registered, so the
        // loading indicator stays visible and only the back button responds.
        if (!TextUtils.isEmpty(postId)) {
            magazineViewModel.detailPost(postId!!)
            initObservers()
        }

        viewDataBinding.btActionbarDetailGuideBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Uses replace, so each postDetail emission leaves only the newest fragment in the container.
     * Exceptions from commit, such as committing after the state was saved, are logged instead of
     * crashing the screen.
     */
    private fun goToFragment(fragment: Fragment) {
        try {
            supportFragmentManager
                .beginTransaction()
                .replace(viewDataBinding.llDetailGuideContent.id, fragment)
                .commit()
        } catch (e: Exception) {
            e.printStackTrace()
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }


    private fun initObservers() {

        magazineViewModel.apply {
            // Each emission rebuilds items and clears mImageList, so both stay index-aligned. For
            // example, three attachments give items[0..2] and mImageList[0..2], so selectImage(1)
            // opens the second photo.
            this.postDetail.observe(this@DetailGuideActivity, {
                try {

                    val items = ArrayList<ContentItem>()
                    mImageList.clear()

                    for (contentDatas in it.attachments) {
                        items.add(
                            ContentItem(
                                contentDatas.photoUrl,
                                contentDatas.description
                            )
                        )

                        mImageList.add(contentDatas.photoUrl)
                    }

                    DetailContent(items)
                    datas = items
                    layoutType = 2
                    goToFragment(DetailContentFragment.newInstance(datas, layoutType))

                    // The content is shown only after the fragment transaction has been committed
                    // without throwing.
                    viewDataBinding.svDetailGuideMain.visibility = View.VISIBLE
                    viewDataBinding.detailGuideLoading.visibility = View.INVISIBLE

                } catch (e: Exception) {
                    ThrowStack().throwStackLog(e.stackTrace)
                }

            })


            errorLiveData.observe(this@DetailGuideActivity, {
                try {
                    // On error the loading indicator is hidden but the scroll view stays
                    // invisible, so the screen stays blank.
                    viewDataBinding.detailGuideLoading.visibility = View.INVISIBLE
                    baseHandleErrorCode(it)
                } catch (e: Exception) {
                    viewDataBinding.detailGuideLoading.visibility = View.INVISIBLE
                    ThrowStack().throwStackLog(e.stackTrace)
                }
            })

            this.share.observe(this@DetailGuideActivity, {
                try {
                    val code = it.resultCode
                    // Only resultCode 1000 leads to sharing; any other code shows resultMsg as a
                    // toast instead.
                    if (code == 1000) {
                        shareContent(it.resultData?.deeplink)
                    } else {
                        showToast(it.resultMsg)
                    }
                } catch (e: Exception) {
                    ThrowStack().throwStackLog(e.stackTrace)
                }
            })
        }
    }

    /**
     * Logs the menu click, then builds a popup anchored to the given view.
     */
    fun showPopup(v: View) {
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "메뉴_클릭")
        popupMenuView = v
        setMenu(v)
    }

    private fun processMenu1() {
        requestShare()
    }

    private fun requestShare() {
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "공유하기_클릭")
        magazineViewModel.requestShare(postId!!)
    }

    private fun setMenu(v: View) {
        val wrapper: Context = ContextThemeWrapper(this, R.style.spinner_popup_menu)
        val popup = PopupMenu(wrapper, v)
        // Returning true marks every item click as handled, but only menu_1 does any work.
        popup.setOnMenuItemClickListener { item ->
            val id = item.itemId
            if (id == R.id.menu_1) {
                processMenu1()
            }
            true
        }
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.magazine_menu, popup.menu)

        // The shared menu resource is cut down to its first item, which is retitled, and the other
        // five entries are removed.
        val menu = popup.menu
        try {
            menu.getItem(0).title = "공유하기"
            menu.removeItem(R.id.menu_2)
            menu.removeItem(R.id.menu_3)
            menu.removeItem(R.id.menu_4)
            menu.removeItem(R.id.menu_5)
            menu.removeItem(R.id.menu_6)
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
        popup.show()
    }


    /**
     * A null deeplink ends the share silently, with no message to the user.
     */
    private fun shareContent(deepLink: String?) {
        if (deepLink != null) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, deepLink)
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, null))
        }
    }

    /**
     * Filled by the postDetail observer and read by selectImage as the photo list for the
     * full-screen viewer.
     */
    val mImageList = ArrayList<String>()

    override fun selectImage(position: Int) {
        CommonUtils().fullScreenStartActivity(this@DetailGuideActivity, mImageList, position)
    }

    /**
     * Opens SearchActivity with the hashtag in the "word" extra.
     */
    override fun redirectSearchActivity(hashTagWord: String) {
        val intent = Intent(this@DetailGuideActivity, SearchActivity::class.java)
        intent.putExtra("word", hashTagWord)
        startActivity(intent)
    }
}
