/*
 * Builds a home screen that collects several content sections, with one GenericAdapter per
 * section, and shows an adaptive banner ad at the bottom. setUp asks AllViewModel for the home
 * data and for the section order. The LiveData observers then fill the adapters through
 * setHomeData and rearrange the section containers through layoutRecyclerView. Taps on items are
 * turned into a post type string that redirectActivity maps to a detail screen. The "web" type
 * instead goes through the view model and comes back through the redirect URL observer, which
 * opens it only while the banner click flag set by adapterClickEvent is raised.
 */
package com.qualevel.moyamo.ui.home.all

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.BannerEntity
import com.qualevel.moyamo.data.model.entities.CollectPhotoAlbumEntity
import com.qualevel.moyamo.data.model.entities.GoodsEntity
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.data.model.response.HomeResultData
import com.qualevel.moyamo.databinding.FragmentAllBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.home.HomeFragment
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.ui.home.detail.DetailGuideActivity
import com.qualevel.moyamo.ui.home.detail.DetailMagazineBragActivity
import com.qualevel.moyamo.ui.home.detail.PhotoAlbumPhotoDetailActivity
import com.qualevel.moyamo.ui.mypage.setting.WebViewActivity
import com.qualevel.moyamo.ui.shop.ShopActivity
import com.qualevel.moyamo.util.Constants
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter
import com.qualevel.moyamo.util.customCarousel.CircularIndicatorDecoration
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

class AllFragment : BaseFragment<FragmentAllBinding, AllViewModel>() {
    /**
     * True for one second after a banner tap is handled; while it is set, further banner taps skip
     * the redirect.
     */
    private var bannerClickStatus: Boolean = false
    /**
     * Set in onAttach only when the host context implements OnLogout, otherwise it stays null.
     */
    var logout: CollectMagazineFragment.OnLogout? = null
    /**
     * Raised by a banner tap just before redirecting. The redirect URL observer opens the web view
     * only while this is true and then lowers it, so a URL that arrives without a preceding banner
     * tap is ignored.
     */
    private var testObserver: Boolean = false
    /**
     * Uptime in milliseconds at setUp. The observer subtracts it to print how long the first data
     * and the rendering took.
     */
    private var mInitTime: Long = (0).toLong()
    private var mObservingTime: Long = (0).toLong()
    private var mRenderingTime: Long = (0).toLong()

    private val allViewModel: AllViewModel by viewModel()
    /**
     * Adapters that need no Context are built eagerly. freeAdapter and clinicAdapter below are
     * lazy because requireContext() throws if it is called before the fragment is attached.
     */
    private val questionAdapter = GenericAdapter<HomeCommonEntity>(R.layout.item_collect_question)
    private val recommendAdapter = GenericAdapter<GoodsEntity>(R.layout.item_collect_recommend)
    private val bragAdapter = GenericAdapter<HomeCommonEntity>(R.layout.item_collect_brag)

    private val freeAdapter: GenericAdapter<HomeCommonEntity> by lazy {
        GenericAdapter<HomeCommonEntity>(
            R.layout.item_collect_clinic,
            requireContext()
        )
    }

    private val guideAdapter = GenericAdapter<HomeCommonEntity>(R.layout.item_collect_guidebook)
    private val clinicAdapter: GenericAdapter<HomeCommonEntity> by lazy {
        GenericAdapter<HomeCommonEntity>(
            R.layout.item_collect_clinic2,
            requireContext()
        )
    }
    private val magazineAdapter = GenericAdapter<HomeCommonEntity>(R.layout.item_collect_magazine)
    private val moyamoTVAdapter = GenericAdapter<HomeCommonEntity>(R.layout.item_collect_moyamo_tv)
    private val photoAlbumAdapter =
        GenericAdapter<CollectPhotoAlbumEntity>(R.layout.item_collect_photo_album)

    /**
     * Alias of the fragment itself, used by the analytics calls to reach requireContext().
     */
    private val mContext: AllFragment = this

    /**
     * Lazy, so the carousel adapter is created on first use in setLayout.
     */
    private val bannerAdapter: GenericAdapter<BannerEntity> by lazy {
        GenericAdapter<BannerEntity>(R.layout.item_carousel)
    }

    override fun getViewModel(): AllViewModel = allViewModel

    override fun getLayoutId(): Int = R.layout.fragment_all

    override fun getBindingVariable(): Int = 40

