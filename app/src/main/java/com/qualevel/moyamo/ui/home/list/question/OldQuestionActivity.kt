/*
 * Shows a paged, pull-to-refresh list whose source is chosen by the "post_type" extra: old
 * questions or clinic posts, similar-plant clinic answers for one post id, the user's own
 * adoptions, or another user's adoptions. setUp reads the extras and then runs initLayout,
 * initBinding, initObservers, initViewModel and initClickListener in that order. The adapter and
 * scroll listener built in initBinding must exist before observers hand items to the adapter and
 * before a refresh or a sort change resets the listener. QuestionViewModel holds loading, paging,
 * ordering and the search keyword, and this class picks which of its calls to make for the current
 * type. Tapping an item opens DetailActivity, and the two adoption types also get a search box
 * with a clear icon.
 */
package com.qualevel.moyamo.ui.home.list.question

import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.databinding.ActivityOldQuestionBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.util.GridItemDecoration
import com.qualevel.moyamo.util.InfiniteScrollListener
import com.qualevel.moyamo.util.KeyboardUtils
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Registers as the adapter's item click listener, so taps on list rows come back through onClick.
 */
class OldQuestionActivity : BaseActivity<ActivityOldQuestionBinding, QuestionViewModel>(), GenericAdapter.OnListItemViewClickListener {
    private val questionViewModel: QuestionViewModel by viewModel()
    private var genericAdapter: GenericAdapter<HomeCommonEntity>? = null
    private var infiniteScrollListener: InfiniteScrollListener? = null
    /**
     * Selects the texts, the item layout and every load, page, refresh and sort call below. For a
     * null or unlisted value genericAdapter stays null and none of the when branches run.
     */
    private var postingType: String? = null
    private var postId: String? = null
    /**
     * Only null when the intent has no extras, because setUp fills it from Bundle.getInt, which
     * returns 0 for a missing key.
     */
    private var otherUserId: Long? = null
    private var nickname: String? = null
    /**
     * Holds the anchor of the last popup shown; nothing here reads it back.
     */
    private var popupMenuView: View? = null
    private val mContext: OldQuestionActivity = this@OldQuestionActivity
    /**
     * Created only in settingToSearch, so only the adoption types have it; setClearIconVisible and
     * the touch listener dereference it with !!.
     */
    private var editTextDeleteIcon: Drawable? = null
    /**
     * Last keyword submitted through startSearch; it is also passed to the view model.
     */
    private var searchKeyword: String? = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_old_question
    }

    override fun getViewModel(): QuestionViewModel {
        return questionViewModel
    }

    override fun getBindingVariable(): Int {
        return 40
    }

    override fun onDestroy() {
        super.onDestroy()
        questionViewModel.clearDisposable()
    }

    /**
     * Re-reads the stored access token each time the activity comes back from the stopped state,
     * so the view model uses the current value rather than the one captured in setUp.
     */
    override fun onRestart() {
        super.onRestart()
        questionViewModel.setAccessToken(MyApplication.prefs.accessToken)
    }

    override fun setUp() {
        val bundle = intent.extras
        if (bundle != null) {
            postingType = bundle.getString("post_type")
            postId = bundle.getString("id")
            // Defaults to an empty string, so the "other_adopt" title never prints "null" for a
            // missing name.
            nickname = bundle.getString("name", "")
            // The posting type is forwarded only when present. loadOldQuestionList serves both
            // "question" and "clinic", so it depends on this call.
            if (postingType != null) {
                questionViewModel.setPostingType(postingType!!)
            }
            otherUserId = bundle.getInt("badge_other_user_id").toLong()
            questionViewModel.setAccessToken(MyApplication.prefs.accessToken)
        }
        initLayout()
        initBinding()
        initObservers()
        initViewModel()
        initClickListener()
    }

    /**
     * Sets the per-type texts. The adoption types hide the sort spinner and call settingToSearch
     * here, and this must happen before any search listener can fire, because that call creates
     * editTextDeleteIcon.
     */
    private fun initLayout() {
        if (postingType == "clinic" || postingType == "question") {
            viewDataBinding.tvNoItem.text = "오래된 질문이 없습니다."
        } else if (postingType == "clinic_similar") {
            viewDataBinding.tvOldQuestionSpinnerText.text = resources.getText(R.string.popup_menu_comment)
            viewDataBinding.tvDetailActionbarTitle.text = resources.getText(R.string.clinic_similar_title)
            viewDataBinding.tvOldSubTitle.text = resources.getText(R.string.clinic_similar_title)
            viewDataBinding.tvNoItem.text = "동일식물 답변이 없습니다."
        } else if (postingType == "clinic_adopt") {
            viewDataBinding.llSpinner.visibility = View.GONE
            viewDataBinding.tvDetailActionbarTitle.text = resources.getText(R.string.clinic_adopt_title)
            viewDataBinding.tvOldSubTitle.text = resources.getText(R.string.bottomSheetText2)
            viewDataBinding.tvNoItem.text = "받은 채택이 없습니다."
            settingToSearch()
        }else if (postingType == "other_adopt") {
            viewDataBinding.llSpinner.visibility = View.GONE
            // The title is the nickname followed by the resource text, e.g. nickname "Mina" gives
            // "Mina" plus the clinic_other_adopt_title string.
            viewDataBinding.tvDetailActionbarTitle.text = nickname + resources.getText(R.string.clinic_other_adopt_title)
            viewDataBinding.tvOldSubTitle.text = resources.getText(R.string.bottomSheetText2)
            viewDataBinding.tvNoItem.text = "채택이 없습니다."
            settingToSearch()
        }
    }

    /**
     * "question" gets a two-column grid using item_old_question_2 and a GridItemDecoration. The
     * four clinic-derived types get a single-column list of item_collect_clinic rows. In both
     * cases an InfiniteScrollListener calls fetchMoreData when more data is needed. The click
     * listener is attached only if one of these branches created an adapter.
     */
    private fun initBinding() {
        if (postingType == "question") {
            genericAdapter = GenericAdapter(R.layout.item_old_question_2,mContext)

            val layoutManager = GridLayoutManager(this, 2)
            infiniteScrollListener = InfiniteScrollListener({fetchMoreData()}, layoutManager)
            viewDataBinding.oldQuestionList.apply {
                this.adapter = genericAdapter
                this.layoutManager = layoutManager
                this.addItemDecoration(GridItemDecoration(context,2,16f,15.00f))
                this.addOnScrollListener(infiniteScrollListener!!)
            }
        }

        if (postingType == "clinic" || postingType == "clinic_similar" || postingType == "clinic_adopt" || postingType =="other_adopt") {
            genericAdapter = GenericAdapter(R.layout.item_collect_clinic,mContext)
            val layoutManager = LinearLayoutManager(this)
            infiniteScrollListener = InfiniteScrollListener({fetchMoreData()}, layoutManager)
            viewDataBinding.oldQuestionList.apply {
                this.adapter = genericAdapter
                this.layoutManager = layoutManager
                this.addOnScrollListener(infiniteScrollListener!!)
            }
        }
        genericAdapter?.setOnListItemViewClickListener(this)
    }

    /**
     * All three list sources feed the same adapter, and initViewModel starts only one of them per
     * type. After each emission noListItem receives the adapter's total item count, so the
     * empty-state text follows the whole list rather than the last page. Exceptions are logged
     * through ThrowStack and not rethrown.
     */
    private fun initObservers() {
        questionViewModel.oldQuestionList.observe(this@OldQuestionActivity, Observer { list ->
                run {
                    try {
                        genericAdapter?.addItems(list)
                        noListItem(genericAdapter?.itemCount!!)
                    } catch (e: Exception) {
                        ThrowStack().throwStackLog(e.stackTrace)
                    }
                }
            })
        questionViewModel.getClinicSimilar().observe(this@OldQuestionActivity, Observer { list ->
                run {
                    try {

                        genericAdapter?.addItems(list)
                        noListItem(genericAdapter?.itemCount!!)
                    } catch (e: Exception) {
                        ThrowStack().throwStackLog(e.stackTrace)
                    }
                }
            })
        questionViewModel.adoptList.observe(this@OldQuestionActivity, Observer { list ->
                run {
                    try {

                        genericAdapter?.addItems(list)
                        noListItem(genericAdapter?.itemCount!!)
                    } catch (e: Exception) {
                        ThrowStack().throwStackLog(e.stackTrace)
                    }
                }
            })
        // Error codes from the view model are handled by the base activity's shared logic.
        questionViewModel.errorLiveData.observe(this@OldQuestionActivity, Observer { errorCode ->
                run {
                    try {
                        baseHandleErrorCode(errorCode)
                    } catch (e: Exception) {
                        ThrowStack().throwStackLog(e.stackTrace)
                    }
                }
            })
    }

    /**
     * Requests the first page for the current type. "clinic_similar" needs the "id" extra, since
     * postId is force-unwrapped.
     */
    private fun initViewModel() {
        when (postingType) {
            "question" -> {
                questionViewModel.loadOldQuestionList()
            }
            "clinic" -> {
                questionViewModel.loadOldQuestionList()
            }
            "clinic_similar" -> {
                questionViewModel.getClinicSimilarList(postId!!)
            }
            "clinic_adopt" -> {
                questionViewModel.requestGetAdopt()
            }
            "other_adopt" -> {
                if (otherUserId != null) {
                    questionViewModel.requestOtherUserGetAdopt(otherUserId!!)
                }
            }
        }
    }

    private fun initClickListener() {
        viewDataBinding.btOldQuestionActionbarBack.setOnClickListener { _ ->
            onBackPressed()
        }
        // The arrow image forwards its tap to the label, so both open the same sort popup.
        viewDataBinding.ivOldQuestionSpinnerImage.setOnClickListener {
            viewDataBinding.tvOldQuestionSpinnerText.performClick()
        }
        viewDataBinding.tvOldQuestionSpinnerText.setOnClickListener {
            view: View ->
            showPopup(view)
        }

        // A pull-to-refresh resets the data source that matches the type, the same mapping
        // fetchMoreData uses. It then resets the scroll listener, so paging restarts along with
        // the list.
        viewDataBinding.swOldQuestion.setOnRefreshListener {
            when (postingType) {
                "question", "clinic" -> {
                    questionViewModel.resetOldQuestion()
                }
                "clinic_similar" -> {
                    questionViewModel.resetClinicSimilar()
                }
                "clinic_adopt" -> {
                    questionViewModel.resetAdoptList()
                }
                "other_adopt" -> {
                    if (otherUserId != null) {
                        questionViewModel.resetOhterUserAdoptList(otherUserId!!)
                    }
                }
            }
            infiniteScrollListener?.reset()
        }
    }

    /**
     * DetailActivity gets "clinic" for every clinic-derived type. For example "clinic_adopt"
     * becomes "clinic", while "question" and "clinic" pass through unchanged.
     */
    private fun redirectDetail(postId: String) {
        val intent = Intent(this, DetailActivity::class.java).apply {
            putExtra("id", postId)
            putExtra("post_type", if(postingType == "clinic_similar" || postingType == "clinic_adopt" || postingType == "other_adopt") "clinic" else postingType)
        }
        startActivity(intent)
    }

    /**
     * Called by InfiniteScrollListener. "question" and "clinic" share one paging call, and the
     * view model tells them apart by the posting type set in setUp.
     */
    private fun fetchMoreData() {
        when (postingType) {
            "question", "clinic" -> {
                questionViewModel.loadNextOldPage()
            }
            "clinic_similar" -> {
                questionViewModel.loadNextSimilarPage()
            }
            "clinic_adopt" -> {
                questionViewModel.loadNextAdoptPage()
            }
            "other_adopt" -> {
                if (otherUserId != null) {
                    questionViewModel.loadNextOtherUserAdoptPage(otherUserId!!)
                }
            }
        }
    }

    fun showPopup(v: View) {
        popupMenuView = v
        setMenu(v)
    }

    /**
     * Logs an analytics event for opening the sort menu and inflates the themed popup. It then
     * removes the entries that do not apply: "question" and "clinic" lose the comment sort, and
     * "clinic_similar" loses the oldest-first sort. Other types keep the full menu, though they
     * hide the spinner. Failures are logged and no menu appears.
     */
    private fun setMenu(v: View) {
        try {
            val wrapper = ContextThemeWrapper(this, R.style.spinner_popup_menu)
            FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "오래된질문_정렬_선택")
            val menu = PopupMenu(wrapper, v)
            menu.setOnMenuItemClickListener { item: MenuItem? ->
                setMenuClick(item!!)
                true
            }

            menu.inflate(R.menu.old_question_spinner_menu)
            /**
             * 게시물 별 삭제할 아이템
             */
            when (postingType) {
                "question", "clinic" -> {
                    menu.menu.removeItem(R.id.popup_menu_comment)
                }
                "clinic_similar" -> {
                    menu.menu.removeItem(R.id.menu_old)
                }
            }
            menu.show()
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            Timber.e("ERROR Menu " + e.localizedMessage)
        }
    }

    /**
     * Maps a menu entry and posting type to an order key. Oldest gives "asc" and newest gives
     * "desc" for questions or clinic. For "clinic_similar", newest gives "id" and most comments
     * gives "mostComments". Any other pairing does nothing.
     */
    private fun setMenuClick(item: MenuItem) {
        when (item.itemId) {
            R.id.menu_old -> {
                if (postingType == "clinic" || postingType == "question") {
                    val selected = resources.getString(R.string.popup_menu_old)
                    setOldQuestionOrderBy(selected, "asc")
                }
            }
            R.id.menu_recent -> {
                when (postingType) {
                    "clinic", "question" -> {
                        val selected = resources.getString(R.string.popup_menu_recent)
                        setOldQuestionOrderBy(selected, "desc")
                    }
                    "clinic_similar" -> {
                        val selected = resources.getString(R.string.popup_menu_recent)
                        setClinicSimilarOrderBy(selected, "id")
                    }
                }

            }
            R.id.popup_menu_comment -> {
                if (postingType == "clinic_similar") {
                    val selected = resources.getString(R.string.popup_menu_comment)
                    setClinicSimilarOrderBy(selected, "mostComments")
                }
            }
        }
    }

    /**
     * Passes the order to the view model, updates the spinner label, logs the analytics event that
     * matches the order and resets paging. This method does not itself request data.
     */
    private fun setOldQuestionOrderBy(selected: String, orderBy: String) {
        questionViewModel.setOldQuestionOrderBy(orderBy)
        viewDataBinding.tvOldQuestionSpinnerText.text = selected

        when (orderBy) {
            "asc" -> {
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "오래된질문_오래된순_정렬_선택")
            }
            "desc" -> {
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "오래된질문_최신순_정렬_선택")
            }
        }
        infiniteScrollListener?.reset()
    }

    /**
     * Works the same way as setOldQuestionOrderBy, but for the similar-answer list and its "id"
     * and "mostComments" keys.
     */
    private fun setClinicSimilarOrderBy(selected: String, orderBy: String) {
        questionViewModel.setClinicSimilarOrderBy(orderBy)
        viewDataBinding.tvOldQuestionSpinnerText.text = selected

        when (orderBy) {
            "id" -> {
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "동일식물답변_최신순_정렬_선택")
            }
            "mostComments" -> {
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "동일식물답변_댓글순_정렬_선택")
            }
        }
        infiniteScrollListener?.reset()
    }

    /**
     * Shows the per-type "no items" text when the count is 0 and hides it otherwise.
     */
    private fun noListItem(itemNumber: Int) {
        if (itemNumber == 0) {
            viewDataBinding.tvNoItem.visibility = View.VISIBLE
        } else {
            viewDataBinding.tvNoItem.visibility = View.GONE
        }
    }

    /**
     * Only a tap on a row's "root" view is handled. The item is cast to HomeCommonEntity and its
     * id is passed on as a string.
     */
    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        val common = data as HomeCommonEntity
        val id = common.id.toString()
        when(viewName) {
            "root" -> {
                redirectDetail(id)
            }
        }
    }

    /**
     * Hides the keyboard, stores the typed text as the keyword and reloads the adoption list for
     * the current type. Other types get the keyword set but no reset here.
     */
    private fun startSearch() {
        viewDataBinding.etAdoptSearchInput.clearFocus()
        KeyboardUtils.hideKeyboard(viewDataBinding.etAdoptSearchInput)
        val searchKeyword = viewDataBinding.etAdoptSearchInput.text.toString()
        println("adopt search keyword $searchKeyword")
        this.searchKeyword = searchKeyword
        questionViewModel.setSearchKeyword(this.searchKeyword!!)
        if (postingType == "clinic_adopt") {
            questionViewModel.resetAdoptList()
        }else if (postingType == "other_adopt") {
            if (otherUserId != null) {
                questionViewModel.resetOhterUserAdoptList(otherUserId!!)
            }
        }
    }

    /**
     * The search button works as a toggle. If the input is visible, it submits the search. If the
     * input is GONE, it clears and shows the input, clears the view model's keyword and opens the
     * keyboard. An INVISIBLE input matches neither branch, so nothing happens.
     */
    private fun searchClickListener() {
        viewDataBinding.ibActionbarAdoptSearch.setOnClickListener(View.OnClickListener {
            when(viewDataBinding.etAdoptSearchInput.visibility) {
                View.VISIBLE -> {

                    viewDataBinding.tvDetailActionbarTitle.visibility = View.INVISIBLE
                    startSearch()
                }
                View.GONE -> {
                    viewDataBinding.tvDetailActionbarTitle.visibility = View.INVISIBLE
                    viewDataBinding.etAdoptSearchInput.text.clear()
                    viewDataBinding.etAdoptSearchInput.visibility = View.VISIBLE
                    viewDataBinding.etAdoptSearchInput.isFocusableInTouchMode = true
                    viewDataBinding.etAdoptSearchInput.requestFocus()
                    questionViewModel.setSearchKeyword("")
                    KeyboardUtils.showKeyboard(viewDataBinding.etAdoptSearchInput)
                }
            }
        })
        // On ACTION_UP, the text is cleared when the touch lands inside the right drawable's
        // width. For example, with right 1000, icon width 48 and paddingRight 20, any rawX of 932
        // or more clears it. Returning false lets the EditText still handle the touch, for focus
        // and cursor.
        viewDataBinding.etAdoptSearchInput.setOnTouchListener { v, event ->
            // When the compound drawable is visible.
            if (editTextDeleteIcon!!.isVisible) {
                if (event.action == MotionEvent.ACTION_UP && event.rawX + viewDataBinding.etAdoptSearchInput.paddingRight >= viewDataBinding.etAdoptSearchInput.right - viewDataBinding.etAdoptSearchInput.compoundDrawables[2].bounds.width()) {
                    viewDataBinding.etAdoptSearchInput.text.clear()
                }
            }
            false
        }
        // The clear icon shows only while the field has focus and holds text.
        viewDataBinding.etAdoptSearchInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                setClearIconVisible(viewDataBinding.etAdoptSearchInput.text.toString().isNotEmpty())
            } else {
                setClearIconVisible(false)
            }
        }
        viewDataBinding.etAdoptSearchInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                println("Empty")
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                println("Empty")
            }
            // Both branches pass the same value, so the icon is visible exactly when the text is
            // non-empty.
            override fun afterTextChanged(s: Editable) {
                val searchKeyword = s.toString()
                if (searchKeyword.isEmpty()) {
                    setClearIconVisible(searchKeyword.isNotEmpty())
                } else {
                    setClearIconVisible(searchKeyword.isNotEmpty())
                }
            }
        })
        //onSearchAction
        viewDataBinding.etAdoptSearchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard's search action submits the same way as the search button.
                // Returning false keeps the default editor-action handling.
                startSearch()
            }
            false
        }
    }

    /**
     * Runs only from initLayout for "clinic_adopt" and "other_adopt". It shows the search button,
     * loads the clear icon, starts with the icon hidden and then attaches the search listeners.
     */
    private fun settingToSearch() {
        viewDataBinding.ibActionbarAdoptSearch.visibility = View.VISIBLE
        editTextDeleteIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_signup_cancel_2)
        setClearIconVisible(false)
        searchClickListener()

    }

    /**
     * Bounds are set on every call, because setCompoundDrawables uses the drawable's existing
     * bounds and an unbounded drawable would not be drawn. The setVisible flag is what the touch
     * listener reads through isVisible to decide whether a tap can clear the text.
     */
    private fun setClearIconVisible(visible: Boolean) {
        editTextDeleteIcon!!.setBounds(0, 0, editTextDeleteIcon!!.intrinsicWidth, editTextDeleteIcon!!.intrinsicHeight)
        if (visible) {
            viewDataBinding.etAdoptSearchInput.setCompoundDrawables(null, null, editTextDeleteIcon, null)
            editTextDeleteIcon!!.setVisible(visible, false);
        } else {
            viewDataBinding.etAdoptSearchInput.setCompoundDrawables(null, null, null, null)
            editTextDeleteIcon!!.setVisible(visible, false);
        }
    }


}
