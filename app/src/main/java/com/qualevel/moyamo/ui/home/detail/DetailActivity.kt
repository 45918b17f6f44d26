/*
 * Shows a single community post of the clinic, question or free type, and the actions a reader can
 * take on it. setUp reads the post id and type from the intent, registers the observers and asks
 * DetailViewModel for the post; each result then arrives through a LiveData observer that fills
 * the screen or reacts to it. Menu, like, scrap, watch, share, delete, report and block actions
 * all send requests to the view model, and their results come back through those observers. Post
 * state such as isLike, isScrap, isWatch, isOwner and ownerId is cached in fields that the menu
 * and the click handlers read later. Two adaptive AdMob banners are added on every launch.
 */
package com.qualevel.moyamo.ui.home.detail

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.MovementMethod
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.CommonDetailEntity
import com.qualevel.moyamo.data.model.entities.Condition
import com.qualevel.moyamo.data.model.entities.GoodsEntity
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.data.model.entities.ImageEntity2
import com.qualevel.moyamo.data.model.parcelize.PostDetail
import com.qualevel.moyamo.data.model.parcelize.PostDetailAttachments
import com.qualevel.moyamo.data.model.parcelize.PostDetailBrag
import com.qualevel.moyamo.data.model.parcelize.PostDetailCondition
import com.qualevel.moyamo.data.model.response.Activity2PostResponse
import com.qualevel.moyamo.data.model.response.CommonDetailResponse
import com.qualevel.moyamo.data.model.response.ShareResponse
import com.qualevel.moyamo.data.model.response.UserBlockResponse
import com.qualevel.moyamo.databinding.ActivityDetailBinding
import com.qualevel.moyamo.databinding.PopupUserBlockBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.comment.CommentsFragment
import com.qualevel.moyamo.ui.detail.DetailViewModel
import com.qualevel.moyamo.ui.home.list.question.OldQuestionActivity
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.mypage.CustomFragmentFactory
import com.qualevel.moyamo.ui.otherUser.OtherUserProfileActivity
import com.qualevel.moyamo.ui.report.ReportActivity
import com.qualevel.moyamo.ui.search.SearchActivity
import com.qualevel.moyamo.ui.shop.ShopActivity
import com.qualevel.moyamo.ui.writePost.post.PostActivity
import com.qualevel.moyamo.util.CommonUtils
import com.qualevel.moyamo.util.Constants
import com.qualevel.moyamo.util.CustomMovementMethod
import com.qualevel.moyamo.util.TextConvert
import com.qualevel.moyamo.util.TextConvertUtil
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst.Companion.makeFirebaseAnalyticsBundle
import com.qualevel.moyamo.util.common.GenericAdapter
import com.qualevel.moyamo.util.renderUrlPreview
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class DetailActivity : BaseActivity<ActivityDetailBinding, DetailViewModel>(),
    GenericAdapter.OnListItemViewClickListener, TextConvert {

    /**
     * Koin supplies the view model. getViewModel hands the same instance to BaseActivity, so both
     * share the same LiveData.
     */
    private val detailViewModel by viewModel<DetailViewModel>()
    /**
     * Holds the activity itself, so it serves both as the Context for analytics and adapters and
     * as the click listener passed to both adapters.
     */
    private val mContext = this
    /**
     * Image list of the post. It is lazy because it needs mContext, and it is only attached to a
     * RecyclerView in initLayout.
     */
    private val genericAdapter by lazy {
        GenericAdapter<ImageEntity2>(
            R.layout.item_only_image,
            mContext
        )
    }

    /**
     * Horizontal list of similar posts. It is only filled when setUp asked for other contents,
     * which happens for the clinic type.
     */
    private val clinicSimilarContentAdapter =
        GenericAdapter<HomeCommonEntity>(
            R.layout.item_other_magazine
        )

    /**
     * First shop item linked to the post, or null when the post has none. The recommend click
     * reads its goodsNo.
     */
    private var goods: GoodsEntity? = null
    /**
     * Cached like, scrap and watch flags. Each toggle sends the negated value to the server, so
     * these must match the server's state. isLike is refreshed by the contentLike observer;
     * isScrap and isWatch are refreshed each time the menu data loads.
     */
    private var isLike: Boolean = false
    private var isScrap: Boolean = false
    private var isWatch: Boolean = false
    private var isOwner: Boolean = false

    /**
     * Post text, used by the URL preview and passed to the report screen together with the
     * author's nickname in name.
     */
    private var contentText: String? = null
    private var name: String? = null
    private var postId: String? = null
    private var ownerId: Int? = null
    private var commentCount: Int = 0
    private var detailResultData: CommonDetailEntity? = null
    private var postingType: String? = null
    private var myId: Int? = null
    private var popupMenuView: View? = null
    /**
     * Starts at 0, and setPostDetail overwrites it with every new comment count it receives.
     */
    private var oldCommentCount: Int? = 0
    /**
     * Set when the author's role is "leave". It stops the profile screen from opening.
     */
    private var isSignOutUser = false
    /**
     * AdMob unit ids for the two banners. They are chosen by post type in setUp and overridden
     * when the intent carries a "from" extra.
     */
    private var strBannerAdID: String? = null
    private var strBannerAdID2: String? = null
    private lateinit var banner_container: LinearLayout
    private lateinit var banner_container2: LinearLayout

    /**
     * Kept in a field so the agree and dismiss buttons of the block popup can close it from their
     * listeners.
     */
    private var newUserBlockDialog: AlertDialog? = null

    /**
     * Raw photo URLs, in the same order as the adapter's images. showImage indexes into it by the
     * clicked position.
     */
    private val mImageList = ArrayList<String>()

    /**
     * Called from the layout when the menu button is tapped. It only records the anchor view and
     * requests the post's scrap and watch state. The popup itself opens later in processPostInfo,
     * so popupMenuView must be set before the response arrives.
     */
    fun showPopup(v: View) {
        makeFirebaseAnalyticsBundle(mContext, "", "메뉴_클릭")

        popupMenuView = v
        detailViewModel.loadActivity2Post(postId!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_detail
    }

    /**
     * Re-reads the stored access token when the user returns to this screen, so later requests use
     * whatever token is stored at that point.
     */
    override fun onRestart() {
        super.onRestart()
        detailViewModel.setAccessToken(MyApplication.prefs.accessToken)
    }

    override fun getViewModel(): DetailViewModel {
        return detailViewModel
    }

    /**
     * Runs the screen's start-up sequence, which needs the order below: fragment factory, token,
     * loading state, intent extras, then the requests and observers.
     */
    override fun setUp() {
        // Set before any fragment transaction in this activity, so the CommentsFragment added in
        // setCommentFragment is created through this factory.
        supportFragmentManager.fragmentFactory = CustomFragmentFactory()
        detailViewModel.setAccessToken(MyApplication.prefs.accessToken)
        // The content stays hidden behind the spinner until setPostDetail receives the post, or
        // until an error hides the spinner.
        viewDataBinding.svDetailMain2.visibility = View.INVISIBLE
        viewDataBinding.detailLoading2.visibility = View.VISIBLE
        banner_container = findViewById(R.id.banner_container) // 광고 삽입을 위한 layout
        banner_container2 = findViewById(R.id.banner_container2)

        val extras = intent.extras
        postId = extras?.getString("id")
        postingType = extras?.getString("post_type")

        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, postingType!!, "Show_Detail")

        // Logs an extra analytics event for the three known post types. Other types only get the
        // "Show_Detail" event.
        when (postingType) {
            "clinic" -> makeFirebaseAnalyticsBundle(mContext, "","식물클리닉_상세_페이지")
            "question" -> makeFirebaseAnalyticsBundle(mContext, "", "이름이_모야_상세_페이지")
            "free" -> makeFirebaseAnalyticsBundle(mContext, "", "자유수다_상세_페이지")
        }

        myId = MyApplication.prefs.userId
        println("whatNameDetail $postId $myId")
        // With no post id, no request is sent and no listeners or observers are set up. Only the
        // scroll button and the banners are prepared.
        if (!postId.isNullOrEmpty()) {
            detailViewModel.detailPost(postId!!)
            when (postingType) {
                "clinic" -> {
                    strBannerAdID = "YOUR_ADMOB_BANNER_UNIT_ID_CLINIC_1"
                    strBannerAdID2 = "YOUR_ADMOB_BANNER_UNIT_ID_CLINIC_2"
                    // Only clinic posts request similar content. The result arrives through the
                    // otherContents observer into setOtherContent.
                    detailViewModel.loadOtherContents(postId!!, "0", "id", 5)
                    viewDataBinding.tvDetailActionbarTitle.setText(R.string.all_collect_clinic_title)
                }
                "question" -> {
                    strBannerAdID = "YOUR_ADMOB_BANNER_UNIT_ID_QUESTION_1"
                    strBannerAdID2 = "YOUR_ADMOB_BANNER_UNIT_ID_QUESTION_2"
                    viewDataBinding.tvDetailActionbarTitle.setText(R.string.all_collect_question_title)
                }
                "free" -> {
                    strBannerAdID = "YOUR_ADMOB_BANNER_UNIT_ID_FREE_1"
                    strBannerAdID2 = "YOUR_ADMOB_BANNER_UNIT_ID_FREE_2"
                    viewDataBinding.tvDetailActionbarTitle.setText(R.string.all_collect_chattering_title)
                }
            }
            // The presence of a "from" key is enough, whatever its value. It replaces the per-type
            // banner ids with a shared pair.
            if (extras?.containsKey("from") == true) {
                strBannerAdID = "YOUR_ADMOB_BANNER_UNIT_ID_FROM_1"
                strBannerAdID2 = "YOUR_ADMOB_BANNER_UNIT_ID_FROM_2"
            }
            initClickListener()
            initLayout()
            initObserver()
        }
        // Called outside the postId check, so the scroll-to-top button works even when no post is
        // loaded.
        scrollToTop()
        displayGoogleAds()
    }

    // 글 수정 후 액티비티가 종료돼서 돌아오는 값을 받는 부분
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 200 matches the startActivityForResult call in redirectModify. The edited
        // post comes back under "data" and is passed to the view model; a missing or null extra is
        // ignored.
        when (requestCode) {
            200 -> {
                val dataString: PostDetailBrag? = data?.getParcelableExtra("data")
                dataString?.let {
                    detailViewModel.postToUpdateData(it)
                }
            }
        }
    }

    /**
     * Registers one observer per view model stream. Each response is routed to the handler that
     * updates the screen or the cached flags.
     */
    private fun initObserver() {
        try {
            // 소식 자세히 보기 단일 글 호출에 대한 response
            detailViewModel.postDetail.observe(this, {
                setPostDetail(it)
            })

            // 글에 대한 스크랩, 알림 받기 여부를 확인하기 위한 response
            detailViewModel.activity2Post.observe(this, {
                // This response is requested only by showPopup, so it always ends with the popup
                // menu being shown.
                processPostInfo(it)
            })

            // 컨텐츠 삭제
            detailViewModel.deletePost.observe(this, {
                processDeletePost(it)
            })

            detailViewModel.watch.observe(this, {
                // Empty Response
            })

            // Any failed request hides the spinner, so the screen does not stay in the loading
            // state. The error code is then handled by BaseActivity.
            detailViewModel.errorLiveData.observe(this, {
                // 에러 코드 공용으로 사용
                viewDataBinding.detailLoading2.visibility = View.INVISIBLE
                baseHandleErrorCode(it)
            })

            detailViewModel.share.observe(this, {
                setShare(it)
            })

            // The like response is the new state, so the icon always reflects the server and not
            // the click.
            detailViewModel.contentLike.observe(this, {
                isLike = it
                likeVisibility(isLike)
            })

            detailViewModel.otherContents.observe(this, {
                setOtherContent(it)
            })

            detailViewModel.block.observe(this, {
                setUserBlock(it)
            })
        } catch (e: Exception) {
            val throwStack = ThrowStack()
            throwStack.throwStackLog(e.stackTrace)
            viewDataBinding.detailLoading2.visibility = View.INVISIBLE
        }

    }

    /**
     * Caches the fields that other handlers need, then builds the text, condition grid, comments,
     * link preview and images. Finally it swaps the spinner for the content.
     */
    private fun setPostDetail(data: CommonDetailEntity) {
        detailResultData = data
        ownerId = data.owner.id
        // The owner check decides which menu variant setMenu builds. myId comes from the stored
        // preferences, so a missing stored id never matches.
        isOwner = ownerId == myId
        isLike = data.isLike
        isScrap = data.isScrap
        commentCount = data.commentCount
        name = data.owner.nickname
        contentText = data.text
        // The comment list is rebuilt for every post response, using the post id from the intent
        // and the owner id just read.
        setCommentFragment(postId!!, ownerId!!)
        setTextConvert(data)
        conditionDataConversion(data.condition)
        // Only the first linked item is kept. The recommend section is shown only in this case, so
        // its click never runs for a post without goods.
        if(!data.goodses.isNullOrEmpty()) { // 바로 shop 세부 페이지로 갈 수 있도록 쇼핑 아이템의 아이디값을 가져 옴.
            goods = data.goodses[0]
            viewDataBinding.includeDetailRecommend.root.visibility = View.VISIBLE
        }

        processingYoutubeLink()

        if (data.owner.role == "leave") {
            isSignOutUser = true
        }
        likeVisibility(isLike)

        // Cleared first so a repeated post response does not duplicate the full-screen URLs. Each
        // attachment goes to both lists: the adapter gets the URL with "?d=1000" appended (for
        // example "a.jpg" becomes "a.jpg?d=1000"), and mImageList keeps the plain URL for the
        // full-screen viewer.
        mImageList.clear()
        val imageList = arrayListOf<ImageEntity2>()
        data.attachments.forEach {
            imageList.add(ImageEntity2(it.photoUrl + "?d=1000", it.placeName))
            mImageList.add(it.photoUrl)
        }
        // Both branches end with oldCommentCount equal to the new count, so the field always holds
        // the latest comment count.
        if (oldCommentCount == null || oldCommentCount != data.commentCount) {
            oldCommentCount = data.commentCount
        }

        genericAdapter.addItems(imageList)
        viewDataBinding.detailLoading2.visibility = View.INVISIBLE
        viewDataBinding.svDetailMain2.visibility = View.VISIBLE
    }

    /**
     * The scope returned by renderUrlPreview. It is kept so onDestroy can cancel preview work
     * started for this screen.
     */
    var mCoroutineScope: CoroutineScope? = null

    /**
     * Renders a link preview from the post text into detailUrlPreview. If rendering throws, the
     * exception is caught, its message is printed, and the screen continues without the preview.
     */
    private fun processingYoutubeLink() {
        contentText?.let {
            try {
                mCoroutineScope = renderUrlPreview(viewDataBinding.detailUrlPreview, it, this, supportFragmentManager, false)
            } catch (error: Exception) {
                println(error.message)
            }
        }
    }

    /**
     * resultCode 1000 is treated as success. On any other code, or with no resultData, the flags
     * stay unchanged and no menu appears.
     */
    private fun processPostInfo(data: Activity2PostResponse) {
        if (data.resultCode == 1000 && data.resultData != null) {
            isScrap = data.resultData.isScrap
            isWatch = data.resultData.isWatch
            setMenu(popupMenuView!!)
        }
    }

    /**
     * After a successful delete the screen closes. Any other code only shows the server's message.
     */
    private fun processDeletePost(data: CommonDetailResponse) {
        if (data.resultCode == 1000) {
            onBackPressed()
        } else {
            showToast(data.resultMsg)
        }
    }

    /**
     * A successful response with no deeplink passes null to shareContent, which then does nothing.
     */
    private fun setShare(data: ShareResponse) {
        if (data.resultCode == 1000) {
            val share = data.resultData
            shareContent(share?.deeplink)
        } else {
            showToast(data.resultMsg)
        }
    }

    private fun likeVisibility(isLike: Boolean) {
        if (isLike) {
            viewDataBinding.testInclude.btLikeDetail.setBackgroundResource(R.drawable.ic_likeon)
        } else {
            viewDataBinding.testInclude.btLikeDetail.setBackgroundResource(R.drawable.ic_likeoff)
        }
    }

    /**
     * An empty list hides the whole similar-content section instead of showing an empty row.
     */
    private fun setOtherContent(data: ArrayList<HomeCommonEntity>) {
        if (data.size > 0) {
            viewDataBinding.clClinicSimilarContent.visibility = View.VISIBLE
            clinicSimilarContentAdapter.addItems(data)
        } else {
            viewDataBinding.clClinicSimilarContent.visibility = View.GONE
        }
    }

    /**
     * Sets up the two lists: a vertical one for the post images and a horizontal one for similar
     * posts. Both adapters send item clicks to onClick.
     */
    private fun initLayout() {
        LinearLayoutManager(this, RecyclerView.VERTICAL, false).also {
            viewDataBinding.whatNameDetailRecycler.apply {
                setHasFixedSize(true)
                layoutManager = it
                adapter = genericAdapter.apply {
                    setOnListItemViewClickListener(mContext)
                }
            }
        }

        LinearLayoutManager(this, RecyclerView.HORIZONTAL, false).also {
            viewDataBinding.clinicSimilarContentRecycler.apply {
                setHasFixedSize(true)
                layoutManager = it
                adapter = clinicSimilarContentAdapter.apply {
                    setOnListItemViewClickListener(mContext)
                }
            }
        }
    }

    private fun initClickListener() {
        viewDataBinding.btActionbarDetailBack.setOnClickListener {
            onBackPressed()
        }

        viewDataBinding.testInclude.btLikeDetail.setOnClickListener {
            checkLike()
        }

        viewDataBinding.includeDetailWriterInfo.clDetailWriterInfoMain.setOnClickListener {
            redirectOtherUserProfile()
        }

        // Opens the shop detail for the first linked item. The section is only visible when
        // setPostDetail found goods.
        viewDataBinding.includeDetailRecommend.clRecommend.setOnClickListener {
            // 추천 상품 상세 페이지로 넘어가도록 설정
            makeFirebaseAnalyticsBundle(mContext, "","추천_링크_선택")
            val intent = Intent(this, ShopActivity::class.java)
            intent.putExtra("shop_url_type","detail")
            intent.putExtra("shop_detail", goods?.goodsNo)
            startActivity(intent)
        }

        viewDataBinding.tvClinicSimilarMore.setOnClickListener {
            redirectOldQuestion()
        }
    }

    /**
     * Builds two adaptive banners with the same size and loads one into each container. The width
     * is passed in dp, for example 1080 px / 2.75 density gives 392 dp after truncation. Both unit
     * ids must be set before this runs.
     */
    private fun displayGoogleAds() {
        // AdMob 구글 배너 광고
        MobileAds.initialize(this)
        // AdView 생성
        val mAdView = AdView(this)
        val density = resources.displayMetrics.density
        // 광고 사이즈 조정 (Adaptive Banner : 현재 디바이스 사용 가능한 width에 맞게 자동 조정)
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (Resources.getSystem().displayMetrics.widthPixels / density).toInt())
        mAdView.setAdSize(adSize)

        mAdView.adUnitId = strBannerAdID!!
        mAdView.adListener = object : AdListener() {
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
        mAdView.loadAd(adRequest)
        banner_container.addView(mAdView)


        // 구글 배너광고 2
        // AdView 생성
        val mAdView2 = AdView(this)
        // 광고 사이즈 조정 (Adaptive Banner : 현재 디바이스 사용 가능한 width에 맞게 자동 조정)
        val adSize2 = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (Resources.getSystem().displayMetrics.widthPixels / density).toInt())
        mAdView2.setAdSize(adSize2)

        mAdView2.adUnitId = strBannerAdID2!!
        mAdView2.adListener = object : AdListener() {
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
        mAdView2.loadAd(adRequest2)
        banner_container2.addView(mAdView2)
    }

    /**
     * Replaces, rather than adds, the fragment in the comment container, so repeated post
     * responses do not stack comment lists.
     */
    private fun setCommentFragment(postId: String, ownerId: Int) {
        val commentFragment = CommentsFragment.newInstance(
            postId,
            ownerId,
            "DETAIL",
            postingType
        )
        supportFragmentManager.beginTransaction().replace(R.id.what_name_expand_list_view, commentFragment).commit()
    }

    /**
     * Logs a like or unlike event depending on the cached flag, then asks for the opposite state.
     * postId must be numeric because it is parsed to Int; the icon only changes when the
     * contentLike observer fires.
     */
    private fun checkLike() {
        if (isLike) {
            // 좋아요 취소 클릭
            makeFirebaseAnalyticsBundle(mContext,  "","좋아요_취소_클릭")
            when(postingType) {
                "clinic" -> makeFirebaseAnalyticsBundle(mContext, "","식물클리닉_좋아요_취소")
                "question" -> makeFirebaseAnalyticsBundle(mContext, "", "식물이름_질문하기_좋아요_취소")
                "free" -> makeFirebaseAnalyticsBundle(mContext, "", "자유수다_좋아요_취소")
            }
        } else {
            // 좋아요 클릭
            makeFirebaseAnalyticsBundle(mContext,  "", "좋아요_클릭")
            when(postingType) {
                "clinic" -> makeFirebaseAnalyticsBundle(mContext, "","식물클리닉_좋아요")
                "question" -> makeFirebaseAnalyticsBundle(mContext, "", "식물이름_질문하기_좋아요")
                "free" -> makeFirebaseAnalyticsBundle(mContext, "", "자유수다_좋아요")
            }
        }
        detailViewModel.setLike(Integer.parseInt(postId!!), !isLike)
    }

    /**
     * Copies the loaded post into the parcelable form the edit screen expects and starts it for
     * request code 200. The edited result comes back in onActivityResult. It needs
     * detailResultData, so it only works after a post response; any exception is logged and the
     * screen stays as it is.
     */
    private fun redirectModify() {
        // 수정하기
        try {
            makeFirebaseAnalyticsBundle(mContext, "", "수정하기_클릭")
            val post = detailResultData!!
            val attachments = arrayListOf<PostDetailAttachments>()
            post.attachments.forEach {
                attachments.add(PostDetailAttachments(it.id, it.photoUrl))
            }
            // A null condition stays null. Otherwise each field missing from the source defaults to
            // an empty string.
            val condition = if (post.condition != null) {
                PostDetailCondition(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                ).also {
                    it.place = post.condition?.place ?: ""
                    it.light = post.condition?.light ?: ""
                    it.water = post.condition?.water ?: ""
                    it.repotting = post.condition?.repotting ?: ""
                    it.fertilizer = post.condition?.fertilizer ?: ""
                    it.pruning = post.condition?.pruning ?: ""
                    it.hardinessZone = post.condition?.hardinessZone ?: ""
                    it.insectDamage = post.condition?.insectDamage ?: ""
                    it.withered = post.condition?.withered ?: ""
                }
            } else {
                null
            }
            // A null title is sent as an empty string; the text, attachments and condition are
            // sent as built above.
            val item = PostDetail(
                post.id,
                post.text,
                post.title ?: "",
                attachments,
                condition
            )

            val intent = Intent(this, PostActivity::class.java)
            intent.putExtra("data", item)
            intent.putExtra("isModify", true)
            intent.putExtra("post_type", postingType)
            startActivityForResult(intent, 200)
        } catch (e: Exception) {
            val throwStack = ThrowStack()
            throwStack.throwStackLog(e.stackTrace)
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * Sends the negated scrap flag. isScrap itself is only refreshed the next time the menu data
     * loads.
     */
    private fun requestScrap() {
        if (isScrap) {
            // 스크랩 취소 클릭
            makeFirebaseAnalyticsBundle(mContext,  "","스크랩_취소_클릭")
        } else {
            // 스크랩 클릭
            makeFirebaseAnalyticsBundle(mContext, "", "스크랩_클릭")
        }
        detailViewModel.setDetailScrap(Integer.parseInt(postId!!), !isScrap)
    }

    /**
     * Chooses between the delete and the create request based on the cached watch flag.
     */
    private fun requestWatch() {
        if (isWatch) {
            // 알림 받기 취소 클릭
            makeFirebaseAnalyticsBundle(mContext, "", "알림_받기_취소_클릭")
            detailViewModel.requestDeleteWatch(postId!!)
        } else {
            // 알림 받기 클릭
            makeFirebaseAnalyticsBundle(mContext, "", "알림_받기_클릭")
            detailViewModel.requestWatch(postId!!)
        }
    }

    private fun requestShare() {
        // 공유하기 클릭(링크)
        makeFirebaseAnalyticsBundle(mContext, "", "공유하기_클릭")
        detailViewModel.requestShare(postId!!)
    }

    private fun redirectReport() {
        // 신고하기
        makeFirebaseAnalyticsBundle(mContext, "", "신고하기_클릭")
        val intent = Intent(this, ReportActivity::class.java)
        intent.putExtra("id", postId)
        intent.putExtra("contentText", contentText)
        intent.putExtra("name", name)
        intent.putExtra("type", "report")
        startActivity(intent)
    }

    /**
     * Inflates the menu resource and retitles its items in place. The titles also act as commands,
     * because menuClickAction dispatches on them. For owners, items 0 to 2 become edit, delete and
     * share and items 3 to 5 are hidden; for others, item 0 is the scrap toggle, 1 is share, 3 is
     * report, 4 is block and 5 is hidden.
     */
    private fun setMenu(v: View) {
        try {
            val menuWrapper = ContextThemeWrapper(this, R.style.spinner_popup_menu)
            val popup = PopupMenu(menuWrapper, v)
            popup.setOnMenuItemClickListener {
                menuClickAction(it.title.toString())
                return@setOnMenuItemClickListener true
            }
            popup.inflate(R.menu.magazine_menu)
            val menu = popup.menu
            // Index of the item whose title is set to the watch label: 2 for non-owners, 3 for
            // owners.
            var positionPlus = 2
            if (isOwner) {
                //작성글인 경우
                menu.getItem(0).title = "수정하기"
                menu.getItem(1).title = "삭제하기"
                menu.getItem(2).title = "공유하기"
                menu.getItem(3).isVisible = false
                menu.getItem(4).isVisible = false
                menu.getItem(5).isVisible = false
                positionPlus = 3
            } else {
                // 작성글이 아닌 경우
                val scrapTitle = if (!isScrap) "스크랩하기" else "스크랩취소"
                menu.getItem(0).title = scrapTitle
                menu.getItem(1).title = "공유하기"
                menu.getItem(3).title = "신고하기"
                menu.getItem(4).title = "작성자 차단하기"
                menu.getItem(5).isVisible = false
            }

            if (isWatch) {
                menu.getItem(positionPlus).title = "알림취소"
            } else {
                menu.getItem(positionPlus).title = "알림받기"
            }
            popup.show()
        } catch (error: Exception) {
            val throwStack = ThrowStack()
            throwStack.throwStackLog(error.stackTrace)
            Timber.e("ERROR Menu ${error.localizedMessage}")
        }
    }

    /**
     * Dispatches on the first two characters of the clicked title, so both labels of a toggle
     * reach the same action. For example "스크랩하기" and "스크랩취소" both become "스크", which calls
     * requestScrap, and "알림받기" and "알림취소" both become "알림".
     */
    private fun menuClickAction(title: String) {
        // 2글자만 검색
        when (title.slice(0..1)) {
            "스크" -> {
                requestScrap()
            }
            "공유" -> {
                requestShare()
            }
            "수정" -> {
                redirectModify()
            }
            "삭제" -> {
                showNotifyWarning()
            }
            "신고" -> {
                redirectReport()
            }
            "알림" -> {
                requestWatch()
            }
            "작성" -> {
                requestUserBlock()
            }
        }
    }

    /**
     * Reports the block result. This observer may run after the screen has been left, because the
     * agree button closes it straight after sending the request.
     */
    private fun setUserBlock(data: UserBlockResponse) {
        if (data.resultCode == 1000) {
            showToast("해당 유저 차단에 성공했습니다.")
        } else {
            showToast(data.resultMsg)
        }
    }

    /**
     * Shows the block confirmation popup with a transparent background and no title. The title
     * feature is requested before the popup is shown.
     */
    private fun requestUserBlock() {
        newUserBlockDialog = AlertDialog.Builder(mContext).create()
        val newUserBlockDialogView = PopupUserBlockBinding.inflate(layoutInflater)
        newUserBlockDialog?.setCanceledOnTouchOutside(true)
        newUserBlockDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        newUserBlockDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        newUserBlockDialog?.setView(newUserBlockDialogView.root)
        newUserBlockDialog?.setCancelable(true)
        newUserBlockDialog?.show()

        // On agree, the block is requested for the post owner and the popup is closed. The screen
        // then goes back and also finishes, opening MainActivity with an empty redirect type.
        newUserBlockDialogView.layoutUserBlock.btUserBlockAgree.setOnClickListener {
            makeFirebaseAnalyticsBundle(mContext, postingType!!, "Show_Detail_User_Block")

            when(postingType) {
                "clinic" -> makeFirebaseAnalyticsBundle(mContext, "", "식물클리닉_작성자_차단_클릭")
                "question" -> makeFirebaseAnalyticsBundle(mContext, "", "이름이_모야_작성자_차단_클릭")
            }

            detailViewModel.requestUserBlock(ownerId!!)
            newUserBlockDialog?.dismiss()
            onBackPressed()
            redirectMainActivity("")
        }

        // Cancelling closes the popup and also leaves this screen.
        newUserBlockDialogView.layoutUserBlock.btUserBlockDismiss.setOnClickListener {
            newUserBlockDialog?.dismiss()
            onBackPressed()
        }

    }

    /**
     * Finishes this screen before starting MainActivity, passing the given redirect type as an
     * extra.
     */
    private fun redirectMainActivity(redirect2MainType: String) {
        finish()
        val mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.putExtra("redirect_to_main_type", redirect2MainType)
        startActivity(mainIntent)
    }

    /**
     * Shared click handler for both adapters. "image" opens the full-screen viewer at the clicked
     * position. "root" casts its data to HomeCommonEntity, the item type of the similar-content
     * list, and opens that post.
     */
    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        when (viewName) {
            "image" -> {
                showImage(position)
            }

            "root" -> {
                redirectDetailClinic((data as HomeCommonEntity).id.toString())
            }
        }
    }

    /**
     * The author's profile opens only for active users; a departed author gets a toast instead.
     */
    private fun redirectOtherUserProfile() {
        if (isSignOutUser) {
            showToast("탈퇴한 사용자입니다.")
        } else {
            val intent = Intent(this, OtherUserProfileActivity::class.java)
            intent.putExtra("id", ownerId)
            startActivity(intent)
        }
    }

    /**
     * Opens DetailMagazineBragActivity for the given id, passing on the current post type.
     */
    fun redirectDetail(id: String) {
        startActivity(Intent(this, DetailMagazineBragActivity::class.java).apply {
            putExtra("id", id)
            putExtra("post_type", postingType)
        })
    }

    /**
     * Opens another instance of this screen for a similar post, keeping the current post type.
     */
    private fun redirectDetailClinic(id: String) {
        startActivity(Intent(this, DetailActivity::class.java).apply {
            putExtra("id", id)
            putExtra("post_type", postingType)
        })
    }

    /**
     * Uses mImageList, so the viewer receives the plain URLs without the "?d=1000" suffix,
     * starting at the clicked index.
     */
    private fun showImage(position: Int) {
        CommonUtils().fullScreenStartActivity(this, mImageList, position)
    }

    /**
     * Opens the system share chooser with the link as plain text. A null link shows nothing.
     */
    private fun shareContent(url: String?) {
        url?.let {
            val sendIntent = Intent().apply {
                this.action = Intent.ACTION_SEND
                this.putExtra(Intent.EXTRA_TEXT, url)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
    }

    /**
     * Clinic posts that have a title get a two-line text. For example, a title "Monstera" and text
     * "leaves" become "<kind label> Monstera\n<content label> leaves". Every other case shows the
     * raw text. The result goes through TextConvertUtil, and CustomMovementMethod handles taps on
     * the spans it makes.
     */
    private fun setTextConvert(data: CommonDetailEntity) {
        val finalText: String = if (postingType == "clinic" && data.title != null) {
            val title = resources.getText(R.string.clinic_post_kind_text)
            val content = resources.getText(R.string.clinic_post_content_text)
            "$title ${data.title}\n$content ${data.text}"
        } else {
            data.text
        }

        viewDataBinding.detailContentText.text = TextConvertUtil(this, this)
            .makeSpannable(finalText)
        viewDataBinding.detailContentText.movementMethod =
            CustomMovementMethod() as MovementMethod
    }

    /**
     * Asks for confirmation before deleting. Only the positive button sends the request, and the
     * result is handled by processDeletePost.
     */
    private fun showNotifyWarning() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("게시물을 삭제하시겠습니까?")
        builder.setPositiveButton("예") { _, _ ->
            makeFirebaseAnalyticsBundle(mContext, "", "삭제하기_클릭")
            detailViewModel.deletePost(postId!!)
        }
        builder.setNegativeButton("아니오") { _, _ ->
            // Do nothing.
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Called through TextConvert when a hashtag span in the post text is tapped. It opens search
     * with that word.
     */
    override fun redirectSearchActivity(hashTagWord: String) {
        val intent = Intent(this, SearchActivity::class.java)
        intent.putExtra("word", hashTagWord)
        startActivity(intent)
    }

    /**
     * Opens the list behind the "more" link of the similar-content section, passing the current
     * post id with the type "clinic_similar".
     */
    private fun redirectOldQuestion() {
        val intent = Intent(this, OldQuestionActivity::class.java).apply {
            putExtra("post_type", "clinic_similar")
            putExtra("id", postId)
        }
        startActivity(intent)
    }

    override fun getBindingVariable(): Int {
        return 40
    }

    /**
     * Sets up the scroll-to-top button. It becomes visible only when the scroll offset is above
     * 100, so an offset of 101 shows it and 100 hides it.
     */
    private fun scrollToTop() {
        viewDataBinding.detailScrollUp.setOnClickListener {
            viewDataBinding.svDetailMain2.scrollTo(0, 0)
        }

        viewDataBinding.svDetailMain2.viewTreeObserver.addOnScrollChangedListener {
            val getScrollY = viewDataBinding.svDetailMain2.scrollY

            Timber.d("scroll y = $getScrollY")
            if (getScrollY > 100) {
                viewDataBinding.detailScrollUp.visibility = View.VISIBLE
            } else {
                viewDataBinding.detailScrollUp.visibility = View.INVISIBLE
            }
        }
    }

    // Condition Data Convert Method
    private fun conditionDataConversion(data: Condition?) {
        if (data != null && postingType == "clinic") {
            // Labels come from Constants.conditionHashMap, keyed by the raw condition codes. A
            // null or unknown code gives an empty label.
            val conditionHashMap: HashMap<String, String> = Constants.conditionHashMap

            val place = conditionHashMap[data.place] ?: ""
            val light = conditionHashMap[data.light] ?: ""
            val water = conditionHashMap[data.water] ?: ""
            val repotting = conditionHashMap[data.repotting] ?: ""
            val fertilizer = conditionHashMap[data.fertilizer] ?: ""
            val pruning = conditionHashMap[data.pruning] ?: ""
            val hardiness = conditionHashMap[data.hardinessZone] ?: ""
            val insectDamage = conditionHashMap[data.insectDamage] ?: ""
            val withered = conditionHashMap[data.withered] ?: ""

            // Icon for each known condition code. Any code not in this map, including null, falls
            // back to ic_clinic_none_off below.
            val conditionDrawableMap = hashMapOf(
                "INDOOR" to this.getDrawable(R.drawable.ic_clinic_indoor),
                "OUTDOOR" to this.getDrawable(R.drawable.ic_clinic_outdoor),
                "VERANDA" to this.getDrawable(R.drawable.ic_clinic_beranda),

                "SHADE" to this.getDrawable(R.drawable.ic_clinic_shade),
                "SUN" to this.getDrawable(R.drawable.ic_clinic_sun),
                "HALF" to this.getDrawable(R.drawable.ic_clinic_half),

                "PERIOD" to this.getDrawable(R.drawable.ic_clinic_period),
                "LITTLE" to this.getDrawable(R.drawable.ic_clinic_little),
                "THINK" to this.getDrawable(R.drawable.ic_clinic_think),

                "HARD_DRY" to this.getDrawable(R.drawable.ic_clinic_harddry),
                "DRY" to this.getDrawable(R.drawable.ic_clinic_dry),
                "ETC" to this.getDrawable(R.drawable.ic_clinic_etc),


                "UNDER_TWO_WEEKS" to this.getDrawable(R.drawable.ic_clinic_two_weeks),
                "UNDER_TWO_YEARS" to this.getDrawable(R.drawable.ic_clinic_two_years),
                "OVER_TWO_YEARS" to this.getDrawable(R.drawable.ic_clinic_over_two_years),
                "NONE" to this.getDrawable(R.drawable.ic_clinic_none),


                "JEJU_ISLAND" to this.getDrawable(R.drawable.ic_clinic_jeju_island),
                "SOUTHERN_COAST" to this.getDrawable(R.drawable.ic_clinic_southern_coast),
                "SOUTHERN_INLAND" to this.getDrawable(R.drawable.ic_clinic_southern_inland),
                "CENTRAL_INLAND" to this.getDrawable(R.drawable.ic_clinic_central_inland),
                "ALPINE_REGION" to this.getDrawable(R.drawable.ic_clinic_alpine_region),

                "INSECT" to this.getDrawable(R.drawable.ic_clinic_insect),
                "VIRUS_OR_FUNGUS" to this.getDrawable(R.drawable.ic_clinic_virus_or_fungus),
                "DONT_KNOW" to this.getDrawable(R.drawable.ic_clinic_dont_know),
                "NOT_ISSUE" to this.getDrawable(R.drawable.ic_clinic_not_issue),

                "ONE_THIRD" to this.getDrawable(R.drawable.ic_clinic_one_third),
                "TWO_THIRD" to this.getDrawable(R.drawable.ic_clinic_two_third),
                "UNDER_SIX_MONTHS" to this.getDrawable(R.drawable.ic_clinic_under_six_months),
                "OVER_SIX_MONTHS" to this.getDrawable(R.drawable.ic_clinic_over_six_months),

                "UNDER_ONE_YEAR" to this.getDrawable(R.drawable.ic_clinic_under_one_year),
                "OVER_ONE_YEAR" to this.getDrawable(R.drawable.ic_clinic_over_one_year)

            )

            val placeDrawable = conditionDrawableMap[data.place] ?: this.getDrawable(R.drawable.ic_clinic_none_off)
            val lightDrawable = conditionDrawableMap[data.light] ?: this.getDrawable(R.drawable.ic_clinic_none_off)
            val waterDrawable = conditionDrawableMap[data.water] ?: this.getDrawable(R.drawable.ic_clinic_none_off)
            val repottingDrawable = conditionDrawableMap[data.repotting] ?: this.getDrawable(R.drawable.ic_clinic_none_off)
            val fertilizerDrawable = conditionDrawableMap[data.fertilizer] ?: this.getDrawable(R.drawable.ic_clinic_none_off)
            val pruningDrawable = conditionDrawableMap[data.pruning] ?: this.getDrawable(R.drawable.ic_clinic_none_off)
            val hardinessDrawable = conditionDrawableMap[data.hardinessZone] ?: this.getDrawable(R.drawable.ic_clinic_none_off)
            val insectDamageDrawable = conditionDrawableMap[data.insectDamage] ?: this.getDrawable(R.drawable.ic_clinic_none_off)
            val witheredDrawable = conditionDrawableMap[data.withered] ?: this.getDrawable(R.drawable.ic_clinic_none_off)




            // The grid is chosen by the fertilizer label. An empty label, which comes from a null
            // or unmapped fertilizer code, shows the older four-cell grid with place, light, water
            // and repotting. Any other value shows the nine-cell grid with every condition.
            if (fertilizer == "") {
                // fertilizer 에 대한 값이 없다면 Old Grid View 가 동작하도록 한다.
                viewDataBinding.clinicGrid2.root.visibility = View.VISIBLE
                viewDataBinding.clinicGrid2.clinicAnswer11.text = place
                viewDataBinding.clinicGrid2.clinicAnswer11Img.setImageDrawable(placeDrawable)
                viewDataBinding.clinicGrid2.clinicAnswer12.text = light
                viewDataBinding.clinicGrid2.clinicAnswer12Img.setImageDrawable(lightDrawable)
                viewDataBinding.clinicGrid2.clinicAnswer13.text = water
                viewDataBinding.clinicGrid2.clinicAnswer13Img.setImageDrawable(waterDrawable)
                viewDataBinding.clinicGrid2.clinicAnswer14.text = repotting
                viewDataBinding.clinicGrid2.clinicAnswer14Img.setImageDrawable(repottingDrawable)


            } else {
                // fertilizer 에 대한 값이 있다면 New Grid View 가 동작하도록 한다.
                viewDataBinding.clinicGrid.root.visibility = View.VISIBLE
                viewDataBinding.clinicGrid.clinicAnswer1.text = place
                viewDataBinding.clinicGrid.clinicAnswer1Img.setImageDrawable(placeDrawable)
                viewDataBinding.clinicGrid.clinicAnswer2.text = light
                viewDataBinding.clinicGrid.clinicAnswer2Img.setImageDrawable(lightDrawable)
                viewDataBinding.clinicGrid.clinicAnswer3.text = water
                viewDataBinding.clinicGrid.clinicAnswer3Img.setImageDrawable(waterDrawable)
                viewDataBinding.clinicGrid.clinicAnswer4.text = repotting
                viewDataBinding.clinicGrid.clinicAnswer4Img.setImageDrawable(repottingDrawable)
                viewDataBinding.clinicGrid.clinicAnswer5.text = fertilizer
                viewDataBinding.clinicGrid.clinicAnswer5Img.setImageDrawable(fertilizerDrawable)
                viewDataBinding.clinicGrid.clinicAnswer6.text = pruning
                viewDataBinding.clinicGrid.clinicAnswer6Img.setImageDrawable(pruningDrawable)
                viewDataBinding.clinicGrid.clinicAnswer7.text = hardiness
                viewDataBinding.clinicGrid.clinicAnswer7Img.setImageDrawable(hardinessDrawable)
                viewDataBinding.clinicGrid.clinicAnswer8.text = insectDamage
                viewDataBinding.clinicGrid.clinicAnswer8Img.setImageDrawable(insectDamageDrawable)
                viewDataBinding.clinicGrid.clinicAnswer9.text = withered
                viewDataBinding.clinicGrid.clinicAnswer9Img.setImageDrawable(witheredDrawable)
            }

        }
    }

    /**
     * Cancels the coroutine scope from the link preview, if one was created, when the screen is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCoroutineScope?.cancel()
    }
}
