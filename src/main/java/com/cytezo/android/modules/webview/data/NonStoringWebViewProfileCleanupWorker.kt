/*
 * WorkManager job that runs the non-storing profile cleanup and turns its outcome into a work
 * result. A cleared or unneeded profile ends in success. A profile still in use is retried until
 * runAttemptCount reaches maxAttempts, and then the job gives up with success. An Error answer
 * fails the work without a retry.
 */
package com.cytezo.android.modules.webview.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.cytezo.android.modules.webview.domain.ClearProfileOutcome
import com.cytezo.android.modules.webview.domain.NonStoringWebViewProfileUseCase
import com.cytezo.domain.result.Success
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.withContext

class NonStoringWebViewProfileCleanupWorker(
    context: Context,
    params: WorkerParameters,
    private val nonStoringWebViewProfileUseCase: NonStoringWebViewProfileUseCase,
    private val dispatchers: CoroutineDispatchers
) : CoroutineWorker(context, params) {
    companion object {
        /**
         * Work name under which callers can enqueue this worker.
         */
        const val NAME = "NON_STORING_WEB_VIEW_PROFILE_CLEANUP"
    }

    private val maxAttempts = 7

    override suspend fun doWork(): Result = withContext(dispatchers.io) {
        val clearWebStorage =
            nonStoringWebViewProfileUseCase.clearIfRequired()
        if (clearWebStorage is Success) {
            when (clearWebStorage.value) {
                ClearProfileOutcome.CLEARED,
                ClearProfileOutcome.NOT_REQUIRED -> Result.success()

                ClearProfileOutcome.IN_USE -> {
                    // runAttemptCount starts at 0, so runs with counts 0 to 6 retry, and the
                    // eighth run, with count 7, stops and reports success.
                    if (runAttemptCount < maxAttempts) {
                        Result.retry()
                    } else {
                        // Reached max retry attempts
                        Result.success()
                    }
                }
            }
        } else {
            // An Error answer fails at once, because only the in-use case is retried.
            Result.failure()
        }
    }
}
