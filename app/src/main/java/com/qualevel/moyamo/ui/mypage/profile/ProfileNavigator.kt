/*
 * Navigation callbacks the profile fragment implements for profile management and notifications.
 */
package com.qualevel.moyamo.ui.mypage.profile

interface ProfileNavigator {
    fun redirectProfileManagement()
    fun redirectNotification()
}
