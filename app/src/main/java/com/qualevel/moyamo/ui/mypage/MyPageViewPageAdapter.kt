/*
 * Feeds a ViewPager2 a fixed list of two AllFragment pages, and the page position indexes that
 * list directly.
 */
package com.qualevel.moyamo.ui.mypage

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.qualevel.moyamo.ui.home.all.AllFragment

class MyPageViewPageAdapter(activity: MypageActivity): FragmentStateAdapter(activity) {
    var list: List<Fragment> = emptyList()
    init {
        list = listOf(
            AllFragment(),
            AllFragment(),
        )
    }

    override fun createFragment(position: Int): Fragment {
        // Only positions 0 and 1 exist, and any other index throws IndexOutOfBoundsException.
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
