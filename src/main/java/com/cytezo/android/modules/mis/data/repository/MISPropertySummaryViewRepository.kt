package com.cytezo.android.modules.mis.data.repository

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.cytezo.android.modules.mis.data.database.PropertySummaryViewDao
import com.cytezo.android.modules.mis.data.worker.SendMISPropertySummaryViewWorker
import com.cytezo.domain.mis.entity.PropertySummaryView
import com.cytezo.domain.mis.repository.PropertySummaryViewRepository
import com.cytezo.utility.logging.ErrorTracker
import com.cytezo.utility.time.CurrentTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Stores the views on the device, then has WorkManager send them once there is a network, so
 * views seen offline or just before the app is closed are still counted.
 */
class MISPropertySummaryViewRepository(
    private val dao: PropertySummaryViewDao,
    private val workManager: WorkManager,
    private val currentTime: CurrentTime,
    private val mapper: PropertySummaryViewMapper,
) : PropertySummaryViewRepository {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun logPropertySummaryViews(views: List<PropertySummaryView>) {
        val timestamp = currentTime.timestamp
        scope.launch {
            try {
                dao.insertAll(views.map { mapper.toEntity(it, timestamp) })
                enqueueSend()
            } catch (e: Exception) {
                ErrorTracker.log(this@MISPropertySummaryViewRepository, e)
            }
        }
    }

    /**
     * APPEND_OR_REPLACE runs a send after any send already under way, so views stored while it
     * runs are not left behind.
     */
    private fun enqueueSend() {
        val request = OneTimeWorkRequestBuilder<SendMISPropertySummaryViewWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        workManager.enqueueUniqueWork(
            SendMISPropertySummaryViewWorker.NAME,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            request,
        )
    }
}
