package unnamed

import java.text.DecimalFormat

object FloatFormatter {
    fun formatOneDecimal(d: Float): String {
        // Always prints one decimal and at least one integer digit: 12f gives "12.0" and 0.5f
        // gives "0.5".
        val df = DecimalFormat("######0.0")
        return df.format(d)
    }
}
