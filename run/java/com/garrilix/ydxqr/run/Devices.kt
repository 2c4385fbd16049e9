package com.garrilix.ydxqr.run

import android.app.Application
import server.WalkServer
import unnamed.ToolRepository

/**
 * The machine around the app in the start command: the stand-in server, the calendar provider
 * and the step sensor of stubs/.
 */
object Devices {
    private val server = WalkServer()

    fun start(app: Application) {
        val port = server.start(0)
        ToolRepository.init("http://127.0.0.1:$port/")
        println("stand-in server on port $port")
    }

    fun feedSteps(app: Application, steps: Int) {
    }

    fun stop() {
        server.stop()
    }
}
