/*
 * Checks the block-list screen against the shared test server. A helper logs in the seeded account
 * and blocks two other seeded users through the API. The settings screen is then built directly,
 * and its block entry opens the list. One test unblocks a user through the confirmation dialog and
 * expects both the list and the server's block list to shrink. The other marks a blocked user
 * withdrawn in the store and expects only the remaining user to be listed. Teardown undoes the
 * withdrawal and every remaining block.
 */
package com.qualevel.moyamo.ui.mypage.setting

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BlockSettingActivityTest {
    private val store = TestServer.server.store()
    private val me = store.findUserByEmail("gardener@example.com")
    private val plantLover = store.findUserByEmail("plantlover@example.com")
    private val editor = store.findUserByEmail("editor@example.com")

    @After
    fun tearDown() {
        // Restores the withdrawn flag the second test sets.
        synchronized(store) { editor.withdrawn = false }
        // Unblocks each id still blocked through the API with the session still set; runCatching
        // keeps one failed request from stopping the rest.
        store.blockedIds(me.id).forEach { runCatching { ApiService.doUnblockUser(it.toLong()).blockingFirst() } }
        stopKoin()
    }

    @Test
    fun unblockingAUserRemovesThemFromTheListAndTheServer() {
        logInAndBlockPlantLoverAndEditor()
        val setting = openSetting()

        AppRunner.tap(setting.findViewById<android.view.View>(R.id.cl_setting_user_block))
        val screen = AppRunner.nextActivity() as BlockSettingActivity
        val list = screen.findViewById<RecyclerView>(R.id.user_blacklist_recyclerview)
        // Waits until both blocked users are laid out.
        AppRunner.runUntil { names(list).size == 2 }
        // Compared as sets, because the order of the rows is not asserted.
        assertEquals(setOf(plantLover.nickname, editor.nickname), names(list).toSet())

        // Tapping the row's item view asks for confirmation in an alert dialog.
        AppRunner.tap(row(list, editor.nickname).findViewById<android.view.View>(R.id.item_magazine_main))
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        AppRunner.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE))
        val shrunk = AppRunner.runUntil { names(list) == listOf(plantLover.nickname) }

        assertTrue("only ${plantLover.nickname} is left in the list", shrunk)
        // Only the first blocked user's id is left on the server.
        assertEquals(listOf(plantLover.id), store.blockedIds(me.id))
    }

    @Test
    fun aBlockedUserWhoHasLeftIsLeftOutAndTheOthersAreListed() {
        logInAndBlockPlantLoverAndEditor()
        // Set before the screen opens, so the list it loads from the server already includes a
        // withdrawn user.
        synchronized(store) { editor.withdrawn = true }
        val setting = openSetting()

        AppRunner.tap(setting.findViewById<android.view.View>(R.id.cl_setting_user_block))
        val list = (AppRunner.nextActivity() as BlockSettingActivity).findViewById<RecyclerView>(R.id.user_blacklist_recyclerview)

        assertTrue("${plantLover.nickname} is listed", AppRunner.runUntil { names(list) == listOf(plantLover.nickname) })
    }

    private fun logInAndBlockPlantLoverAndEditor() {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        // Passes the saved access token to ApiService so the block requests carry the session.
        ApiService.setAccessToken(MyApplication.prefs.accessToken, MyApplication.instance!!)
        ApiService.requestUserBlock(plantLover.id.toLong()).blockingFirst()
        ApiService.requestUserBlock(editor.id.toLong()).blockingFirst()
    }

    /** The app starts (Splash goes on to Main); my page's gear then opens the settings. */
    private fun openSetting(): SettingActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppRunner.launch()
        // Waits for Splash to start Main, then builds the settings screen directly instead of
        // tapping through my page.
        AppRunner.runUntil { shadowOf(app).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        return Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java))
            .setup().get()
    }

    /**
     * Only children that are laid out are returned.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun names(list: RecyclerView) =
        rows(list).map { it.findViewById<TextView>(R.id.tv_user_name).text.toString() }

    private fun row(list: RecyclerView, nickname: String) =
        rows(list).first { it.findViewById<TextView>(R.id.tv_user_name).text.toString() == nickname }
}
