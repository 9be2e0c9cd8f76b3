package com.cytezo.utility.logging

import kotlin.coroutines.cancellation.CancellationException

/**
 * Safely call the provided [block] with this check, logging any uncaught exception.
 *
 * @see com.cytezo.utility.logging.ErrorTracker.log
 */
suspend fun runLoggingError(
    block: suspend () -> Unit
) {
    // Cancelling the calling coroutine is rethrown, not logged.
    try {
        block()
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        // The block's class is logged as the source.
        ErrorTracker.log(block::class, exception)
    }
}

/**
 * Safely call the provided [block] with this check, logging any uncaught exception
 * (and returning the provided [onErrorReturn] value).
 *
 * @see com.cytezo.utility.logging.ErrorTracker.log
 */
suspend fun <T> runLoggingError(
    onErrorReturn: T,
    block: suspend () -> T
): T {
    return try {
        block()
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        ErrorTracker.log(block::class, exception)
        onErrorReturn
    }
}
