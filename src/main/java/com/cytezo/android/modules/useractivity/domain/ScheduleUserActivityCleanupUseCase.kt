/*
 * Schedules UserActivityCleanupWorker to run once a day as unique periodic work under
 * USER_ACTIVITY_CLEANUP_WORK_NAME.
 */
package com.cytezo.android.modules.useractivity.domain

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.cytezo.android.modules.useractivity.data.worker.USER_ACTIVITY_CLEANUP_WORK_NAME
import com.cytezo.android.modules.useractivity.data.worker.UserActivityCleanupWorker
import java.util.concurrent.TimeUnit

class ScheduleUserActivityCleanupUseCase(
    private val workManager: WorkManager
) {
    operator fun invoke() {
        val request = PeriodicWorkRequestBuilder<UserActivityCleanupWorker>(1, TimeUnit.DAYS)
            .build()

        // KEEP leaves an already-enqueued job with this name untouched, so calling this on every
        // app start does not reset the daily period.
        workManager.enqueueUniquePeriodicWork(
            USER_ACTIVITY_CLEANUP_WORK_NAME,
            ExistingPeriodicWorkPolicy.KEEP,
            request
        )
    }
}
