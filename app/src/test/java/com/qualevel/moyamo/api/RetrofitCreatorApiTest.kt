package com.qualevel.moyamo.api

import androidx.test.core.app.ApplicationProvider
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.data.repository.user.EmailLoginData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class RetrofitCreatorApiTest {
    private val server = TestServer.server
    private val context = ApplicationProvider.getApplicationContext<MyApplication>()
    private var userId = 0

    @Before
    fun logIn() {
        MyApplication.prefs.connectServer = "TEST"
        ApiService.setLoginRetrofit(context)
        val login = ApiService.requestEmailLogin(EmailLoginData("gardener@example.com", "moyamo1234")).blockingFirst()
        MyApplication.prefs.accessToken = login.resultData!!.userToken!!
        MyApplication.prefs.refreshToken = login.resultData!!.refreshToken!!
        ApiService.setAccessToken(MyApplication.prefs.accessToken, context)
        // The id is read from the server's store rather than from the login answer, so the profile
        // check compares against the server's own record.
        userId = server.store().findUserByEmail("gardener@example.com").id
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheRequestRepeated() {
        val oldToken = MyApplication.prefs.accessToken
        server.store().expireAccessTokens(userId)

        val profile = runBlocking { ApiService.requestMyProfile() }

        assertEquals(1000, profile.resultCode)
        assertEquals(userId, profile.resultData!!.id)
        // A new token in prefs shows that a refresh really happened and was written back, rather
        // than the expired token being accepted.
        assertNotEquals(oldToken, MyApplication.prefs.accessToken)
    }

    @Test
    fun aRefusedRefreshComesBackAsTheLogoutCode() {
        server.store().expireAccessTokens(userId)
        server.store().expireRefreshTokens(userId)

        // runCatching collects whatever requestMyProfile throws. The cast below fails the test if
        // that is not an HttpException.
        val error = runCatching { runBlocking { ApiService.requestMyProfile() } }.exceptionOrNull()

        assertEquals(RetrofitCreatorApi.logoutCode, (error as HttpException).code())
    }
}
