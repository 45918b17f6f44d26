/*
 * Bottom navigation view whose constructors each clear any window-insets listener set by the
 * superclass constructor; a null context throws at the non-null assertion.
 */
package com.qualevel.moyamo.util

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavigationViewFix : BottomNavigationView {
    constructor(context: Context?) : super(context!!) {
        setOnApplyWindowInsetsListener(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        setOnApplyWindowInsetsListener(null)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        setOnApplyWindowInsetsListener(null)
    }
}
