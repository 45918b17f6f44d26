/*
 * Supplies a ViewPager2 with seven OtherUserProfileFragment pages for one user, type and keyword,
 * one page per post type, the first with an empty post type. The page count comes from list, while
 * createFragment reads the post type at the same index in postTypes, so both must keep the same
 * length and order.
 */
package com.qualevel.moyamo.ui.otherUser

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.qualevel.moyamo.R

class OtherUserProfileViewPageAdapter(activity: OtherUserCommonActivity, private val type: String, private val id: String, private val keyword: String): FragmentStateAdapter(activity) {

    /**
     * The entry at index i is the post type of page i; page 0 gets the empty string.
     */
    private val postTypes = listOf("", "question", "clinic", "magazine", "television", "boast", "free")

    var list: List<Fragment>

    init {
         // Fragments are built up front; createFragment builds a new instance for a page and
         // stores it in place of the previous one.
         list = listOf(
             OtherUserProfileFragment.newInstance(id, type, "", R.layout.item_mine, keyword),
             OtherUserProfileFragment.newInstance(id,  type, "question", R.layout.item_mine, keyword),
             OtherUserProfileFragment.newInstance(id,  type, "clinic", R.layout.item_mine, keyword),
             OtherUserProfileFragment.newInstance(id, type, "magazine", R.layout.item_mine, keyword),
             OtherUserProfileFragment.newInstance(id, type, "television", R.layout.item_mine, keyword),
             OtherUserProfileFragment.newInstance(id, type, "boast", R.layout.item_mine, keyword),
             OtherUserProfileFragment.newInstance(id, type, "free", R.layout.item_mine, keyword)

         )
    }

    override fun getItemCount(): Int {
        return list.size
    }
    override fun createFragment(position: Int): Fragment {
        val fragment = OtherUserProfileFragment.newInstance(id, type, postTypes[position], R.layout.item_mine, keyword)
        list = list.toMutableList().also { it[position] = fragment }
        return fragment
    }


}
