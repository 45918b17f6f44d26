/*
 * Declares one method that takes an access token string and an Android Context.
 */
package com.qualevel.moyamo.data.repository.user

import android.content.Context

interface UserDataSource {
    fun setAccessToken(accessToken: String, context: Context)
}
