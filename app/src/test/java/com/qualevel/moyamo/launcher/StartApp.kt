package com.qualevel.moyamo.launcher

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.TestServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The launcher's run: SplashActivity and every activity the app goes on to, each screen's visible
 * texts printed and, where native graphics run, its window written as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    /**
     * The folder comes from screenshot.dir, or target/screenshots by default. It is created only
     * when a PNG is about to be written.
     */
    private val dir = File(System.getProperty("screenshot.dir", "target/screenshots"))

    @Test
    fun start() {
        println("[launcher] backend stand-in at ${TestServer.server.baseUrl()}")
        var activity: Activity? = AppRunner.launch()
        var count = 0
        // The walk ends after six screens, or when no further activity starts within five seconds.
        while (activity != null && count < 6) {
            // let the screen's requests come back before it is shown
            AppRunner.runUntil(3_000) { false }
            // ++count numbers the screens from 1, so the first PNG is 01-<name>.png.
            show(activity, ++count)
            activity = AppRunner.nextActivity(5_000)
        }
        TestServer.server.stop()
    }

    private fun show(activity: Activity, index: Int) {
        val name = activity.javaClass.simpleName
        println("[screen $index] $name")
        val root = activity.window.decorView
        printTexts(root)
        // Only the latest dialog is looked at, and only while it is showing. Dialogs opened before
        // it are not printed.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("[dialog]")
            dialog.window?.decorView?.let { printTexts(it) }
        }
        if (System.getProperty("screenshots") == "true" && root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            dir.mkdirs()
            // For example, index 3 and SplashActivity give 03-SplashActivity.png.
            val file = File(dir, "%02d-%s.png".format(index, name))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("[screenshot] $file")
        }
    }

    private fun printTexts(view: View) {
        // Hidden and blank TextViews are skipped. An EditText is a TextView, so typed content
        // prints as well.
        if (view is TextView && view.isShown && view.text.isNotBlank()) {
            println("  [text] ${view.text}")
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
