package com.cytezo.android.modules.mis.data.repository

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.cytezo.android.modules.localhomepage.domain.track.LocalHomepageMisTracker
import com.cytezo.android.modules.mis.data.database.LocalHomepageViewDao
import com.cytezo.android.modules.mis.data.database.LocalHomepageViewEntity
import com.cytezo.android.modules.mis.data.worker.SendMISLocalHomepageViewWorker
import com.cytezo.android.modules.mis.domain.LocalHomepageView

/**
 * Saves local homepage views on the device; sendHomepageViews has WorkManager send what is saved
 * once there is a network.
 */
class LocalHomepageMisRepository(
    private val dao: LocalHomepageViewDao,
    private val workManager: WorkManager,
) : LocalHomepageMisTracker {

    override suspend fun saveHomepageView(view: LocalHomepageView) {
        dao.insert(
            LocalHomepageViewEntity(
                viewType = view.viewType.name,
                customerId = view.customerID,
                locationId = view.locationID,
                advertId = view.advertID,
                position = view.position,
            ),
        )
    }

    /**
     * APPEND_OR_REPLACE runs a send after any send already under way, so views saved while it runs
     * are not left behind.
     */
    override fun sendHomepageViews() {
        val request = OneTimeWorkRequestBuilder<SendMISLocalHomepageViewWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        workManager.enqueueUniqueWork(
            SendMISLocalHomepageViewWorker.NAME,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            request,
        )
    }
}
