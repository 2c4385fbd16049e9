/*
 * Each run of step measures the time left from elapsedRealtime against a fixed endTime, so late
 * callbacks don't add up to drift. It ticks and reposts itself until that time is reached.
 */
package com.garrilix.common.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Counts [totalTime] ms down on the main thread: onTick(left, total) at the start and every
 * [interval] ms, then onFinish(STATE_FINISHED) when no time is left. cancel() stops it silently.
 */
class CountDownTimer(private val totalTime: Long, private val interval: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var onTick: ((Long, Long) -> Unit)? = null
    private var onFinish: ((Int) -> Unit)? = null
    private var endTime = 0L

    private val step = object : Runnable {
        override fun run() {
            val left = endTime - SystemClock.elapsedRealtime()
            if (left <= 0) {
                onFinish?.invoke(STATE_FINISHED)
                return
            }
            onTick?.invoke(left, totalTime)
            // minOf keeps the last wait from overshooting. With total 2500 and interval 1000, it
            // ticks at 2500, 1500 and 500 left, then waits 500 and finishes.
            handler.postDelayed(this, minOf(interval, left))
        }
    }

    fun setOnTick(listener: (left: Long, total: Long) -> Unit) {
        onTick = listener
    }

    fun setOnFinish(listener: (state: Int) -> Unit) {
        onFinish = listener
    }

    fun start() {
        handler.removeCallbacks(step)
        endTime = SystemClock.elapsedRealtime() + totalTime
        // The first tick runs at once on the caller's thread, so listeners must be set before
        // start(); a second start() drops the pending step first.
        step.run()
    }

    fun cancel() {
        handler.removeCallbacks(step)
    }

    companion object {
        /** The whole time ran out. */
        const val STATE_FINISHED = 1
    }
}
