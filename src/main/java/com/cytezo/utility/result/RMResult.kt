/*
 * Runs a suspending block that returns an Answer and turns any thrown Throwable into a failure
 * Answer.
 */
package com.cytezo.utility.result

import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.failure
import com.cytezo.utility.logging.ErrorTracker

suspend fun <R> runCatchingRMResult(
    logError: Boolean = true,
    block: suspend () -> Answer<R, Throwable>
): Answer<R, Throwable> {
    return try {
        block()
    } catch (throwable: Throwable) {
        // Logging is on by default and is tagged with the lambda's class.
        if (logError) ErrorTracker.log(block::class.java, throwable)
        failure(throwable)
    }
}
