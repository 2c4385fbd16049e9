// Stand-in for com.today.step.lib's TodayStepHelper (the step library is not served).
package com.today.step.lib

object TodayStepHelper {
    /**
     * The library's start-up call with its key. This stand-in counts from the device's own
     * step-counter sensor in [TodayStepService], which needs no key, so there is nothing to set up.
     */
    @JvmStatic
    fun init(key: String) {
    }
}
