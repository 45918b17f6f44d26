package com.qualevel.moyamo.ui.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.qualevel.moyamo.R
import com.qualevel.moyamo.ui.dictionary.DictionarySearchFragment

class SearchViewPagerAdapter(fragment: FragmentActivity, layoutStatus: Boolean): FragmentStateAdapter(fragment)  {

    /**
     * Every page is built once, up front, with the same layoutStatus. A page's index here is its
     * pager position, so reordering entries reorders the pages.
     */
    var list: ArrayList<Fragment> = arrayListOf(
        DictionarySearchFragment.newInstance(layoutStatus, "clinic"),
        SearchShopFragment.newInstance(layoutStatus),
        SearchFragment.newInstance(R.layout.item_question,true,layoutStatus,"question"),
        SearchFragment.newInstance(R.layout.item_collect_clinic,false,layoutStatus,"clinic"),
        SearchFragment.newInstance(R.layout.item_search_grid,true,layoutStatus,"magazine"),
        SearchFragment.newInstance(R.layout.item_photo_album_list_photos,true,layoutStatus,"photo"),
        SearchFragment.newInstance(R.layout.item_moyamo_tv,false,layoutStatus,"television"),
        SearchFragment.newInstance(R.layout.item_search_grid,true,layoutStatus,"boast"),
        SearchFragment.newInstance(R.layout.item_collect_clinic,false,layoutStatus,"free"),
        SearchUserFragment.newInstance(layoutStatus)
    )

    /**
     * Returns the prebuilt instance for that index rather than creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment = list[position]

    override fun getItemCount(): Int = list.size
}
