// Stand-in for com.lxj.xpopup's OnCancelListener (the library is not served).
package com.lxj.xpopup.interfaces

fun interface OnCancelListener {
    fun onCancel()
}
