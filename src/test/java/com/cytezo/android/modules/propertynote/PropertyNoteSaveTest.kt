/*
 * Saves a typed note through the note screen's view model and checks each place the save reaches:
 * the HTTP request, the screen state, the in-memory note cache and the note event queue. The view
 * model comes from its factory, given launch data, a repository factory, a UI mapper and a tracker
 * factory. The repository posts to a scripted server and also holds a favourites facade, which
 * needs its own saved-properties repository, sort source and remote config. The test starts
 * listening to the event queue before sending UI events, then waits on the view model's state flow
 * for a Success state before checking the rest.
 */
package com.cytezo.android.modules.propertynote

import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.R
import com.cytezo.android.modules.propertynote.data.PropertyNoteCache
import com.cytezo.android.modules.propertynote.data.PropertyNoteLaunchData
import com.cytezo.android.modules.propertynote.data.PropertyNoteRepository
import com.cytezo.android.modules.propertynote.data.network.PropertyNoteClient
import com.cytezo.android.modules.propertynote.domain.PropertyNoteEventQueue
import com.cytezo.android.modules.propertynote.domain.PropertyNoteTracker
import com.cytezo.android.modules.propertynote.domain.model.PropertyNoteDomain
import com.cytezo.android.modules.propertynote.presentation.PropertyNoteUiEvent
import com.cytezo.android.modules.propertynote.presentation.PropertyNoteUiMapper
import com.cytezo.android.modules.propertynote.presentation.PropertyNoteViewModel
import com.cytezo.android.modules.propertynote.presentation.model.PropertyNotePageUiState.Data
import com.cytezo.android.modules.savedproperty.data.FavouritePropertiesRepository
import com.cytezo.android.modules.savedproperty.data.FavouritesDataFacade
import com.cytezo.android.modules.savedproperty.data.SavedPropertiesMetaData
import com.cytezo.android.modules.savedproperty.data.SavedPropertyDataMapper
import com.cytezo.android.modules.savedproperty.data.api.SavedPropertiesClient
import com.cytezo.android.modules.savedproperty.domain.datasource.SavedPropertySortDataSource
import com.cytezo.android.modules.savedproperty.domain.usecase.SavedPropertyEventQueue
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.domain.propertynote.PropertyNoteEvent
import com.cytezo.domain.savedproperty.SavedPropertySort
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.noTracking
import com.cytezo.network.remoteConfigOf
import com.cytezo.network.signedInAs
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.utility.android.AndroidStringResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The note screen's view model saving a note through the app's note repository.
 */
@RunWith(RobolectricTestRunner::class)
class PropertyNoteSaveTest {

    /**
     * Every request gets 200 with an empty body, including any the favourites side makes; the note
     * request is later picked out by its path.
     */
    private val server = RetrofitAnsweredBy { _, _ -> 200 to "" }

    private val dispatchers = unconfinedDispatchers

    private val signedIn = signedInAs("1")

    /**
     * Gives the favourites repository a saved-properties maximum of 500.
     */
    private val remoteConfig = remoteConfigOf(RemoteConfig.SavedPropertiesMaxSupportedNumber(500))

    /**
     * One in-memory sort value, shared by the metadata and the facade so both read the same
     * setting.
     */
    private val sort = object : SavedPropertySortDataSource {
        override var sort = SavedPropertySort.NewestSaved
    }

    private val favourites = FavouritesDataFacade(
        FavouritePropertiesRepository(
            signedIn, server.client(SavedPropertiesClient::class.java), SavedPropertyDataMapper(),
            SavedPropertiesMetaData(sort), SavedPropertyEventQueue(dispatchers), remoteConfig, dispatchers,
        ),
        sort,
    )

    /**
     * The same cache instance is handed to the repository below, so the test can read what the
     * save stored.
     */
    private val cache = PropertyNoteCache()
    /**
     * Shared queue: the repository built below gets it, and the test collects from it.
     */
    private val events = PropertyNoteEventQueue(dispatchers)
    private val strings = AndroidStringResolver(ApplicationProvider.getApplicationContext<android.content.Context>().resources)

    private val tracking = noTracking

    @Test
    fun aNoteTypedAndSavedIsSentKeptAndAnnounced() = runBlocking {
        // The factory reads this prepared launch data; the property id used for the request comes
        // from create(1234) below.
        val launch = PropertyNoteLaunchData().apply {
            prepareLaunch(PropertyNoteDomain(null, "Flat", "12 Mill Lane", "£250,000", null,
                PropertyNoteDomain.Analytics(ScreenChannel.BUYING, ScreenName.Home)))
        }
        // The id given to create, 1234, is the one that shows in the request path, the cache key
        // and the published event.
        val viewModel = PropertyNoteViewModel.Factory(
            launch,
            object : PropertyNoteRepository.Factory {
                override fun create(propertyId: Long) =
                    PropertyNoteRepository(propertyId, server.client(PropertyNoteClient::class.java), cache, favourites, events, dispatchers)
            },
            dispatchers,
            PropertyNoteUiMapper(strings),
            object : PropertyNoteTracker.Factory {
                override fun create(analyticsData: PropertyNoteDomain.Analytics, shouldTrackCreateNoteAction: Boolean) =
                    PropertyNoteTracker(tracking, dispatchers, analyticsData, shouldTrackCreateNoteAction)
            },
        ).create(1234)
        val published = mutableListOf<PropertyNoteEvent>()
        // Collection starts before the save, on an unconfined dispatcher, so an event published
        // during the save is caught; toList never ends on its own, hence the cancel after the
        // wait.
        val listening = CoroutineScope(Dispatchers.Unconfined).launch { events.events.toList(published) }

        viewModel.onUiEvent(PropertyNoteUiEvent.NoteChanged(TextFieldValue("Ask about parking")))
        viewModel.onUiEvent(PropertyNoteUiEvent.SaveClicked)
        // Skips states until one is a Data whose inner state is Success, and fails if none arrives
        // within five seconds.
        val done = withTimeout(5_000) { viewModel.state.first { (it as? Data)?.state is Data.State.Success } as Data }
        listening.cancel()

        // Picks the only recorded request whose path ends in /note; single fails if there are none
        // or more than one.
        val (request, body) = server.requests.single { it.first.url.encodedPath.endsWith("/note") }
        assertEquals("PUT /api/v2/properties/1234/note", "${request.method} ${request.url.encodedPath}")
        // The body carries the typed text under the key note, with nothing else.
        assertEquals("""{"note":"Ask about parking"}""", body)
        assertEquals(Data.State.Success(strings.resolve(R.string.property_note_save_success)), done.state)
        // 17 is the length of "Ask about parking" (3 + 1 + 5 + 1 + 7), shown against a maximum of
        // 1000.
        assertEquals("17/1000", done.characterCount)
        // The cache is keyed by property id and holds the saved text after success.
        assertEquals("Ask about parking", cache.getNote(1234))
        // Exactly one event, carrying the property id and the saved text.
        assertEquals(listOf(PropertyNoteEvent(1234, "Ask about parking")), published)
    }
}
