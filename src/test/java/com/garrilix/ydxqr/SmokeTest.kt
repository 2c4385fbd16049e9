package com.garrilix.ydxqr

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun appName() {
        assertEquals("健康走路", RuntimeEnvironment.getApplication().getString(R.string.app_name))
    }
}
