/*
 * Runs as a WorkManager job that empties the stored property summary views. It reads the oldest
 * BATCH_SIZE rows by timestamp, then id, and maps them with PropertySummaryViewMapper. It posts
 * them in one request, then deletes those ids before the next read. Looping until a read is empty
 * also picks up views stored during the run.
 */
package com.cytezo.android.modules.mis.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.cytezo.android.modules.mis.data.database.PropertySummaryViewDao
import com.cytezo.android.modules.mis.data.network.MISPropertySummaryViewClient
import com.cytezo.android.modules.mis.data.network.dto.PropertySummaryViewsBodyDto
import com.cytezo.android.modules.mis.data.repository.PropertySummaryViewMapper
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.logging.ErrorTracker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

/**
 * Sends the stored property summary views, oldest first, a batch per request; each batch is
 * deleted once the server took it. A failed request leaves the rest stored and retries later.
 */
class SendMISPropertySummaryViewWorker(
    context: Context,
    params: WorkerParameters,
    private val client: MISPropertySummaryViewClient,
    private val propertySummaryViewDao: PropertySummaryViewDao,
    private val dispatchers: CoroutineDispatchers,
) : CoroutineWorker(context, params) {

    private val mapper = PropertySummaryViewMapper()

    override suspend fun doWork(): Result = withContext(dispatchers.io) {
        try {
            while (true) {
                // Views stored by one call share a timestamp, so the id order keeps them in
                // insertion order.
                val batch = propertySummaryViewDao.getOldest(BATCH_SIZE)
                if (batch.isEmpty()) break
                val response = client.logPropertySummaryViews(PropertySummaryViewsBodyDto(batch.map(mapper::toDto)))
                if (!response.isSuccessful) return@withContext Result.retry()
                // Deleting by the fetched ids removes only rows that were sent, even if new rows
                // arrived meanwhile.
                propertySummaryViewDao.deleteByIds(batch.mapNotNull { it.id })
            }
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorTracker.log(this@SendMISPropertySummaryViewWorker, e)
            // A database or network exception is logged, then the run is retried with the rows
            // still stored.
            Result.retry()
        }
    }

    companion object {
        const val NAME = "SEND_MIS_PROPERTY_SUMMARY_VIEWS"

        /** The most views one request carries. */
        const val BATCH_SIZE = 25
    }
}
