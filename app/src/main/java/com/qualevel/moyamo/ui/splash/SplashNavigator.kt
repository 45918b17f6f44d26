/*
 * Callbacks that a splash screen host implements to open the welcome screen or the main screen.
 */
package com.qualevel.moyamo.ui.splash

interface SplashNavigator {
    fun redirectWelcomeActivity()

    fun redirectMainActivity()
}
