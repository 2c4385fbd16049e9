// Stand-in for com.lxj.xpopup's OnConfirmListener (the library is not served).
package com.lxj.xpopup.interfaces

fun interface OnConfirmListener {
    fun onConfirm()
}
