/*
 * Shows another user's posts or comments in a tabbed pager, with a search box that reloads the
 * pages filtered by a keyword. setUp reads the type, id and name extras and stops early when the
 * type or id is missing. Otherwise it wires the search box listeners, back button, title and
 * pager, in that order. The clear-icon drawable is loaded before setClearIconVisible and the touch
 * listener use it, since both dereference it with !!. Each search replaces the pager adapter with
 * a new one carrying the query and returns to the selected tab.
 */
package com.qualevel.moyamo.ui.otherUser

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.databinding.ActivityOtherUserCommonBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.util.KeyboardUtils
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtherUserCommonActivity : BaseActivity<ActivityOtherUserCommonBinding, OtherUserViewModel>() {
    private val otherUserViewModel: OtherUserViewModel by viewModel()
    private val mContext = this
    private var mType: String? = null
    private var otherUserId: String? = null
    private var otherUserNickname: String? = null
    private var editTextDeleteIcon: Drawable? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_other_user_common
    }

    override fun getBindingVariable(): Int {
        return 40
    }

    override fun getViewModel(): OtherUserViewModel {
        return otherUserViewModel
    }

    /**
     * The token is read again on restart, so a token that changed while the activity was stopped
     * is used by later requests.
     */
    override fun onRestart() {
        super.onRestart()
        otherUserViewModel.setAccessToken(MyApplication.prefs.accessToken)
    }

    override fun setUp() {
        otherUserViewModel.setAccessToken(MyApplication.prefs.accessToken)
        if (intent.hasExtra("type")) {
            mType = intent.getStringExtra("type")
        }
        if (intent.hasExtra("id")) {
            // An id of 0, which is also the default when the extra holds no int, leaves
            // otherUserId null, so setUp returns before any view is wired.
            val id = intent.getIntExtra("id", 0)
            if (id != 0) {
                otherUserId = id.toString()
            }
        }
        if (intent.hasExtra("name")) {
            otherUserNickname = intent.getStringExtra("name")
        }

        // Returning here leaves the screen with no listeners, no title and no adapter.
        if (mType.isNullOrEmpty() || otherUserId.isNullOrEmpty()) {
            return
        }

        // This must run before setClearIconVisible and searchClickListener, which assume the
        // drawable is non-null.
        editTextDeleteIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_signup_cancel_2)
        setClearIconVisible(false)

        searchClickListener()
        initClickListener()
        initLayout()
        initViewPager()
    }

    private fun initClickListener() {
        viewDataBinding.ibOtherUserCommonActionbarBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initLayout() {
        var title = ""
        // A type other than "post" or "comment" leaves the title empty, so the bar shows only the
        // nickname. For example, the nickname "Kim" with type "post" gives "Kim" followed by the
        // posts title string.
        if (mType == "post") {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext,"", "다른_사용자_작성글_보기_화면")
            title = getString(R.string.other_user_posts_title)
        } else if (mType == "comment") {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext,"", "다른_사용자_댓글_단_글_보기_화면")
            title = getString(R.string.other_user_comments_title)
        }

        viewDataBinding.tvActionbarOtherUserProfileTitle.text = (otherUserNickname ?: "") + title

        viewDataBinding.ibActionbarOtherSearch.setOnClickListener {
            // The button has two roles. The first tap reveals and focuses an emptied input and
            // opens the keyboard; once the input is visible, taps run the search. INVISIBLE
            // matches neither branch, so a tap then does nothing.
            when (viewDataBinding.etOtherSearchInput.visibility) {
                View.VISIBLE -> startSearch()
                View.GONE -> {
                    viewDataBinding.etOtherSearchInput.text.clear()
                    viewDataBinding.etOtherSearchInput.visibility = View.VISIBLE
                    viewDataBinding.etOtherSearchInput.isFocusableInTouchMode = true
                    viewDataBinding.etOtherSearchInput.requestFocus()
                    KeyboardUtils.showKeyboard(viewDataBinding.etOtherSearchInput)
                }
            }
        }
    }

    private fun initViewPager() {
        // Up to six pages on each side of the current one stay alive.
        viewDataBinding.viewpager2OtherUserProfile.offscreenPageLimit = 6
        with(viewDataBinding.viewpager2OtherUserProfile) {
            adapter = OtherUserProfileViewPageAdapter(this@OtherUserCommonActivity, mType!!, otherUserId!!, "")
        }

        // Each tab's label is taken from the string array at that tab's position.
        val tabTitles = resources.getStringArray(R.array.tab_profile_string)
        TabLayoutMediator(viewDataBinding.tabOtherUserProfile, viewDataBinding.viewpager2OtherUserProfile) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

    }

    private fun searchClickListener() {
        // The clear icon shows only while the input is focused and non-empty; losing focus hides
        // it.
        viewDataBinding.etOtherSearchInput.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setClearIconVisible(viewDataBinding.etOtherSearchInput.text.toString().isNotEmpty())
            } else {
                setClearIconVisible(false)
            }
        }

        viewDataBinding.etOtherSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                println("Empty")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                println("Empty")
            }

            // Non-empty text shows the icon and empty text hides it, whether or not the input has
            // focus.
            override fun afterTextChanged(s: Editable?) {
                val text: CharSequence = s.toString()
                when {
                    text.isEmpty() -> setClearIconVisible(false)
                    text.isNotEmpty() -> setClearIconVisible(text.length > 0)
                }
            }
        })

        // Returning false lets the editor still handle the action after the search starts.
        viewDataBinding.etOtherSearchInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    startSearch()
                }
            }
            false
        }

        // A tap counts as a hit on the clear icon when the raw X plus right padding reaches the
        // icon's left edge. For example, with right 1000, icon width 48 and padding 16, rawX of
        // 936 or more clears the text. Index 2 of compoundDrawables is the right drawable.
        // Returning false lets the EditText still process the touch.
        viewDataBinding.etOtherSearchInput.setOnTouchListener { _, event ->
            if (editTextDeleteIcon!!.isVisible) {
                if (event!!.action == MotionEvent.ACTION_UP) {
                    if (event.rawX + viewDataBinding.etOtherSearchInput.paddingRight >= viewDataBinding.etOtherSearchInput.right - viewDataBinding.etOtherSearchInput.compoundDrawables[2].bounds.width()) {
                        viewDataBinding.etOtherSearchInput.text.clear()
                    }
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Clearing focus first also hides the clear icon through the focus listener. An empty query
     * builds the same adapter as the first load.
     */
    private fun startSearch() {
        viewDataBinding.etOtherSearchInput.clearFocus()
        KeyboardUtils.hideKeyboard(viewDataBinding.etOtherSearchInput)

        val query = viewDataBinding.etOtherSearchInput.text.toString()
        println("myprofie search keyword $query")
        with(viewDataBinding.viewpager2OtherUserProfile) {
            // The adapter is replaced rather than updated, so every page is rebuilt with the
            // query. setCurrentItem without smooth scrolling keeps the user on the tab they had
            // selected.
            this.adapter = OtherUserProfileViewPageAdapter(this@OtherUserCommonActivity, mType!!, otherUserId!!, query)
            this.setCurrentItem(viewDataBinding.tabOtherUserProfile.selectedTabPosition, false)
        }
    }

    /**
     * Bounds are set on each call because setCompoundDrawables uses the drawable's existing
     * bounds. The drawable's own visible flag is what the touch listener checks, so it is set
     * together with attaching or detaching the icon.
     */
    private fun setClearIconVisible(visible: Boolean) {
        editTextDeleteIcon!!.setBounds(0, 0, editTextDeleteIcon!!.intrinsicWidth, editTextDeleteIcon!!.intrinsicHeight)
        when {
            visible -> {
                viewDataBinding.etOtherSearchInput.setCompoundDrawables(null, null, editTextDeleteIcon, null)
                editTextDeleteIcon!!.setVisible(visible, false)
            }
            else -> {
                viewDataBinding.etOtherSearchInput.setCompoundDrawables(null, null, null, null)
                editTextDeleteIcon!!.setVisible(visible, false)
            }
        }
    }
}
