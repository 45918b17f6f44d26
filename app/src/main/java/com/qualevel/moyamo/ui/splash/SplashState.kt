/*
 * A closed set of destinations the splash screen can route to, either welcome or main.
 */
package com.qualevel.moyamo.ui.splash

sealed class SplashState {
    class Welcome : SplashState()
    class Main : SplashState()
}
