/*
 * Multiplies by the display density; for example, 16 dp at density 2.75 is 44 px.
 */
package unnamed

import android.content.Context

object DensityUtils {
    fun dpToPx(context: Context, dp: Double): Float = (dp * context.resources.displayMetrics.density).toFloat()
}
