package com.cytezo.android.utils.logging

import com.cytezo.android.arch.error.ErrorTracker

/**
 * Reports a state the code does not expect (for example a screen opened without its extras) to the
 * error tracker, as a non-fatal exception carrying [message].
 */
object Logger {

    fun exception(message: String) {
        ErrorTracker.log(this, IllegalStateException(message))
    }
}
