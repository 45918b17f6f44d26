/*
 * Hosts the My Page screen, where a two-tab bar swaps a single container between a profile
 * fragment and a shopping fragment. Action-bar views go back, open settings, or open the shop
 * cart. Both fragments are built once as fields, and every switch replaces the container with the
 * same held instance. A logout callback wipes the stored session and sends the user to the welcome
 * screen.
 */
package com.qualevel.moyamo.ui.mypage

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.databinding.ActivityMypageBinding
import com.qualevel.moyamo.ui.home.all.CollectMagazineFragment
import com.qualevel.moyamo.ui.mypage.myshopping.MypageMyshoppingFragment
import com.qualevel.moyamo.ui.mypage.profile.MypageProfileFragment
import com.qualevel.moyamo.ui.mypage.setting.SettingActivity
import com.qualevel.moyamo.ui.shop.ShopActivity
import com.qualevel.moyamo.ui.welcome.WelcomeActivity
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.google.android.material.tabs.TabLayout

class MypageActivity : AppCompatActivity(), CollectMagazineFragment.OnLogout {
    private val mContext: MypageActivity = this

    private val myPageProfileFragment: MypageProfileFragment = MypageProfileFragment.newInstance()
    private val mypageMyshoppingFragment: MypageMyshoppingFragment = MypageMyshoppingFragment.newInstance()

    lateinit var binding: ActivityMypageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, which restores saved fragments through the
        // FragmentManager, so a factory set later would miss them.
        supportFragmentManager.fragmentFactory = CustomFragmentFactory()
        super.onCreate(savedInstanceState)
        binding = ActivityMypageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "마이페이지")

        // A true value under the "/mypage/index.php" key opens the shopping tab (1). No extras, a
        // missing key, or false all open the profile tab (0). The tab is selected before the
        // listener is added below, so selection does not fire onTabSelected, and the matching show
        // call has to be made explicitly.
        val intent = intent.extras
        if (intent != null) {
            if (intent.getBoolean("/mypage/index.php", false)) {
                selectTabPosition(1)
                showMyshoppingFragment()
            } else {
                selectTabPosition(0)
                showProfileFragment()
            }
        } else {
            selectTabPosition(0)
            showProfileFragment()
        }

        binding.llActionbarMypageBack.setOnClickListener { onBackPressed() }
        binding.lbActionbarMypageBack.setOnClickListener { onBackPressed() }

        binding.mypageSettingIcon.setOnClickListener { redirectNotification() }
        binding.mypageShopIcon.setOnClickListener { redirectShopCartActivity() }

        binding.tabMypage.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                println("tab position is " + tab?.position)
                // A null tab or any position other than 0 or 1 falls back to the profile fragment.
                when (tab?.position) {
                    0 -> showProfileFragment()
                    1 -> showMyshoppingFragment()
                    else -> showProfileFragment()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                println("Empty")
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                println("Empty")
            }
        })
    }

    private fun selectTabPosition(position: Int) {
        // getTabAt returns null for an out-of-range position, and the safe call then makes this a
        // no-op.
        binding.tabMypage.getTabAt(position)?.select()
    }

    fun showProfileFragment() {
        // replace removes whatever fragment_mypage currently holds before adding this instance.
        // commit is asynchronous and throws IllegalStateException if it runs after the activity's
        // state has been saved.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_mypage, myPageProfileFragment)
            commit()
        }
    }

    fun showMyshoppingFragment() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_mypage, mypageMyshoppingFragment)
            commit()
        }
    }

    // 설정 화면으로 이동
    private fun redirectNotification() {
        val intent = Intent(this@MypageActivity, SettingActivity::class.java)
        startActivity(intent)
    }

    private fun redirectShopCartActivity() {
        // Passes "cart" under shop_url_type and true under isMyPage to ShopActivity.
        val intent = Intent(this@MypageActivity, ShopActivity::class.java)
        intent.putExtra("shop_url_type", "cart")
        intent.putExtra("isMyPage", true)
        startActivity(intent)
    }

    /**
     * Shows a login-required toast and resets the login flag and switch states. It then blanks the
     * access and refresh tokens and their expiry strings, the push token, and the SNS and
     * popup-notice records before leaving for the welcome screen.
     */
    override fun onLogout() {
        Toast.makeText(this, "로그인이 필요합니다.", Toast.LENGTH_SHORT).show()
        MyApplication.prefs.isLogin = false
        MyApplication.prefs.snsChangeDate = ""
        MyApplication.prefs.questionSwitchStatus = false
        MyApplication.prefs.clinicSwitchStatus = false
        MyApplication.prefs.accessToken = ""
        MyApplication.prefs.refreshToken = ""
        MyApplication.prefs.accessToken_expireAt = ""
        MyApplication.prefs.refreshToken_expireAt = ""
        MyApplication.prefs.pushToken = ""
        MyApplication.prefs.popupNoticeDate = ""
        MyApplication.prefs.popupNoticeId = 0
        redirectWelcomeActivity()
    }

    private fun redirectWelcomeActivity() {
        // finish only marks the activity to close, so startActivity still runs, and this screen
        // does not stay on the back stack under WelcomeActivity.
        finish()
        val intent = Intent(this@MypageActivity, WelcomeActivity::class.java)
        startActivity(intent)
    }
}
