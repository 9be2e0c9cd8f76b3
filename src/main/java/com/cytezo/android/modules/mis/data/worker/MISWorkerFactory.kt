/*
 * Builds the property-summary-view sending worker with its network client, DAO and dispatchers
 * injected, because WorkManager cannot construct it unaided. Every other worker class name gets
 * null, so WorkManager can let another factory handle it.
 */
package com.cytezo.android.modules.mis.data.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.cytezo.android.modules.mis.data.database.PropertySummaryViewDao
import com.cytezo.android.modules.mis.data.network.MISPropertySummaryViewClient
import com.cytezo.utility.coroutine.CoroutineDispatchers

class MISWorkerFactory(
    private val client: MISPropertySummaryViewClient,
    private val propertySummaryViewDao: PropertySummaryViewDao,
    private val dispatchers: CoroutineDispatchers
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return when (workerClassName) {
            // Arguments here are positional, so a change to the order of the worker's constructor
            // parameters needs this call changed to match.
            SendMISPropertySummaryViewWorker::class.java.name ->
                SendMISPropertySummaryViewWorker(
                    appContext,
                    workerParameters,
                    client,
                    propertySummaryViewDao,
                    dispatchers
                )

            else ->
                null
        }
    }
}
