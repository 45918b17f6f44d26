/*
 * Drives the notification screen end to end under Robolectric against the shared test server. The
 * test logs in, opens Main, taps the view with id shop_icon, waits for the list to fill, and
 * compares the rows' titles and backgrounds with the store's notifications for the same user.
 * Tapping read-all must turn every row white, clear each unread flag in the store and zero the
 * saved badge count. The store is shared, so the notifications that were unread before the test
 * are flagged unread again in teardown.
 */
package com.qualevel.moyamo.ui.mypage.profile.notification

import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {
    private val store = TestServer.server.store()
    private val me = store.findUserByEmail("gardener@example.com")
    /**
     * Captured when JUnit builds the test instance, before the test body runs, so it holds exactly
     * the notifications that started out unread.
     */
    private val unreadBefore = store.notificationsOf(me.id).filter { it.unread }

    @After
    fun tearDown() {
        // Holds the store's lock while flipping the flags back, as the other tests here do
        // whenever they change store entries.
        synchronized(store) { unreadBefore.forEach { it.unread = true } }
        stopKoin()
    }

    @Test
    fun theBellListsMyNotificationsAndReadAllMarksThemReadOnTheServer() {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity

        AppRunner.tap(main.findViewById<android.view.View>(R.id.shop_icon))
        val screen = AppRunner.nextActivity() as NotificationActivity
        val list = screen.findViewById<RecyclerView>(R.id.notification_list)
        // Rows exist only after the screen's request returns and a layout pass runs, so the test
        // polls until at least one row is laid out.
        AppRunner.runUntil { list.childCount > 0 }

        val mine = store.notificationsOf(me.id)
        // Only as many notifications as there are laid-out rows are compared, because RecyclerView
        // creates views only for visible items. With 12 stored and 8 shown, the first 8 titles
        // must match in order.
        assertEquals(mine.take(list.childCount).map { it.title }, rows(list).map { it.title })
        assertTrue(rows(list).any { it.background == color(R.color.colorUnRead) })

        AppRunner.tap(screen.findViewById<android.view.View>(R.id.tv_actionbar_text_read_all))
        // runUntil returns whether the condition came true, so a timeout fails the assertion below
        // with its message.
        val allRead = AppRunner.runUntil { rows(list).all { it.background == color(R.color.colorWhite) } }

        assertTrue("every row shows as read", allRead)
        assertTrue(store.notificationsOf(me.id).none { it.unread })
        assertEquals(0, MyApplication.prefs.notiCount)
    }

    /**
     * background is null when the row's background is not a plain ColorDrawable, so it then
     * matches neither colour.
     */
    private data class Row(val title: String, val background: Int?)

    private fun rows(list: RecyclerView) = (0 until list.childCount).map {
        val item = list.getChildAt(it)
        Row(
            item.findViewById<TextView>(R.id.tv_notification_notification).text.toString(),
            (item.background as? ColorDrawable)?.color
        )
    }

    /**
     * Resolves the colour resource to an ARGB int so it can be compared with ColorDrawable.color.
     */
    private fun color(id: Int) = MyApplication.instance!!.getColor(id)
}
