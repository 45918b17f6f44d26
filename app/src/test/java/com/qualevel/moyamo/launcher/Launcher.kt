package com.qualevel.moyamo.launcher

import org.junit.runner.JUnitCore
import org.junit.runner.Result
import kotlin.system.exitProcess

/**
 * Starts the app with Robolectric as its host: `mvn -B -q test-compile exec:java` (see README).
 * The run happens in a daemon thread, since Robolectric's main thread would otherwise keep the JVM
 * alive. Screenshots need Robolectric's native graphics, whose library exists for Linux x86_64
 * only; elsewhere the screens' texts are printed without pictures.
 */
object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        val nativeGraphics = System.getProperty("os.name") == "Linux" &&
            System.getProperty("os.arch") in setOf("amd64", "x86_64")
        System.setProperty("robolectric.graphicsMode", if (nativeGraphics) "NATIVE" else "LEGACY")
        System.setProperty("screenshots", nativeGraphics.toString())
        var result: Result? = null
        val thread = Thread({ result = JUnitCore.runClasses(StartApp::class.java) }, "launcher")
        thread.isDaemon = true
        thread.start()
        thread.join()
        result?.failures?.forEach { System.err.println(it.trace) }
        exitProcess(if (result?.wasSuccessful() == true) 0 else 1)
    }
}
