/*
 * Declares one callback, broadCastNoti, that takes no arguments and returns nothing.
 */
package com.qualevel.moyamo.ui.main

interface BroadCastNotiInterfase {
    fun broadCastNoti();
}
