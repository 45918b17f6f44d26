/*
 * Sets up Firebase Remote Config with in-app defaults and a fetch, and reads string values from
 * the shared instance. Until a fetch succeeds and is activated, reads return the defaults from the
 * XML resource.
 */
package com.qualevel.moyamo.util

import com.qualevel.moyamo.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigUtil {
    fun init() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
             .build()

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_default)

        // A cache expiration of zero asks for fresh values on each init call. If the fetch fails,
        // the active or default values stay in effect.
        firebaseRemoteConfig.fetch(0).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                firebaseRemoteConfig.activate()
            }
        }
    }

    fun getConfigValue(key: String?): String {
        return FirebaseRemoteConfig.getInstance().getString(key!!)
    }

    private fun getConfigValueByBuild(key: String?): String {
        return FirebaseRemoteConfig.getInstance().getString(getKey(key)!!)
    }

    private fun getKey(key: String?): String? {
        return key
    }
}
