/*
 * Shows a horizontal list of older posts for one post type, and opens either a post's detail or
 * the full older-question screen. The type arrives as the "post_type" argument and is passed to
 * QuestionViewModel before observers are attached and loadOldList is called, so the first load
 * uses it. The oldList observer toggles the empty-state label and hands items to the
 * GenericAdapter. The adapter's item clicks come back through onClick. The OldQuestionRefresh
 * callback lets a host reload the same list later.
 */
package com.qualevel.moyamo.ui.home.list.question

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.databinding.FragmentOldQuestionBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class OldQuestionFragment :
    BaseFragment<FragmentOldQuestionBinding, QuestionViewModel>(),
    GenericAdapter.OnListItemViewClickListener, OldQuestionRefresh {
    private val questionViewModel: QuestionViewModel by viewModel()
    private val mContext = this
    private val genericAdapter =
        GenericAdapter<HomeCommonEntity>(R.layout.item_old_question)

    var mPostType: String = ""

    companion object {
        @JvmStatic
        fun newInstance(postType: String) =
            OldQuestionFragment().apply {
                arguments = Bundle().apply {
                    putString("post_type", postType)
                }
            }
    }

    override fun getLayoutId(): Int = R.layout.fragment_old_question

    override fun getViewModel(): QuestionViewModel = questionViewModel

    override fun setUp() {
        // Setup runs only when arguments exist; a missing "post_type" makes the as String cast
        // throw.
        arguments?.apply {
            mPostType = this.getString("post_type") as String
            questionViewModel.setOldPostingType(mPostType)
            initBinding()
            initObservers()
            initViewModel()
            initClickListener()
        }
    }

    private fun initBinding() {
        // Horizontal and not reversed, so the items scroll sideways from the start.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.oldQuestionRecycler.run {
            adapter = genericAdapter
            setLayoutManager(layoutManager)
        }
        genericAdapter.setOnListItemViewClickListener(this)
    }

    private fun initObservers() {
        questionViewModel.oldList.observe(viewLifecycleOwner) { items ->
            try {
                // INVISIBLE hides the no-item label but keeps its space in the layout; an empty
                // list shows it instead.
                if (items.size > 0) {
                    binding.tvOldQuestionNoItem.run {
                        visibility = View.INVISIBLE
                    }
                } else {
                    binding.tvOldQuestionNoItem.run {
                        visibility = View.VISIBLE
                    }
                }
                // Items go to the adapter whether or not the list is empty.
                genericAdapter.addItems(items)
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
            }
        }
        questionViewModel.errorLiveData.observe(viewLifecycleOwner) { data ->
            try {
                // Error codes from the ViewModel are handled by the base fragment; exceptions
                // there are logged, not rethrown.
                baseHandleErrorCode(data)
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
            }
        }
    }

    private fun initViewModel() {
        questionViewModel.loadOldList()
    }

    /**
     * 오래된 질문 더보기
     */
    private fun initClickListener() {
        binding.tvQuestionOldMore.setOnClickListener {
            // An analytics event is logged only for "question" and "clinic"; every post type still
            // opens the older-question screen.
            if (mPostType == "question") {
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                    mContext.requireContext(),
                    "",
                    "이름이모야_오래된질문_더보기"
                )
            } else if (mPostType == "clinic") {
                FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
                    mContext.requireContext(),
                    "",
                    "식물클리닉_오래된질문_더보기"
                )
            }
            redirectOldQuestion()
        }
    }

    // region CALLBACK
    override fun oldQuestionRefresh() {
        // Reloads using the post type already set in setUp.
        questionViewModel.loadOldList()
    }


    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        // data must be a HomeCommonEntity or the cast throws; only the "root" view name opens
        // detail, and other names are ignored.
        val id = (data as HomeCommonEntity).id.toString()
        if (viewName == "root") {
            redirectDetail(id)
        }
    }

    private fun redirectDetail(id : String) {
        val intent = Intent(context, DetailActivity::class.java)
        intent.putExtra( "id", id)
        // The post type travels with the id as a string extra.
        intent.putExtra( "post_type", mPostType)
        startActivity(intent)
    }

    private fun redirectOldQuestion() {
        val intent = Intent(context, OldQuestionActivity::class.java)
        intent.putExtra( "post_type", mPostType)
        startActivity(intent)
    }

    // endregion

    override fun getBindingVariable(): Int {
        return 40
    }
}
