/*
 * Measures whole seconds between a start() and a later stop(), with reset() clearing both
 * timestamps and the running flag.
 */
package com.cytezo.android.modules.email.util

import java.util.Date

class Stopwatch {
    private var startTime: Date? = null
    private var stopTime: Date? = null
    var isRunning: Boolean = false
        private set

    fun start() {
        isRunning = true
        startTime = Date()
        stopTime = null
    }

    fun stop() {
        // Stopping before any start is rejected, so elapsed time never comes from a missing start
        // timestamp.
        if (startTime == null) {
            throw IllegalStateException("Timer must be started first.")
        }
        isRunning = false
        stopTime = Date()
    }

    fun reset() {
        isRunning = false
        startTime = null
        stopTime = null
    }

    fun getSecondsElapsed(): Int = calculateElapsed()

    private fun calculateElapsed(): Int {
        // Returns 0 until both start and stop have been recorded.
        if (startTime == null || stopTime == null) {
            return 0
        }
        // Integer division truncates partial seconds, e.g. 2500 ms between the two timestamps
        // gives 2.
        return ((stopTime!!.time - startTime!!.time) / 1000).toInt()
    }
}
