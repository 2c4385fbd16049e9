/*
 * Shows toasts through the application context Ktx.app, so callers need no activity; as with any
 * Toast, calls need a thread with a Looper.
 */
package com.garrilix.common.utils

import android.widget.Toast
import me.hgj.jetpackmvvm.base.Ktx

object ToastUtil {
    @JvmStatic
    fun showToast(msg: String?) {
        Toast.makeText(Ktx.app, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showLong(msg: String?) {
        Toast.makeText(Ktx.app, msg, Toast.LENGTH_LONG).show()
    }
}
