/*
 * Robolectric tests of the app's push handling. receive feeds a RemoteMessage straight to a
 * freshly created FirebaseMessagingService, and the tests then read the shadow
 * NotificationManager, the notiCount pref and the shared TestServer store. Each push carries one
 * data entry, value: a JSON object whose resource field is itself a JSON string naming the target
 * post. tap replays a notification by building MainActivity with the intent saved in its content
 * PendingIntent, then waits for the screen that intent leads to. Read flags live in the shared
 * store, so tests change them under its lock, and tearDown sets 3001 back to unread.
 */
package com.qualevel.moyamo.util.fcm

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.ui.home.detail.DetailMagazineBragActivity
import com.qualevel.moyamo.ui.main.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 43: a push message becomes a system notification, and tapping it opens its target. */
@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val store = TestServer.server.store()
    /**
     * Found by the test account's email; its id keys the user's notification list in the store.
     */
    private val me = store.findUserByEmail("gardener@example.com")
    private val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @After
    fun tearDown() {
        // The first test leaves notification 3001 read, so it is set back to unread here. This
        // happens under the store's lock, like every access to the store's notifications in these
        // tests.
        synchronized(store) { store.notificationsOf(me.id).first { it.id == 3001 }.unread = true }
        stopKoin()
    }

    @Test
    fun aReplyPushShowsANotificationWhoseTapMarksItReadAndOpensThePost() {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        val main = AppRunner.nextActivity() as MainActivity
        // Read after launch, so the later check sees exactly one increment from this push.
        val countBefore = MyApplication.prefs.notiCount
        // The resource points at question 201, the post the tap must open; every id travels as a
        // string.
        val resource = JSONObject(mapOf("resourceId" to "2002", "resourceType" to "reply",
            "referenceId" to "201", "referenceType" to "question"))
        // The resource goes in as its toString, a JSON string nested inside the value object, and
        // photoUrl is an explicit JSON null.
        val value = JSONObject(mapOf("id" to "3001", "title" to "몬스테라집사님이 댓글에 답글을 남겼습니다.",
            "description" to "@[1] 감사합니다!", "photoUrl" to JSONObject.NULL, "resource" to resource.toString()))

        receive(RemoteMessage.Builder("moyamo@fcm.googleapis.com").addData("value", value.toString()).build())
        // The notification appears asynchronously, so its arrival is polled.
        val shown = AppRunner.runUntil { shadowOf(notificationManager).allNotifications.isNotEmpty() }

        assertTrue("the notification is shown", shown)
        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals("몬스테라집사님이 댓글에 답글을 남겼습니다.", shadowOf(notification).contentTitle.toString())
        assertEquals("@[1] 감사합니다!", shadowOf(notification).contentText.toString())
        // The push must also make new_icon visible on MainActivity and add one to notiCount.
        assertTrue(AppRunner.runUntil { main.findViewById<View>(R.id.new_icon).visibility == View.VISIBLE })
        assertEquals(countBefore + 1, MyApplication.prefs.notiCount)

        val opened = tap(notification, DetailActivity::class.java)

        assertEquals("201", opened.getStringExtra("id"))
        assertEquals("question", opened.getStringExtra("post_type"))
        assertTrue(opened.getBooleanExtra("fcmToDetail", false))
        // The store may mark notification 3001 read only after the detail has started, so this is
        // polled.
        assertTrue(AppRunner.runUntil { synchronized(store) { !store.notificationsOf(me.id).first { it.id == 3001 }.unread } })
    }

    @Test
    fun aSecondPushsNotificationOpensItsOwnPostAndMarksItselfRead() {
        // 3002 is made unread first so that its change to read can be observed; tearDown resets
        // only 3001.
        synchronized(store) { store.notificationsOf(me.id).first { it.id == 3002 }.unread = true }
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        AppRunner.nextActivity()
        val first = JSONObject(mapOf("resourceId" to "2002", "resourceType" to "reply", "referenceId" to "201", "referenceType" to "question"))
        val second = JSONObject(mapOf("resourceId" to "2004", "resourceType" to "comment", "referenceId" to "501", "referenceType" to "free"))
        // Pushes go one at a time, and each is awaited by its title, so the second arrives only
        // after the first is shown.
        for ((id, resource) in listOf("3001" to first, "3002" to second)) {
            // The second push carries no photo at all.
            val value = JSONObject(mapOf("id" to id, "title" to "push $id", "description" to "", "resource" to resource.toString()))
            // Only the first push gets photoUrl, as JSON null; the second has no such key.
            if (id == "3001") value.put("photoUrl", JSONObject.NULL)
            receive(RemoteMessage.Builder("moyamo@fcm.googleapis.com").addData("value", value.toString()).build())
            AppRunner.runUntil { shadowOf(notificationManager).allNotifications.any { shadowOf(it).contentTitle.toString() == "push $id" } }
        }

        // single() asserts that only one notification remains after two pushes. Its tap must open
        // free post 501 in DetailMagazineBragActivity.
        val opened = tap(shadowOf(notificationManager).allNotifications.single(), DetailMagazineBragActivity::class.java)

        assertEquals("501", opened.getStringExtra("id"))
        assertEquals("free", opened.getStringExtra("post_type"))
        assertTrue(AppRunner.runUntil { synchronized(store) { !store.notificationsOf(me.id).first { it.id == 3002 }.unread } })
        // Tapping the second notification leaves 3001 unread.
        assertTrue(synchronized(store) { store.notificationsOf(me.id).first { it.id == 3001 }.unread })
    }

    @Test
    fun aMessageWithoutAValueOrWithAValueThatIsNoJsonShowsNothing() {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        AppRunner.launch()
        AppRunner.nextActivity()
        val countBefore = MyApplication.prefs.notiCount

        // A throw that nothing catches reaches the default handler, which on a phone ends the app.
        val crashes = mutableListOf<Throwable>()
        // The current handler is kept so the finally block can restore it for the tests that
        // follow.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Throws on any thread are collected instead of reaching the original handler, so a crash
        // turns into the failed assertion below.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            // The first message has no value entry. The second has a value cut off mid-object,
            // which cannot be parsed as JSON.
            receive(RemoteMessage.Builder("moyamo@fcm.googleapis.com").addData("title", "no value").build())
            receive(RemoteMessage.Builder("moyamo@fcm.googleapis.com").addData("value", "{\"id\": ").build())
            // Never true, so the app runs for the full 1_000 timeout, letting delayed work throw
            // or post a notification.
            AppRunner.runUntil(1_000) { false }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }

        assertTrue("no crash: $crashes", crashes.isEmpty())

        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
        assertEquals(countBefore, MyApplication.prefs.notiCount)
    }

    /** Taps [notification] as the system does (its intent starts MainActivity); the [screen] it opens. */
    private fun tap(notification: Notification, screen: Class<*>): Intent {
        // The shadow of the content PendingIntent holds the intent it would send. Building and
        // setting up MainActivity with that intent replays the tap.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        var opened: Intent? = null
        AppRunner.runUntil {
            // nextStartedActivity removes each intent it returns, so starts of other classes are
            // dropped while the poll waits for one of screen's class.
            opened = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == screen.name }
            opened != null
        }
        // If no matching start happens before the timeout, the test fails and the message names
        // the expected screen.
        return opened ?: throw AssertionError("the tap opens ${screen.simpleName}")
    }

    /** Hands the message to the app's messaging service, as the SDK does when one arrives. */
    private fun receive(message: RemoteMessage) {
        // Each message gets a new service instance, taken through onCreate, and onMessageReceived
        // then runs on the test thread itself.
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onMessageReceived(message)
    }
}
