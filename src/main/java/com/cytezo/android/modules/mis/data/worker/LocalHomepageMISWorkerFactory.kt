/*
 * Builds WorkManager workers by class name and injects the client, DAO and dispatchers that the
 * local-homepage view sending worker needs, since WorkManager's default factory cannot supply
 * those constructor arguments. Any other class name gets null, which lets WorkManager fall back to
 * another factory.
 */
package com.cytezo.android.modules.mis.data.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.cytezo.android.modules.mis.data.database.LocalHomepageViewDao
import com.cytezo.android.modules.mis.data.network.MISLocalHomepageViewClient
import com.cytezo.utility.coroutine.CoroutineDispatchers

class LocalHomepageMISWorkerFactory(
    private val client: MISLocalHomepageViewClient,
    private val dao: LocalHomepageViewDao,
    private val dispatchers: CoroutineDispatchers
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Matching is on the fully qualified Java class name, which is the string WorkManager
        // passes for a request built from that worker class.
        return when (workerClassName) {
            SendMISLocalHomepageViewWorker::class.java.name ->
                SendMISLocalHomepageViewWorker(
                    client = client,
                    dao = dao,
                    dispatchers = dispatchers,
                    context = appContext,
                    params = workerParameters
                )

            else ->
                null
        }
    }
}
