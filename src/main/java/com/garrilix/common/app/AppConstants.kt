/*
 * Compile-time constants for setting up the step library; Kotlin inlines each const val into the
 * code that reads it.
 */
package com.garrilix.common.app

object AppConstants {
    /** The key the step library is initialised with; the step service here takes any. */
    const val STEP_SDK_KEY = ""

    /** Added to the step service's count of today; no offset is given anywhere, so none. */
    const val STEP_OFFSET = 0
}
