/*
 * Wraps Log.d; JvmStatic lets Java call LogUtils.d without INSTANCE.
 */
package unnamed

import android.util.Log

object LogUtils {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
