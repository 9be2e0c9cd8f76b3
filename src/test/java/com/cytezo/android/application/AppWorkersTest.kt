package com.cytezo.android.application

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.cytezo.android.modules.mis.data.database.LocalHomepageViewDao
import com.cytezo.android.modules.mis.data.database.LocalHomepageViewEntity
import com.cytezo.android.modules.mis.data.database.PropertySummaryViewDao
import com.cytezo.android.modules.mis.data.database.PropertySummaryViewEntity
import com.cytezo.android.modules.mis.data.network.MISLocalHomepageViewClient
import com.cytezo.android.modules.mis.data.network.MISPropertySummaryViewClient
import com.cytezo.android.modules.mis.data.worker.SendMISLocalHomepageViewWorker
import com.cytezo.android.modules.mis.data.worker.SendMISLocalHomepageViewWorker_AssistedFactory_Impl
import com.cytezo.android.modules.mis.data.worker.SendMISLocalHomepageViewWorker_Factory
import com.cytezo.android.modules.mis.data.worker.SendMISPropertySummaryViewWorker
import com.cytezo.android.modules.mis.data.worker.SendMISPropertySummaryViewWorker_AssistedFactory_Impl
import com.cytezo.android.modules.mis.data.worker.SendMISPropertySummaryViewWorker_Factory
import com.cytezo.android.modules.useractivity.UserActivityTestDatabase
import com.cytezo.android.modules.useractivity.data.UserActivityEntity
import com.cytezo.android.modules.useractivity.data.savedsearch.UserActivityRepositoryImpl
import com.cytezo.android.modules.useractivity.data.worker.UserActivityCleanupWorker
import com.cytezo.android.modules.useractivity.data.worker.UserActivityCleanupWorker_AssistedFactory_Impl
import com.cytezo.android.modules.useractivity.data.worker.UserActivityCleanupWorker_Factory
import com.cytezo.android.modules.webview.data.AndroidNonStoringWebViewProfileUseCase
import com.cytezo.android.modules.webview.data.NonStoringWebViewProfileCleanupWorker
import com.cytezo.android.modules.webview.data.NonStoringWebViewProfileCleanupWorker_AssistedFactory_Impl
import com.cytezo.android.modules.webview.data.NonStoringWebViewProfileCleanupWorker_Factory
import com.cytezo.android.modules.webview.domain.NonStoringWebViewProfileUseCase
import com.cytezo.domain.notification.GetDeviceTokenUseCase
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.signedInAs
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.notification.data.FcmTokenWorker
import com.cytezo.notification.data.FcmTokenWorker_AssistedFactory_Impl
import com.cytezo.notification.data.FcmTokenWorker_Factory
import com.cytezo.notification.data.api.PushNotificationTokenClient
import com.cytezo.utility.android.RmDataStore
import com.cytezo.utility.time.SystemTime
import dagger.internal.Provider
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Runs each of the app's workers through WorkManager with the worker factory the component
 * builds: a HiltWorkerFactory over the workers' generated assisted factories.
 */
