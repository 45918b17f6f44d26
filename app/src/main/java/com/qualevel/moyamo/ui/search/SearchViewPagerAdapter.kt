/*
 * Supplies the ten category pages of a ViewPager2 search screen, each given the same layoutStatus.
 * The list holds one prebuilt fragment per position. createFragment hands out that instance on the
 * first request for a position, and a fresh one from newPage after that, writing it back into the
 * list. getItemCount follows the list size, so the list and newPage must stay index-for-index in
 * step.
 */
package com.qualevel.moyamo.ui.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.qualevel.moyamo.R
import com.qualevel.moyamo.ui.dictionary.DictionarySearchFragment

class SearchViewPagerAdapter(fragment: FragmentActivity, private val layoutStatus: Boolean): FragmentStateAdapter(fragment)  {

    /**
     * Every page is first built up front, with the same layoutStatus. A page's index here is its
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
     * Positions already served once. HashSet.add returns false on a repeat, which routes later
     * requests to newPage, so a page the pager destroyed is rebuilt rather than reusing its
     * earlier instance.
     */
    private val created = HashSet<Int>()

    /**
     * Returns the prebuilt instance for that index the first time; later calls build a new
     * fragment for that index and store it in the list.
     */
    override fun createFragment(position: Int): Fragment =
        if (created.add(position)) list[position] else newPage(position).also { list[position] = it }

    /**
     * Positions 0 through 8 match explicitly, and any other index, including 9, yields the user
     * search page. A page added to the list needs a branch here at the same index.
     */
    private fun newPage(position: Int): Fragment = when (position) {
        0 -> DictionarySearchFragment.newInstance(layoutStatus, "clinic")
        1 -> SearchShopFragment.newInstance(layoutStatus)
        2 -> SearchFragment.newInstance(R.layout.item_question,true,layoutStatus,"question")
        3 -> SearchFragment.newInstance(R.layout.item_collect_clinic,false,layoutStatus,"clinic")
        4 -> SearchFragment.newInstance(R.layout.item_search_grid,true,layoutStatus,"magazine")
        5 -> SearchFragment.newInstance(R.layout.item_photo_album_list_photos,true,layoutStatus,"photo")
        6 -> SearchFragment.newInstance(R.layout.item_moyamo_tv,false,layoutStatus,"television")
        7 -> SearchFragment.newInstance(R.layout.item_search_grid,true,layoutStatus,"boast")
        8 -> SearchFragment.newInstance(R.layout.item_collect_clinic,false,layoutStatus,"free")
        else -> SearchUserFragment.newInstance(layoutStatus)
    }

    /**
     * The list is never resized here, so the count stays at ten even after createFragment swaps
     * entries.
     */
    override fun getItemCount(): Int = list.size
}
