/*
 * Runs the search screen: a text field with a clear button, a list of recent queries kept in
 * preferences, live autocomplete suggestions, and a tabbed ViewPager2 of results. Typed text goes
 * through a debounced stream into the view model. The view model's suggestion LiveData fills the
 * autocomplete list. Submitting a query, or tapping a recent or suggested word, rebuilds the pager
 * adapter through getChangeLayoutToData. A shared flag, isPossibleAutoComple, lets code set the
 * text itself without starting an autocomplete request.
 */
package com.qualevel.moyamo.ui.search

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.SearchEntity
import com.qualevel.moyamo.data.model.entities.SearchWordEntity
import com.qualevel.moyamo.databinding.ActivitySearchBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import androidx.core.view.get
import com.qualevel.moyamo.util.SingleScrollDirectionEnforcer
import com.qualevel.moyamo.util.KeyboardUtils
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter
import com.qualevel.moyamo.util.common.GenericAdapter2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import splitties.toast.toast
import java.util.concurrent.TimeUnit

class SearchActivity : BaseActivity<ActivitySearchBinding, SearchViewModel>() {

    private val searchViewModel: SearchViewModel by viewModel()
    /**
     * Shows the recent queries; its click listener tells a row tap ("main") from its delete button
     * ("delete").
     */
    private val genericAdapter = GenericAdapter<SearchEntity>(R.layout.item_current_search)
    private val searchAutoCompleteGenericAdapter = SearchAutoCompleteAdapter(this)

    /**
     * The index of the results tab to open. It starts at 0, is set from the intent's post type in
     * setUp, and is updated on every tab selection, so a rebuilt pager opens on the last tab the
     * user chose.
     */
    private var mCurrentItem: Int = 0
    private val mContext: SearchActivity = this
    /**
     * Makes the keyword-input analytics event fire only once per activity instance.
     */
    private var isFirst = true
    private val debounceTime = 500L
    /**
     * When false, the next debounced text change is skipped and the flag is set back to true. Code
     * clears it before calling setText so its own text changes do not trigger an autocomplete
     * request.
     */
    private var isPossibleAutoComple = true

    /*검색본문 텍스트필드 x버튼 추가*/
    var editTextDeleteIcon: Drawable? = null
    /**
     * Both icons must be loaded before setClearIconVisible runs, because it dereferences them with
     * !!.
     */
    private var editTextSearchIcon: Drawable? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun getViewModel(): SearchViewModel {
        return searchViewModel
    }

