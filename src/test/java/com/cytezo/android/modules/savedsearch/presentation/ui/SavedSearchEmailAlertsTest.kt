/*
 * Drives the saved-search alert view model for an existing search. The model is built from the
 * real edit use case, API repository and a client from the test's back-end session; local storage,
 * notification state and marketing tracking are replaced by inert objects. The test opens the
 * alert with e-mails off, turns them on and picks the three-day frequency from the active list. It
 * then taps the message button to save, and expects a Saved command with the chosen parameters and
 * the back-end's stored search to hold the new frequency.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.modules.notification.domain.EmailAlertsAvailableUseCase
import com.cytezo.android.modules.savedsearch.data.network.SavedSearchApiRepository
import com.cytezo.android.modules.savedsearch.data.network.SavedSearchClient
import com.cytezo.android.modules.savedsearch.domain.usecase.CreateSavedSearchAlertUseCase
import com.cytezo.android.modules.savedsearch.domain.usecase.EditSavedSearchAlertUseCase
import com.cytezo.android.modules.savedsearch.domain.usecase.EditSavedSearchUseCase
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertTracker
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertType
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertUseCaseFactory
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchEventQueue
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savesearch.entity.Frequency
import com.cytezo.domain.savesearch.entity.SavedSearch
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.domain.savesearch.repository.SavedSearchStorageRepository
import com.cytezo.network.BackendSession
import com.cytezo.network.noTracking
import com.cytezo.network.remoteConfigOf
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.notification.domain.NotificationStateRepository
import com.cytezo.track.domain.marketing.MarketingEvent
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase
import com.cytezo.utility.android.AndroidStringResolver
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A saved search's alert screen, opened with e-mail alerts offered as the remote-config stand-in
 * serves them: e-mails that were off are switched on at a frequency, and saving sends that
 * frequency to the back-end replacement.
 */
@RunWith(RobolectricTestRunner::class)
class SavedSearchEmailAlertsTest {

    /**
     * The rule's signIn, backend.state and client calls give the user, the server-side data and
     * the API client used below.
     */
    @get:Rule val session = BackendSession()

    @Test
    fun switchingEmailAlertsOnSendsTheFrequencyChosen() = runBlocking {
        val user = session.signIn("alex.morgan@example.com")
        // The search is seeded as a Jackson object node with id 7. The final assertion reads its
        // frequency field back from this same node, so it only sees the save if the back-end
        // writes into the object placed in its state.
        val search = ObjectMapper().createObjectNode().put("id", 7L).put("name", "Brookmere").put("frequency", -1).put("pushNotificationEnabled", true)
        session.backend.state.user(user.id).savedSearches[7L] = search
        // Local storage answers with no searches and drops every write, so the only persisted copy
        // the test can check is the back-end one.
        val storage = object : SavedSearchStorageRepository {
            override suspend fun get() = Result.success(emptyList<SavedSearch>())
            override suspend fun write(search: SavedSearch) = Unit
            override suspend fun writeAll(searchList: List<SavedSearch>) = Unit
            override suspend fun clear() = Unit
            override suspend fun update(savedSearch: SavedSearch) = Unit
            override suspend fun delete(ids: List<Int>) = Unit
        }
        // The edit use case goes through the real API repository and client, so saving issues an
        // actual request to the session's back-end.
        val editSavedSearch = EditSavedSearchUseCase(SavedSearchApiRepository(session.client(SavedSearchClient::class.java)), storage,
            SavedSearchEventQueue(unconfinedDispatchers))
        // Both checks return true, whatever channel or group is asked for.
        val notifications = object : NotificationStateRepository {
            override fun areNotificationsEnabled() = true
            override fun areNotificationsEnabled(channelId: String, groupId: String?) = true
        }
        val marketing = object : MarketingTrackingUseCase {
            override fun track(event: MarketingEvent) = Unit
        }
        // The alert type matches the seeded search: id 7, DoNotSend, the boolean argument true and
        // a BUY transaction. E-mail availability comes from invoking the use case against a remote
        // config where EmailAlertsWithNewFilters is true.
        val type = SavedSearchAlertType.EditAlert(7L, Frequency.DoNotSend, true, TransactionType.BUY,
            emailAlertsAvailable = EmailAlertsAvailableUseCase(remoteConfigOf(RemoteConfig.EmailAlertsWithNewFilters(true)))())
        // The view model factory is given factories rather than instances. The edit factory builds
        // the real use case over editSavedSearch, while the create factory throws, so any path
        // that treats this as a new search fails the test.
        val viewModel = SavedSearchAlertViewModel.Factory(
            SavedSearchAlertUseCaseFactory(
                object : EditSavedSearchAlertUseCase.Factory {
                    override fun create(id: Long, sendFrequency: Frequency, emailAlert: Boolean, pushAlert: Boolean) =
                        EditSavedSearchAlertUseCase(id, sendFrequency, emailAlert, pushAlert, editSavedSearch, unconfinedDispatchers, notifications)
                },
                object : CreateSavedSearchAlertUseCase.Factory {
                    override fun create(searchCriteria: PropertySearchCriteria) = error("not a new search")
                },
            ),
            object : SavedSearchAlertTracker.Factory {
                // Tracking goes to noTracking and a marketing use case that ignores every event.
                override fun create(alertType: SavedSearchAlertType) = SavedSearchAlertTracker(noTracking, alertType, marketing, unconfinedDispatchers)
            },
            object : SavedSearchAlertUiMapper.Factory {
                // Texts are resolved from the Robolectric application's resources.
                override fun create(actions: SavedSearchAlertUiMapper.Actions) =
                    SavedSearchAlertUiMapper(AndroidStringResolver(ApplicationProvider.getApplicationContext<Context>().resources), actions)
            },
            unconfinedDispatchers,
        ).create(type)

        // Offered, and off as the search was saved.
        assertEquals(EmailState.Off::class, viewModel.state.value.alert.emailState::class)
        // Switching e-mails on must turn the state into EmailState.Enabled, which the cast on the
        // next line relies on. The frequency is then passed as its index within
        // Frequency.activeFrequencies, not as the enum value.
        viewModel.onEmailsCheckedChanged(true)
        (viewModel.state.value.alert.emailState as EmailState.Enabled).onFrequencySelected(Frequency.activeFrequencies.indexOf(Frequency.ThreeDays))
        // The collector starts undispatched, so it is already waiting on commands before save is
        // tapped and cannot miss a command emitted at once; the wait is capped at five seconds.
        val command = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.commands.first() } }
        // Tapping the message button is the save action on this screen.
        viewModel.state.value.message.onButtonTapped()

        // The command carries the search id 7, the chosen ThreeDays frequency and true.
        assertEquals(SavedSearchAlertViewCommand.Saved(SavedSearchParams(7L, Frequency.ThreeDays, true)), command.await())
        // ThreeDays is expected to be stored as 3 in the node the back-end holds.
        assertEquals(3, search["frequency"].asInt())
    }
}
