/*
 * Builds Retrofit service proxies whose calls go through an OkHttp client that adds a User-Agent
 * header, runs a connectivity check built from the caller's Context, and logs each exchange. Each
 * call to create builds a new Retrofit and a new OkHttpClient, so proxies share nothing. The base
 * URL is read from the connectServer preference at that moment. Header values are read from
 * preferences again on every request.
 */
package com.qualevel.moyamo.api

import android.content.Context
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.util.Constants
import com.qualevel.moyamo.util.NoConnectionInterceptor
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

class RetrofitCreatorLogin {
    companion object {
        private fun defaultRetrofit(context: Context): Retrofit {
            var baseUrl = Constants.API_BASE_URL_REAL
            val currentServer = MyApplication.prefs.connectServer

            // Empty or "REAL" keeps the real URL; any other saved value, for example "TEST",
            // switches to the test URL.
            if (currentServer.isNotEmpty() && currentServer != "REAL") {
                baseUrl = Constants.API_BASE_URL_TEST
            }
            Timber.d("Server is $currentServer, URL is $baseUrl")
            return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(createOkHttpClient(context))
                .build()
        }

        /**
         * Returns a proxy for the given interface; the Context is passed on only to
         * NoConnectionInterceptor, and a changed server preference affects only proxies built
         * after the change.
         */
        fun <T> create(service: Class<T>, context: Context): T {
            return defaultRetrofit(context).create(service)
        }

        private fun createOkHttpClient(context: Context): OkHttpClient {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

            // Application interceptors run in the order added, so the header is set before the
            // connectivity check runs. The logging interceptor is a network interceptor, so it
            // sees the final request, header included.
            return OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addNetworkInterceptor(httpLoggingInterceptor)
                .addInterceptor(HeaderSettingInterceptor())
                .addInterceptor(NoConnectionInterceptor(context))
                .build()
        }
    }

    //현재 어플리케이션 버전과 앱의 id를 헤더로 보낸다
    private class HeaderSettingInterceptor : Interceptor {
        /**
         * Adds one User-Agent header that joins SDK level, app version, cell info and Android id,
         * then passes the request on unchanged otherwise.
         */
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()

            var androidSdkInt = 0
            var appBuildVersion = "v0.0.0"
            var cellInfo = "ANDROID"
            var androidID = ""

            // The reads run in order, so a throw keeps the values already read and defaults for
            // the rest: if cellInfo fails, SDK and version are real, but Cell_Info is ANDROID and
            // Android_Id is empty.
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
