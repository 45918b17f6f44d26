// Stand-in for the Kakao SDK v2 user API client (com.kakao.sdk.user.UserApiClient): the SDK is not
// served by any registry. No Kakao sign-in service is reachable here: login reports an error and
// logout has no session to end.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken

class UserApiClient {

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, IllegalStateException("Kakao sign-in is not available here"))
    }

    fun logout(callback: (error: Throwable?) -> Unit) {
        callback(null)
    }

    companion object {
        @JvmStatic
        val instance by lazy { UserApiClient() }
    }
}
