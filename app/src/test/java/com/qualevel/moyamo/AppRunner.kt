package com.qualevel.moyamo

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.repository.user.EmailLoginData
import com.qualevel.moyamo.ui.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the app the way a phone does, with Robolectric as its host: the launcher starts
 * SplashActivity against the backend stand-in, and every activity a screen starts is created in
 * turn. Network answers arrive on other threads, so the main looper is run until something happens.
 */
object AppRunner {
    private const val TIMEOUT_MS = 15_000L

    fun launch(): Activity {
        installProviders()
        TestServer.server
        MyApplication.prefs.connectServer = "TEST"
        // A phone always has an ANDROID_ID; Robolectric's settings start without one.
        val resolver = ApplicationProvider.getApplicationContext<Application>().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /**
     * A phone creates the content providers of the manifest (start-up initializers, the Facebook
     * SDK's, the file provider) before the app starts; Robolectric creates none of them.
     */
    private fun installProviders() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
        // As on a phone, each provider gets the Application as its context.
        info.providers?.forEach {
            val provider = Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider
            provider.attachInfo(context, it)
        }
    }

    /**
     * Runs the main looper until [condition] holds; false when the time runs out. The looper's
     * clock moves on with real time, so frames (layout of new list rows) and delayed posts run.
     */
    fun runUntil(timeoutMs: Long = TIMEOUT_MS, condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The next activity the app starts, created and resumed; null when none is started in time. */
    fun nextActivity(timeoutMs: Long = TIMEOUT_MS): Activity? {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var intent: Intent? = null
        runUntil(timeoutMs) {
            // A permission request opens the system's dialog on a phone, not a screen of the app.
            intent = app.nextStartedActivity?.takeIf { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
            intent != null
        }
        val started = intent ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, started).setup().get()
    }

    /** Signs in as a seeded user before the start, as a user who logged in on an earlier run. */
    fun logIn(email: String, password: String) {
        TestServer.server
        MyApplication.prefs.connectServer = "TEST"
        ApiService.setLoginRetrofit(MyApplication.instance!!)
        val login = ApiService.requestEmailLogin(EmailLoginData(email, password)).blockingFirst()
        MyApplication.prefs.accessToken = login.resultData!!.userToken!!
        MyApplication.prefs.refreshToken = login.resultData!!.refreshToken!!
        MyApplication.prefs.isLogin = true
    }

    /**
     * Taps [view] as a finger does: a scroll brings it into the window, and the touch lands on its
     * centre, so it reaches only a view that is shown with a size inside the window. Content that
     * arrives late (a section loaded after the first answer) moves the view after the scroll, or a
     * scroll view still measured without it stops short; as a user watching the screen, the finger
     * then scrolls again, and taps once the view holds still inside the window.
     */
    fun tap(view: View) {
        runUntil(2_000) { view.isShown && view.width > 0 && view.height > 0 }
        val at = IntArray(2)
        val root = view.rootView
        var x = 0f
        var y = 0f
        fun inside() = view.isShown && view.width > 0 && view.height > 0 && x < root.width && y < root.height && x >= 0 && y >= 0
        runUntil(2_000) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            view.getLocationInWindow(at)
            val scrolledTo = at.toList() + view.height
            runUntil(200) { false }
            view.getLocationInWindow(at)
            x = at[0] + view.width / 2f
            y = at[1] + view.height / 2f
            at.toList() + view.height == scrolledTo && inside()
        }
        assertTrue(
            "$view (at ${at[0]},${at[1]}, shown ${view.isShown}) is not shown with a size inside the window ${root.width}x${root.height}",
            inside()
        )
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        runUntil(100) { false }
    }
}
