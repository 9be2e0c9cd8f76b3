/*
 * Builds a SavedSearchAlertViewModel for a new saved search. It uses a real
 * CreateSavedSearchUseCase over a stub server and an in-memory storage list, and stubs out the
 * edit path, drawn areas and tracking. The test sets e-mails to daily and turns push off through
 * the state's own callbacks, then taps the message button. It checks the emitted Saved command,
 * what storage holds and the single request the server received. The stub echoes the body with a
 * null id replaced by 812, so that id can only come from the server's answer.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.modules.notification.domain.EmailAlertsAvailableUseCase
import com.cytezo.android.modules.savedsearch.data.network.SavedSearchApiRepository
import com.cytezo.android.modules.savedsearch.data.network.SavedSearchClient
import com.cytezo.android.modules.savedsearch.domain.usecase.CreateSavedSearchAlertUseCase
import com.cytezo.android.modules.savedsearch.domain.usecase.CreateSavedSearchUseCase
import com.cytezo.android.modules.savedsearch.domain.usecase.DrawnAreaCache
import com.cytezo.android.modules.savedsearch.domain.usecase.EditSavedSearchAlertUseCase
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertTracker
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertType
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertUseCaseFactory
import com.cytezo.android.modules.savedsearch.domain.usecase.UpdateRecentsForSavedDrawnAreaUseCase
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.domain.drawnarea.DrawnAreaCreator
import com.cytezo.domain.locationsearch.ReplaceRecentLocationUseCase
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.locationsearch.SearchableLocationSearchType
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.failure
import com.cytezo.domain.savesearch.entity.Frequency
import com.cytezo.domain.savesearch.entity.SavedSearch
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.domain.savesearch.entity.toCriteria
import com.cytezo.domain.savesearch.repository.SavedSearchStorageRepository
import com.cytezo.domain.search.recent.ReplaceRecentSearchLocationUseCase
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.noTracking
import com.cytezo.network.remoteConfigOf
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.notification.domain.NotificationStateRepository
import com.cytezo.track.domain.marketing.MarketingEvent
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase
import com.cytezo.utility.android.AndroidStringResolver
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedSearchAlertViewModelTest {

    private val dispatchers = unconfinedDispatchers

    @Test
    fun aSearchSavedWithDailyEmailsAndNoPushGoesBackWithTheServersId() = runBlocking {
        // The service stores what it is sent and answers with it under a new id.
        val server = RetrofitAnsweredBy { _, body -> 200 to body.replace("\"id\":null", "\"id\":812") }
        // Backs the storage stub. get returns a copy, while update and delete leave it unchanged.
        val stored = mutableListOf<SavedSearch>()
        val storage = object : SavedSearchStorageRepository {
            override suspend fun get() = Result.success(stored.toList())
            override suspend fun write(search: SavedSearch) { stored += search }
            override suspend fun writeAll(searchList: List<SavedSearch>) { stored += searchList }
            override suspend fun clear() = stored.clear()
            override suspend fun update(savedSearch: SavedSearch) = Unit
            override suspend fun delete(ids: List<Int>) = Unit
        }
        // The DrawnAreaCreator stub returns a failure if it is ever called. The recents
        // replacements do nothing.
        val createSavedSearch = CreateSavedSearchUseCase(
            SavedSearchApiRepository(server.client(SavedSearchClient::class.java)),
            storage,
            object : DrawnAreaCreator {
                override suspend fun create(location: SearchableLocation) = failure(IllegalStateException())
            },
            UpdateRecentsForSavedDrawnAreaUseCase(
                object : ReplaceRecentSearchLocationUseCase {
                    override suspend fun replace(from: SearchableLocation, to: SearchableLocation) = Unit
                },
                object : ReplaceRecentLocationUseCase {
                    override suspend fun replace(from: SearchableLocation, to: SearchableLocation, searchType: SearchableLocationSearchType) = Unit
                },
            ),
            DrawnAreaCache(),
        )
        // The flag is enabled and handed to EmailAlertsAvailableUseCase below.
        val remoteConfig = remoteConfigOf(RemoteConfig.EmailAlertsWithNewFilters(enabled = true))
        // Both overloads report notifications as enabled, for any channel and group.
        val notifications = object : NotificationStateRepository {
            override fun areNotificationsEnabled() = true
            override fun areNotificationsEnabled(channelId: String, groupId: String?) = true
        }
        val tracking = noTracking
        val marketing = object : MarketingTrackingUseCase {
            override fun track(event: MarketingEvent) = Unit
        }
        // A rental search in a region, with a maximum price of 1500, at least 2 bathrooms and
        // unavailable properties included. The request body is expected to carry the price as
        // maximumPrice.
        val criteria = PropertySearchCriteria(
            location = SearchableLocation(identifier = "REGION^219", locationName = "Bristol"),
            transactionType = TransactionType.RENT,
            filters = PropertySearchFilters(maxPrice = 1500, minBathrooms = 2, includeUnavailable = true),
        )
        // Only the create path is wired up. The edit factory throws, so a SaveSearch alert type
        // must never reach it.
        val viewModel = SavedSearchAlertViewModel.Factory(
            SavedSearchAlertUseCaseFactory(
                object : EditSavedSearchAlertUseCase.Factory {
                    override fun create(id: Long, sendFrequency: Frequency, emailAlert: Boolean, pushAlert: Boolean) =
                        error("not an edit")
                },
                object : CreateSavedSearchAlertUseCase.Factory {
                    override fun create(searchCriteria: PropertySearchCriteria) = CreateSavedSearchAlertUseCase(
                        EmailAlertsAvailableUseCase(remoteConfig), createSavedSearch, searchCriteria, dispatchers, notifications,
                    )
                },
            ),
            object : SavedSearchAlertTracker.Factory {
                override fun create(alertType: SavedSearchAlertType) =
                    SavedSearchAlertTracker(tracking, alertType, marketing, dispatchers)
            },
            object : SavedSearchAlertUiMapper.Factory {
                override fun create(actions: SavedSearchAlertUiMapper.Actions) = SavedSearchAlertUiMapper(
                    AndroidStringResolver(ApplicationProvider.getApplicationContext<Context>().resources),
                    actions,
                )
            },
            dispatchers,
        ).create(SavedSearchAlertType.SaveSearch(criteria))

        // A new search starts with instant e-mails and push notifications on.
        assertEquals(EmailState.Enabled::class, viewModel.state.value.alert.emailState::class)
        // A new search shows the push option, switched on.
        assertEquals(PushNotificationsState.Visible(isOn = true), viewModel.state.value.alert.pushNotificationState)

        (viewModel.state.value.alert.emailState as EmailState.Enabled).onFrequencySelected(Frequency.activeFrequencies.indexOf(Frequency.Daily))
        // Push is turned off after the frequency is set to daily, and both choices must reach the
        // saved params.
        viewModel.onPushCheckedChanged(false)
        // UNDISPATCHED starts collecting commands before the tap, so the command emitted while the
        // save runs is caught. The 5-second timeout fails rather than hangs.
        val command = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.commands.first() } }
        // The message button is what starts the save.
        viewModel.state.value.message.onButtonTapped()

        assertEquals(
            SavedSearchAlertViewCommand.Saved(SavedSearchParams(id = 812, frequency = Frequency.Daily, pushNotifications = false)),
            command.await(),
        )
        // Storage holds the server's id, 812, not the null that was sent.
        assertEquals(listOf(812L), stored.map { it.id })
        // Exactly one request reached the server.
        val (request, body) = server.requests.single()
        // The save is a POST to the saved-searches path.
        assertEquals("POST /api/user/saved-searches", "${request.method} ${request.url.encodedPath}")
        assertTrue(body, body.contains("\"maximumPrice\":1500"))
        // The stored search converts back to the original criteria, so the round trip through the
        // server and storage loses none of the filters.
        assertEquals(criteria.copy(location = SearchableLocation("REGION^219", "Bristol")), stored.single().toCriteria())
    }
}
