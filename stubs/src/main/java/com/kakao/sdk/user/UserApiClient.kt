// Stand-in for the Kakao SDK v2 user API client (com.kakao.sdk.user.UserApiClient): the SDK is not
// served by any registry. There is no Kakao session here, so logout has nothing to end.
package com.kakao.sdk.user

class UserApiClient {

    fun logout(callback: (error: Throwable?) -> Unit) {
        callback(null)
    }

    companion object {
        @JvmStatic
        val instance by lazy { UserApiClient() }
    }
}
