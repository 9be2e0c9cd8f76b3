/*
 * Builds PullNotificationsWorker instances for WorkManager, handing each the dependencies this
 * factory was given. The worker's constructor needs more than the Context and WorkerParameters
 * that WorkManager supplies, so it cannot be built without this factory. WorkManager calls
 * createWorker with the class name of each job it runs. Every worker this factory creates shares
 * the same dependency instances.
 */
package com.cytezo.android.modules.notification.data

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.cytezo.android.modules.notification.data.api.NotificationMatchesClient
import com.cytezo.android.modules.notification.data.storage.SavedSearchMatchDao
import com.cytezo.android.modules.notification.domain.NotificationStateRepository
import com.cytezo.android.modules.savedsearch.domain.usecase.LoadSavedSearchUseCase
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers

/**
 * A custom worker factory that creates instances of [PullNotificationsWorker] with their
 * dependencies.
 */
internal class PullNotificationsWorkerFactory(
    private val loadSavedSearchUseCase: LoadSavedSearchUseCase,
    private val client: NotificationMatchesClient,
    private val dispatchers: CoroutineDispatchers,
    private val notificationSender: NotificationSender,
    private val savedSearchMatchDao: SavedSearchMatchDao,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val notificationState: NotificationStateRepository,
    private val mapper: PullNotificationsMapper
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Matches the fully qualified class name that WorkManager records for the job.
        return if (workerClassName == PullNotificationsWorker::class.java.name) {
            PullNotificationsWorker(
                loadSavedSearchUseCase = loadSavedSearchUseCase,
                client = client,
                dispatchers = dispatchers,
                notificationSender = notificationSender,
                savedSearchMatchDao = savedSearchMatchDao,
                remoteConfig = remoteConfigUseCase,
                notificationState = notificationState,
                mapper = mapper,
                context = appContext,
                params = workerParameters,
            )
        } else {
            // A null result tells WorkManager this factory does not handle the class, so it can
            // fall back to its default way of creating workers.
            null
        }
    }
}
