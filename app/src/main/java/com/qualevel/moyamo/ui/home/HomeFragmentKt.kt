package com.qualevel.moyamo.ui.home

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.qualevel.moyamo.util.SingleScrollDirectionEnforcer

/**
 * [ViewPager2]에 포함된 [RecyclerView]를 가져옵니다.
 */
val ViewPager2.recyclerView get() = this[0] as RecyclerView

/**
 * [RecyclerView]의 스크롤을 수직과 수평 방향 중 하나로만 제한(single direction)합니다.
 */
internal fun RecyclerView.enforceSingleScrollDirection() {
    // One instance serves as both listeners so it sees touches and scroll state.
    val enforcer = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}
