/*
 * Background job that posts the push token to the token endpoint. It fails outright when the user
 * isn't signed in or no token can be found. It prefers the token from input data over a fresh
 * device lookup. A failed response or an exception is retried until the attempt limit, then
 * reported as failure.
 */
package com.cytezo.notification.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.notification.GetDeviceTokenUseCase
import com.cytezo.notification.data.api.PushNotificationTokenClient
import com.cytezo.notification.data.api.TokenRequest
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.withContext

private const val MAX_RETRIES = 5

internal class FcmTokenWorker(
    context: Context,
    params: WorkerParameters,
    private val client: PushNotificationTokenClient,
    private val getDeviceToken: GetDeviceTokenUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val authContext: AuthContext
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        if (!authContext.isUserAuthenticated()) return Result.failure()

        return withContext(dispatchers.io) {
            val token = inputData.getString(TOKEN_KEY) ?: getDeviceToken() ?: return@withContext Result.failure()

            try {
                val response = client.sendToken(TokenRequest(token))
                if (response.isSuccessful) {
                    Result.success()
                } else {
                    getFailureResult()
                }
            } catch (exception: Exception) {
                getFailureResult()
            }
        }
    }

    /**
     * runAttemptCount starts at 0, so runs 0 to 4 retry and run 5 fails, giving at most six runs.
     */
    private fun getFailureResult() = if (runAttemptCount < MAX_RETRIES) Result.retry() else Result.failure()

    companion object {
        internal const val TOKEN_KEY = "FCM_TOKEN_KEY"
    }
}
