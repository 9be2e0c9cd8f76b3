/*
 * Abstracts the clock, giving the current time both as epoch milliseconds and as an Instant.
 */
package com.cytezo.utility.time

import kotlin.time.Instant

interface CurrentTime {

    val timestamp: Long

    val instant: Instant
}