@RunWith(RobolectricTestRunner::class)
class AppWorkersTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private val dispatchers = unconfinedDispatchers

    private val signedIn = signedInAs("1")

    private val server = RetrofitAnsweredBy { _, _ -> 200 to "" }

    private val summaryViews = FakePropertySummaryViewDao()
    private val homepageViews = FakeLocalHomepageViewDao()
    private val database = UserActivityTestDatabase.create(context)
    private val userActivities = UserActivityRepositoryImpl(
        database.userActivityDao,
        database.savedSearchNotificationDao,
        SystemTime(),
    )
    private val webViewProfile = AndroidNonStoringWebViewProfileUseCase(
        RmDataStore(PreferenceDataStoreFactory.create { File(context.filesDir, "webview.preferences_pb") }),
        dispatchers,
    )

    @Suppress("UNCHECKED_CAST")
    private val workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
        mapOf<String, Any>(
            FcmTokenWorker::class.java.name to FcmTokenWorker_AssistedFactory_Impl.createFactoryProvider(
                FcmTokenWorker_Factory.create(
                    Provider { server.client(PushNotificationTokenClient::class.java) },
                    Provider { object : GetDeviceTokenUseCase { override suspend fun invoke(): String? = null } },
                    Provider { dispatchers },
                    Provider { signedIn },
                ),
            ),
            NonStoringWebViewProfileCleanupWorker::class.java.name to
                NonStoringWebViewProfileCleanupWorker_AssistedFactory_Impl.createFactoryProvider(
                    NonStoringWebViewProfileCleanupWorker_Factory.create(
                        Provider<NonStoringWebViewProfileUseCase> { webViewProfile },
                        Provider { dispatchers },
                    ),
                ),
            SendMISLocalHomepageViewWorker::class.java.name to
                SendMISLocalHomepageViewWorker_AssistedFactory_Impl.createFactoryProvider(
                    SendMISLocalHomepageViewWorker_Factory.create(
                        Provider { server.client(MISLocalHomepageViewClient::class.java) },
                        Provider<LocalHomepageViewDao> { homepageViews },
                        Provider { dispatchers },
                    ),
                ),
            SendMISPropertySummaryViewWorker::class.java.name to
                SendMISPropertySummaryViewWorker_AssistedFactory_Impl.createFactoryProvider(
                    SendMISPropertySummaryViewWorker_Factory.create(
                        Provider { server.client(MISPropertySummaryViewClient::class.java) },
                        Provider<PropertySummaryViewDao> { summaryViews },
                        Provider { dispatchers },
                    ),
                ),
            UserActivityCleanupWorker::class.java.name to UserActivityCleanupWorker_AssistedFactory_Impl.createFactoryProvider(
                UserActivityCleanupWorker_Factory.create(Provider { userActivities }, Provider { dispatchers }),
            ),
        ) as Map<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>>,
    )

    private val workManager: WorkManager by lazy {
        WorkManager.initialize(
            context,
            Configuration.Builder().setWorkerFactory(workerFactory)
                .setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build(),
        )
        WorkManager.getInstance(context)
    }

    @Test
    fun eachWorkerDoesItsJobThroughTheAppsWorkerFactory() = runBlocking {
        assertEquals(WorkInfo.State.SUCCEEDED, run<FcmTokenWorker>(Data.Builder().putString("FCM_TOKEN_KEY", "token-1").build()))
        assertTrue(server.requests.single().second.contains("token-1"))

        assertEquals(WorkInfo.State.SUCCEEDED, run<NonStoringWebViewProfileCleanupWorker>())

        homepageViews.insert(LocalHomepageViewEntity(viewType = "REGULAR_VIEW", customerId = 7, locationId = "REGION^1", advertId = 70, position = 2))
        assertEquals(WorkInfo.State.SUCCEEDED, run<SendMISLocalHomepageViewWorker>())
        assertTrue(server.requests.last().second.contains("\"advertID\":70"))
        assertTrue(homepageViews.getOldest(25).isEmpty())

        summaryViews.insertAll((1L..30L).map { summaryView(it) })
        assertEquals(WorkInfo.State.SUCCEEDED, run<SendMISPropertySummaryViewWorker>())
        assertEquals("two requests carry the 30 views", 4, server.requests.size)
        assertTrue(summaryViews.getOldest(25).isEmpty())

        val dayMs = TimeUnit.DAYS.toMillis(1)
        database.userActivityDao.insert(UserActivityEntity(timestampMs = System.currentTimeMillis() - 30 * dayMs, eventType = "SavedSearchNotification", externalId = 1, isRead = true))
        database.userActivityDao.insert(UserActivityEntity(timestampMs = System.currentTimeMillis() - dayMs, eventType = "SavedSearchNotification", externalId = 2, isRead = false))
        assertEquals(WorkInfo.State.SUCCEEDED, run<UserActivityCleanupWorker>())
        assertEquals(listOf(2L), database.userActivityDao.observeAll().first().map { it.externalId })
    }

    private inline fun <reified W : ListenableWorker> run(input: Data = Data.EMPTY): WorkInfo.State {
        val request = OneTimeWorkRequest.Builder(W::class.java).setInputData(input).build()
        workManager.enqueue(request)
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper()
            val state = workManager.getWorkInfoById(request.id).get()!!.state
            if (state.isFinished || System.currentTimeMillis() > deadline) return state
            Thread.sleep(10)
        }
    }

    private fun summaryView(id: Long) = PropertySummaryViewEntity(
        propertyId = id, branchId = 3, transactionType = "buy", isPremium = false, countryCode = "GB",
        isFCLCustomer = false, hasBrandPlus = false, timestampMs = id,
    )

    /** Stored views kept in memory, with the DAO's order and deletion by id. */
    private class FakePropertySummaryViewDao : PropertySummaryViewDao {
        private val rows = mutableListOf<PropertySummaryViewEntity>()
        override suspend fun insertAll(views: List<PropertySummaryViewEntity>) {
            views.forEach { rows += it.copy(id = rows.size + 1L) }
        }
        override suspend fun getOldest(limit: Int) = rows.sortedBy { it.timestampMs }.take(limit)
        override suspend fun deleteByIds(ids: List<Long>) { rows.removeAll { it.id in ids } }
    }

    private class FakeLocalHomepageViewDao : LocalHomepageViewDao {
        private val rows = mutableListOf<LocalHomepageViewEntity>()
        override suspend fun insert(view: LocalHomepageViewEntity) { rows += view.copy(id = rows.size + 1L) }
        override suspend fun getOldest(limit: Int) = rows.take(limit)
        override suspend fun deleteByIds(ids: List<Long>) { rows.removeAll { it.id in ids } }
    }
}
