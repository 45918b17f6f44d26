/*
 * A callback that a welcome screen host implements to open sign-up with the isSns and isEmail
 * flags.
 */
package com.qualevel.moyamo.ui.welcome

interface WelcomeNavigator {
    fun redirectSignupActivity(isSns: Boolean, isEmail: Boolean)
}
