/*
 * Runs an operation up to maxAttempts times, treating a non-null result as success and null as
 * failure. Between failures it takes the next delay from a backoff state and sleeps. It gives up
 * instead of sleeping when on the main thread. The backoff factory, sleeper and main-thread check
 * are constructor parameters, so timing and threading can be replaced.
 */
package com.braze.images

import android.os.Looper
import bo.app.BackoffState
import bo.app.RetryBackoffState
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.Priority.E
import com.braze.support.BrazeLogger.brazelog
import java.util.Random

/**
 * Simple retry wrapper for image downloads, with a backoff delay between attempts.
 */
internal class ImageDownloadRetryPolicy(
    val maxAttempts: Int = 3,
    private val backoffStateProviderFactory: () -> BackoffState = {
        createBackoffState(null)
    },
    private val sleeper: (delayMs: Long) -> Unit = Companion::sleepFor,
    private val isOnMainThread: () -> Boolean = { Looper.myLooper() == Looper.getMainLooper() }
) {
    init {
        require(maxAttempts >= 1) { "maxAttempts must be at least 1" }
    }

    fun <T> execute(op: () -> T?): T? {
        // The cast throws if the factory returns a BackoffState that is not a RetryBackoffState;
        // the default factory builds a new one per call.
        val backoffState = backoffStateProviderFactory() as RetryBackoffState
        backoffState.attempts = 0

        for (attempt in 1..maxAttempts) {
            brazelog(TAG) { "Image download attempt $attempt of $maxAttempts" }

            op()?.let { result ->
                backoffState.attempts = 0 // reset on success
                return result
            }

            // No delay follows the last attempt, so with maxAttempts = 3 there are at most two
            // sleeps.
            if (attempt == maxAttempts) {
                brazelog(TAG) { "Image download failed after $maxAttempts attempts" }
                return null
            }

            // Checked only after a failure, so on the main thread op runs exactly once.
            if (isOnMainThread()) {
                brazelog(TAG, E) { "Refusing to sleep for image download retry on the main thread. Aborting remaining retries after attempt $attempt" }
                return null
            }

            val delayMs = backoffState.nextDelay(backoffState.delay)
            brazelog(TAG) { "Image download attempt $attempt failed. Retrying after ${delayMs}ms" }
            sleeper(delayMs)
        }

        return null
    }

    companion object {
        private val TAG = BrazeLogger.getBrazeLogTag(ImageDownloadRetryPolicy::class.java)

        /** Creates the backoff state used when no factory is supplied. */
        fun createBackoffState(random: Random?): BackoffState = RetryBackoffState(random)

        /** Default sleeper: blocks the current thread for the given delay. */
        fun sleepFor(delayMs: Long) {
            Thread.sleep(delayMs)
        }
    }
}
