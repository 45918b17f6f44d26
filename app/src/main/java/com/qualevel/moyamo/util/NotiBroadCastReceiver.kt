/*
 * Forwards every broadcast it receives to the callback given at construction, without reading the
 * context or intent.
 */
package com.qualevel.moyamo.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.qualevel.moyamo.ui.main.BroadCastNotiInterfase

class NotiBroadCastReceiver(private val callback: BroadCastNotiInterfase) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // 通知受信時の処理
        callback.broadCastNoti()
    }
}
