/*
 * Keeps the push token in step with Braze and the app's own token endpoint. sendToken starts two
 * independent IO coroutines with no order between them: one sets Braze's registered push token,
 * the other, only for authenticated users, queues one network-bound FcmTokenWorker run under a
 * fixed unique name.
 */
package com.cytezo.notification.data

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.braze.Braze
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.notification.GetDeviceTokenUseCase
import com.cytezo.notification.domain.NotificationHeartbeatUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A fixed unique name lets each new request replace any queued or running one instead of stacking.
 */
private const val UNIQUE_WORK_NAME = "FCM_TOKEN_HEARTBEAT"

internal class FcmHeartbeatRepository(
    private val authContext: AuthContext,
    private val workManager: WorkManager,
    private val getDeviceToken: GetDeviceTokenUseCase,
    private val braze: Braze,
    private val dispatchers: CoroutineDispatchers
) : NotificationHeartbeatUseCase {
    private fun getScope() = CoroutineScope(dispatchers.io)

    override fun sendToken(token: String?) {
        syncBrazeToken(token)
        scheduleHeartbeat(token)
    }

    private fun syncBrazeToken(token: String?) {
        getScope().launch {
            // A null argument falls back to a device token lookup, and if that is also null, Braze
            // is left untouched.
            val pushToken = token ?: getDeviceToken()
            pushToken?.let { braze.registeredPushToken = it }
        }
    }

    private fun scheduleHeartbeat(token: String?) {
        getScope().launch {
            if (!authContext.isUserAuthenticated()) return@launch

            val networkConstraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // The token may be null here, and FcmTokenWorker then looks up the device token
            // itself.
            val inputData = Data.Builder()
                .putString(FcmTokenWorker.TOKEN_KEY, token)
                .build()
            // Linear backoff of 10 seconds makes retries wait about 10 s, then 20 s, then 30 s as
            // the attempt count grows.
            val request = OneTimeWorkRequest.Builder(FcmTokenWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                .setInputData(inputData)
                .setConstraints(networkConstraints)
                .build()
            workManager.enqueueUniqueWork(UNIQUE_WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
