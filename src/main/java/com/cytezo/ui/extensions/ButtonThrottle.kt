package com.cytezo.ui.extensions

// This object configures a throttling mechanism
// for a certain operation (clicks). It defines a throttleInMillis variable, which determines the
// minimum time interval (in milliseconds) between consecutive ticks and set to 1 second.
object ButtonThrottle {
    /**
     * This is read on every click, so changes affect existing wrappers.
     */
    var throttleInMillis: Long = 1000
}
