/*
 * Runs a background cleanup of stored user activity on the IO dispatcher, recording the attempt
 * number and an active flag as error-tracker custom keys alongside start, completion and failure
 * breadcrumbs. Any exception from the repository is logged and turned into a retry.
 */
package com.cytezo.android.modules.useractivity.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.cytezo.useractivity.domain.UserActivityRepository
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.logging.ErrorTracker
import kotlinx.coroutines.withContext

private const val KEY_CLEANUP_WORKER_ACTIVE = "cleanup_worker_active"
private const val KEY_CLEANUP_WORKER_ATTEMPT = "cleanup_worker_attempt"

const val USER_ACTIVITY_CLEANUP_WORK_NAME = "USER_ACTIVITY_CLEANUP"

class UserActivityCleanupWorker(
    context: Context,
    params: WorkerParameters,
    private val repository: UserActivityRepository,
    private val dispatchers: CoroutineDispatchers
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(dispatchers.io) {
        val attempt = runAttemptCount
        ErrorTracker.setCustomKey(KEY_CLEANUP_WORKER_ACTIVE, true)
        ErrorTracker.setCustomKey(KEY_CLEANUP_WORKER_ATTEMPT, attempt)
        ErrorTracker.leaveBreadcrumb("user_activity_cleanup_started attempt=$attempt")

        try {
            repository.cleanup()
            ErrorTracker.leaveBreadcrumb("user_activity_cleanup_completed")
            Result.success()
        } catch (error: Exception) {
            ErrorTracker.leaveBreadcrumb("user_activity_cleanup_failed")
            ErrorTracker.log(this@UserActivityCleanupWorker, error)
            // Retry makes WorkManager run the work again later, and runAttemptCount grows by one
            // each time, so the second run reports attempt=1.
            Result.retry()
        } finally {
            // This runs after both success and failure, so the active flag does not stay true
            // after either outcome.
            ErrorTracker.setCustomKey(KEY_CLEANUP_WORKER_ACTIVE, false)
        }
    }
}
