/*
 * Shows the shopping section of my page and sends each of its menu rows to the shop web view.
 * setUp logs a screen-view analytics event, wires the click listeners, registers LiveData
 * observers on the ShopViewModel and then asks that view model to load the wallet. Every row click
 * logs its own analytics event and then goes through redirectShopWebView, which starts
 * ShopActivity with that row's type string. onAttach keeps the host as the logout callback when
 * the host implements OnLogout.
 */
package com.qualevel.moyamo.ui.mypage.myshopping

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.response.Wallet
import com.qualevel.moyamo.databinding.FragmentMypageMyshoppingBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.home.all.CollectMagazineFragment.OnLogout
import com.qualevel.moyamo.ui.shop.ShopActivity
import com.qualevel.moyamo.ui.shop.ShopViewModel
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * [MypageMyshoppingFragment] 마이페이지 마이쇼핑
 */
class MypageMyshoppingFragment : BaseFragment<FragmentMypageMyshoppingBinding, ShopViewModel>(), MyShoppingNavigator {

    companion object {
        @JvmStatic
        fun newInstance(): MypageMyshoppingFragment = MypageMyshoppingFragment()
    }

    /**
     * Koin resolves the ShopViewModel lazily on first access; getViewModel hands this same
     * instance to BaseFragment.
     */
    private val shopViewModel: ShopViewModel by viewModel()
    /**
     * This holds the fragment itself, not a Context, so each requireContext call on it throws
     * IllegalStateException if the fragment is not attached to a host.
     */
    private val mContext = this

    var logout: OnLogout? = null

    override fun getLayoutId(): Int = R.layout.fragment_mypage_myshopping

    override fun getBindingVariable(): Int = 40

    override fun getViewModel() = shopViewModel

    /**
     * The steps run in a fixed order: listeners first, then observers, and the wallet request
     * comes last.
     */
    override fun setUp() {
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "나의_쇼핑_화면")
        initClickListener()
        initObserver()
        initViewModel()
    }

    /**
     * Each row maps to one fixed type string. For example, tapping the coupon row logs "쿠폰_클릭" and
     * then starts ShopActivity with shop_url_type set to "coupon".
     */
    private fun initClickListener() {
        binding.llShoppingCoupon.setOnClickListener {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "쿠폰_클릭")
            redirectShopWebView("coupon")
        }

        binding.llShoppingLike.setOnClickListener {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "찜한_상품_클릭")
            redirectShopWebView("wish")
        }

        binding.llShoppingReview.setOnClickListener {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "후기_클릭")
            redirectShopWebView("review")
        }

        binding.clOrders.setOnClickListener {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "주문/배송조회_클릭")
            redirectShopWebView("order")
        }

        binding.clOrderActivity.setOnClickListener {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "취소/반품/교환내역_클릭")
            redirectShopWebView("cancel")
        }

        binding.clOrderMoney.setOnClickListener {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "예치금_클릭")
            redirectShopWebView("deposit")
        }

        binding.clMyShoppingContact.setOnClickListener {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "문의내역_클릭")
            redirectShopWebView("qa")
        }

        binding.clRefund.setOnClickListener {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "환불입금_클릭")
            redirectShopWebView("refund")
        }

        binding.clOrderMileage.setOnClickListener {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "마일리지_클릭")
            redirectShopWebView("mileage")
        }

        binding.clMyShoppingShipping.setOnClickListener {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext.requireContext(), "", "배송지관리_클릭")
            redirectShopWebView("shipping")
        }
    }

    private fun initObserver() {
        with(shopViewModel) {
            myWallet.observe(this@MypageMyshoppingFragment, Observer<Wallet> {

            })

            // Errors go to the inherited baseHandleErrorCode. Any exception it throws is caught
            // here and its stack trace is passed to ThrowStack, so it does not escape the observer
            // callback.
            errorLiveData.observe(this@MypageMyshoppingFragment, {
                try {
                    baseHandleErrorCode(it)
                } catch (e: Exception) {
                    ThrowStack().throwStackLog(e.stackTrace)
                }
            })
        }
    }

    private fun initViewModel() {
        with(shopViewModel) {
            requestShopWallet()
        }
    }

    /**
     * 샵 웹뷰 이동
     */
    override fun redirectShopWebView(urlType: String) {
        // context is the nullable Fragment.getContext value. Clicks only arrive while the view
        // exists, which means the fragment is attached at that point.
        val intent = Intent(context, ShopActivity::class.java)
        with(intent) {
            // The intent carries the row's type string under "shop_url_type" and a Boolean true
            // under "isMyPage".
            putExtra("shop_url_type", urlType)
            putExtra("isMyPage", true)
        }

        startActivity(intent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is captured only when the host implements OnLogout. Otherwise logout stays
        // null.
        if (context is OnLogout) {
            logout = context
        }
    }

    /**
     * 로그아웃
     */
    private fun logout() {
        // The safe call makes this a no-op when onAttach captured no callback.
        logout?.onLogout()
    }
}
