/*
 * An OkHttp interceptor that fails a request before sending it when no active network is
 * connected. It throws NoConnectivityException, which is an IOException, so callers receive it
 * like any other network failure.
 */
package com.qualevel.moyamo.util

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class NoConnectionInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnected()) {
            throw NoConnectivityException()
        }
        return chain.proceed(chain.request())
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo, meaning there is no network at all, counts as not connected.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    class NoConnectivityException : IOException("No internet connection")
}
