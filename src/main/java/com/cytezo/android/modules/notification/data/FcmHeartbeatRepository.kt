/*
 * Schedules a background upload of a push token for a signed-in user. It builds a one-time
 * WorkManager request for FcmTokenWorker that carries the token as input data, runs only with a
 * network connection and retries with linear backoff. All requests share one unique work name, so
 * a newer token replaces a pending upload rather than queuing beside it.
 */
package com.cytezo.android.modules.notification.data

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.cytezo.android.modules.notification.domain.NotificationHeartbeatUseCase
import com.cytezo.domain.auth.AuthContext
import com.cytezo.utility.coroutine.CoroutineDispatchers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FcmHeartbeatRepository(
    private val authContext: AuthContext,
    private val workManager: WorkManager,
    private val dispatchers: CoroutineDispatchers
) : NotificationHeartbeatUseCase {
    override fun sendToken(token: String) {
        // The auth check and the enqueue run on the I/O dispatcher in a new scope, so sendToken
        // returns at once and gives the caller no result or error.
        CoroutineScope(dispatchers.io).launch {
            // When no user is signed in, nothing is enqueued and the token is dropped rather than
            // kept for later.
            if (authContext.isUserAuthenticated()) {
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                val workData = Data.Builder()
                    .putString(FcmTokenWorker.TOKEN_KEY, token)
                    .build()

                // With linear backoff starting at the library minimum, each retry's delay grows by
                // that minimum per attempt.
                val sendFcmTokenRequest = OneTimeWorkRequestBuilder<FcmTokenWorker>()
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        WorkRequest.MIN_BACKOFF_MILLIS,
                        TimeUnit.MILLISECONDS
                    )
                    .setInputData(workData)
                    .setConstraints(constraints)
                    .build()

                // REPLACE cancels any unfinished request under this name before this one runs.
                workManager.enqueueUniqueWork(
                    UNIQUE_WORK_NAME,
                    ExistingWorkPolicy.REPLACE,
                    sendFcmTokenRequest
                )
            }
        }
    }
}
