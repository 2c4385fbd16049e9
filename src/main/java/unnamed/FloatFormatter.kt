/*
 * Formats a float to exactly one decimal place, e.g. 3.14f gives "3.1".
 */
package unnamed

import java.text.DecimalFormat

object FloatFormatter {
    fun formatOneDecimal(d: Float): String {
        return DecimalFormat("######0.0").format(d)
    }
}
