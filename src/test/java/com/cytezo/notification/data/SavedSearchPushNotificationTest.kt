/*
 * Turns raw Firebase message data into an envelope with FcmEnvelopeMapper and hands it to a
 * PushNotificationDispatcher whose one registered handler is the saved-search handler. The test
 * then reads the results back from the notification manager's Robolectric shadow and from the
 * user-activity repository. The dispatcher gets a recipient validator for one signed-in user and a
 * renderer that wraps each tap in the splash entry point. The handler, tracker and renderer share
 * one remote config and one clock. In the first test the order of calls matters, because a
 * remote-config default is changed between two dispatches, and the @After hook undoes that change.
 */
package com.cytezo.notification.data

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistActivity
import com.cytezo.android.modules.notification.push.SAVED_SEARCH_ALERT_PUSH_TYPE
import com.cytezo.android.modules.notification.push.SavedSearchPushNotificationContentFactory
import com.cytezo.android.modules.notification.push.SavedSearchPushNotificationHandler
import com.cytezo.android.modules.notification.push.SavedSearchPushNotificationReceivedTracker
import com.cytezo.android.modules.notification.push.SplashNotificationEntryPointIntentFactory
import com.cytezo.android.modules.splash.SplashPageActivity
import com.cytezo.android.modules.useractivity.UserActivityTestDatabase
import com.cytezo.android.modules.useractivity.data.savedsearch.UserActivityRepositoryImpl
import com.cytezo.config.data.mapper.ConfigMapperFinder
import com.cytezo.config.data.mapper.GoogleAdsMapper
import com.cytezo.config.data.mapper.GoogleAdsRemoteConfigValidator
import com.cytezo.config.di.ConfigModule
import com.cytezo.config.di.InterceptorsModule
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.network.noTracking
import com.cytezo.network.signedInAs
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.routes.Route
import com.cytezo.useractivity.domain.UserActivity
import com.cytezo.utility.buildtype.AndroidBuildType
import com.cytezo.utility.time.CurrentTime
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A saved-search alert as Firebase delivers it, read by the app's FCM mapper and dispatched to the
 * saved-search handler: it is recorded in the activity centre and posted as a notification that
 * opens the alert's shortlist through the splash page.
 */
@RunWith(RobolectricTestRunner::class)
class SavedSearchPushNotificationTest {

    /**
     * Application context used for the notification manager, the Firebase app, the content
     * factory, the renderer and the test database.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The same manager is given to the renderer, which posts, and to
     * AndroidNotificationStateRepository, and the tests read posted notifications back through its
     * shadow.
     */
    private val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** The app's own remote config (Firebase, its mappers and their defaults), as its config module builds it. */
    private val remoteConfig = RemoteConfigUseCase(
        (FirebaseApp.getApps(context).firstOrNull() ?: FirebaseApp.initializeApp(context)).let {
            // The let's receiver is unused; it only makes sure a default FirebaseApp exists before
            // the data source is built. An existing app is reused because Firebase rejects
            // initialising the default app a second time.
            ConfigModule.createRemoteConfigDataSource(ConfigMapperFinder(GoogleAdsMapper(GoogleAdsRemoteConfigValidator())), AndroidBuildType())
        },
        InterceptorsModule().interceptors(),
    )

    /** A clock that moves on with each reading, so two notifications get their own tags. */
    private val time = object : CurrentTime {
        // Mutable state read by both properties below; instant goes through timestamp, so reading
        // it also moves the clock on.
        private var now = 1_700_000_000_000L
        // Returns the value and then increments it: the first read gives 1_700_000_000_000, the
        // next 1_700_000_000_001, and so on.
        override val timestamp get() = now++
        override val instant: Instant get() = Instant.fromEpochMilliseconds(timestamp)
    }

    /**
     * Built once per test instance, and JUnit creates a new instance for each test method, so
     * activities recorded in one test are not visible in the other.
     */
    private val database = UserActivityTestDatabase.create(context)
    /**
     * Writes through both DAOs and stamps records with the shared clock; the tests read everything
     * back with observeAll.
     */
    private val activities = UserActivityRepositoryImpl(database.userActivityDao, database.savedSearchNotificationDao, time)

