/*
 * Reads three string settings from RemoteConfigUtil by fixed keys; each getter returns the raw
 * string, so callers must do any parsing themselves.
 */
package com.qualevel.moyamo.util.helpers

import com.qualevel.moyamo.util.RemoteConfigUtil

class ConfigHelper {
    fun getConfig(): String {
        return RemoteConfigUtil.getConfigValue("remote_config_test")
    }

    fun getUseToastPageLoaded(): String {
        return RemoteConfigUtil.getConfigValue("use_toast_pageloded")
    }

    fun getUseThrowStack(): String {
        return RemoteConfigUtil.getConfigValue("use_throw_stack")
    }
}
