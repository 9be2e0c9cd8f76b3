/*
 * Reads the system clock on every access; instant is built from a fresh millisecond timestamp each
 * time.
 */
package com.cytezo.utility.time

import kotlin.time.Instant

class SystemTime : CurrentTime {

    override val timestamp: Long get() = System.currentTimeMillis()

    override val instant: Instant get() = Instant.fromEpochMilliseconds(timestamp)

}
