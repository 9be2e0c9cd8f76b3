/*
 * Supplies WorkManager with FcmTokenWorker instances built with the token client, device-token use
 * case, dispatchers and auth context, which the default reflective creation cannot pass in.
 */
package com.cytezo.android.modules.notification.data

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.cytezo.android.modules.notification.data.api.PushNotificationTokenClient
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.notification.GetDeviceTokenUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers

class FcmTokenWorkerFactory(
    private val client: PushNotificationTokenClient,
    private val getDeviceToken: GetDeviceTokenUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val authContext: AuthContext
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return when (workerClassName) {
            // The match is on the fully qualified class name. Any other worker name returns null,
            // so WorkManager falls back to its default way of creating that worker.
            FcmTokenWorker::class.java.name -> {
                FcmTokenWorker(client, getDeviceToken, dispatchers, authContext, appContext, workerParameters)
            }
            else -> null
        }
    }
}
