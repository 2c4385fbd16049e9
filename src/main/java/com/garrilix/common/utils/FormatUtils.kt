/*
 * Formats numbers for display with a new DecimalFormat on each call, using the default locale's
 * decimal separator.
 */
package com.garrilix.common.utils

import java.text.DecimalFormat

object FormatUtils {
    /** At most two decimals, trailing zeros dropped: 0.7404f gives "0.74", 0.6f gives "0.6". */
    @JvmStatic
    fun formatNumTwoAuto(value: Float): String = DecimalFormat("#0.##").format(value)
}
