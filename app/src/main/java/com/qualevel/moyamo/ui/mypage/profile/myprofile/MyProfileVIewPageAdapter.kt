/*
 * Supplies a ViewPager2 with seven MyProfileFragment pages for one profile type and keyword, one
 * page per category. The init block picks a layout from type and builds list, whose size is the
 * page count, while createFragment builds each page from categories.
 */
package com.qualevel.moyamo.ui.mypage.profile.myprofile

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.qualevel.moyamo.R

class MyProfileVIewPageAdapter(
    activity: MyProfileActivity, private val type: String, private val keyword:String
) : FragmentStateAdapter(activity) {

    /**
     * Set once in init from type and passed unchanged to every page.
     */
    var layoutId:Int?  = null
    var list:List<Fragment> = listOf()
    init {
        // Matching is exact and case-sensitive, so "Like" leaves layoutId null.
        when(type){
            "like" -> layoutId = R.layout.item_like
            "post" -> layoutId = R.layout.item_mine
            "scrap" -> layoutId = R.layout.item_scrap
            "comment" -> layoutId = R.layout.item_mine
        }
        // layoutId!! throws NullPointerException unless type is like, post, scrap or comment; post
        // and comment share item_mine.
        list = listOf(
            MyProfileFragment.newInstance(type,"",layoutId!!,keyword),
            MyProfileFragment.newInstance(type,"question",layoutId!!,keyword),
            MyProfileFragment.newInstance(type,"clinic",layoutId!!,keyword),
            MyProfileFragment.newInstance(type,"magazine",layoutId!!,keyword),
            MyProfileFragment.newInstance(type,"television",layoutId!!,keyword),
            MyProfileFragment.newInstance(type,"boast",layoutId!!,keyword),
            MyProfileFragment.newInstance(type,"free",layoutId!!,keyword)
        )
    }

    /**
     * Position 0 gets the empty category, then question through free in list order, giving seven
     * pages.
     */
    private val categories = listOf("", "question", "clinic", "magazine", "television", "boast", "free")

    /**
     * Position 2, for example, yields a new fragment for "clinic" with the same type, layout and
     * keyword.
     */
    override fun createFragment(position: Int): Fragment =
        MyProfileFragment.newInstance(type, categories[position], layoutId!!, keyword)

    /**
     * The count comes from list, not categories, so both must keep seven entries in step.
     */
    override fun getItemCount(): Int= list.size
}
