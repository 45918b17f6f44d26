/*
 * Checks what Splash starts or shows: the welcome screen when signed out, Main with the home feed
 * when signed in, and a dialog that stops it for a forced update or an emergency notice. The store
 * is shared across tests, so tearDown clears the emergency message and restores a version answer
 * with no forced update after each one.
 */
package com.qualevel.moyamo.ui.splash

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.repository.user.EmailLoginData
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.ui.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val store = TestServer.server.store()

    @After
    fun tearDown() {
        store.setEmergencyMessage(null)
        store.setVersionAnswer("6.4.41", false)
        stopKoin()
    }

    @Test
    fun notLoggedInTheWelcomeScreenOpens() {
        AppRunner.launch()

        val next = AppRunner.nextActivity()

        assertTrue(next is WelcomeActivity)
    }

    @Test
    fun loggedInTheMainScreenShowsTheHomeFeed() {
        // Signs in through the API before launch, filling prefs as a login would.
        MyApplication.prefs.connectServer = "TEST"
        ApiService.setLoginRetrofit(MyApplication.instance!!)
        val login = ApiService.requestEmailLogin(EmailLoginData("gardener@example.com", "moyamo1234")).blockingFirst()
        MyApplication.prefs.accessToken = login.resultData!!.userToken!!
        MyApplication.prefs.refreshToken = login.resultData!!.refreshToken!!
        MyApplication.prefs.isLogin = true
        AppRunner.launch()

        val main = AppRunner.nextActivity() as MainActivity
        // The first magazine title must appear somewhere in the window's text.
        val magazineTitle = store.posts("magazine").first().title
        val shown = AppRunner.runUntil { texts(main.window.decorView).contains(magazineTitle) }

        assertTrue("home feed shows \"$magazineTitle\"", shown)
    }

    @Test
    fun aForcedUpdateShowsTheUpdateDialogOnly() {
        // The server reports a newer version marked as forced.
        store.setVersionAnswer("9.0.0", true)
        val splash = AppRunner.launch()

        AppRunner.runUntil { ShadowDialog.getLatestDialog() is AlertDialog }

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains("업데이트"))
        // Splash starts nothing within the wait and stays open behind the dialog.
        assertNull(AppRunner.nextActivity(2_000))
        assertEquals(false, splash.isFinishing)
    }

    @Test
    fun anEmergencyNoticeShowsItsPopupAndGoesNoFurther() {
        store.setEmergencyMessage("Server maintenance until 6 am")
        AppRunner.launch()

        AppRunner.runUntil { ShadowDialog.getLatestDialog() is AlertDialog }

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The popup shows the server's message word for word.
        assertEquals("Server maintenance until 6 am", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNull(AppRunner.nextActivity(2_000))
    }

    /**
     * Depth-first walk that gathers the text of every TextView under the view.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
