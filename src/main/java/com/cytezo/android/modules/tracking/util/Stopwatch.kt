/*
 * Measures whole seconds between a start and a stop using wall-clock timestamps. The reading is
 * zero until stopped and again after reset.
 */
package com.cytezo.android.modules.tracking.util

import java.util.Date

class Stopwatch {

    private var startTime: Date? = null
    private var stopTime: Date? = null
    var isRunning: Boolean = false
        private set

    val secondsElapsed: Int
        get() = calculateElapsed()

    fun start() {
        isRunning = true
        startTime = Date()
        stopTime = null
    }

    fun stop() {
        // Stop needs a prior start, so it throws after reset. A repeated stop moves the stop time.
        startTime ?: throw IllegalStateException("Timer must be started first.")

        isRunning = false
        stopTime = Date()
    }

    fun reset() {
        isRunning = false
        startTime = null
        stopTime = null
    }

    /**
     * Integer division truncates, so 2,500 ms reads as 2.
     */
    private fun calculateElapsed(): Int = if (startTime != null && stopTime != null) {
        ((stopTime!!.time - startTime!!.time) / 1000).toInt()
    } else {
        0
    }
}