    override fun getBindingVariable(): Int {
        return 40
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Reloads the access token from preferences when the activity comes back from the stopped
     * state.
     */
    override fun onRestart() {
        super.onRestart()
        searchViewModel.setAccessToken(MyApplication.prefs.accessToken)
    }

    override fun setUp() {
        searchViewModel.setAccessToken(MyApplication.prefs.accessToken)

        /*검색페이지 스스로판별_시작*/
        val inputWord = intent.extras?.getString("word")
        // Maps the caller's post type to a results tab index, for example "photo" opens tab 5.
        // Unknown or missing types leave the index at 0.
        when (intent.extras?.getString("search_post_type")) {
            "clinic" -> mCurrentItem = 3
            "question" -> mCurrentItem = 2
            "magazine" -> mCurrentItem = 4
            "photo" -> mCurrentItem = 5
            "television" -> mCurrentItem = 6
            "boast" -> mCurrentItem = 7
            "free" -> mCurrentItem = 8
        }
        // A non-empty word opens the results straight away. A null or empty word still builds the
        // pager, with false as its layout status.
        if (inputWord != null) {
            if (inputWord.isNotEmpty()) {
                setInputData(true, inputWord)
            } else {
                setInputData(false, inputWord)
            }
        } else {
            setInputData(false, "")
        }
        // setInputData cleared the flag, but the text watcher is not attached until
        // searchClickListener runs. So no debounced event would reset the flag, and it is set back
        // here by hand.
        isPossibleAutoComple = true
        /*검색페이지 스스로판별_끝*/

        /*검색페이지 선택_시작*/
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
            mContext,
            "",
            "검색_페이지_선택"
        )
        /*검색페이지 선택_끝*/

        editTextDeleteIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_signup_cancel_2)
        editTextSearchIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_search_mini)

        // The icons must be loaded before this call, because searchClickListener calls
        // setClearIconVisible.
        searchClickListener()
        setTabAndViewPagerView()
        setCurrentSearchView()
        initObserver()

        // Raise the ViewPager2's internal touch slop so vertical scrolls are less easily taken as page swipes
        val recyclerView =
            ViewPager2::class.java.getDeclaredField("mRecyclerView").apply { isAccessible = true }
                .get(viewDataBinding.searchViewpager) as RecyclerView

        val touchSlop =
            RecyclerView::class.java.getDeclaredField("mTouchSlop").apply { isAccessible = true }
        // For example, a slop of 8 px becomes 32 px, so a horizontal drag must travel four times
        // as far before the pager takes it as a swipe.
        touchSlop[recyclerView] = touchSlop[recyclerView] as Int * 4
    }

    /**
     * Turns each suggestion string into a SearchWordEntity and passes the list to the adapter
     * together with the current input text. Errors go to the base class's error-code handling.
     */
    private fun initObserver() {
        try {
            searchViewModel.searchAutoCompleteList.observe(this) {
                val data = mutableListOf<SearchWordEntity>()

                for (i in it) {
                    data.add(SearchWordEntity(i))
                }
                searchAutoCompleteGenericAdapter.addItems(
                    data,
                    viewDataBinding.searchInput.text.toString()
                )
            }

            searchViewModel.errorLiveData.observe(this) {
                this.baseHandleErrorCode(it)
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }

    }

    private fun searchClickListener() {
        viewDataBinding.searchCancelButton.setOnClickListener { finish() }

        viewDataBinding.tvSearchDeleteAllCurrentitem.setOnClickListener {
            genericAdapter.items.clear()
            genericAdapter.notifyDataSetChanged()
            MyApplication.prefs
                .setStringArrayPref("search_current_word", arrayListOf<String>())
        }

        viewDataBinding.searchInput.setOnFocusChangeListener { _, hasFocus ->
            searchInputFocusChanged(hasFocus)
        }


        // Treats an ACTION_UP near the right edge of the field as a tap on the clear icon, but
        // only while that icon is marked visible. For example, with right = 1000, a 48 px icon and
        // 16 px right padding, any rawX of 936 or more clears the text. Returning true consumes
        // the touch. Otherwise the EditText handles it normally.
        viewDataBinding.searchInput.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return if (editTextDeleteIcon!!.isVisible) {
                    if (event!!.action == MotionEvent.ACTION_UP) {
                        if (event.rawX + viewDataBinding.searchInput.paddingRight >= (viewDataBinding.searchInput.right - viewDataBinding.searchInput.compoundDrawables[2].bounds.width())) {
                            viewDataBinding.searchInput.text.clear()
                            true
                        } else false
                    } else false
                } else false
            }
        })

        setClearIconVisible(false)

        // Every text change is pushed into this subject. The debounce passes on only the last
        // value after 500 ms without typing, so fast typing sends one request rather than one per
        // key.
        val subject: PublishSubject<Editable> = PublishSubject.create<Editable>()
        viewDataBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                println("Empty")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                println("Empty")
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    subject.onNext(s)
                }
            }

        })

        subject
            .debounce(debounceTime, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (isPossibleAutoComple) {
                    searchInputAfterTextChanged(it)
                } else {
                    isPossibleAutoComple = true
                }

            }
            .subscribe()

        // Returning false leaves the IME action to its default handling after the search runs.
        viewDataBinding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            keyboardSearchAction(actionId)
            false

        }
    }

    /**
     * On focus, an empty field shows the recent-query list and a non-empty field shows the
     * suggestions. Losing focus always hides the clear icon.
     */
    private fun searchInputFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            val inputStr = viewDataBinding.searchInput.text.toString()
            if (inputStr.isNotEmpty()) {
                viewDataBinding.searchCurrentView.visibility = View.GONE
                viewDataBinding.searchAutoCompleteView.visibility = View.VISIBLE
            } else {
                viewDataBinding.searchCurrentView.visibility = View.VISIBLE
                viewDataBinding.searchAutoCompleteView.visibility = View.GONE
            }
            setClearIconVisible(inputStr.isNotEmpty())

        } else {
            setClearIconVisible(false)
        }
    }

    private fun searchInputAfterTextChanged(s: Editable) {
        val input = s.toString()
        if (isFirst) {
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "키워드_입력")
            isFirst = false
        }

        // An empty field shows the recent queries. Two or more characters, such as "ab", show the
        // suggestions and request them. A single character, such as "a", only shows the clear
        // icon.
        if (input.isEmpty()) {
            viewDataBinding.searchCurrentView.visibility = View.VISIBLE
            viewDataBinding.searchAutoCompleteView.visibility = View.GONE
            setClearIconVisible(false)
        } else if (input.length > 1) {
            viewDataBinding.searchCurrentView.visibility = View.GONE
            viewDataBinding.searchAutoCompleteView.visibility = View.VISIBLE
            searchViewModel.getSearchAutoComplete("", input)
        } else if (input.isNotEmpty()) {
            setClearIconVisible(true)
        }

    }

    private fun keyboardSearchAction(actionId: Int) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // An empty query shows a toast instead of searching.
            if (viewDataBinding.searchInput.text.toString().isNotEmpty()) {
                getChangeLayoutToData(true)
                viewDataBinding.searchInput.clearFocus()
                addPrefCurrentSearchWord(viewDataBinding.searchInput.text.toString())
                isPossibleAutoComple = false
                // Puts the same text back with the flag cleared. The text watcher still fires, but
                // the debounced handler skips it, so no suggestions pop up over the results.
                viewDataBinding.searchInput.setText(viewDataBinding.searchInput.text.toString())
            } else {
                toast("검색은 한단어 이상 적어주세요")
            }
        }
    }

    private fun setTabAndViewPagerView() {
        /*TabLayout*/
        viewDataBinding.searchViewpager.getRecyclerView().enforceSingleScrollDirection()

        val tabElement = resources.getStringArray(R.array.search_tab_string)

        // The mediator is created with auto-refresh and smooth-scroll on. It labels tab n with
        // entry n of the string array, so the array needs at least one entry per pager page.
        TabLayoutMediator(
            viewDataBinding.tabSearch,
            viewDataBinding.searchViewpager,
            true,
            true
        ) { tab, position ->
            tab.text = tabElement[position]
        }.attach()

        viewDataBinding.tabSearch.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                println("Empty")
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                mCurrentItem = tab.position
                viewDataBinding.searchViewpager.setCurrentItem(
                    tab.position,
                    true
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                println("Empty")
            }
        })
    }

    private fun setCurrentSearchView() {
        // Recent queries are stored oldest first, because addPrefCurrentSearchWord appends.
        // Reversing puts the newest on top: stored [a, b, c] is shown as c, b, a.
        val searchString = MyApplication.prefs.getStringArrayPref("search_current_word")

        /*최근 검색어 구성*/
        val currentData = mutableListOf<SearchEntity>()

        for (i in searchString) {
            currentData.add(SearchEntity(i))
        }

        viewDataBinding.searchCurrentRecyclerview.apply {
            adapter = genericAdapter
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        genericAdapter.addItems(currentData.reversed())

        genericAdapter.setOnListItemViewClickListener(object :
            GenericAdapter.OnListItemViewClickListener {
            override fun onClick(view: View, position: Int, viewName: String, data: Any) {
                val getData = data as SearchEntity
                when (viewName) {
                    "main" -> {
                        viewDataBinding.searchInput.clearFocus()
                        viewDataBinding.searchInput.setText(getData.name)
                        // Cleared after setText, so the debounced event from this text change is
                        // skipped.
                        isPossibleAutoComple = false
                        getChangeLayoutToData(true)
                    }
                    "delete" -> {
                        deletePrefCurrentSearchWord(getData.name!!)
                    }

                }
            }
        })

        /*자동완성 구성*/

        viewDataBinding.searchAutoCompleteRecyclerview.apply {
            adapter = searchAutoCompleteGenericAdapter
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        searchAutoCompleteGenericAdapter.setOnListItemViewClickListener(object :
            GenericAdapter2.OnListItemViewClickListener2 {
            override fun onClick(view: View, position: Int, viewName: String, data: Any) {
                val getData = data as SearchWordEntity
                when (viewName) {
                    "main" -> {
                        viewDataBinding.searchInput.clearFocus()
                        viewDataBinding.searchInput.setText(getData.word)
                        isPossibleAutoComple = false
                        getChangeLayoutToData(true)
                    }
                }
            }
        })

    }

    /**
     * Each call installs a new SearchViewPagerAdapter, so every page is rebuilt for the current
     * query. The pager then jumps to mCurrentItem without animation, both overlay lists are
     * hidden, and the keyboard is closed.
     */
    fun getChangeLayoutToData(isLayoutStatus: Boolean) {
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "검색_완료_페이지")

        viewDataBinding.searchViewpager.adapter =
            SearchViewPagerAdapter(this, isLayoutStatus)
        viewDataBinding.searchViewpager.setCurrentItem(mCurrentItem, false)
        viewDataBinding.searchCurrentView.visibility = View.GONE
        viewDataBinding.searchAutoCompleteView.visibility = View.GONE

        KeyboardUtils.hideKeyboard(viewDataBinding.searchCancelButton)
    }

    /*searchInput EditText X 버튼 생성*/
    private fun setClearIconVisible(visible: Boolean) {
        // setCompoundDrawables draws nothing for a drawable without bounds, so both bounds are set
        // to the icons' intrinsic sizes first.
        editTextDeleteIcon!!.setBounds(
            0,
            0,
            editTextDeleteIcon!!.intrinsicWidth,
            editTextDeleteIcon!!.intrinsicHeight
        )
        editTextSearchIcon!!.setBounds(
            0,
            0,
            editTextSearchIcon!!.intrinsicWidth,
            editTextSearchIcon!!.intrinsicHeight
        )
        if (visible) {
            viewDataBinding.searchInput.setCompoundDrawables(
                editTextSearchIcon,
                null,
                editTextDeleteIcon,
                null
            )
            // The drawable's visible state is what the touch listener checks, so it must match
            // whether the clear icon is attached.
            editTextDeleteIcon!!.setVisible(visible, false)
        } else {
            viewDataBinding.searchInput.setCompoundDrawables(
                editTextSearchIcon,
                null,
                null,
                null
            )
            editTextDeleteIcon!!.setVisible(visible, false)
        }
    }

    /*검색 어 값 넣기 및 삭제*/
    private fun addPrefCurrentSearchWord(text: String) {
        // A query that is already stored is not added again and does not move to the top. Empty
        // text is ignored.
        if (text.isNotEmpty()) {
            val data = MyApplication.prefs.getStringArrayPref("search_current_word")
            val changeData = mutableListOf<SearchEntity>()
            println("data $data")

            val filter = data.filter { it == text }
            if (filter.isEmpty()) {
                data.add(text)

                MyApplication.prefs.setStringArrayPref("search_current_word", data)

                for (i in data) changeData.add(SearchEntity(i))

                // The adapter gets the whole list again, newest first.
                genericAdapter.addItems(changeData.reversed())
            }
        }

    }

    private fun deletePrefCurrentSearchWord(word: String) {
        val data = MyApplication.prefs.getStringArrayPref("search_current_word")
        val changeData = mutableListOf<SearchEntity>()

        // remove drops only the first match. If the word is missing, the list is saved back
        // unchanged.
        data.remove(word)
        MyApplication.prefs.setStringArrayPref("search_current_word", data)

        for (i in data) changeData.add(SearchEntity(i))

        genericAdapter.addItems(changeData.reversed())
    }

    fun getInputData(): String {
        return viewDataBinding.searchInput.text.toString()
    }

    /**
     * Clears the autocomplete flag first, so the text set here does not request suggestions. It
     * then stores the word as a recent query and rebuilds the results pager.
     */
    fun setInputData(isLayoutStatus: Boolean, text: String) {
        isPossibleAutoComple = false
        viewDataBinding.searchInput.setText(text)
        addPrefCurrentSearchWord(text)
        getChangeLayoutToData(isLayoutStatus)
    }
}

/**
 * Uses androidx.core.view.get on the ViewGroup, reading child 0, which ViewPager2 uses for its
 * internal RecyclerView.
 */
fun ViewPager2.getRecyclerView() =
    this[0] as RecyclerView

/**
 * Registers a [SingleScrollDirectionEnforcer] as both touch and scroll listener,
 * so the first scroll direction detected during a gesture is kept
 * and ViewPager2 scrolls in that direction only.
 */
private fun RecyclerView.enforceSingleScrollDirection() {
    // The same instance is registered for touch and scroll, so the gesture state it records on
    // touch also applies when scrolling.
    val enforcer = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}
