/*
 * Builds Retrofit services whose OkHttp client adds the stored bearer token and a
 * device-describing User-Agent to every request, and renews the access token with the stored
 * refresh token when needed. Renewal happens either before a call, when the stored expiry is less
 * than an hour away, or after a 401 while a refresh token exists. After a successful renewal the
 * original request is sent again. A failed renewal, or a 401 or 403 that cannot be recovered,
 * reaches callers with the status logoutCode. The companion's TOKEN and the shared preferences
 * hold the token state that the interceptors read and write.
 */
package com.qualevel.moyamo.api

import android.content.Context
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.data.model.request.RequestNewAccessToken
import com.qualevel.moyamo.data.model.response.UserResponse
import com.qualevel.moyamo.util.Constants
import com.qualevel.moyamo.util.NoConnectionInterceptor
import com.qualevel.moyamo.util.ThrowStack
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class RetrofitCreatorApi {

    companion object {

        /**
         * Both a 403 and an unrecoverable 401 are rewritten to this code, so callers check a
         * single status for a session that can no longer be used.
         */
        val logoutCode = 403

        private fun defaultRetrofit(token: String, context: Context): Retrofit {

            val server = MyApplication.prefs.connectServer
            // A null or empty setting selects the real URL; any other value except "REAL" selects
            // the test URL.
            val serverUrl = when {
                server.isNullOrEmpty() -> Constants.API_BASE_URL_REAL
                server != "REAL" -> Constants.API_BASE_URL_TEST
                else -> Constants.API_BASE_URL_REAL
            }

            Timber.d("Server is $server, URL is $serverUrl")

            // The Authorization header itself is rebuilt from the stored access token on every
            // request by HeaderSettingInterceptor.
            TOKEN = "Bearer $token"

            return Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(serverUrl)
                    .client(createOkHttpClient(context))
                    .build()
        }

        /**
         * Each call builds a new Retrofit instance with its own OkHttpClient and its own
         * interceptor instances.
         */
        fun <T> create(service: Class<T>, token: String, context: Context): T = defaultRetrofit(token, context).create(service)

        private fun createOkHttpClient(context: Context): OkHttpClient {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

            val headerSettingInterceptor = HeaderSettingInterceptor()
            val responseInterceptor = ResponseInterceptor()

            // Application interceptors run in the order they are added, so ResponseInterceptor's
            // chain.proceed passes through the header and connection interceptors each time it is
            // called; a retry therefore picks up a freshly saved token. The logging network
            // interceptor sees the final headers.
            return OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addNetworkInterceptor(loggingInterceptor)
                    .addInterceptor(responseInterceptor)
                    .addInterceptor(headerSettingInterceptor)
                    .addInterceptor(NoConnectionInterceptor(context))
                    .build()
        }

        /**
         * Reading this before any assignment throws UninitializedPropertyAccessException;
         * defaultRetrofit, HeaderSettingInterceptor and saveToken each assign it.
         */
        lateinit var TOKEN : String
    }

    private class HeaderSettingInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            var sdk = 0
            var version = "v0.0.0"
            var android_id: String = ""
            var cell_info: String = "ANDROID"
            // If reading preferences throws, the defaults above are kept, the trace is logged, and
            // the request is still sent.
            try {
                sdk = MyApplication.prefs.androidOSSdkInt
                version = MyApplication.prefs.appBuildVersion
                cell_info = MyApplication.prefs.cellInfo
                android_id = MyApplication.prefs.androidID
            } catch (ex: Exception) {
                ThrowStack().throwStackLog(ex.stackTrace)
            }

            var r = "call bearer token"
            println(r)
            // The token is read again on every request, so after saveToken stores a new token, the
            // resent request carries it.
            TOKEN = "Bearer ${MyApplication.prefs.accessToken}"
            r = "call bearer token2"
            println(r)

            val requestBuilder = originalRequest.newBuilder()
                    .addHeader("Authorization", TOKEN)
                    .addHeader("User-Agent", "Android_OS_SDK:${sdk}, App_Version:${version},"
                            + " Cell_Info:${cell_info}, Android_Id:${android_id}")

            val request = requestBuilder.build()
            return chain.proceed(request)
        }
    }

    internal class ResponseInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val path = urlToPath(chain.request().url.toString())
            var r = "okhttp ResponseInterceptor pre synchronized - ${path}"
            println(r)


            //만료되면 동기화 처리
            if (isExpired(path, 1)) {
                // Double-checked: a thread that waited on the lock re-reads the expiry, which
                // another thread may already have renewed, and then skips renewal and falls
                // through to callApi. The lock is this interceptor instance, so it only serialises
                // requests made through the same client.
                synchronized(this) {
                    r = "okhttp ResponseInterceptor pre synchronized entry - ${path}"
                    println(r)

                    // The order argument appears only in the log line.
                    if (isExpired(path, 2)) {
                        return synchronizedGetNewAccessToken(chain)
                    }
                }
            }

            //기존 로직
            return callApi(chain)
        }

        private fun callApi(chain: Interceptor.Chain): Response {
            try {
                val response = chain.proceed(chain.request())
                val path = urlToPath(chain.request().url.toString())
                return when {
                    // The branches are tested in order, so a 401 without a stored refresh token
                    // falls through to the later 401 branch.
                    response.code == 401 && !MyApplication.prefs.refreshToken.isNullOrEmpty() -> {
                        // The 401 response is closed first: OkHttp sends nothing more on this
                        // chain while it is open.
                        response.close()
                        // Expiry is not re-checked here, so concurrent 401s on one client each
                        // request a new token in turn.
                        synchronized(this) {
                            return@callApi  synchronizedGetNewAccessToken(chain)
                        }
                    }
                    response.code == 403 -> {
                        var r = "ResponseInterceptor refresh token expired 9204  - ${path}"
                        println(r)
                        response.newBuilder().code(logoutCode).build()
                    }
                    response.code == 401 -> {
                        var r = "ResponseInterceptor access token  - ${path}"
                        println(r)
                        response.newBuilder().code(logoutCode).build()
                    }
                    else -> {
                        var r = "ResponseInterceptor ........정상처리.......... - ${path}"
                        println(r)
                        response
                    }
                }
            } catch (e: SocketTimeoutException) {
                println("SocketTimeoutException $e")
                // A timeout is rethrown wrapped, with the URL in its message.
                throw IOExceptionWrapper("SocketTimeoutException ${chain.request().url} timeout", e)
            }
        }

        private fun urlToPath(url: String): String {
            return "http:/${URL(url).path}"
        }

        //새로운 엑세스 토큰 요청
        private fun synchronizedGetNewAccessToken(chain: Interceptor.Chain): Response {
            // This call sits outside the try, so its exceptions propagate unwrapped.
            val userProfile = getNewAccessToken()

            try {
                return checkNewAccessCodeIsValid(userProfile, chain)
            } catch (e: SocketTimeoutException) {
                println("SocketTimeoutException $e")
                throw IOExceptionWrapper("SocketTimeoutException ${chain.request().url} timeout", e)
            } catch (e: Throwable) {
                ThrowStack().throwStackLog(e.stackTrace)
                throw IOExceptionWrapper("exception ${chain.request().url} timeout", e)
            }
        }

        //새로 얻은 엑세스 토큰 검사
        private fun checkNewAccessCodeIsValid(userProfile: UserResponse, chain: Interceptor.Chain): Response {
            val path = urlToPath(chain.request().url.toString())

            // Only resultCode 1000 counts as success. Otherwise the original request is still
            // sent, and its response code is replaced with logoutCode.
            return if(userProfile.resultCode == null || userProfile.resultCode != 1000) {
                var r = "ResponseInterceptor logout ${userProfile.resultCode}  - ${path}"
                println(r)
                chain.proceed(chain.request()).newBuilder().code(logoutCode).build()
            } else {
                saveToken(userProfile, chain)
            }
        }

        //새로운 엑세스 토큰 요청
        private fun getNewAccessToken(): UserResponse {
            // Runs the refresh call on GlobalScope and blocks the OkHttp thread until it
            // completes; an exception from the call is rethrown by await.
            val newAccessToken =
                    GlobalScope.async {
                        ApiService.requestNewAccessToken(RequestNewAccessToken(MyApplication.prefs.refreshToken))
                    }
            return runBlocking { newAccessToken.await() }
        }

        //새로 얻은 엑세스 토큰 저장
        private fun saveToken(userProfile: UserResponse, chain: Interceptor.Chain): Response {
            //여기서 안되면 실패처리
            val path = urlToPath(chain.request().url.toString())
            // The !! throws if resultData or userToken is null, before any preference is written,
            // so the stored tokens stay unchanged in that case.
            TOKEN = "Bearer ${userProfile.resultData?.userToken!!}"

            // Null fields are stored as empty strings. An empty expiry makes isExpired return
            // false, and an empty refresh token disables both renewal paths.
            MyApplication.prefs.accessToken = userProfile.resultData!!.userToken ?: ""
            MyApplication.prefs.accessToken_expireAt = userProfile.resultData!!.userTokenExpireAt ?: ""
            MyApplication.prefs.refreshToken = userProfile.resultData!!.refreshToken ?: ""
            MyApplication.prefs.refreshToken_expireAt = userProfile.resultData!!.refreshTokenExpireAt ?: ""

            var r = "ResponseInterceptor expired ${MyApplication.prefs.refreshToken_expireAt}"
            println(r)

            r = "okhttp ResponseInterceptor expired token replaced"
            println(r)

            r = "okhttp ResponseInterceptor pre synchronized 성공  - ${path}"
            println(r)

            // Resends the original request; HeaderSettingInterceptor downstream attaches the new
            // token.
            return chain.proceed(chain.request())
        }

        private fun isExpired(requestUrl: String, order: Int): Boolean {
            val isExpiredTime = MyApplication.prefs.accessToken_expireAt
            // The expiry is parsed as UTC in this pattern; an unparseable value throws and is
            // handled by the catch below.
            val dtfAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            dtfAt.timeZone = TimeZone.getTimeZone("UTC")
            val expiredAt = Calendar.getInstance()
            try {
                println("ResponseInterceptor isExpiredTime $isExpiredTime - $order - $requestUrl")
                val isExpired =
                    if (MyApplication.prefs.accessToken_expireAt.isNotEmpty()) {
                        val date = dtfAt.parse(isExpiredTime)
                        if (date != null) {
                            expiredAt.time = date
                            // Renewal starts one hour early: with an expiry of 10:00:00 UTC, any
                            // request from 09:00:00 UTC onward triggers it.
                            expiredAt.add(Calendar.HOUR, -1)

                            val current = System.currentTimeMillis()
                            val expire = expiredAt.timeInMillis
                            current >= expire
                        } else {
                            false
                        }
                    } else {
                        false
                    }

                // An expired token alone is not enough; the user must not be flagged as old, and a
                // refresh token must be stored.
                return (isExpired
                        && MyApplication.prefs.isOldUser == false
                        && MyApplication.prefs.refreshToken.isNotEmpty())
            } catch (ex: Exception) {
                println(ex.message.toString())

                ThrowStack().throwStackLog(ex.stackTrace)
                // Any failure counts as not expired, so the request goes through callApi
                // unchanged.
                return false
            }
        }
    }
}
