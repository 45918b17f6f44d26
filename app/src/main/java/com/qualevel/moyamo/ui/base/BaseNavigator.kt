/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.qualevel.moyamo.ui.base

interface BaseNavigator
