/*
 * Callback through which a host reacts when writing stops.
 */
package com.qualevel.moyamo.ui.home

interface OnStopWriting {
    fun onStopWriting()
}
