// Stand-in for me.hgj.jetpackmvvm's Ktx (the library is not served): holds the Application that
// the app's start hands over, for code that reads it globally (Ktx.app).
package me.hgj.jetpackmvvm.base

import android.app.Application

object Ktx {
    lateinit var app: Application
}
