// Stand-in for the Kakao SDK v2 user API client (com.kakao.sdk.user.UserApiClient): the SDK is not
// served by any registry. No Kakao service is reachable here: login signs in the Kakao account of
// this device ([accountId]) and hands back an access token of the stand-in's own making,
// "kakao.<account id>.<nonce>", which the backend stand-in takes as that Kakao user.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import java.util.UUID

class UserApiClient {

    /** The Kakao account this device is signed in with. */
    var accountId: String = "1000001"

    private var token: OAuthToken? = null

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        val signedIn = OAuthToken("kakao." + accountId + "." + UUID.randomUUID().toString().replace("-", ""))
        token = signedIn
        callback(signedIn, null)
    }

    fun logout(callback: (error: Throwable?) -> Unit) {
        token = null
        callback(null)
    }

    companion object {
        @JvmStatic
        val instance by lazy { UserApiClient() }
    }
}
