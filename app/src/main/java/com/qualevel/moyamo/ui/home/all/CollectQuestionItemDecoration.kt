package com.qualevel.moyamo.ui.home.all

import androidx.fragment.app.Fragment
import com.qualevel.moyamo.ui.mypage.profile.badge.BadgeItemDecoration

/**
 * The grid spacing of BadgeItemDecoration, for a grid shown in a fragment.
 */
class CollectQuestionItemDecoration(
    fragment: Fragment,
    count: Int,
    spacingValue: Float,
    outerMaginValue: Float,
    status: Boolean
) : BadgeItemDecoration(fragment.requireActivity(), count, spacingValue, outerMaginValue, status)
