/*
 * Declares an empty interface with no members for the sign-up screens.
 */
package com.qualevel.moyamo.ui.signup

interface SignUpNavigator
