/*
 * Logs one Firebase Analytics event named by the caller, with a bundle holding the given id and
 * name plus the push token read from app preferences.
 */
package com.qualevel.moyamo.util.analytics

import android.content.Context
import android.os.Bundle

import com.qualevel.moyamo.MyApplication
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsConst {
    companion object {
        fun makeFirebaseAnalyticsBundle(context: Context, eventId: String, eventName: String) {
            FirebaseAnalytics.getInstance(context).apply {
                val firebaseToken = MyApplication.prefs.pushToken
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, eventId)
                    putString(FirebaseAnalytics.Param.ITEM_NAME, eventName)
                    // The token goes under a custom key as text, produced by the string template.
                    putString("insid", "$firebaseToken")
                }
                logEvent(eventName, bundle)
            }
        }
    }
}
