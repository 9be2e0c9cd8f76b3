/*
 * Runs as a WorkManager job that empties the local homepage view table. It reads up to BATCH_SIZE
 * rows with the lowest ids and maps each to a request item. It posts them together, then deletes
 * exactly those ids before reading again. The loop ends only when a read is empty, so views saved
 * during the run are sent too. An error status or a thrown exception ends the run with retry, and
 * unsent rows stay saved.
 */
package com.cytezo.android.modules.mis.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.cytezo.android.modules.mis.data.database.LocalHomepageViewDao
import com.cytezo.android.modules.mis.data.network.MISLocalHomepageViewClient
import com.cytezo.android.modules.mis.data.network.dto.LocalHomepageViewDto
import com.cytezo.android.modules.mis.data.network.dto.LocalHomepageViewsBodyDto
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.logging.ErrorTracker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

/**
 * Sends the saved local homepage views, a batch per request; each batch is deleted once the
 * server took it. A failed request leaves the rest saved and retries later.
 */
class SendMISLocalHomepageViewWorker(
    context: Context,
    params: WorkerParameters,
    private val client: MISLocalHomepageViewClient,
    private val dao: LocalHomepageViewDao,
    private val dispatchers: CoroutineDispatchers,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(dispatchers.io) {
        try {
            // For example, 60 saved views go out as 25, 25 and 10, and the fourth read is empty.
            while (true) {
                val batch = dao.getOldest(BATCH_SIZE)
                if (batch.isEmpty()) break
                val views = batch.map {
                    LocalHomepageViewDto(
                        viewType = it.viewType,
                        customerID = it.customerId,
                        locationID = it.locationId,
                        advertID = it.advertId,
                        slotID = it.position,
                    )
                }
                val response = client.logLocalHomepageViews(LocalHomepageViewsBodyDto(views))
                // The batch is not deleted, so the same rows are sent again when WorkManager
                // retries.
                if (!response.isSuccessful) return@withContext Result.retry()
                dao.deleteByIds(batch.mapNotNull { it.id })
            }
            Result.success()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the work is not turned into a logged retry.
            throw e
        } catch (e: Exception) {
            ErrorTracker.log(this@SendMISLocalHomepageViewWorker, e)
            Result.retry()
        }
    }

    companion object {
        const val NAME = "SEND_MIS_LOCAL_HOMEPAGE_VIEWS"

        /** The most views one request carries. */
        const val BATCH_SIZE = 25
    }
}
