/*
 * Supplies the home screen's ViewPager2 with nine fragment pages. The list is filled once at
 * construction; getItemCount reads its size, and createFragment builds a fresh fragment for the
 * requested position and swaps it into the list. As a result the list holds, for each page, the
 * latest fragment handed to the pager.
 */
package com.qualevel.moyamo.ui.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.qualevel.moyamo.ui.home.all.AllFragment
import com.qualevel.moyamo.ui.home.list.brag.BragFragment
import com.qualevel.moyamo.ui.home.list.clinic.ClinicFragment
import com.qualevel.moyamo.ui.home.list.freeboard.FreeBoardFragment
import com.qualevel.moyamo.ui.home.list.magazine.MagazineFragment
import com.qualevel.moyamo.ui.home.list.photoAlbum.PhotoAlbumFragment
import com.qualevel.moyamo.ui.home.list.question.QuestionFragment
import com.qualevel.moyamo.ui.home.list.rank.RankFragment
import com.qualevel.moyamo.ui.home.list.tv.TvFragment

class HomeViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Reassigned as a whole rather than edited in place, so a caller holding an earlier reference
     * keeps the older list.
     */
    var list: List<Fragment> = listOf()

    init {
        // Created once, in this order, which fixes each page's position for tab titles and
        // collectToFragment. createFragment builds a fresh instance for a page and puts it in
        // that page's place in the list.
        list = listOf(
            AllFragment.newInstance(),
            RankFragment.newInstance(),
            QuestionFragment.newInstance(),
            ClinicFragment.newInstance(),
            MagazineFragment.newInstance(),
            PhotoAlbumFragment.newInstance(),
            TvFragment.newInstance(),
            BragFragment.newInstance(),
            FreeBoardFragment.newInstance(),
        )
    }

    /**
     * Always nine, because createFragment replaces an element without changing the size.
     */
    override fun getItemCount(): Int = list.size

    /**
     * Positions outside 0..8 throw IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> AllFragment.newInstance()
            1 -> RankFragment.newInstance()
            2 -> QuestionFragment.newInstance()
            3 -> ClinicFragment.newInstance()
            4 -> MagazineFragment.newInstance()
            5 -> PhotoAlbumFragment.newInstance()
            6 -> TvFragment.newInstance()
            7 -> BragFragment.newInstance()
            8 -> FreeBoardFragment.newInstance()
            else -> throw IndexOutOfBoundsException("position $position")
        }
        // Copies the list and sets one slot. For example, createFragment(3) puts a new
        // ClinicFragment at index 3 and leaves the other eight entries unchanged.
        list = list.toMutableList().also { it[position] = fragment }
        return fragment
    }
}
