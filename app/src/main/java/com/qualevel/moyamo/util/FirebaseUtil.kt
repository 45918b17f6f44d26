/*
 * Initializes the default Firebase app from resource values once. It returns early when any app
 * exists and throws if the context or the options are null.
 */
package com.qualevel.moyamo.util

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

object FirebaseUtil {
    fun initialize(context: Context?) {
        if (FirebaseApp.getApps(context!!).isNotEmpty()) {
            return
        }

        val options = FirebaseOptions.fromResource(context)
        FirebaseApp.initializeApp(context, options!!)
    }
}
