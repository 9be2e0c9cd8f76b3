/*
 * Drives ListActionViewModel through its create flow. One stub answers every request with 409 and
 * an empty JSON object. A BackendSession rule provides a signed-in client that keeps created lists
 * and share links. The same PropertyListRepository fills two constructor parameters, and the
 * SavedPropertyEventQueue is shared between repository and view model. Tests feed a name through
 * onListNameChanged and press onSaveClicked, then check the state, the commands, the recorded
 * tracker calls and the stub's request log.
 */
package com.cytezo.android.modules.saved.listaction.presentation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.modules.propertynote.domain.PropertyNoteEventQueue
import com.cytezo.android.modules.saved.hub.data.ListsDataMapper
import com.cytezo.android.modules.saved.hub.data.PropertyListRepository
import com.cytezo.android.modules.saved.hub.data.api.PropertyListClient
import com.cytezo.android.modules.saved.hub.data.dto.ListNameRequest
import com.cytezo.android.modules.saved.listaction.domain.ListsActionTracker
import com.cytezo.android.modules.savedproperty.data.SavedPropertyDataMapper
import com.cytezo.android.modules.savedproperty.domain.usecase.SavedPropertyEventQueue
import com.cytezo.domain.savedproperty.SavedPropertySort
import com.cytezo.network.BackendSession
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.signedInAs
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.AndroidStringResolver
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListActionViewModelTest {

    /**
     * Unlike the fixed-answer stub, this rule's client keeps the lists and share links created
     * through it. The third test relies on that.
     */
    @get:Rule
    val backend = BackendSession()

    /**
     * Every request gets 409, which the first test expects to appear as the name-already-exists
     * snackbar.
     */
    private val server = RetrofitAnsweredBy { _, _ -> 409 to "{}" }

    private val dispatchers = unconfinedDispatchers

    private val signedIn = signedInAs("1")

    private val strings = AndroidStringResolver(ApplicationProvider.getApplicationContext<Context>().resources)

    /**
     * One queue instance goes to both the repository and the view model, so both use the same
     * event stream.
     */
    private val events = SavedPropertyEventQueue(dispatchers)

    private val repository = PropertyListRepository(
        signedIn,
        server.client(PropertyListClient::class.java),
        SavedPropertyDataMapper(),
        ListsDataMapper(SavedPropertyDataMapper(), strings),
        PropertyNoteEventQueue(dispatchers),
        events,
        dispatchers,
    )

    /**
     * Records tracker calls in order. The 409 test asserts it stays empty, so a refused create
     * must not be reported as a success.
     */
    private val tracked = mutableListOf<String>()

    /**
     * The repository is passed twice, once for each of the first two parameters.
     * ListActionUi.Create() starts the view model in create mode.
     */
    private val viewModel = ListActionViewModel(
        repository,
        repository,
        strings,
        ListNameValidator(),
        object : ListsActionTracker {
            override fun successfullyCreatedList(screenName: ScreenName, screenChannel: ScreenChannel, isCollaborative: Boolean) {
                tracked += "created"
            }
            override fun successfullyRenamedList() {
                tracked += "renamed"
            }
        },
        events,
        ListActionUi.Create(),
        ScreenName.Home,
        ScreenChannel.GENERAL,
        dispatchers,
    )

    @Test
    fun `a name the server already holds is sent once and answered with a snackbar`() = runBlocking {
        viewModel.onListNameChanged(TextFieldValue("Weekend"))
        viewModel.onSaveClicked()

        // Waits for the first state with an active snackbar. The 5-second timeout fails the test
        // rather than hanging if that state never comes.
        val state = withTimeout(5_000) { viewModel.state.first { it.snackbar is SnackbarUi.Active } }

        assertEquals("Error name already exists", (state.snackbar as SnackbarUi.Active).message)
        // Loading must be switched off again once the failure is shown.
        assertEquals(false, state.isLoading)
        // single() shows the name was sent exactly once, with no retry after the 409. The body
        // holds only the name.
        assertEquals("""{"name":"Weekend"}""", server.requests.single().second)
        assertTrue(tracked.isEmpty())
    }

    @Test
    fun `a blank name shows the error and calls no server`() {
        viewModel.onListNameChanged(TextFieldValue("   "))
        viewModel.onSaveClicked()

        // Three spaces count as blank. ListNameValidator rejects them before any request, and
        // under unconfined dispatchers the error is already in state when onSaveClicked returns.
        assertEquals("Error empty", viewModel.state.value.error)
        assertTrue(server.requests.isEmpty())
    }

    @Test
    fun `a shared list made while another list is open leaves that list its own share link`() = runBlocking {
        // Signs in on the session backend so the client below can create lists and request share
        // links.
        backend.signIn("alex.morgan@example.com")
        val lists = backend.client(PropertyListClient::class.java)
        // Creates a list and fetches its share link up front, which gives a known link to compare
        // against later.
        val openListId = lists.createList(ListNameRequest("Weekend viewings")).id
        val openListLink = lists.requestShareLink(openListId).body()!!.invitationUrl
        // A second repository built on the session client, so its lists are real rather than the
        // 409 stub's.
        val listRepository = PropertyListRepository(
            signedIn, lists, SavedPropertyDataMapper(), ListsDataMapper(SavedPropertyDataMapper(), strings),
            PropertyNoteEventQueue(dispatchers), events, dispatchers,
        )
        // Opens the first list, so listRepository.properties describes that list while the new one
        // is made.
        listRepository.refresh(openListId, SavedPropertySort.PriceAscending)
        val createShared = ListActionViewModel(
            listRepository, listRepository, strings, ListNameValidator(),
            object : ListsActionTracker {
                override fun successfullyCreatedList(screenName: ScreenName, screenChannel: ScreenChannel, isCollaborative: Boolean) = Unit
                override fun successfullyRenamedList() = Unit
            },
            events, ListActionUi.Create(), ScreenName.Home, ScreenChannel.GENERAL, dispatchers,
        )
        // Starts collecting commands before onSaveClicked is called, keeping only the first
        // ShareInvitationLink.
        val shared = async(Dispatchers.Unconfined) { createShared.commands.first { it is ListActionViewCommand.ShareInvitationLink } }

        createShared.onListNameChanged(TextFieldValue("Family"))
        // Turning collaboration on makes this a shared list, which is the case that produces a
        // ShareInvitationLink command.
        createShared.onCollaborateToggled(true)
        createShared.onSaveClicked()
        val newListLink = (withTimeout(5_000) { shared.await() } as ListActionViewCommand.ShareInvitationLink).invitationUrl

        // The new list gets its own link, distinct from the one already issued.
        assertTrue(newListLink != openListLink)
        // The open list's collaboration state still carries its original link, so creating the
        // shared list left it unchanged.
        assertEquals(openListLink, listRepository.properties.first().collaborationState.invitationUrl)
    }
}
