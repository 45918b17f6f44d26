/*
 * Shows the signed-in user's own posts, comments, likes or scraps, picked by the "type" intent
 * extra, as tabbed ViewPager2 pages, with a search field that filters them by keyword. setUp reads
 * the type, sets the toolbar title, search button and analytics event, builds the pager with an
 * empty keyword and links the tabs to it. It then loads the clear-text icon and wires the search
 * field's listeners, which call setClearIconVisible. startSearch swaps in a new adapter built from
 * TYPE and the typed keyword. The icon must be loaded before setClearIconVisible or any listener
 * runs, since each dereferences it with !!.
 */
package com.qualevel.moyamo.ui.mypage.profile.myprofile

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.databinding.ActivityMyProfileBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.mypage.CustomFragmentFactory
import com.qualevel.moyamo.ui.mypage.MyPageViewModel
import com.qualevel.moyamo.util.KeyboardUtils
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyProfileActivity : BaseActivity<ActivityMyProfileBinding, MyPageViewModel>() {

    /**
     * Injected through Koin; getViewModel returns this same instance, and setUp and onRestart give
     * it the stored access token.
     */
    private val myPageViewModel: MyPageViewModel by viewModel()

    /**
     * Value of the "type" extra; when null or empty, setUp leaves the title, search button, pager
     * and tabs unset.
     */
    private var TYPE: String? = null
    /**
     * Clear-text icon shown at the right end of the search field; its own visible flag, set in
     * setClearIconVisible, is what the touch listener checks before treating a tap as a clear.
     */
    var editTextDeleteIcon: Drawable? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_my_profile
    }

    override fun getViewModel(): MyPageViewModel {
        return myPageViewModel
    }

    override fun getBindingVariable(): Int {
        return 40
    }

    /**
     * Reads the access token from prefs again each time the activity comes back from being
     * stopped, so the view model holds the currently stored token.
     */
    override fun onRestart() {
        super.onRestart()
        myPageViewModel.setAccessToken(MyApplication.prefs.accessToken)
    }


    override fun setUp() {
        supportFragmentManager.fragmentFactory = CustomFragmentFactory()
        myPageViewModel.setAccessToken(MyApplication.prefs.accessToken)

        // Without the extra, TYPE stays null and the whole configuration block below is skipped.
        if (intent.hasExtra("type")) {
            TYPE = intent.getStringExtra("type")
        }

        if(!TYPE.isNullOrEmpty()) {

            // 첫번째 액션바 뒤로가기 버튼 실행
            viewDataBinding.ibActionbarMyProfileBack.setOnClickListener {
                onBackPressed()
            }

            // 스크랩 - 좋아요 - 작성글 - 작성댓글 액션바 설정
            viewDataBinding.tvActionbarTitle2.text =
                when (TYPE) {
                    "post" -> {
                        // "post" and "comment" show the search button, while "like" and "scrap"
                        // hide it. Each branch logs its screen event and yields the title text.
                        // Any other type gives an empty title and leaves the button as it was.
                        viewDataBinding.ibActionbarSearch.visibility = View.VISIBLE
                        //FirebaseAnalytics : 내 프로필 - 내가 쓴 글
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                            this,
                            "",
                            "내가_쓴_글_보기_화면"
                        )
                        getString(R.string.profile_my_posts)
                    }
                    "comment" -> {
                        viewDataBinding.ibActionbarSearch.visibility = View.VISIBLE
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                            this,
                            "",
                            "내가_댓글_단_글_보기_화면"
                        )
                        getString(R.string.profile_my_comments)
                    }
                    "like" -> {
                        viewDataBinding.ibActionbarSearch.visibility = View.GONE
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                            this,
                            "",
                            "내가_좋아요한_글_보기_화면"
                        )
                        getString(R.string.profile_favorite)
                    }
                    "scrap" -> {
                        viewDataBinding.ibActionbarSearch.visibility = View.GONE
                        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                            this,
                            "",
                            "내가_스크랩한_글_보기_화면"
                        )
                        getString(R.string.profile_scrap)
                    }
                    else -> {
                        ""
                    }
                }

            // The same button works as a toggle: a hidden field is opened, and a visible one is
            // searched.
            viewDataBinding.ibActionbarSearch.setOnClickListener {

                when (viewDataBinding.etMySearchInput.visibility) {
                    View.GONE, View.INVISIBLE -> {
                        // Clearing first makes a reopened field start empty, and focus plus the
                        // keyboard let the user type at once.
                        viewDataBinding.etMySearchInput.text.clear()
                        viewDataBinding.etMySearchInput.visibility = View.VISIBLE
                        viewDataBinding.etMySearchInput.isFocusableInTouchMode = true
                        viewDataBinding.etMySearchInput.requestFocus()
                        KeyboardUtils.showKeyboard(viewDataBinding.etMySearchInput)
                    }
                    View.VISIBLE -> {
                        startSearch()
                    }
                }
            }

            // 뷰 페이저 설정
            viewDataBinding.viewpager2Myprofile.offscreenPageLimit = 6
            // An empty keyword builds the pages unfiltered; startSearch later replaces this
            // adapter with a keyword-filtered one.
            val myPageViewPager2Adapter =
                MyProfileVIewPageAdapter(this, TYPE!!, "")
            viewDataBinding.viewpager2Myprofile.adapter = myPageViewPager2Adapter

            // Titles are indexed by page position, so the array needs at least as many entries as
            // the adapter has pages.
            val tab_title: Array<String> = resources.getStringArray(R.array.tab_profile_string)

            // 탭과 페이저 연동
            TabLayoutMediator(
                viewDataBinding.tabMyprofile,
                viewDataBinding.viewpager2Myprofile
            ) { tab, position ->
                tab.text = tab_title[position]
            }.attach()


        }

        // Must run before setClearIconVisible below and before any listener fires, since those use
        // the icon with !!.
        editTextDeleteIcon = ContextCompat.getDrawable(this, R.drawable.ic_signup_cancel_2)
        // The field starts without the clear icon.
        setClearIconVisible(false);

        searchClickListener()


    }

    private fun searchClickListener() {
        // 삭제 버튼 리스너 달기
        viewDataBinding.etMySearchInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // On gaining focus the icon appears only when text is already present; losing
                // focus always hides it.
                setClearIconVisible(viewDataBinding.etMySearchInput.text.toString().length > 0);
            } else {
                setClearIconVisible(false);
            }
        }

        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty field hides the icon and any other length shows it, so the icon follows
                // the text after each edit.
                when (s.toString().length) {
                    0 -> setClearIconVisible(false)
                    else -> setClearIconVisible(s.toString().length > 0)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                println("Empty")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                println("Empty")
            }
        }

        viewDataBinding.etMySearchInput.addTextChangedListener(textWatcher)

        viewDataBinding.etMySearchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action starts a search. Returning false leaves the
                // default editor-action handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 검색 수행
                    startSearch()
                }
                return false
            }
        })

        viewDataBinding.etMySearchInput.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (editTextDeleteIcon!!.isVisible) {
                    // The tap's raw X plus right padding is compared with the field's right edge
                    // minus the icon width. For example, with right 1000 and icon width 48 the
                    // threshold is 952, and rawX 940 plus padding 16 gives 956, so the text is
                    // cleared.
                    val x = event.rawX + viewDataBinding.etMySearchInput.paddingRight
                    // Acting only on ACTION_UP clears the text when the finger lifts, not on every
                    // move.
                    if (event.action === MotionEvent.ACTION_UP) {
                        if (x >= viewDataBinding.etMySearchInput.right - viewDataBinding.etMySearchInput.compoundDrawables.get(
                                2
                            ).bounds
                                .width()
                        ) {
                            viewDataBinding.etMySearchInput.text.clear()
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement.
                return false
            }
        })
    }

    /**
     * Hides the keyboard, then rebuilds every page with the typed keyword by installing a fresh
     * adapter.
     */
    private fun startSearch() {
        viewDataBinding.etMySearchInput.clearFocus()
        KeyboardUtils.hideKeyboard(viewDataBinding.etMySearchInput)

        var searchKeyword = viewDataBinding.etMySearchInput.text.toString()
        println("myprofie search keyword ${searchKeyword}")


        // 뷰 페이저 설정
        val myPageViewPager2Adapter =
            MyProfileVIewPageAdapter(this, TYPE!!, searchKeyword)
        viewDataBinding.viewpager2Myprofile.adapter = myPageViewPager2Adapter
        // After the adapter swap the pager is moved, without animation, to whichever tab is
        // selected, so the user stays on the same list.
        val currentTabPosition = viewDataBinding.tabMyprofile.selectedTabPosition
        viewDataBinding.viewpager2Myprofile.setCurrentItem(currentTabPosition, false)


    }

    private fun setClearIconVisible(visible: Boolean) {
        // setCompoundDrawables uses the drawable's current bounds, so they are set to its
        // intrinsic size first or the icon would not show.
        editTextDeleteIcon!!.setBounds(0, 0, editTextDeleteIcon!!.intrinsicWidth, editTextDeleteIcon!!.intrinsicHeight);

        if (visible) {
            viewDataBinding.etMySearchInput.setCompoundDrawables(null, null, editTextDeleteIcon, null);
            // The drawable's visible flag is kept in step with whether it is attached, because the
            // touch listener reads that flag.
            editTextDeleteIcon!!.setVisible(visible, false);
        } else {
            viewDataBinding.etMySearchInput.setCompoundDrawables(null, null, null, null);
            editTextDeleteIcon!!.setVisible(visible, false);
        }
    }
}
