/*
 * Runs a suspending block and catches any Exception. It logs the exception to ErrorTracker under
 * the block's class, then returns a fallback value or drops the exception.
 */
package com.cytezo.android.utils

import com.cytezo.android.arch.error.ErrorTracker
import kotlin.coroutines.cancellation.CancellationException

suspend fun <T> runLoggingError(onErrorReturn: T, block: suspend () -> T): T {
    return try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorTracker.log(block::class, e)
        onErrorReturn
    }
}

suspend fun runLoggingError(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorTracker.log(block::class, e)
    }
}