    /**
     * Raises the loading view, fires both requests, registers the observers, attaches layout
     * managers and adapters, then click listeners, then the ad. The requests may finish before the
     * observers exist, but LiveData hands its latest value to an observer once it becomes active,
     * so no result is lost.
     */
    override fun setUp() {
        testObserver = false
        binding.allLoading.visibility = View.VISIBLE
        //get home data
        mInitTime = SystemClock.uptimeMillis();
        allViewModel.requestHome()
        allViewModel.requestHomeOrder()

        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "모아보기_메인_페이지")
        mInitTime = SystemClock.uptimeMillis();
        initObserver()

        setLayout()

        adapterClickEvent()

        // A pull to refresh calls resetHomeDirty on the view model before repeating the same two
        // requests. The home observer stops the spinner when data or an error arrives.
        binding.homeSwipe.setOnRefreshListener {
            allViewModel.run {
                resetHomeDirty()
                requestHome()
                requestHomeOrder()
            }
        }
        displayGoogleAds()
    }

    /**
     * Initializes the ads SDK and builds an AdView only when the fragment has an activity. The ad
     * width in dp is the system screen width in pixels divided by this fragment's display density,
     * truncated. For example, 1080 px at density 2.75 gives 392.7, which becomes 392.
     */
    private fun displayGoogleAds() {
        activity?.let { MobileAds.initialize(it) {} }
        val adView = activity?.let { AdView(it) }
        if (adView != null) {
            adView.adSize = activity?.let {
                val display = resources.displayMetrics
                val adWidthPixels = Resources.getSystem().displayMetrics.widthPixels
                val adWidth = (adWidthPixels / display.density).toInt()

                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(it, adWidth)
            }!!
            adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
            // Every callback only logs; no callback changes the layout or retries a failed load.
            adView.adListener = object : AdListener() {
                override fun onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                    Log.e("GoogleAds", "onAdClicked")
                }

                override fun onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                    Log.e("GoogleAds", "onAdClosed")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Code to be executed when an ad request fails.
                    Log.e("GoogleAds", "adError ${adError.message}")
                }

                override fun onAdImpression() {
                    // Code to be executed when an impression is recorded
                    // for an ad.
                    Log.e("GoogleAds", "onAdImpression")
                }

                override fun onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    Log.e("GoogleAds", "onAdLoaded")
                }

                override fun onAdOpened() {
                    Log.e("GoogleAds", "onAdOpened")
                }
            }
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)

            // The ad view is appended to the root of the included banner container. No earlier ad
            // view is removed here.
            binding.bannerContainer.root.addView(adView)
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
     * and added again on the next setUp. Any exception thrown while registering is only logged
     * through ThrowStack.
     */
    private fun initObserver() {
        try {
            allViewModel.run {

                // The spinner and loading view are cleared even when the value is null. A null
                // value leaves the adapters as they were.
                getHome().observe(viewLifecycleOwner) {
                    mObservingTime = SystemClock.uptimeMillis()
                    println("AllFragment elapsed time observer " + (mObservingTime - mInitTime) + " ms")
                    binding.homeSwipe.isRefreshing = false
                    binding.allLoading.visibility = View.GONE
                    it?.run {
                        setHomeData(this)
                    }

                    mRenderingTime = SystemClock.uptimeMillis()
                    println("AllFragment elapsed time rendering " + (mRenderingTime - mInitTime) + " ms")
                }

                // Errors go to the base class handler. The spinner is stopped whether or not the
                // value is null.
                errorLiveData.observe(viewLifecycleOwner) {
                    it?.run {
                        baseHandleErrorCode(this)
                    }
                    binding.homeSwipe.isRefreshing = false
                }

                // Receives the URL requested for the "web" post type in redirectActivity.
                getRedirectUrl().observe(viewLifecycleOwner) {
                    if (testObserver) {
                        showEvent(it)
                        testObserver = false
                    }
                }

                // The server-chosen section order rebuilds the container layout every time it is
                // emitted.
                getHomeOrder().observe(viewLifecycleOwner) {
                    layoutRecyclerView(it)
                }
            }
        } catch (e: Exception) {
            val throwStack = ThrowStack()
            throwStack.throwStackLog(e.stackTrace)
        }
    }

    /**
     * Each section is filled only when its list is non-null. Questions are capped at 9 and
     * television items at 10; for example, 12 questions give items 1 to 9.
     */
    private fun setHomeData(homeResultData: HomeResultData) {
        homeResultData.banner?.let { bannerAdapter.addItems(it) };
        homeResultData.magazine?.let { magazineAdapter.addItems(it) };
        homeResultData.question?.let { questionAdapter.addItems(it.take(9)) };
        homeResultData.clinic?.let { clinicAdapter.addItems(it) };
        homeResultData.guidebook?.let { guideAdapter.addItems(it) };
        homeResultData.goods?.let { recommendAdapter.addItems(it) };
        homeResultData.free?.let { freeAdapter.addItems(it) };
        homeResultData.boast?.let { bragAdapter.addItems(it) };
        homeResultData.television?.let { moyamoTVAdapter.addItems(it.take(10)) };
        // Only the first three photos are kept. rank is their 1-based position in the list,
        // so the third photo gets 3.
        homeResultData.photo?.let { photoAlbumAdapter.addItems(it.take(3).mapIndexed { index, it ->
            CollectPhotoAlbumEntity(
                id = it.id,
                likeCount = it.likeCount,
                owner = it.owner,
                attachments = it.attachments,
                rank = index + 1)
        })};
    }

    /**
     * The view model's disposables are cleared when the fragment itself is destroyed, not when
     * only its view goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        allViewModel.clearCompositeDisposable()
    }

    private fun setLayout() {
        try {
            // PagerSnapHelper makes a fling stop on one whole banner at a time.
            val carouselRecycler = binding.carouselRecycler
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(carouselRecycler)

            carouselRecycler.adapter = bannerAdapter
            carouselRecycler.addItemDecoration(CircularIndicatorDecoration(requireContext()))
            carouselRecycler.resumeAutoScroll()
            val magazineLayoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.homeMagazineRecycler.run {
                setHasFixedSize(false)
                layoutManager = magazineLayoutManager
                adapter = magazineAdapter
            }

            // A three-column question grid. The decoration gets the same column count as the span
            // count, and the same pairing holds for the brag and photo grids below.
            binding.homeQuestionRecycler.run {
                adapter = questionAdapter
                layoutManager =
                    GridLayoutManager(
                        this@AllFragment.context,
                        3,
                        RecyclerView.VERTICAL,
                        false
                    ) //setting the layoutManager
                addItemDecoration(
                    CollectQuestionItemDecoration(
                        this@AllFragment,
                        3,
                        16f,
                        0f,
                        true
                    )
                )
            }



            // Clinic and free posts are laid out as vertical lists. Magazine, guidebook, goods and
            // television are horizontal rows.
            val clinicLayoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.homeClinicRecycler.run {
                setHasFixedSize(false)
                layoutManager = clinicLayoutManager
                adapter = clinicAdapter
            }

            val guideLayoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.homeGuidebookRecycler.run {
                layoutManager = guideLayoutManager
                adapter = guideAdapter
            }

            val recommendLayoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.homeRecommendRecycler.run {
                setHasFixedSize(false)
                layoutManager = recommendLayoutManager
                adapter = recommendAdapter
            }

            val freeLayoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.homeFreeRecycler.run {
                layoutManager = freeLayoutManager
                adapter = freeAdapter
            }

            // The brag grid has two columns, so its decoration is given 2 as well.
            binding.homeBragRecycler.run {
                adapter = bragAdapter
                layoutManager =
                    GridLayoutManager(
                        this@AllFragment.context,
                        2,
                        RecyclerView.VERTICAL,
                        false
                    ) //setting the layoutManager
                addItemDecoration(
                    CollectQuestionItemDecoration(
                        this@AllFragment,
                        2,
                        16f,
                        0f,
                        true
                    )
                )
            }

            binding.homeMoyamoTvRecycler.run {
                adapter = moyamoTVAdapter
                layoutManager = LinearLayoutManager(
                    activity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }

            // Three columns with at most three photos from setHomeData, so this grid shows a
            // single row.
            binding.homeMoyamoPhotoAlbumRecycler.run {
                adapter = photoAlbumAdapter
                layoutManager = GridLayoutManager(
                    this@AllFragment.context,
                    3,
                    RecyclerView.VERTICAL,
                    false
                )
                addItemDecoration(
                    CollectQuestionItemDecoration(
                        this@AllFragment,
                        3,
                        16f,
                        0f,
                        true
                    )
                )
            }
        } catch (e: Exception) {
            val throwStack = ThrowStack()
            throwStack.throwStackLog(e.stackTrace)
        }
    }

    /**
     * Every listener casts data to the entity type of its own adapter. Most pass the item id as a
     * string together with a fixed post type to redirectActivity. Goods and photos open their
     * screens directly.
     */
    private fun adapterClickEvent() {
        try {
            bannerAdapter.setOnListItemViewClickListener(object :
                GenericAdapter.OnListItemViewClickListener {
                override fun onClick(view: View, position: Int, viewName: String, data: Any) {
                    // The banner's resource reference type chooses the route, and its resource id
                    // is the post id passed along.
                    val bannerData = data as BannerEntity
                    val id = bannerData.resource.resourceId
                    val type = bannerData.resource.referenceType

                    // Ignore repeated taps for one second
                    if (!bannerClickStatus) {
                        // testObserver is raised before redirecting, so that when the type is
                        // "web" the URL returned later is opened.
                        bannerClickStatus = true
                        testObserver = true

                        redirectActivity(type, id)

                        // Lowers the flag after 1000 ms on the main thread, so the next banner tap
                        // is accepted again.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            bannerClickStatus = false
                        }, 1000)
                    }

                    // This is outside the guard, so the analytics event is logged even for taps
                    // that were ignored.
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "배너_클릭")
                }
            })

            magazineAdapter.setOnListItemViewClickListener(object :
                GenericAdapter.OnListItemViewClickListener {
                override fun onClick(view: View, position: Int, viewName: String, data: Any) {
                    val id = (data as HomeCommonEntity).id
                    redirectActivity("magazine", id.toString())
                }
            })

            questionAdapter.setOnListItemViewClickListener(object :
                GenericAdapter.OnListItemViewClickListener {
                override fun onClick(view: View, position: Int, viewName: String, data: Any) {
                    val id = (data as HomeCommonEntity).id
                    redirectActivity("question", id.toString())
                }
            })

            clinicAdapter.setOnListItemViewClickListener(object :
                GenericAdapter.OnListItemViewClickListener {
                override fun onClick(view: View, position: Int, viewName: String, data: Any) {
                    val id = (data as HomeCommonEntity).id
                    redirectActivity("clinic", id.toString())
                }
            })

            guideAdapter.setOnListItemViewClickListener(object :
                GenericAdapter.OnListItemViewClickListener {
                override fun onClick(view: View, position: Int, viewName: String, data: Any) {
                    val id = (data as HomeCommonEntity).id
                    redirectActivity("guidebook", id.toString())
                }
            })

            // Goods skip redirectActivity and open the shop detail with the goods number.
            recommendAdapter.setOnListItemViewClickListener(object :
                GenericAdapter.OnListItemViewClickListener {
                override fun onClick(view: View, position: Int, viewName: String, data: Any) {
                    val goods = data as GoodsEntity
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                        mContext.requireContext(), "", "오늘의_추천상품_선택")
                    val intent = Intent(context, ShopActivity::class.java)
                    intent.putExtra("shop_url_type", "detail")
                    intent.putExtra("shop_detail", goods.goodsNo)
                    startActivity(intent)
                }
            })

            freeAdapter.setOnListItemViewClickListener(object :
                GenericAdapter.OnListItemViewClickListener {
                override fun onClick(view: View, position: Int, viewName: String, data: Any) {
                    val id = (data as HomeCommonEntity).id
                    redirectActivity("free", id.toString())
                }
            })

            bragAdapter.setOnListItemViewClickListener(object :
                GenericAdapter.OnListItemViewClickListener {
                override fun onClick(view: View, position: Int, viewName: String, data: Any) {
                    val id = (data as HomeCommonEntity).id
                    redirectActivity("boast", id.toString())
                }
            })

            moyamoTVAdapter.setOnListItemViewClickListener(object :
                GenericAdapter.OnListItemViewClickListener {
                override fun onClick(view: View, position: Int, viewName: String, data: Any) {
                    val id = (data as HomeCommonEntity).id
                    redirectActivity("television", id.toString())
                }
            })

            // A photo without an owner does nothing when tapped. Otherwise the owner's id and the
            // photo's id are forwarded.
            photoAlbumAdapter.setOnListItemViewClickListener(object :
                GenericAdapter.OnListItemViewClickListener {
                override fun onClick(view: View, position: Int, viewName: String, data: Any) {
                    val item = (data as CollectPhotoAlbumEntity)

                    item.owner?.run {
                        val photoId = item.id
                        redirectPhotoAlbumPhotoDetail(this.id, photoId)
                    }
                }
            })

            // Each "more" link logs its analytics event and asks the parent to switch to that
            // collection. The goods link instead opens the shop's recommended list.
            binding.run {
                tvHomeBragMore.setOnClickListener {
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                        mContext.requireContext(), "", "자랑하기_더보기")
                    collectToFragment(Constants.collectToBrag)
                }
                tvHomeClinicMore.setOnClickListener {
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                        mContext.requireContext(), "", "식물클리닉_더보기")
                    collectToFragment(Constants.collectToClinic)
                }
                tvHomeFreeMore.setOnClickListener {
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                        mContext.requireContext(), "", "자유수다_더보기")
                    collectToFragment(Constants.collectToFreeBoard)
                }
                tvHomeMagazineMore.setOnClickListener {
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                        mContext.requireContext(), "", "매거진_더보기")
                    collectToFragment(Constants.collectToMagazine)

                }
                tvHomeRecommendMore.setOnClickListener {
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                        mContext.requireContext(), "", "추천상품_더보기")
                    val intent = Intent(context, ShopActivity::class.java)
                    intent.putExtra("shop_url_type", "recommended")
                    startActivity(intent)
                }
                tvHomeQuestionMore.setOnClickListener {
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                        mContext.requireContext(), "", "이름이모야_더보기")
                    collectToFragment(Constants.collectToName)
                }
                tvHomeMoyamoTvMore.setOnClickListener {
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                        mContext.requireContext(), "", "모야모TV_더보기")
                    collectToFragment(Constants.collectToTv)
                }
                tvHomeMoyamoPhotoAlbumMore.setOnClickListener {
                    FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                        mContext.requireContext(), "", "포토_더보기")
                    collectToFragment(Constants.collectToPhotoAlbum)
                }
            }
        } catch (e: Exception) {
            val throwStack = ThrowStack()
            throwStack.throwStackLog(e.stackTrace)
        }
    }

    /**
     * Does nothing when there is no parent fragment. The cast throws if the parent is a fragment
     * of another type.
     */
    private fun collectToFragment(collectName: String) {
        val homeFragment = parentFragment as HomeFragment?
        homeFragment?.collectToFragment(collectName)
    }

    private fun redirectDetailMagazineBragActivity(id: String, postType: String) {
        val intent = Intent(requireContext(), DetailMagazineBragActivity::class.java)
        intent.run {
            putExtra("id", id)
            putExtra("post_type", postType)
        }
        startActivity(intent)
    }

    private fun redirectDetailActivity(id: String, postType: String) {
        val intent = Intent(requireContext(), DetailActivity::class.java)
        intent.run {
            putExtra("id", id)
            putExtra("post_type", postType)
        }
        startActivity(intent)
    }

    /**
     * The same id is put under both the detail key and the redirect resource key.
     */
    private fun redirectShopDetailActivity(id: String) {
        val intent = Intent(requireContext(), ShopActivity::class.java)
        intent.run {
            putExtra("shop_url_type", "detail")
            putExtra("shop_detail", id)
            putExtra("redirect_resource_id", id)
        }
        startActivity(intent)
    }

    /**
     * A null id opens nothing. It uses the nullable context rather than requireContext().
     */
    private fun redirectGuideDetail(id: String?) {
        if (id != null) {
            val intent = Intent(context, DetailGuideActivity::class.java)
            intent.apply {
                putExtra("id", id)
                putExtra("post_type", "guidebook")
            }
            startActivity(intent)
        }
    }

    /**
     * Question and clinic open DetailActivity. Magazine, free, boast and television open
     * DetailMagazineBragActivity. "web" only asks the view model for a URL, which the redirect
     * observer opens while the banner flag is set. Any type not listed is ignored.
     */
    private fun redirectActivity(postType: String, postId: String) {
        when (postType) {
            "magazine" -> redirectDetailMagazineBragActivity(postId, postType)
            "question" -> redirectDetailActivity(postId, postType)
            "clinic" -> redirectDetailActivity(postId, postType)
            "guidebook" -> redirectGuideDetail(postId)
            "free" -> redirectDetailMagazineBragActivity(postId, postType)
            "boast" -> redirectDetailMagazineBragActivity(postId, postType)
            "television" -> redirectDetailMagazineBragActivity(postId, postType)
            "shop" -> redirectShopDetailActivity(postId)
            "web" -> allViewModel.requestRedirectUrl(postId, postType)
        }
    }

    /**
     * Keeps the host as the OnLogout listener only if it implements that interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CollectMagazineFragment.OnLogout) {
            logout = context
        }
    }

    /**
     * Opens the given URL in WebViewActivity.
     */
    private fun showEvent(url: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    companion object {
        /**
         * Builds the fragment with no arguments.
         */
        fun newInstance() = AllFragment()
    }

    /**
     * Removes every section container and adds back only those named in the order, in that
     * sequence, so unknown names are skipped and sections left out stay hidden. The bottom
     * container always goes last. A name that appears twice would add a view that already has a
     * parent, which makes addView throw.
     */
    private fun layoutRecyclerView(order: ArrayList<String>) {
        removeAllViewItems()
        order.forEachIndexed { index, type ->

            when (type) {
                "magazine" -> {
                    binding.llHomeParent.addView(binding.llHomeMagazine)
                }

                "banner" -> {
                    binding.llHomeParent.addView(binding.llHomeBanner)
                    // A banner at the top gets zero side and top margins. Anywhere else it gets 20
                    // dp on the left, top and right, and its bottom margin is left unchanged.
                    if (index == 0) {
                        binding.llHomeBanner.margin(0f, 0f, 0f)
                    } else {
                        binding.llHomeBanner.margin(20f, 20f, 20f)
                    }
                }

                "free" -> {
                    binding.llHomeParent.addView(binding.llHomeFree)
                }

                "boast" -> {
                    binding.llHomeParent.addView(binding.llHomeBrag)
                }

                "goods" -> {
                    binding.llHomeParent.addView(binding.llHomeRecommend)
                }

                "guidebook" -> {
                    binding.llHomeParent.addView(binding.llHomeGuidebook)
                }

                "question" -> {
                    binding.llHomeParent.addView(binding.llHomeQuestion)
                }

                "photo" -> {
                    binding.llHomeParent.addView(binding.llHomeMoyamoPhotoAlbum)
                }

                "television" -> {
                    binding.llHomeParent.addView(binding.llHomeMoyamoTv)
                }

                "clinic" -> {
                    binding.llHomeParent.addView(binding.llHomeClinic)
                }
            }
        }

        binding.llHomeParent.addView(binding.llHomeBottom)
    }

    /**
     * Detaches all eleven containers before the order is rebuilt. Removing a view that is not
     * currently a child has no effect, so this works both on first use and after a refresh.
     */
    private fun removeAllViewItems() {
        binding.run {
            llHomeParent.removeView(llHomeBanner)
            llHomeParent.removeView(llHomeMagazine)
            llHomeParent.removeView(llHomeQuestion)
            llHomeParent.removeView(llHomeClinic)
            llHomeParent.removeView(llHomeGuidebook)
            llHomeParent.removeView(llHomeRecommend)
            llHomeParent.removeView(llHomeFree)
            llHomeParent.removeView(llHomeBrag)
            llHomeParent.removeView(llHomeMoyamoTv)
            llHomeParent.removeView(llHomeMoyamoPhotoAlbum)
            llHomeParent.removeView(llHomeBottom)
        }
    }

    /**
     * Sides passed as null keep their current margin. The others are converted from dp to pixels.
     */
    private fun View.margin(
        left: Float? = null,
        top: Float? = null,
        right: Float? = null,
        bottom: Float? = null
    ) {
        layoutParams<ViewGroup.MarginLayoutParams> {
            left?.run { leftMargin = dpToPx(this@run) }
            top?.run { topMargin = dpToPx(this@run) }
            right?.run { rightMargin = dpToPx(this@run) }
            bottom?.run { bottomMargin = dpToPx(this@run) }
        }
    }

    /**
     * Runs the block only when the view's layout params are of type T. Otherwise nothing happens,
     * so margin has no effect on a view without MarginLayoutParams.
     */
    private inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
        if (layoutParams is T) block(layoutParams as T)
    }

    private fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)
    /**
     * Scales dp by the display density and truncates the result. For example, 20 dp at density
     * 2.625 is 52.5, which becomes 52 px.
     */
    private fun Context.dpToPx(dp: Float): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        ).toInt()

    /**
     * Opens a single photo by owner and photo id, with a fixed album id of -1 and an empty album
     * name.
     */
    private fun redirectPhotoAlbumPhotoDetail(ownerId: Int, photoId: Int) {
        val intent = Intent(requireContext(), PhotoAlbumPhotoDetailActivity::class.java).apply {
            putExtra("photo_album_detail_user_id", ownerId)
            putExtra("photo_album_detail_album_id", -1)
            putExtra("photo_album_detail_photo_id", photoId)
            putExtra("photo_album_detail_album_name", "")
        }
        startActivity(intent)
    }
}
