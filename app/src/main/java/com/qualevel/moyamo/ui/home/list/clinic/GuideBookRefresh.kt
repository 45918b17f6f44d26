/*
 * A callback contract for a component that can be asked to refresh its guide book.
 */
package com.qualevel.moyamo.ui.home.list.clinic

interface GuideBookRefresh {
    fun guideBookRefresh()
}
