package com.qualevel.moyamo

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.qualevel.moyamo.server.MoyamoServer

/**
 * The backend stand-in, started once per JVM on a free port of this machine; the app's TEST
 * server setting (and the emergency URL) point at it. Each test (each new Application) finds it
 * as freshly started, with the seed's data, whatever the tests before it stored.
 */
object TestServer {
    private val started: MoyamoServer by lazy {
        runRetrofitAsOnAndroid()
        MoyamoServer.start(0).also {
            System.setProperty("moyamo.server.url", it.baseUrl())
        }
    }
    private var application: Application? = null

    val server: MoyamoServer
        get() {
            val current = ApplicationProvider.getApplicationContext<Application>()
            if (current !== application) {
                application = current
                started.reset()
            }
            return started
        }

    /**
     * On a phone Retrofit delivers its callbacks on the main thread. It tells Android by the VM
     * name when it first loads, which under Robolectric is the JVM's.
     */
    private fun runRetrofitAsOnAndroid() {
        val vmName = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vmName)
        }
    }
}
