/*
 * Sets the question and clinic switch preferences to false when the app's task is removed from
 * recent tasks while this service runs; it offers no binding.
 */
package com.qualevel.moyamo.util

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.qualevel.moyamo.MyApplication

/**
 * Turns the question and clinic switch statuses off when the task is removed.
 */
class TaskService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Failures are only printed, so a failing preference write does not escape task removal.
        try {
            println("onTaskRemoved")
            MyApplication.prefs.questionSwitchStatus = false
            MyApplication.prefs.clinicSwitchStatus = false
        } catch (e:Exception){
            val error_message = e.message
            println(error_message)
        }
    }
}
