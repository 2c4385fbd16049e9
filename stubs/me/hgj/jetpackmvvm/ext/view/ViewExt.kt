// Stand-in for me.hgj.jetpackmvvm's view extensions (the library is not served).
package me.hgj.jetpackmvvm.ext.view

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
