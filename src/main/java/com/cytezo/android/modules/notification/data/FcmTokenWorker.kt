/*
 * Uploads a push token for a signed-in user, taking it from input data or else fetching the device
 * token. Success ends the work, while an error response or exception causes a retry until the
 * attempt limit is reached.
 */
package com.cytezo.android.modules.notification.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.cytezo.android.modules.notification.data.api.PushNotificationTokenClient
import com.cytezo.android.modules.notification.data.api.TokenRequest
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.notification.GetDeviceTokenUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.withContext

private const val MAX_RETRIES = 5

class FcmTokenWorker(
    private val client: PushNotificationTokenClient,
    private val getDeviceToken: GetDeviceTokenUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val authContext: AuthContext,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // A signed-out user ends the job as failed, with no retry.
        if (!authContext.isUserAuthenticated()) return Result.failure()
        return withContext(dispatchers.io) {
            // If there is no token in the input and the fetch also returns null, the work fails at
            // once without a retry.
            val token = inputData.getString(TOKEN_KEY) ?: getDeviceToken()
                ?: return@withContext Result.failure()
            try {
                client.sendToken(
                    TokenRequest(
                        token = token
                    )
                ).let { response ->
                    if (response.isSuccessful) Result.success() else failureResult
                }
            } catch (e: Exception) {
                failureResult
            }
        }
    }

    /**
     * runAttemptCount starts at 0, so runs with counts 0 through 4 retry and the run with count 5
     * fails, which allows six runs at most.
     */
    private val failureResult: Result
        get() = if (runAttemptCount < MAX_RETRIES) Result.retry() else Result.failure()

    companion object {
        const val TOKEN_KEY = "FCM_TOKEN_KEY"
    }
}
