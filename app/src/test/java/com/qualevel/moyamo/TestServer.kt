package com.qualevel.moyamo

import com.qualevel.moyamo.server.MoyamoServer

/**
 * The backend stand-in, started once per JVM on a free port of this machine; the app's TEST
 * server setting (and the emergency URL) point at it.
 */
object TestServer {
    val server: MoyamoServer by lazy {
        MoyamoServer.start(0).also {
            System.setProperty("moyamo.server.url", it.baseUrl())
        }
    }
}