    /**
     * Only SAVED_SEARCH_ALERT_PUSH_TYPE has a handler here; the validator is built for user
     * "sec-42", so that is the recipient whose alerts get through.
     */
    private val dispatcher = PushNotificationDispatcher(
        handlers = mapOf(
            SAVED_SEARCH_ALERT_PUSH_TYPE to SavedSearchPushNotificationHandler(
                SavedSearchPushNotificationContentFactory(context),
                SavedSearchPushNotificationReceivedTracker(
                    remoteConfig,
                    noTracking,
                    AndroidNotificationStateRepository(notifications),
                    unconfinedDispatchers,
                ),
                remoteConfig,
                activities,
                time,
            ),
        ),
        recipientValidator = PushNotificationRecipientValidator(signedInAs("sec-42")),
        renderer = PushNotificationRenderer(context, notifications, SplashNotificationEntryPointIntentFactory(context), time),
    )

    /**
     * Builds the data payload and maps it; `!!` fails the test if the mapper returns null for this
     * data. savedSearchId is a parameter so the first test can post one alert before the config
     * change and pick out the other afterwards.
     */
    private fun alert(userId: String, savedSearchId: Long = 77) = FcmEnvelopeMapper().map(
        RemoteMessage.Builder("app").setData(
            mapOf(
                "rm.type" to SAVED_SEARCH_ALERT_PUSH_TYPE, "rm.secUserId" to userId,
                "rm.title" to "New in Harrowdale", "rm.body" to "A 3 bedroom house for £325,000",
                "rm.channel" to "RES_BUY", "rm.savedSearchId" to "$savedSearchId", "rm.propertyId" to "1001",
                "rm.notificationReasonType" to "NEW", "rm.price" to "£325,000",
            ),
        ).build(),
    )!!

    @Test
    fun anAlertOpensItsShortlistAndIsRecordedOnceTheActivityCentreIsOn() = runBlocking {
        // The app's default leaves the activity centre off: the alert is posted, not recorded.
        dispatcher.dispatch(alert("sec-42", savedSearchId = 76), null)
        // The alert for 76 is still posted, so it is also in the shade when the later lookup runs.
        assertTrue(activities.observeAll().first().isEmpty())

        // Sets a default rather than a fetched value; awaiting the task makes sure the default is
        // in place before the next dispatch reads the config.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("android_activity_centre_enabled" to true)).await()
        dispatcher.dispatch(alert("sec-42"), null)

        // Both alerts are in the shade, so the one whose route has savedSearchId 77 is selected;
        // `single` fails if none or more than one match.
        val posted = shadowOf(notifications).allNotifications.single { shadowOf(it.contentIntent).savedIntent.route().params.longs["savedSearchId"] == 77L }
        assertEquals("New in Harrowdale", posted.extras.getString(Notification.EXTRA_TITLE))
        val opens = shadowOf(posted.contentIntent).savedIntent
        // Tapping opens the splash page, which carries the real destination as a route extra.
        assertEquals(SplashPageActivity::class.java.name, opens.component?.className)
        val route = opens.route()
        assertEquals(PropertyAlertShortlistActivity::class.java, route.destination)
        // Exactly one activity is recorded, the one from after the change; the cast fails if it is
        // of any other kind.
        val recorded = activities.observeAll().first().single() as UserActivity.SavedSearchNotification
        assertEquals(listOf(77L, 1001L), listOf(recorded.savedSearchId, recorded.propertyId))
        // The route's sourceActivityId equals the recorded activity's id, which ties the tap to
        // that entry in the activity centre.
        assertEquals(recorded.id, route.params.longs["sourceActivityId"])
    }

    /** Firebase outlives the test's application here: the value set above goes. */
    @After
    fun clearRemoteValues() = runBlocking<Unit> { FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap<String, Any>()).await() }

    /**
     * The String-only getParcelableArrayListExtra is deprecated on newer API levels, so the
     * warning is suppressed; `single` expects exactly one route.
     */
    @Suppress("DEPRECATION")
    private fun Intent.route() = getParcelableArrayListExtra<Route>("SplashInitialRoutes")!!.single()

    @Test
    fun anAlertForAnotherUserIsNeitherRecordedNorPosted() = runBlocking {
        // Addressed to a user other than the one the recipient validator was built with.
        dispatcher.dispatch(alert("sec-7"), null)

        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
        assertTrue(activities.observeAll().first().isEmpty())
    }
}
