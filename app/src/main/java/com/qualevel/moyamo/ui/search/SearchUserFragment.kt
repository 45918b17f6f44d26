/*
 * Shows user search results in a list. When created with a true flag, it reads the query from the
 * host SearchActivity and asks SearchViewModel for matching users. It then toggles the list,
 * loading and no-data views as either a result list or an error arrives through LiveData. Tapping
 * a row opens that user's profile, and pull-to-refresh repeats the stored query.
 */
package com.qualevel.moyamo.ui.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.HomeCommonOwner
import com.qualevel.moyamo.databinding.FragmentSearchUserBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.otherUser.OtherUserProfileActivity
import com.qualevel.moyamo.util.common.GenericAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bundle key under which newInstance stores the flag that setUp reads back.
 */
private const val ARG_PARAM1 = "param1"

class SearchUserFragment: BaseFragment<FragmentSearchUserBinding, SearchViewModel>(), GenericAdapter.OnListItemViewClickListener {

    companion object {
        @JvmStatic
        fun newInstance(status: Boolean) =
            SearchUserFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, status)
                }
            }
    }

    /**
     * Stays null until setUp reads the argument, and only a true value makes setLayout start a
     * search.
     */
    private var status:Boolean? = null

    private val genericAdapter = GenericAdapter<HomeCommonOwner>(R.layout.item_search_user)
    private val searchViewModel: SearchViewModel by viewModel()
    /**
     * Query captured in setLayout so that swipe refresh can repeat the same search.
     */
    private var searchWord:String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_user
    }

    override fun getViewModel(): SearchViewModel {
        return searchViewModel
    }

    /**
     * Nothing is set up when arguments is null, so the fragment has to be created through
     * newInstance.
     */
    override fun setUp() {
        arguments?.let {
            status = it.getBoolean(ARG_PARAM1)
            initLayout()
            setLayout()
            initObserver()
        }
    }

    private fun initLayout() {
        binding.fragmentSearchUserRecyclerview.apply {
            adapter = genericAdapter
            layoutManager = LinearLayoutManager(activity)
        }

        genericAdapter.setOnListItemViewClickListener(this)

        // Refresh reuses the stored searchWord, and the spinner is cleared by either observer in
        // initObserver.
        binding.fragmentSearchUserSwipe.setOnRefreshListener {
            searchViewModel.requestSearchUser(searchWord)
        }
    }

    private fun setLayout() {
        if(status == true) {
            // The cast requires the host activity to be a SearchActivity.
            searchWord = (activity as SearchActivity).getInputData()
            searchViewModel.requestSearchUser(searchWord)
            binding.llSearchUserRecyclerview.visibility = View.VISIBLE
            binding.searchUserLoading.visibility = View.VISIBLE
            binding.searchUserNoData.visibility = View.GONE
        } else {
            binding.llSearchUserRecyclerview.visibility = View.GONE
            binding.searchUserNoData.visibility = View.VISIBLE
        }
    }

    private fun initObserver() {
        searchViewModel.searchUserList.observe(this) {
            // A non-empty list goes to the adapter and its size is shown in the count text, while
            // an empty one shows the no-data view; in both cases the loading and refresh
            // indicators stop.
            if(it.size > 0) {
                genericAdapter.addItems(it)
                binding.llSearchUserRecyclerview.visibility = View.VISIBLE
                binding.searchUserNoData.visibility = View.GONE
                binding.searchUserCount.text = "검색결과 ${it.size}"
            } else {
                binding.llSearchUserRecyclerview.visibility = View.GONE
                binding.searchUserNoData.visibility = View.VISIBLE
            }
            binding.searchUserLoading.visibility = View.GONE
            binding.fragmentSearchUserSwipe.isRefreshing = false
        }

        // Any error hides the list, shows the no-data view and clears both spinners.
        searchViewModel.errorLiveData.observe(this) {
            binding.llSearchUserRecyclerview.visibility = View.GONE
            binding.searchUserNoData.visibility = View.VISIBLE
            binding.searchUserLoading.visibility = View.GONE
            binding.fragmentSearchUserSwipe.isRefreshing = false
        }
    }

    /**
     * Rows are bound to HomeCommonOwner items, so data is cast to that type and its id opens the
     * profile.
     */
    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        redirectOtherUserProfile((data as HomeCommonOwner).id)
    }

    private fun redirectOtherUserProfile(id: Int) {
        Intent(context, OtherUserProfileActivity::class.java).apply {
            // The profile screen receives the user id under the "id" extra.
            putExtra("id", id)
        }.run{
            startActivity(this)
        }
    }

    override fun getBindingVariable(): Int {
        return 40
    }
}
