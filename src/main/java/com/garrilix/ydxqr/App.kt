package com.garrilix.ydxqr

import android.app.Application
import me.hgj.jetpackmvvm.base.Ktx

/**
 * The app's start: hands itself to the code that reads the Application globally.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Ktx.app = this
    }
}
