/*
 * Shows the detail screen for one post, whose id and type ("magazine", "free", "boast" or
 * "television") come from the launching intent, and sends the screen's actions to DetailViewModel.
 * setUp reads the extras, requests the detail, sets up views and banner ad ids for the type, then
 * attaches the RecyclerView and the LiveData observers. Each observer calls a handler such as
 * setPostDetail, setOtherContent or processPostInfo. These handlers update shared fields like
 * ownerId, isLike, isScrap and isWatch, which the like button and popup-menu actions read later.
 * Video posts track the player's second and state so playback can move to
 * FullScreenYoutubeActivity and resume here through onActivityResult.
 */
package com.qualevel.moyamo.ui.home.detail

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.PopupMenu

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.CommonDetailEntity
import com.qualevel.moyamo.data.model.entities.GoodsEntity
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.data.model.parcelize.ContentItem
import com.qualevel.moyamo.data.model.parcelize.DetailContent
import com.qualevel.moyamo.data.model.parcelize.PostDetailAttachmentsBrag
import com.qualevel.moyamo.data.model.parcelize.PostDetailBrag
import com.qualevel.moyamo.data.model.response.Activity2PostResponse
import com.qualevel.moyamo.data.model.response.CommonDetailResponse
import com.qualevel.moyamo.data.model.response.ShareResponse
import com.qualevel.moyamo.data.model.response.UserBlockResponse
import com.qualevel.moyamo.databinding.ActivityDetailMagazineBinding
import com.qualevel.moyamo.databinding.PopupUserBlockBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.comment.CommentsFragment
import com.qualevel.moyamo.ui.detail.DetailContentFragment
import com.qualevel.moyamo.ui.detail.DetailViewModel
import com.qualevel.moyamo.ui.detail.OnSelectImage
import com.qualevel.moyamo.ui.home.HomeCommonDiffCallback
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.mypage.CustomFragmentFactory
import com.qualevel.moyamo.ui.otherUser.OtherUserProfileActivity
import com.qualevel.moyamo.ui.report.ReportActivity
import com.qualevel.moyamo.ui.search.SearchActivity
import com.qualevel.moyamo.ui.shop.ShopActivity
import com.qualevel.moyamo.ui.writePost.bragtPost.BragPostActivity
import com.qualevel.moyamo.util.CommonUtils
import com.qualevel.moyamo.util.CustomMovementMethod
import com.qualevel.moyamo.util.TextConvert
import com.qualevel.moyamo.util.TextConvertUtil
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter
import com.qualevel.moyamo.util.renderUrlPreview
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * Acts as the click listener for the "other posts" row and as OnSelectImage for the image
 * fragment. It also implements TextConvert, whose redirectSearchActivity is overridden below and
 * passed into TextConvertUtil along with this activity.
 */
