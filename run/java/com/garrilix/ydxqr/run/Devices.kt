package com.garrilix.ydxqr.run

import android.app.Application

/**
 * The machine around the app in the start command: the stand-in server, the calendar provider
 * and the step sensor of stubs/.
 */
object Devices {
    fun start(app: Application) {
    }

    fun feedSteps(app: Application, steps: Int) {
    }

    fun stop() {
    }
}
