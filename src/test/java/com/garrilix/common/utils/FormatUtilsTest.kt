/*
 * Checks that kilometres from StepConverter print with at most two decimals and no trailing zeros:
 * 1234 steps give 0.74, 1000 give 0.6 and 0 give 0.
 */
package com.garrilix.common.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.StepConverter

class FormatUtilsTest {
    @Test
    fun kilometresKeepAtMostTwoDecimals() {
        assertEquals("0.74", FormatUtils.formatNumTwoAuto(StepConverter.stepsToKilometers(1234)))
        assertEquals("0.6", FormatUtils.formatNumTwoAuto(StepConverter.stepsToKilometers(1000)))
        assertEquals("0", FormatUtils.formatNumTwoAuto(StepConverter.stepsToKilometers(0)))
    }
}
