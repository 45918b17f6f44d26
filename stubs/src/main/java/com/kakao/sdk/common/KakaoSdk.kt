// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-common is not served by any registry): the app
// only initialises it with its app key; the key is kept for the other Kakao stand-ins.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    lateinit var appKey: String
        private set

    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }
}
