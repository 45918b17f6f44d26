/*
 * Declares the one callback that leaves verification for the main screen.
 */
package com.qualevel.moyamo.ui.signup

interface SignUpVerifyNavigator {
    fun redirectMainActivity(redirect2MainType: String)
}
