/*
 * Sets up process-wide state before any screen runs. The global Application reference is set
 * first, because the database code reads it, and then the repository gets its server address.
 */
package com.garrilix.ydxqr

import android.app.Application
import me.hgj.jetpackmvvm.base.Ktx
import unnamed.ToolRepository

/**
 * The app's start: hands itself to the code that reads the Application globally and points the
 * repository at the server address setting.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Ktx.app = this
        ToolRepository.init(getString(R.string.server_url))
    }
}