class DetailMagazineBragActivity : BaseActivity<ActivityDetailMagazineBinding, DetailViewModel>(),
    GenericAdapter.OnListItemViewClickListener, OnSelectImage, TextConvert {

    /**
     * Provided lazily by Koin. getViewModel returns the same instance, so the base class and this
     * class share one view model.
     */
    private val magazineViewModel: DetailViewModel by viewModel()

    /**
     * Adapter for the horizontal list of other posts. renderList replaces its items as a whole and
     * dispatches a diff.
     */
    private val genericAdapter: GenericAdapter<HomeCommonEntity> =
        GenericAdapter(R.layout.item_other_magazine)

    /**
     * The last detail received from postDetail. redirectModify reads it with !!, so choosing
     * modify before any detail has arrived throws inside that method's try block and is only
     * logged.
     */
    private var detailResultData: CommonDetailEntity? = null
    /**
     * First entry of the detail's goodses list, or null when that list is empty. It is read by the
     * click handler on the recommend row.
     */
    private var goods: GoodsEntity? = null

    /**
     * Taken from the "id" extra. Most methods dereference it with !!, and like, scrap and block
     * also parse it with toInt, so it must be numeric text.
     */
    private var postId: String? = null // 게시글 아이디
    private var commentCount = 0 // 댓글 카운트
    /**
     * Starts at 0, not null. After setPostDetail runs it always equals the latest commentCount.
     */
    private var oldCommentCount: Int? = 0
    private var postingType: String? = null // 게시글 타입

    private var contentText: String? = null
    private var name: String? = null
    private var ownerId: Int? = null
    /**
     * Compared with ownerId in setPostDetail to set isOwner, which decides which popup-menu items
     * appear.
     */
    private var myId: Int? = null

    /**
     * Seconds passed to cueVideo. It starts at 0 and is replaced by the time returned from the
     * full-screen player.
     */
    private var youtubeStartSecond = 0f

    private var isLike = false
    private var isOwner = false
    /**
     * Set only by processPostInfo. The watch observer ignores its response, so this flag is
     * refreshed only when the menu is opened again.
     */
    private var isWatch = false
    private var isScrap = false
    /**
     * Set when the owner's role is "leave" and never cleared. It blocks the jump to the writer's
     * profile.
     */
    private var isSignOutUser = false // 회원탈퇴한 유저 세팅

    /**
     * Image items handed to DetailContentFragment. They are built in the same order as mImageList.
     */
    private var datas: ArrayList<ContentItem> = arrayListOf()
    private val mContext: DetailMagazineBragActivity = this

    /**
     * Both ad ids are assigned only in the four type branches of setUp. displayGoogleAds
     * dereferences them with !!.
     */
    private var strBannerAdID: String? = null
    private var strBannerAdID2: String? = null

    /**
     * Assigned in setUp before displayGoogleAds adds an AdView to each container.
     */
    private lateinit var banner_container: LinearLayout
    private lateinit var banner_container2: LinearLayout

    /**
     * Photo URLs in attachment order. The position that selectImage receives indexes into this
     * list.
     */
    private val mImageList = arrayListOf<String>()
    /**
     * Scope returned by renderUrlPreview. onDestroy cancels it so preview work stops with the
     * activity.
     */
    var mCoroutineScope: CoroutineScope? = null

    /**
     * Registered with the player in onReady. It supplies the current second and play state when
     * playback moves to full screen.
     */
    private val mTracker = YouTubePlayerTracker()
    private var mVideoId: String? = null

    override fun getLayoutId(): Int = R.layout.activity_detail_magazine

    override fun getViewModel(): DetailViewModel = magazineViewModel

    override fun getBindingVariable(): Int = 40

    /**
     * Anchor view saved by showPopup. processPostInfo shows the menu against it once the post
     * state arrives.
     */
    private var popupMenuView: View? = null

    /**
     * Does not show the menu directly. It stores the anchor and requests the post's scrap and
     * watch state; the menu appears when activity2Post emits, through processPostInfo and then
     * setMenu. This way the titles reflect fresh state. postId must be set.
     */
    fun showPopup(v: View) {
        // FirebaseAnalytics
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "메뉴_클릭")

        popupMenuView = v
        magazineViewModel.loadActivity2Post(postId!!)
    }

    /**
     * Reloads the token from prefs so requests made after coming back to this screen use the token
     * currently stored.
     */
    override fun onRestart() {
        super.onRestart()
        magazineViewModel.setAccessToken(MyApplication.prefs.accessToken)
    }

    override fun setUp() {

        // Installed here before the comment and content fragments are added, so the manager
        // creates fragments through this factory.
        supportFragmentManager.fragmentFactory = CustomFragmentFactory()

        // The spinner stays up and the scroll view stays invisible until setPostDetail swaps them.
        // The error observer hides only the spinner.
        viewDataBinding!!.detailLoading.visibility = View.VISIBLE
        viewDataBinding!!.svDetailMain.visibility = View.INVISIBLE

        /** 구글 애드 */
        banner_container = findViewById(R.id.banner_container)
        banner_container2 = findViewById(R.id.banner_container2)

        val extras = intent.extras
        postId = extras?.getString("id")
        postingType = extras?.getString("post_type")
        // postingType is a precondition: the !! throws before any other setup if the "post_type"
        // extra is missing.
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, postingType!!, "Show_Detail")
        // Logs one screen event per known type. Any other type logs only the Show_Detail event
        // above.
        when (postingType) {
            "magazine" -> FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "매거진_상세_페이지")
            "free" -> FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "자유수다_상세_페이지")
            "boast" -> FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "자랑하기_상세_페이지")
            "television" -> FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "TV_상세_페이지")
        }

        myId = MyApplication.prefs.userId

        // With an empty or missing id, none of the requests, observers, buttons or ads below are
        // set up, and the loading spinner stays visible. Only the writer and recommend click
        // handlers further down are attached in that case.
        if (!postId.isNullOrEmpty()) {
            magazineViewModel.setAccessToken(MyApplication.prefs.accessToken)
            // Observers are attached later, in initObservers. LiveData hands its latest value to
            // an observer when it starts observing, so a response that comes back first still
            // reaches setPostDetail.
            magazineViewModel.detailPost(postId!!) // 게시글 디테일 요청

            // Television hides the writer, other-posts and image-content areas and shows the
            // player. Free hides the other-posts row. Only magazine and boast request other
            // contents.
            when (postingType) {
                "television" -> {
                    strBannerAdID = "<TV_BANNER_AD_UNIT_ID_1>"
                    strBannerAdID2 = "<TV_BANNER_AD_UNIT_ID_2>"

                    viewDataBinding!!.tvDetailMagazinebragActionbarTitle.setText(R.string.all_collect_tv_title)

                    viewDataBinding!!.llYoutubePlayer.visibility = View.VISIBLE

                    viewDataBinding!!.includeDetailMagazineWriterInfo.root.visibility = View.GONE
                    viewDataBinding!!.otherMagazineList.visibility = View.GONE
                    viewDataBinding!!.tvDetailOtherTitle.visibility = View.GONE
                    viewDataBinding!!.vDetailBottomBorder.visibility = View.GONE
                    viewDataBinding!!.llDetailContent.visibility = View.GONE

                    val dpValue = 8f // margin in dips
                    val d: Float = resources.displayMetrics.density
                    // Converts dp to pixels and truncates. For example, 8 dp at density 2.75 gives
                    // 22.0, which becomes 22 px.
                    val margin = (dpValue * d).toInt()
                    var lp: ViewGroup.MarginLayoutParams =
                        viewDataBinding!!.tvDetailText.layoutParams as ViewGroup.MarginLayoutParams
                    lp.topMargin = margin
                    viewDataBinding!!.tvDetailText.layoutParams = lp

                    val dpValue1 = 14f // margin in dips
                    val d1: Float = resources.displayMetrics.density
                    // Same conversion. 14 dp at density 2.75 gives 38.5, which toInt truncates to
                    // 38 px.
                    val margin1 = (dpValue1 * d1).toInt()
                    val lp1: ViewGroup.MarginLayoutParams =
                        viewDataBinding!!.clDetailPostInfo.root.layoutParams as ViewGroup.MarginLayoutParams
                    lp1.topMargin = margin1
                    viewDataBinding!!.clDetailPostInfo.root.layoutParams = lp1
                }
                "magazine" -> {
                    strBannerAdID = "<MAGAZINE_BANNER_AD_UNIT_ID_1>"
                    strBannerAdID2 = "<MAGAZINE_BANNER_AD_UNIT_ID_2>"

                    viewDataBinding!!.tvDetailMagazinebragActionbarTitle.setText(R.string.detail_magazine_title)
                    viewDataBinding!!.tvDetailOtherTitle.setText(R.string.detail_magazine_other)

                    initViewModels(postId!!) // 매거진
                }
                "free" -> {
                    strBannerAdID = "<FREE_BANNER_AD_UNIT_ID_1>"
                    strBannerAdID2 = "<FREE_BANNER_AD_UNIT_ID_2>"

                    viewDataBinding!!.tvDetailMagazinebragActionbarTitle.setText(R.string.all_collect_chattering_title)
                    viewDataBinding!!.tvDetailMagazineTitle.visibility = View.GONE

                    viewDataBinding!!.otherMagazineList.visibility = View.GONE
                    viewDataBinding!!.tvDetailOtherTitle.visibility = View.GONE
                }
                "boast" -> {
                    strBannerAdID = "<BOAST_BANNER_AD_UNIT_ID_1>"
                    strBannerAdID2 = "<BOAST_BANNER_AD_UNIT_ID_2>"

                    viewDataBinding!!.tvDetailMagazinebragActionbarTitle.setText(R.string.all_collect_brag_title)
                    viewDataBinding!!.tvDetailOtherTitle.setText(R.string.detail_brag_other)

                    initViewModels(postId!!) // 자랑
                }
            }

            // The adapter is attached before the observers, so setOtherContent always renders into
            // a list that already has its layout manager and adapter.
            initBinding()
            initObservers()

            // 백 버튼
            viewDataBinding!!.btActionbarDetailMagazineBack.setOnClickListener {
                finish()
            }

            // Sets up the scroll-up button and the scroll listener that shows or hides it.
            scrollToTop() // 맨 위로 스크롤

            /** 댓글 더보기 버튼 */
            viewDataBinding!!.btDetailMagazineMoreComment.setOnClickListener {
                // FirebaseAnalytics
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "댓글_더보기_클릭")
            }

            /** 좋아요 바로가기 */
            viewDataBinding!!.testInclude.btLikeDetail.setOnClickListener {
                // Sends the opposite of the current isLike. The icon changes only when contentLike
                // emits the result.
                checkLike()
            }

            /** 구글 애드 */
            displayGoogleAds()
        }

        /** 글쓴이 */
        viewDataBinding!!.includeDetailMagazineWriterInfo.root.setOnClickListener {
            // Attached even when the id is empty. It then uses whatever ownerId and isSignOutUser
            // hold.
            redirectOtherUserProfile()
        }

        /** 추천아이템란 */
        viewDataBinding!!.includeDetailMagazineRecommend.root.setOnClickListener {
            // FirebaseAnalytics
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "추천_링크_선택")

            // Opens the shop in detail mode with the first recommended goods number. goods stays
            // null until a detail with goods has arrived.
            val intent = Intent(this, ShopActivity::class.java)
            intent.putExtra("shop_url_type", "detail")
            intent.putExtra("shop_detail", goods?.goodsNo)
            startActivity(intent)
        }
    }

    /** OnActivityResult */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 200 is the modify request from redirectModify. Its returned PostDetailBrag
        // goes to postToUpdateData.
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 200 && data?.getParcelableExtra<PostDetailBrag>("data") != null) {
            magazineViewModel.postToUpdateData(data.getParcelableExtra<PostDetailBrag>("data")!!)
        } else if (resultCode == 12021 && data != null) { // 전체화면 모드가 끝났을 때의 resultCode= 12021
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "모야모TV_전체화면_해제")
            setResultFromFullScreen(
                data.extras!!.getFloat("youtube_video_time", 0f.toFloat()), // Float
                data.extras!!.getBoolean("youtube_play_status", false) // Boolean
            )
        }
    }

    /** 트랜젝션 Fragment */
    private fun setCommentFragment(postId: String, ownerId: Int) {
        // Uses replace rather than add, so each new detail emission swaps in a fresh
        // CommentsFragment instead of stacking fragments in the same container.
        val fragment1 = CommentsFragment.newInstance(postId, ownerId, "DETAILMAGAZINE", postingType)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.magazine_expand_list_view, fragment1)
        transaction.commit()
    }

    /**
     * Replaces whatever fragment is in the content container. Any exception from the transaction,
     * such as a commit after state has been saved, is caught and logged, leaving the previous
     * content in place.
     */
    private fun goToFragment(fragment: Fragment) {
        try {
            supportFragmentManager.beginTransaction()
                .replace(viewDataBinding!!.llDetailContent.id, fragment)
                .commit()
        } catch (e: Exception) {
            /**
             * ThrowStack
             */
            ThrowStack().throwStackLog(e.stackTrace)
            e.printStackTrace()
        }
    }

    /** Init View Model */
    private fun initViewModels(postId: String) {
        // The result arrives through the otherContents observer and goes to setOtherContent.
        magazineViewModel.loadOtherContents(postId, "", "id", 5)
    }

    /** Init Binding */
    private fun initBinding() {
        val otherMagazineLinearLayout =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val otherMagazineRecyclerView = viewDataBinding!!.otherMagazineList
        // Fixed size tells the RecyclerView that item changes will not resize it, so it can skip a
        // full relayout on updates.
        otherMagazineRecyclerView.setHasFixedSize(true)
        otherMagazineRecyclerView.layoutManager = otherMagazineLinearLayout
        otherMagazineRecyclerView.adapter = genericAdapter
        genericAdapter.setOnListItemViewClickListener(this)
    }

    /** Init Observers */
    private fun initObservers() {
        // Every observer is bound to this activity's lifecycle, so none of them runs after
        // destruction. An exception while registering hides the spinner and is logged.
        try {
            magazineViewModel.postDetail.observe(this, { result ->
                setPostDetail(result)
            })

            magazineViewModel.otherContents.observe(this, { result ->
                setOtherContent(result)
            })

            magazineViewModel.deletePost.observe(this, { result ->
                processDeletePost(result)
            })

            magazineViewModel.activity2Post.observe(this, { result ->
                processPostInfo(result)
            })

            // The watch response is ignored, so isWatch changes only when the menu state is
            // fetched again.
            magazineViewModel.watch.observe(this, {
            })

            // Hides the spinner and passes the message to the base class's error handler.
            magazineViewModel.errorLiveData.observe(this, { errorMessage ->
                viewDataBinding!!.detailLoading.visibility = View.INVISIBLE
                baseHandleErrorCode(errorMessage)
            })

            magazineViewModel.share.observe(this, {
                setShare(it)
            })

            // The server's answer sets both isLike and the icon, so the next tap in checkLike
            // toggles from the confirmed value.
            magazineViewModel.contentLike.observe(this, {
                isLike = it
                likeVisibility(isLike)
            })

            magazineViewModel.block.observe(this, {
                setUserBlock(it)
            })
        } catch (e: Exception) {
            viewDataBinding!!.detailLoading.visibility = View.INVISIBLE
            /**
             * ThrowStack
             */
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /** 구글 애드 배너 셋팅 */
    private fun displayGoogleAds() {
        /** 1번 배너 */
        MobileAds.initialize(mContext)
        val adView = AdView(mContext)
        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.density
        val widthPixels = Resources.getSystem().displayMetrics.widthPixels
        // Width in dp is screen pixels divided by density. For example, 1080 px / 2.625 gives
        // 411.4, which truncates to 411.
        val adWidth = (widthPixels.toFloat() / density).toInt()
        adView.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        // Only one of the four types in setUp leaves this non-null.
        adView.adUnitId = strBannerAdID!!

        /** 리스너 */
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.e("GoogleAds", "onAdLoaded")
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("GoogleAds", "adError " + adError.message)
            }

            override fun onAdOpened() {
                Log.e("GoogleAds", "onAdOpened")
            }

            override fun onAdClicked() {
                Log.e("GoogleAds", "onAdClicked")
            }

            override fun onAdClosed() {
                Log.e("GoogleAds", "onAdClosed")
            }

            override fun onAdImpression() {
                Log.e("GoogleAds", "onAdImpression")
            }
        }

        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // The view is added right after loadAd is started. The banner fills in whenever the ad
        // loads.
        banner_container.addView(adView)

        /** 2번 배너 */
        val adView2 = AdView(mContext)
        // The second banner uses the same adaptive width as the first.
        adView2.setAdSize(
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                adWidth
            )
        )
        adView2.adUnitId = strBannerAdID2!!
        adView2.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.e("GoogleAds", "onAdLoaded")
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("GoogleAds", "adError " + adError.message)
            }

            override fun onAdOpened() {
                Log.e("GoogleAds", "onAdOpened")
            }

            override fun onAdClicked() {
                Log.e("GoogleAds", "onAdClicked")
            }

            override fun onAdClosed() {
                Log.e("GoogleAds", "onAdClosed")
            }

            override fun onAdImpression() {
                Log.e("GoogleAds", "onAdImpression")
            }
        }

        val adRequest2 = AdRequest.Builder().build()
        adView2.loadAd(adRequest2)
        banner_container2.addView(adView2)
    }

    /** 게시글 상세 데이터 바인딩 */
    private fun setPostDetail(data: CommonDetailEntity) {
        // Saves the detail and derives the owner, like, scrap and comment fields first, because
        // setCommentFragment below needs ownerId and the menu reads the flags later.
        detailResultData = data
        ownerId = data.owner.id
        isOwner = ownerId == myId
        isLike = data.isLike
        isScrap = data.isScrap
        commentCount = data.commentCount
        name = data.owner.nickname
        contentText = data.text

        // Shows the recommend row only when at least one goods exists. Only the first goods is
        // used.
        if (!data.goodses.isNullOrEmpty()) {
            goods = data.goodses!![0]
            viewDataBinding!!.includeDetailMagazineRecommend.root.visibility = View.VISIBLE
        }

        // <--- 트랜젝션 부분 --->
        setCommentFragment(postId!!, ownerId!!)
        // <--- 트랜젝션 부분 --->

        setTextConvert(data.text)

        // Starts the player only for posts that carry a YouTube id, whatever the post type.
        if (data.youtubeId != null) {
            initYouTubePlayer(data.youtubeId)
        }

        if (data.owner.role == "leave") {
            isSignOutUser = true
        }

        likeVisibility(isLike)

        /** 유튜브 링크 프리뷰 */
        processingYoutubeLink()

        // <--- 트랜젝션 부분 --->
        val tempImages: ArrayList<ContentItem> = arrayListOf()
        mImageList.clear()
        // The destructuring takes the second and third components by position. It therefore
        // depends on the attachment class's declaration order, not on property names.
        data.attachments.forEach { (_, photoUrl, description) ->
            tempImages.add(ContentItem(photoUrl, description))
            mImageList.add(photoUrl)
        }
        DetailContent(tempImages)
        // datas and mImageList are filled in the same loop, so an image's index in the fragment
        // matches its index in mImageList.
        datas = tempImages
        val layoutType = 2
        goToFragment(DetailContentFragment.newInstance(datas, layoutType))
        // <--- 트랜젝션 부분 --->

        if (oldCommentCount == null || oldCommentCount != data.commentCount) {
            oldCommentCount = data.commentCount
        }
        viewDataBinding!!.svDetailMain.visibility = View.VISIBLE
        viewDataBinding!!.detailLoading.visibility = View.INVISIBLE
        // Scrolls to the top once content is visible. That scroll can also fire the listener in
        // scrollToTop, which updates the scroll-up button.
        viewDataBinding!!.svDetailMain.fullScroll(View.FOCUS_UP)
    }

    /**
     * Does nothing when contentText is null. Otherwise it renders previews into llTestYoutube and
     * keeps the returned scope so onDestroy can cancel it.
     */
    private fun processingYoutubeLink() {
        contentText?.let {
            try {
                mCoroutineScope = renderUrlPreview(
                    viewDataBinding!!.llTestYoutube,
                    it,
                    mContext,
                    supportFragmentManager,
                    true
                )
            } catch (e: Exception) {
                /**
                 * ThrowStack
                 */
                ThrowStack().throwStackLog(e.stackTrace)
            }

        }
    }

    /** 다른 매거진 글 */
    private fun setOtherContent(otherContents: ArrayList<HomeCommonEntity>) {
        // renderList ignores an empty list. In that case the old items stay in the adapter, but
        // the list and its title are hidden.
        renderList(otherContents)
        if (otherContents.size == 0) {
            viewDataBinding!!.otherMagazineList.visibility = View.GONE
            viewDataBinding!!.tvDetailOtherTitle.visibility = View.GONE
        } else {
            viewDataBinding!!.otherMagazineList.visibility = View.VISIBLE
            viewDataBinding!!.tvDetailOtherTitle.visibility = View.VISIBLE
        }
    }

    /** 게시글 삭제 */
    private fun processDeletePost(response: CommonDetailResponse) {
        // Only resultCode 1000 leaves the screen. Any other code shows resultMsg as a toast.
        if (response.resultCode == 1000) {
            onBackPressed()
        } else {
            showToast(response.resultMsg)
        }
    }

    /** 게시글 스크랩 좋아요 상태 체크 */
    private fun processPostInfo(response: Activity2PostResponse) {
        // On any resultCode other than 1000, or when resultData is null, the menu is not shown and
        // no message appears.
        if (response.resultCode == 1000) {
            response.resultData?.let { result ->
                isScrap = result.isScrap // 스크랩 상태 가져오기
                isWatch = result.isWatch // 알림 상태 가져오기
                popupMenuView?.let {
                    setMenu(it)
                }
            }
        }
    }

    /** 공유하기 */
    private fun setShare(response: ShareResponse) {
        // The deep link from a 1000 response goes to shareContent. Any other code shows resultMsg.
        if (response.resultCode == 1000) {
            response.resultData?.let {
                shareContent(it.deeplink)
            }
        } else {
            showToast(response.resultMsg)
        }
    }

    /** 좋아요 체크 */
    private fun likeVisibility(isLike: Boolean) {
        // Swaps the button background between the liked and not-liked drawables.
        if (isLike) {
            viewDataBinding!!.testInclude.btLikeDetail.setBackgroundResource(R.drawable.ic_likeon)
        } else {
            viewDataBinding!!.testInclude.btLikeDetail.setBackgroundResource(R.drawable.ic_likeoff)
        }
    }

    /** Render RecyclerView Item */
    private fun renderList(movies: ArrayList<HomeCommonEntity>) {
        // The diff is computed from the old items against the new list. The items are then
        // replaced before the updates are dispatched, so the adapter reports positions from the
        // new list. The diff runs on the calling thread.
        try {
            if (movies.isNotEmpty()) {
                val diffUtilCallback =
                    HomeCommonDiffCallback(
                        this.genericAdapter.items,
                        movies
                    )
                val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
                genericAdapter.items = movies
                diffResult.dispatchUpdatesTo(genericAdapter)
            }
        } catch (e: Exception) {
            /**
             * ThrowStack
             */
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /** 좋아요 처리 */
    private fun checkLike() {
        // Logs the like or unlike event, plus a per-type event for magazine, free and boast.
        // Television has no per-type like event.
        if (isLike) {
            // FirebaseAnalytics
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "좋아요_취소_클릭")
            when (postingType) {
                "magazine" -> FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "매거진_좋아요_취소")
                "free" -> FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "자유수다_좋아요_취소")
                "boast" -> FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "자랑하기_좋아요_취소")
            }
        } else {
            // FirebaseAnalytics
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "좋아요_클릭")
            when (postingType) {
                "magazine" -> FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "매거진_좋아요")
                "free" -> FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "자유수다_좋아요")
                "boast" -> FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "자랑하기_좋아요")
            }
        }
        // isLike is not changed here. The contentLike observer updates it after the server
        // answers.
        magazineViewModel.setLike(postId!!.toInt(), !isLike)
    }

    /** 알림 받기 */
    private fun requestWatch() {
        // Chooses the request from isWatch, which comes from the menu state fetched when the menu
        // was opened.
        if (isWatch) {
            // FirebaseAnalytics
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "알림_받기_취소_클릭")
            magazineViewModel.requestDeleteWatch(postId!!)
        } else {
            // FirebaseAnalytics
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "알림_받기_클릭")
            magazineViewModel.requestWatch(postId!!)
        }
    }

    /** 신고하기 */
    private fun redirectReport() {
        // FirebaseAnalytics
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "신고하기_클릭")
        // Passes the id, text and writer nickname so the report screen can show what is being
        // reported.
        val intent = Intent(this, ReportActivity::class.java)
        intent.putExtra("id", postId)
        intent.putExtra("contentText", contentText)
        intent.putExtra("name", name)
        intent.putExtra("type", "report")
        startActivity(intent)
    }

    /** 수정하기 */
    private fun redirectModify() {
        // Converts the current detail into the edit screen's PostDetailBrag. A null title becomes
        // "". Request code 200 sends the edited result back to onActivityResult.
        try {
            // FirebaseAnalytics
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "수정하기_클릭")
            val detailData = detailResultData!!
            val attachments = arrayListOf<PostDetailAttachmentsBrag>()
            detailData.attachments.forEach {
                // The constructor takes id, description, photoUrl in that order, unlike the
                // destructuring order used in setPostDetail.
                attachments.add(PostDetailAttachmentsBrag(it.id, it.description, it.photoUrl))
            }
            val requestData = PostDetailBrag(
                detailData.id,
                detailData.text,
                detailData.title ?: "",
                attachments
            )
            val intent = Intent(this, BragPostActivity::class.java)
            intent.apply {
                putExtra("data", requestData)
                putExtra("isModify", true)
                putExtra("post_type", postingType)
            }
            startActivityForResult(intent, 200)
        } catch (e: Exception) {
            /**
             * ThrowStack
             */
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e(e.localizedMessage)
        }
    }

    /** 스크랩 받기 */
    private fun requestScrap() {
        // isScrap comes from the detail or from the latest menu-state response. The scrap
        // request's own result is not read back in this class.
        if (isScrap) {
            // FirebaseAnalytics
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "스크랩_취소_클릭")
        } else {
            // FirebaseAnalytics
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "스크랩_클릭")
        }
        magazineViewModel.setDetailScrap(postId!!.toInt(), !isScrap)
    }

    /** 게시글 공유하기 */
    private fun requestShare() {
        // FirebaseAnalytics
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "공유하기_클릭")
        // The deep link comes back through the share observer, then setShare, then shareContent.
        magazineViewModel.requestShare(postId!!)
    }

    /** 메인액티비티로 이동 */
    private fun redirectMainActivity(redirect2MainType: String) {
        // finish only takes effect after this call returns, so the new MainActivity still starts
        // with the redirect type extra.
        finish()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("redirect_to_main_type", redirect2MainType)
        startActivity(intent)
    }

    /** 유저 차단 결과 */
    private fun setUserBlock(response: UserBlockResponse) {
        // 1000 shows a block-success toast. Any other code shows resultMsg.
        if (response.resultCode == 1000) {
            showToast("해당 유저 차단에 성공했습니다.")
        } else {
            showToast(response.resultMsg)
        }
    }

    private var newUserBlockDialog: AlertDialog? = null

    /** 유저 차단 */
    private fun requestUserBlock() {

        // Builds a custom block-confirmation dialog around the PopupUserBlock layout.
        newUserBlockDialog = AlertDialog.Builder(this).create()
        val userBlockDialog: PopupUserBlockBinding =
            PopupUserBlockBinding.inflate(
                layoutInflater
            )

        newUserBlockDialog?.setCanceledOnTouchOutside(true)
        // A color value of 0 is fully transparent, so only the custom layout's own background
        // shows.
        newUserBlockDialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // requestFeature must run before the dialog's content is installed, which happens on show.
        newUserBlockDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        newUserBlockDialog?.setView(userBlockDialog.root)
        newUserBlockDialog?.setCancelable(true)
        newUserBlockDialog?.show()

        // Agree logs a per-type event, sends the block request for the current owner, closes the
        // dialog and leaves this screen for MainActivity.
        userBlockDialog.layoutUserBlock.btUserBlockAgree.also {
            it.setOnClickListener {
                when (postingType) {
                    "magazine" -> FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                        mContext,
                        "",
                        "모야모_매거진_작성자_차단_클릭"
                    )
                    "free" -> FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                        mContext,
                        "",
                        "자유수다_작성자_차단_클릭"
                    )
                    "boast" -> FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                        mContext,
                        "",
                        "자랑하기_작성자_차단_클릭"
                    )
                    "television" -> FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                        mContext,
                        "",
                        "모야모_TV_작성자_차단_클릭"
                    )
                }
                magazineViewModel.requestUserBlock(ownerId!!)
                newUserBlockDialog?.dismiss()
                onBackPressed()
                redirectMainActivity("")
            }
        }

        // Dismissing the dialog also leaves this screen.
        userBlockDialog.layoutUserBlock.btUserBlockDismiss.setOnClickListener {
            newUserBlockDialog?.dismiss()
            onBackPressed()
        }
    }

    /** 메뉴 클릭 액션 */
    private fun menuClickAction(title: String) {
        // Dispatches on the first two characters of the title that setMenu assigned. For example,
        // "스크랩취소" gives "스크", which calls requestScrap, and "작성자 차단하기" gives "작성", which calls
        // requestUserBlock. Both watch titles start with "알림", and requestWatch decides by
        // isWatch.
        when (title.substring(0, 2)) {
            "공유" -> requestShare()
            "알림" -> requestWatch()
            "삭제" -> showNotifyWarning()
            "수정" -> redirectModify()
            "신고" -> redirectReport()
            "스크" -> requestScrap()
            "작성" -> requestUserBlock()
        }
    }

    /** Set Popup Menu View */
    private fun setMenu(v: View) {
        // create the popup menu
        val contextThemeWrapper: Context =
            ContextThemeWrapper(this, R.style.spinner_popup_menu)
        val menu = PopupMenu(contextThemeWrapper, v)

        menu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
            menuClickAction(item.title.toString())
            return@OnMenuItemClickListener true
        })
        // The titles below overwrite the inflated ones by index, which assumes the menu has at
        // least six items. An index error is caught and the menu is still shown with what was set
        // so far.
        menu.inflate(R.menu.magazine_menu)
        val inflater = menu.menu
        try {
            // The owner sees only modify, delete and share. Items 3 to 5 are hidden.
            if (isOwner) {
                inflater.getItem(0).title = "수정하기"
                inflater.getItem(1).title = "삭제하기"
                inflater.getItem(2).title = "공유하기"
                inflater.getItem(3).isVisible = false
                inflater.getItem(4).isVisible = false
                inflater.getItem(5).isVisible = false
                inflater.getItem(3).apply {
                    if (isWatch) {
                        title = "알림취소"    // 공유하기 다음 것 = 알림받기 / 알림취소
                    } else {
                        title = "알림받기"
                    }
                }
            } else {
                // Other users see scrap or unscrap, share, watch or unwatch, report and block
                // writer. The sixth item is hidden.
                inflater.getItem(0).title =
                    if (isScrap) "스크랩취소" else "스크랩하기"
                inflater.getItem(1).title = "공유하기"
                if (isWatch) {
                    inflater.getItem(2).title = "알림취소"    // 공유하기 다음 것 = 알림받기 / 알림취소
                } else {
                    inflater.getItem(2).title = "알림받기"
                }
                inflater.getItem(3).title = "신고하기"
                inflater.getItem(4).title = "작성자 차단하기"
                inflater.getItem(5).isVisible = false
            }
        } catch (e: Exception) {
            /**
             * ThrowStack
             */
            ThrowStack().throwStackLog(e.stackTrace)
        }
        menu.show()
    }

    /** 글쓴이 프로필 페이지로 리다이렉션 */
    private fun redirectOtherUserProfile() {
        // Shows a toast instead of opening the profile when the writer has left.
        if (isSignOutUser) {
            showToast("탈퇴한 사용자입니다.")
        } else {
            val intent = Intent(this, OtherUserProfileActivity::class.java)
            intent.putExtra("id", ownerId)
            startActivity(intent)
        }
    }

    /** 디테일로 이동 */
    fun redirectDetail(id: String) {
        // Opens another instance of this screen on top of the current one, keeping the same post
        // type.
        val intent = Intent(this, DetailMagazineBragActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("post_type", postingType)
        startActivity(intent)
    }

    /** 공유하기 */
    private fun shareContent(deepLink: String?) {
        // A null link does nothing. Otherwise it sends the link as plain text through the system
        // chooser.
        deepLink?.let { link ->
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, link)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
    }

    /** 이미지 전체화면 */
    override fun selectImage(position: Int) {
        // Opens the full-screen viewer over all photo URLs, starting at the tapped position.
        CommonUtils().fullScreenStartActivity(this, mImageList, position)
    }

    /** 알림 - 게시물 삭제 */
    private fun showNotifyWarning() {
        // Deletes only after the user confirms. The result comes back through the deletePost
        // observer.
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage("게시물을 삭제하시겠습니까?")
        builder.setPositiveButton(
            "예"
        ) { _, _ ->
            // FirebaseAnalytics
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "삭제하기_클릭")

            magazineViewModel.deletePost(postId!!)
        }

        builder.setNegativeButton(
            "아니오"
        ) { _, _ -> }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Shows the post text as a spannable. A movement method is needed for clickable spans in a
     * TextView to receive taps.
     */
    private fun setTextConvert(data: String) {
        viewDataBinding!!.tvDetailText.text = TextConvertUtil(this, this).makeSpannable(data)
        viewDataBinding!!.tvDetailText.movementMethod = CustomMovementMethod()
    }

    override fun redirectSearchActivity(hashTagWord: String) {
        val intent = Intent(this, SearchActivity::class.java)
        intent.putExtra("word", hashTagWord)
        // Only television posts pass the post type, narrowing the search to that type.
        if (postingType == "television") {
            intent.putExtra("search_post_type", postingType)
        }
        startActivity(intent)
    }

    /**
     * Items in the other-posts list are HomeCommonEntity. Only a tap on the root view opens that
     * post.
     */
    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        val id = (data as HomeCommonEntity).id.toString()
        when (viewName) {
            "root" -> redirectDetail(id)
        }
    }

    /** 위로 스크롤 */
    private fun scrollToTop() {
        // The button jumps the scroll view to the top.
        viewDataBinding!!.detailMagazineScrollUp.setOnClickListener {
            viewDataBinding!!.svDetailMain.scrollTo(0, 0)
        }

        viewDataBinding!!.svDetailMain.viewTreeObserver.addOnScrollChangedListener {
            val scroll = viewDataBinding!!.svDetailMain.scrollY

            Timber.d("scroll y = $scroll")

            // The button appears past 100 px. For example, scrollY 150 shows it and 80 hides it.
            if (scroll > 100) {
                viewDataBinding!!.detailMagazineScrollUp.visibility = View.VISIBLE
            } else {
                viewDataBinding!!.detailMagazineScrollUp.visibility = View.INVISIBLE
            }
        }
    }

    /** Init Youtube Player View */
    private fun initYouTubePlayer(videoId: String) {
        // Stored in a field so the ready, full-screen and button handlers all use the same id.
        mVideoId = videoId

        try {
            viewDataBinding!!.youtubePlayerView.addYouTubePlayerListener(object :
                AbstractYouTubePlayerListener() {
                // Cueing prepares the video at youtubeStartSecond without starting playback. The
                // tracker is attached so its second and state stay current.
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    super.onReady(youTubePlayer)
                    youTubePlayer.addListener(mTracker)
                    youTubePlayer.cueVideo(mVideoId!!, youtubeStartSecond)
                }

                override fun onStateChange(
                    youTubePlayer: YouTubePlayer,
                    state: PlayerConstants.PlayerState
                ) {
                    super.onStateChange(youTubePlayer, state)

                    when (state) {
                        PlayerConstants.PlayerState.PLAYING -> FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                            mContext,
                            "",
                            "모야모TV_PLAY"
                        )
                        PlayerConstants.PlayerState.PAUSED -> FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                            mContext,
                            "",
                            "모야모TV_PAUSE"
                        )
                        PlayerConstants.PlayerState.ENDED -> FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                            mContext,
                            "",
                            "모야모TV_ENDED"
                        )
                        else -> println(state.toString())
                    }
                }
            })

            viewDataBinding!!.youtubePlayerView.addFullScreenListener(object :
                YouTubePlayerFullScreenListener {
                // Leaves the view's built-in full screen at once and hands playback to
                // FullScreenYoutubeActivity with the current second and whether it was playing.
                override fun onYouTubePlayerEnterFullScreen() {
                    viewDataBinding!!.youtubePlayerView.exitFullScreen()
                    startFullScreenYoutube(
                        mVideoId!!,
                        mTracker.currentSecond,
                        mTracker.state == PlayerConstants.PlayerState.PLAYING
                    )
                }

                override fun onYouTubePlayerExitFullScreen() {
                    println("Exit Full Screen")
                }
            })

            // Ties the player view to this activity's lifecycle so it follows pause and destroy.
            lifecycle.addObserver(viewDataBinding!!.youtubePlayerView)

            // The custom full-screen button takes the same path as entering full screen from the
            // player.
            viewDataBinding!!.btYoutubeFullscreen.setOnClickListener {
                startFullScreenYoutube(
                    mVideoId!!,
                    mTracker.currentSecond,
                    mTracker.state == PlayerConstants.PlayerState.PLAYING
                )
            }
        } catch (e: Exception) {
            println(e.message)
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Request code 12021 is used for the full-screen player.
     */
    private fun startFullScreenYoutube(videoId: String, videoTime: Float, playStatus: Boolean) {
        val intent = Intent(this, FullScreenYoutubeActivity::class.java)
        intent.putExtra("youtube_video_id", videoId)
        intent.putExtra("youtube_video_time", videoTime)
        intent.putExtra("youtube_play_status", playStatus)
        startActivityForResult(intent, 12021)
    }

    /**
     * Waits until the player is ready, cues the returned time, and resumes playing if it was
     * playing. For example, 42.5 and true cue at 42.5 s and then call play.
     */
    private fun setResultFromFullScreen(videoTime: Float, isPlayStatus: Boolean) {
        try {
            youtubeStartSecond = videoTime

            viewDataBinding!!.youtubePlayerView.getYouTubePlayerWhenReady(object :
                YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    if (mVideoId != null) {
                        youTubePlayer.cueVideo(mVideoId!!, youtubeStartSecond)

                        if (isPlayStatus) {
                            youTubePlayer.play()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            println(e.message)
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the link-preview work started by processingYoutubeLink.
        mCoroutineScope?.cancel()
    }
}
