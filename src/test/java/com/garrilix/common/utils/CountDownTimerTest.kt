/*
 * Checks the shared CountDownTimer on Robolectric's main looper, whose idleFor advances the looper
 * clock and runs the callbacks that fall due.
 */
package com.garrilix.common.utils

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CountDownTimerTest {
    @Test
    fun ticksEachIntervalThenFinishesOnce() {
        val events = ArrayList<String>()
        val timer = CountDownTimer(3000, 1000)
        timer.setOnTick { left, total -> events.add("$left/$total") }
        timer.setOnFinish { state -> events.add("finish $state") }
        timer.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // With a 3000 ms total and a 1000 ms interval, the ticks report 3000, 2000 and 1000 left,
        // and then finish fires once with state 1.
        assertEquals(listOf("3000/3000", "2000/3000", "1000/3000", "finish 1"), events)
    }

    @Test
    fun cancelStopsWithoutFinishing() {
        val events = ArrayList<String>()
        val timer = CountDownTimer(3000, 1000)
        timer.setOnTick { left, _ -> events.add("$left") }
        timer.setOnFinish { state -> events.add("finish $state") }
        timer.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        timer.cancel()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // After one second two ticks have fired; cancel then stops any further ticks and the
        // finish callback.
        assertEquals(listOf("3000", "2000"), events)
    }
}
