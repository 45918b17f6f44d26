/*
 * Tests the notification-settings screen against the shared test server. After logging in and
 * building the settings screen, it opens the notification settings and waits for the switches to
 * show the server's values, then toggles switches with synthetic touches. Turning the event switch
 * off must bring up the dialog confirming the marketing refusal and set the agreement key at once.
 * The comment switch is saved when back closes the screen. The test checks each key in the user's
 * setting map in the store. Teardown restores that map and the confirmation time captured at
 * construction.
 */
package com.qualevel.moyamo.ui.mypage.setting

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.main.MainActivity
import com.suke.widget.SwitchButton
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationSettingActivityTest {
    private val store = TestServer.server.store()
    private val me = store.findUserByEmail("gardener@example.com")
    /**
     * Copied when the test instance is built, because the test changes this same map object in the
     * store.
     */
    private val settingBefore = HashMap(me.notiSetting)
    private val confirmedBefore = me.adNotiConfirmedAt

    @After
    fun tearDown() {
        synchronized(store) {
            // putAll overwrites each captured key with its value from before the test.
            me.notiSetting.putAll(settingBefore)
            me.adNotiConfirmedAt = confirmedBefore
        }
        stopKoin()
    }

    @Test
    fun switchesTurnedOffAreSavedOnTheServerAndTheMarketingRefusalIsConfirmed() {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        val setting = openSetting()

        AppRunner.tap(setting.findViewById<View>(R.id.cl_setting_notification))
        val screen = AppRunner.nextActivity() as NotificationSettingActivity
        val comment = screen.findViewById<SwitchButton>(R.id.sb_notify_comment)
        // Waits for the comment switch to turn on, which shows the server's settings have been
        // applied.
        val loaded = AppRunner.runUntil { comment.isChecked }
        assertTrue("the server's settings are shown", loaded)

        tap(screen.findViewById(R.id.sb_notify_event))
        val confirmed = AppRunner.runUntil {
            // Compares the latest dialog's content with the refusal text from the string
            // resources; null while no such dialog is showing.
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.agree_dialog_content)?.text?.toString() ==
                screen.getString(R.string.agree_popup_disagree)
        }
        assertTrue("the refusal is confirmed with its date", confirmed)
        // Read under the store's lock, as are the other reads of the map.
        assertEquals(false, synchronized(store) { me.notiSetting["adNotiAgreement"] })

        tap(comment)
        // Back starts the save, and the screen closes once the save completes.
        screen.onBackPressed()
        val closed = AppRunner.runUntil { screen.isFinishing }

        assertTrue("the screen closes after the save", closed)
        assertEquals(false, synchronized(store) { me.notiSetting["commentNotiEnable"] })
        assertEquals(false, synchronized(store) { me.notiSetting["adNotiEnable"] })
        // The like switch was never touched, so it must still be on.
        assertEquals(true, synchronized(store) { me.notiSetting["likeNotiEnable"] })
    }

    /** The app starts (Splash goes on to Main); my page's gear then opens the settings. */
    private fun openSetting(): SettingActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppRunner.launch()
        AppRunner.runUntil { shadowOf(app).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        return Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java))
            .setup().get()
    }

    /** A finger's quick tap; the switch reports the change when its animation ends. */
    private fun tap(view: View) {
        // Both events share one timestamp, so there is no delay between press and release.
        val now = SystemClock.uptimeMillis()
        // A down followed by an up at the same point inside the view, with no move in between, is
        // handled as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // Advances the main looper by one second, so the switch's animation ends and its change
        // listener runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
