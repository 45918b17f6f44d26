/*
 * Reacts to start and stop events of whatever lifecycle it is registered with: on start it passes
 * the saved access token, if any, to ApiService and then sets up the login Retrofit client.
 */
package com.qualevel.moyamo.util

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.api.ApiService
import timber.log.Timber

class ApplicationObserver(private var context: Context) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        try {
            if (MyApplication.prefs.accessToken.isNotEmpty()) {
                ApiService.setAccessToken(MyApplication.prefs.accessToken, context)
            }

            ApiService.setLoginRetrofit(context)
        } catch (E: Exception) {
            Timber.e(E.localizedMessage)
            val t = ThrowStack()
            t.throwStackLog(E.stackTrace)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        println("Empty")
    }
}
