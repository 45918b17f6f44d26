/*
 * Builds Retrofit service proxies on an OkHttp client that adds a User-Agent header from saved
 * preferences and logs each exchange at BASIC level. Each create call makes a fresh Retrofit and
 * OkHttpClient and picks the base URL from the connectServer preference at that moment. No Context
 * is needed, because the client carries only the header and logging interceptors.
 */
package com.qualevel.moyamo.api

import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.util.Constants
import com.qualevel.moyamo.util.ThrowStack
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class RetrofitNewAccessToken {
    companion object {
        private fun defaultRetrofit(): Retrofit {
            var baseUrl = Constants.API_BASE_URL_REAL
            val currentServer = MyApplication.prefs.connectServer

            // Empty or "REAL" keeps the real URL; any other saved value, for example "TEST",
            // selects the test URL.
            if (currentServer.isNotEmpty() && currentServer != "REAL") {
                baseUrl = Constants.API_BASE_URL_TEST
            }
            Timber.d("Server is $currentServer, URL is $baseUrl")
            return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(createOkHttpClient())
                .build()
        }

        /**
         * A server preference change only affects proxies created after it, since each call builds
         * its own Retrofit.
         */
        fun <T> create(service: Class<T>): T {
            return defaultRetrofit().create(service)
        }

        private fun createOkHttpClient(): OkHttpClient {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

            // Connecting may take up to one minute, while each read or write may wait 30 seconds.
            return OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addNetworkInterceptor(httpLoggingInterceptor)
                .addInterceptor(HeaderSettingInterceptor())
                .build()
        }
    }

    //현재 어플리케이션 버전과 앱의 id를 헤더로 보낸다
    private class HeaderSettingInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()

            // Request customization: add request headers
            var androidSdkInt = 0
            var appBuildVersion = "v0.0.0"
            var cellInfo = "ANDROID"
            var androidID = ""

            // A throw stops the remaining reads, so later fields keep their defaults: if
            // appBuildVersion fails, the header carries the real SDK level but v0.0.0, ANDROID and
            // an empty id.
            try {
                androidSdkInt = MyApplication.prefs.androidOSSdkInt
                appBuildVersion = MyApplication.prefs.appBuildVersion
                cellInfo = MyApplication.prefs.cellInfo
                androidID = MyApplication.prefs.androidID
            }catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
            }

            val request = original.newBuilder()
                .addHeader("User-Agent", "Android_OS_SDK:$androidSdkInt, App_Version:$appBuildVersion, Cell_Info:$cellInfo, Android_Id:$androidID")
                .build()
            return chain.proceed(request)
        }
    }
}
