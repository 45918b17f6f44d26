/*
 * Sets up process-wide services once, when the Android process starts: networking, two preference
 * stores, Koin dependency injection, Firebase, the Kakao SDK and a process lifecycle observer. The
 * preference stores and the application object are published through companion fields, so other
 * code can reach them without a Context. instance is cleared again in onTerminate.
 */
package com.qualevel.moyamo

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.androidnetworking.AndroidNetworking
import com.qualevel.moyamo.di.appModules
import com.qualevel.moyamo.util.ApplicationObserver
import com.qualevel.moyamo.util.FirebaseUtil
import com.qualevel.moyamo.util.MoyamoSharedPreference
import com.qualevel.moyamo.util.OldSharedPreference
import com.qualevel.moyamo.util.ThrowStack
import com.kakao.sdk.common.KakaoSdk
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.fragment.koin.fragmentFactory
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        // Any exception skips every later step and is only logged, so lateinit fields not yet
        // assigned stay unset and throw when read.
        try {
            AndroidNetworking.initialize(applicationContext)
            prefs = MoyamoSharedPreference(applicationContext)
            oldPrefs = OldSharedPreference(applicationContext)

            startKoin {
                androidLogger(Level.NONE)
                androidContext(this@MyApplication)
                fragmentFactory()
                modules(appModules)
            }

            // instance becomes non-null only after Koin has started.
            instance = this

            FirebaseUtil.initialize(this)
            KakaoSdk.init(this, getString(R.string.kakao_app_key))

            // This observer sees foreground and background changes of the whole process, not of
            // single activities.
            ProcessLifecycleOwner
                .get()
                .lifecycle.addObserver(
                    ApplicationObserver(applicationContext))

        } catch (e: Exception) {
            val stack = ThrowStack()
            stack.throwStackLog(e.stackTrace)
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        instance = null
    }

    companion object {
        var instance: MyApplication? = null
        lateinit var prefs: MoyamoSharedPreference
        lateinit var oldPrefs: OldSharedPreference
    }
}
