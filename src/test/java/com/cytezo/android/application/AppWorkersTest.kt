/*
 * Checks each worker's Result and its effect: the requests recorded in the back-end replacement's
 * misLogs and the rows left in the database. The back end, worker factory and database are set up
 * in field initializers in declaration order, so the back-end URL property is set before the
 * factory is read or any worker runs. The workers run one after another inside runBlocking, each
 * seeing the rows the test inserted just before it, and the database is closed after the test.
 */
package com.cytezo.android.application

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.cytezo.android.application.modules.DatabaseModule
import com.cytezo.android.modules.localhomepage.data.database.RoomTypeConverters
import com.cytezo.android.modules.mis.data.database.LocalHomepageViewEntity
import com.cytezo.android.modules.mis.data.database.PropertySummaryViewEntity
import com.cytezo.android.modules.mis.data.worker.SendMISLocalHomepageViewWorker
import com.cytezo.android.modules.mis.data.worker.SendMISPropertySummaryViewWorker
import com.cytezo.android.modules.useractivity.data.UserActivityEntity
import com.cytezo.android.modules.useractivity.data.worker.UserActivityCleanupWorker
import com.cytezo.android.modules.webview.data.NonStoringWebViewProfileCleanupWorker
import com.cytezo.notification.data.FcmTokenWorker
import com.cytezo.stub.backend.Backend
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Starts the app and runs each of its five workers through WorkManager's test builder with the
 * worker factory the application gives WorkManager, against the back-end replacement and the app's
 * database.
 */
@RunWith(AppRunner::class)
@Config(application = HiltRightmoveApplication::class)
class AppWorkersTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * The back end's url goes into the system property named by Backend.URL_PROPERTY as soon as
     * the instance is made.
     */
    private val backend = Backend.startForApp().also { System.setProperty(Backend.URL_PROPERTY, it.url) }

    /** The worker factory the application configures WorkManager with. */
    private val workerFactory = (context as HiltRightmoveApplication).workManagerConfiguration.workerFactory

    /**
     * Built with the app's own module; the checks that sent rows are gone assume the workers see
     * these same rows.
     */
    private val database = DatabaseModule().appDatabase(context, RoomTypeConverters(ObjectMapper()))

    @After
    fun close() = database.close()

    @Test
    fun eachWorkerDoesItsJobThroughTheAppsWorkerFactory() = runBlocking {
        // A fresh start has no signed-in user, so the token worker is expected to fail even with a
        // token in its input.
        assertEquals("no one is signed in", ListenableWorker.Result.failure(), run<FcmTokenWorker>(Data.Builder().putString("FCM_TOKEN_KEY", "token-1").build()))

        assertEquals(ListenableWorker.Result.success(), run<NonStoringWebViewProfileCleanupWorker>())

        // A baseline size, so the count check after the summary worker only counts requests made
        // here.
        val logged = backend.state.misLogs.size
        database.viewDao().insert(LocalHomepageViewEntity(viewType = "REGULAR_VIEW", customerId = 7, locationId = "REGION^1", advertId = 70, position = 2))
        assertEquals(ListenableWorker.Result.success(), run<SendMISLocalHomepageViewWorker>())
        assertEquals("/api/misBrandedSearch", backend.state.misLogs.last().first)
        assertTrue(backend.state.misLogs.last().second.toString().contains("\"advertID\":70"))
        assertTrue(database.viewDao().getOldest(25).isEmpty())

        database.summaryDao().insertAll((1L..30L).map { summaryView(it) })
        assertEquals(ListenableWorker.Result.success(), run<SendMISPropertySummaryViewWorker>())
        // Worked count: one request from the homepage view worker plus two for the 30 summary
        // views gives logged + 3.
        assertEquals("two requests carry the 30 views", logged + 3, backend.state.misLogs.size)
        assertTrue(database.summaryDao().getOldest(25).isEmpty())

        val dayMs = TimeUnit.DAYS.toMillis(1)
        // One read entry 30 days old and one unread entry a day old; only externalId 2 is expected
        // to survive the cleanup.
        database.userActivityDao().insert(UserActivityEntity(timestampMs = System.currentTimeMillis() - 30 * dayMs, eventType = "SavedSearchNotification", externalId = 1, isRead = true))
        database.userActivityDao().insert(UserActivityEntity(timestampMs = System.currentTimeMillis() - dayMs, eventType = "SavedSearchNotification", externalId = 2, isRead = false))
        assertEquals(ListenableWorker.Result.success(), run<UserActivityCleanupWorker>())
        assertEquals(listOf(2L), database.userActivityDao().observeAll().first().map { it.externalId })
    }

    /**
     * Builds the worker through the app's factory and calls doWork directly, with no WorkManager
     * scheduling or constraints.
     */
    private suspend inline fun <reified W : CoroutineWorker> run(input: Data = Data.EMPTY): ListenableWorker.Result =
        TestListenableWorkerBuilder<W>(context, input).setWorkerFactory(workerFactory).build().doWork()

    /**
     * timestampMs equals the id, so the 30 rows get distinct, ascending timestamps.
     */
    private fun summaryView(id: Long) = PropertySummaryViewEntity(
        propertyId = id, branchId = 3, transactionType = "buy", isPremium = false, countryCode = "GB",
        isFCLCustomer = false, hasBrandPlus = false, timestampMs = id,
    )
}
