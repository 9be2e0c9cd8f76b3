/*
 * Wires ActivityCentreViewModel to a real UserActivityRepositoryImpl on a test database and to
 * real UI mapping and date bucketing, with anonymous objects for navigation, storage and
 * saved-search lookups. Each test first saves an alert, then waits on the model's state flow for a
 * Data state that meets a condition, sends UI events, and waits again. withTimeout bounds each
 * wait at five seconds, so a state that never arrives fails the test instead of hanging it.
 */
package com.cytezo.useractivity.presentation

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.modules.useractivity.UserActivityTestDatabase
import com.cytezo.android.modules.useractivity.data.savedsearch.UserActivityRepositoryImpl
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Success
import com.cytezo.domain.routes.PropertyDetailsNavigation
import com.cytezo.domain.routes.SavedSearchesNavigation
import com.cytezo.domain.savesearch.usecase.GetSavedSearchesModernUseCase
import com.cytezo.network.noTracking
import com.cytezo.network.remoteConfigOf
import com.cytezo.network.signedInAs
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.routes.Route
import com.cytezo.useractivity.domain.ActivityCentreStorageUseCase
import com.cytezo.useractivity.domain.IsActivityCentreEnabledUseCase
import com.cytezo.useractivity.domain.UserActivity
import com.cytezo.useractivity.domain.UserActivity.SavedSearchNotification.SavedSearchNotificationType
import com.cytezo.utility.android.AndroidStringResolver
import com.cytezo.utility.date.DateBucketer
import com.cytezo.utility.time.SystemTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Records a saved-search alert through the activity repository and reads it back through the
 * activity centre's view model: listed under today, unread until opened.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityCentreTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The same unconfined dispatchers serve the tracker and the view model, so their work runs on
     * the calling thread.
     */
    private val dispatchers = unconfinedDispatchers

    private val database = UserActivityTestDatabase.create(context)
    private val repository = UserActivityRepositoryImpl(database.userActivityDao, database.savedSearchNotificationDao, SystemTime())
    private val stringResolver = AndroidStringResolver(context.resources)

    /**
     * disclaimerShown drives two stubs at once: the remote config flag and whether the disclaimer
     * counts as dismissed, so true means enabled and not yet dismissed.
     */
    private fun viewModel(disclaimerShown: Boolean = false) = ActivityCentreViewModel(
        authContext = signedInAs("1"),
        isActivityCentreEnabledUseCase = IsActivityCentreEnabledUseCase(object : GetSavedSearchesModernUseCase {
            override suspend fun locally(): Answer<List<com.cytezo.domain.savesearch.entity.SavedSearchDomain>, Throwable> = Success(emptyList())
            override suspend fun remotely(): Answer<List<com.cytezo.domain.savesearch.entity.SavedSearchDomain>, Throwable> = Success(emptyList())
        }),
        userActivityRepository = repository,
        uiMapper = ActivityCentreUiMapper(stringResolver, DateBucketer(stringResolver)),
        propertyDetailsNavigation = object : PropertyDetailsNavigation {
            // Both routes lead to a plain Activity; the tests count navigation commands and never
            // check their destination.
            override fun getPropertyDetailsRoute(propertyId: Long) = Route.Builder(Activity::class.java).create()
        },
        savedSearchesNavigation = object : SavedSearchesNavigation {
            override val savedSearchesRoute = Route.Builder(Activity::class.java).create()
        },
        tracker = ActivityCentreTracker(noTracking, dispatchers),
        activityCentreStorageUseCase = object : ActivityCentreStorageUseCase {
            // The tooltip counts as already shown, and both save calls do nothing, so a dismissal
            // lives only in the view model's state.
            override suspend fun activityCentreTooltipShown() = true
            override fun saveActivityCentreTooltipShown() {}
            override suspend fun activityCentreDisclaimerDismissed() = !disclaimerShown
            override fun saveActivityCentreDisclaimerDismissed() {}
        },
        remoteConfig = remoteConfigOf(RemoteConfig.ActivityCentreDisclaimer(disclaimerShown)),
        dispatchers = dispatchers,
    )

    /**
     * Saves an unread price-reduction alert stamped with the current time, so it lands in today's
     * section; the returned id is matched against list items.
     */
    private suspend fun saveAlert() = repository.save(
        UserActivity.SavedSearchNotification(
            isRead = false,
            timestampMs = System.currentTimeMillis(),
            savedSearchId = 5,
            propertyId = 123,
            transactionType = TransactionType.RENT,
            title = "2 bed flat in Redland",
            body = "A new match for your search",
            type = SavedSearchNotificationType.PriceReduction,
            imageUrl = null,
            price = "£1,200 pcm",
        ),
    )

    @Test
    fun recordedAlertIsListedUnreadAndReadOnceOpened() = runBlocking {
        val id = saveAlert()
        val model = viewModel()

        // first suspends until the first Data state, skipping any earlier states.
        val listed = withTimeout(5_000) { model.state.first { it is ActivityCentreUiState.Data } } as ActivityCentreUiState.Data
        // single() fails unless there is exactly one section holding exactly one item.
        val item = listed.sections.single().items.single()
        assertEquals(id, item.id)
        assertEquals("2 bed flat in Redland", item.title)
        assertEquals(1, listed.unreadActivitiesCount)

        val commands = mutableListOf<ActivityCentreCommand>()
        // Collecting starts before the click so the NavigateTo command sent in response is not
        // missed; Dispatchers.Unconfined runs the collector up to its first suspension at once.
        val collecting = launch(Dispatchers.Unconfined) { model.commands.collect { commands += it } }
        model.onUiEvent(ActivityCentreUiEvent.ItemClicked(id))
        // Waits for the repository's read update to flow back as a Data state with zero unread.
        val read = withTimeout(5_000) {
            model.state.first { it is ActivityCentreUiState.Data && it.unreadActivitiesCount == 0 }
        } as ActivityCentreUiState.Data
        // The collection never ends by itself, so it is cancelled to let runBlocking return.
        collecting.cancel()

        assertEquals(listOf(false), read.sections.flatMap { it.items }.map { it.isUnread })
        // One click gives exactly one navigation command.
        assertEquals(1, commands.filterIsInstance<ActivityCentreCommand.NavigateTo>().size)
    }

    @Test
    fun aDismissedDisclaimerStaysHiddenWhenTheListChanges() = runBlocking {
        val id = saveAlert()
        val model = viewModel(disclaimerShown = true)
        val listed = withTimeout(5_000) { model.state.first { it is ActivityCentreUiState.Data } } as ActivityCentreUiState.Data
        assertEquals(true, listed.disclaimerEnabled)

        // MarkAllAsRead changes the list after the dismissal, and the new state must still keep
        // the disclaimer hidden.
        model.onUiEvent(ActivityCentreUiEvent.DisclaimerDismissed)
        model.onUiEvent(ActivityCentreUiEvent.MarkAllAsRead)
        val read = withTimeout(5_000) {
            model.state.first { it is ActivityCentreUiState.Data && it.unreadActivitiesCount == 0 }
        } as ActivityCentreUiState.Data

        // The alert is still listed; only its read state changed.
        assertEquals(id, read.sections.single().items.single().id)
        assertEquals(false, read.disclaimerEnabled)
    }
}
