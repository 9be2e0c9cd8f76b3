/*
 * Runs a background WorkManager job that, for one saved search named in its input data, fetches
 * property matches found since the last recorded pull and shows a notification when any come back.
 * doWork checks remote config and the notification state first, then finds the saved search in the
 * loaded list and reads its stored match record to learn where to fetch from. A fetch happens only
 * when a record already exists, and the current time is then stored as the new record. Callers
 * build the input data with the companion's data function. Errors other than
 * IllegalArgumentException are retried up to a limit.
 */
package com.cytezo.android.modules.notification.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.notification.data.api.NotificationMatchesClient
import com.cytezo.android.modules.notification.data.storage.SavedSearchMatchDao
import com.cytezo.android.modules.notification.data.storage.SavedSearchMatchEntity
import com.cytezo.android.modules.notification.domain.NotificationStateRepository
import com.cytezo.android.modules.savedsearch.domain.usecase.LoadSavedSearchUseCase
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant

/**
 * Compared with runAttemptCount, which is 0 on the first run, so a job can retry after runs 0 to 4
 * and runs at most six times.
 */
private const val MAX_RETRIES = 5

/**
 * Input key that both data() and doWork use, so the two must agree.
 */
private const val SAVED_SEARCH_ID = "SAVED_SEARCH_ID"

/**
 * A worker that pulls new property matches for a single saved search.
 * When new matches are found, a notification is built and shown on the device.
 */
internal class PullNotificationsWorker(
    private val loadSavedSearchUseCase: LoadSavedSearchUseCase,
    private val client: NotificationMatchesClient,
    private val dispatchers: CoroutineDispatchers,
    private val notificationSender: NotificationSender,
    private val savedSearchMatchDao: SavedSearchMatchDao,
    private val remoteConfig: RemoteConfigUseCase,
    private val notificationState: NotificationStateRepository,
    private val mapper: PullNotificationsMapper,
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(dispatchers.io) {
        try {
            // If push notifications are enabled the worker succeeds immediately without pulling
            if (remoteConfig.getConfig(RemoteConfig.PushNotifications::class.java).enabled) {
                return@withContext Result.success()
            }
            // If notifications are disabled we should not continue with any work
            if (!notificationState.areNotificationsEnabled()) return@withContext Result.success()

            // A missing key returns the default 0, which takeIf rejects, so an absent or
            // non-positive id throws and the job fails without retrying.
            val savedSearchId = inputData.getLong(SAVED_SEARCH_ID, 0).takeIf { it > 0 }
                ?: throw IllegalArgumentException()
            // A null from getOrNull becomes an empty list, so a search that cannot be found throws
            // IllegalArgumentException and also ends in failure rather than retry.
            val savedSearch = loadSavedSearchUseCase.execute(UseCase.NoParams())
                .getOrNull()
                .orEmpty()
                .firstOrNull { it.id == savedSearchId }
                ?: throw IllegalArgumentException()

            // With no stored record this is the first run for the search: nothing is fetched, and
            // only the time is stored below, so the next run fetches matches from that moment.
            val match = savedSearchMatchDao.get(savedSearchId)
            if (match != null) {
                val response = client.fetchMatches(
                    savedSearchId = savedSearchId,
                    sinceMillis = match.lastSuccessfulNotificationMillis
                )
                if (response.propertyIds.isNotEmpty()) {
                    // Uses the location name when the name is null or blank, and an empty string
                    // if both are missing.
                    val searchName = savedSearch.name
                        ?.takeIf { it.isNotBlank() }
                        ?: savedSearch.locationName ?: ""
                    // requireNotNull throws IllegalArgumentException on a null transaction type,
                    // so this case fails without retry.
                    val transactionType = TransactionType.from(requireNotNull(savedSearch.transactionType))
                    notificationSender.showShortlistNotification(
                        savedSearchId = savedSearchId,
                        propertyIds = response.propertyIds,
                        transactionType = transactionType,
                        title = mapper.title(
                            searchType = transactionType,
                            count = response.propertyIds.size,
                            searchName = searchName,
                        ),
                        body = mapper.body(count = response.propertyIds.size),
                        notificationReason = null
                    )
                }
            }
            // Runs only after fetching and notifying succeed; if either throws, the old time
            // stays, so a retry asks for the same window again.
            savedSearchMatchDao.insert(SavedSearchMatchEntity(savedSearchId, Instant.now().toEpochMilli()))
            Result.success()
        } catch (error: Throwable) {
            // For example, an IOException on run 4 gives retry, but on run 5 gives failure.
            if (runAttemptCount < MAX_RETRIES && error !is IllegalArgumentException) {
                Result.retry()
            } else {
                Result.failure()
            }
        }
    }

    companion object {

        fun data(savedSearchId: Long): Data = workDataOf(SAVED_SEARCH_ID to savedSearchId)
    }
}
