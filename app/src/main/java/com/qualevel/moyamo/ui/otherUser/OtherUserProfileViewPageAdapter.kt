package com.qualevel.moyamo.ui.otherUser

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.qualevel.moyamo.R

/**
 * One page per postType, in this order. The first page uses an empty postType.
 */
class OtherUserProfileViewPageAdapter(activity: OtherUserCommonActivity, type: String, id: String, keyword: String): FragmentStateAdapter(activity) {

    var list: List<Fragment>

    init {
         // Fragments are built up front, and createFragment returns these same instances rather
         // than new ones.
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
        return list[position]
    }


}
