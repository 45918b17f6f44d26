/*
 * Contract for switching the home pager to a named board's page.
 */
package com.qualevel.moyamo.ui.home

interface CollectNavigator {
    fun collectToFragment(collectName: String)
}
