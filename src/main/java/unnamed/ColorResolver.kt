/*
 * Resolves a color resource through the application context, applying the app theme on Android 6.0
 * and newer.
 */
package unnamed

import android.os.Build
import me.hgj.jetpackmvvm.base.Ktx

object ColorResolver {
    @Suppress("DEPRECATION")
    fun getColorCompat(id: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Ktx.app.resources.getColor(id, Ktx.app.theme)
        } else {
            return Ktx.app.resources.getColor(id)
        }
    }
}
