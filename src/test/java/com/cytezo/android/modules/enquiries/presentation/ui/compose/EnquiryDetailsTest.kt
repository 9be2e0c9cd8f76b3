/*
 * Runs the enquiry details and archive flows against an in-process backend replacement. A user is
 * signed in and one enquiry is seeded into the backend's per-user state. The app's real enquiries
 * client and repository then fetch it, and the screen's mapper and composables, or the archive
 * view model, consume the result. The first test renders the details content and checks that the
 * clicked callbacks fire in order. The second marks the seeded enquiry archived, waits for the
 * archive list and clicks its only entry. It then feeds the navigation params produced by that
 * click back into the details repository.
 */
package com.cytezo.android.modules.enquiries.presentation.ui.compose

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.modules.enquiries.presentation.EnquiryDetailsUiMapper
import com.cytezo.android.modules.savedproperty.presentation.PropertyListMapperUi
import com.cytezo.android.utils.formatter.DayFormatter
import com.cytezo.domain.result.Success
import com.cytezo.enquiries.data.EnquiriesClient
import com.cytezo.enquiries.data.EnquiryDetailsMapper
import com.cytezo.enquiries.data.EnquiryDetailsRepository
import com.cytezo.enquiries.domain.Enquiry
import com.cytezo.enquiries.presentation.EnquiriesUiMapper
import com.cytezo.network.BackendSession
import com.cytezo.network.noTracking
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.AndroidDeviceInfo
import com.cytezo.utility.android.AndroidStringResolver
import kotlinx.coroutines.runBlocking
import com.cytezo.android.modules.enquiries.navigation.EnquiryDetailsNavigationProvider
import com.cytezo.android.modules.enquiries.presentation.ui.EnquiryDetailsActivity
import com.cytezo.enquiries.data.BroadbandURLDecorator
import com.cytezo.enquiries.data.EnquiriesArchiveRepository
import com.cytezo.enquiries.data.EnquiriesMapper
import com.cytezo.enquiries.data.EnquiriesUpdateCategoryRepository
import com.cytezo.enquiries.domain.EnquiriesArchiveTracker
import com.cytezo.enquiries.presentation.EnquiriesArchiveCommand
import com.cytezo.enquiries.presentation.EnquiriesArchiveUiEvent
import com.cytezo.enquiries.presentation.EnquiriesArchiveUiMapper
import com.cytezo.enquiries.presentation.EnquiriesArchiveUiState
import com.cytezo.enquiries.presentation.EnquiriesArchiveViewModel
import com.cytezo.track.domain.usecase.ScreenUseCase
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.utility.uri.AndroidUriParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.cytezo.stub.backend.Enquiry as ServedEnquiry

/**
 * Enquiry details against the back-end replacement: the app's enquiries client and repository
 * fetch an enquiry, the screen's mapper and composables show it; the archive opens its enquiries
 * through the details navigation.
 */
@RunWith(RobolectricTestRunner::class)
class EnquiryDetailsTest {

    /**
     * Hosts setContent and answers the node finders used below.
     */
    @get:Rule
    val compose = createComposeRule()

    /**
     * Declared before the fields that read server, because property initializers run in
     * declaration order.
     */
    @get:Rule
    val server = BackendSession()
    private val backend = server.backend

    /**
     * A client for EnquiriesClient bound to the replacement server, shared by both tests.
     */
    private val client = server.client(EnquiriesClient::class.java)
    /**
     * The first rental property that is available in the served data; first throws
     * NoSuchElementException if there is none.
     */
    private val property = backend.data.properties.first { it.isRent && it.available }

    /** Signs in a user of the replacement who has sent one enquiry about [property]. */
    private fun signInWithAnEnquiry(): ServedEnquiry {
        // Signing in comes first because the user's id keys the state the enquiry is written into.
        val user = server.signIn("alex.morgan@example.com")
        // Keyed by the property's id and branch and stamped with the current time; its message
        // text is what the first test looks for on screen.
        val enquiry = ServedEnquiry("e-1", property.id, property.branchId, "Is there off-road parking?", System.currentTimeMillis(), "SENT")
        // Putting the enquiry into this user's map is what lets the client's fetch find it.
        backend.state.user(user.id).enquiries[property.id] = enquiry
        return enquiry
    }

    @Test
    fun anEnquiryServedByTheBackEndOpensWithItsPropertyMessageAndAgent() {
        signInWithAnEnquiry()

        // The repository is invoked as a suspend function, and runBlocking bridges it into the
        // test. The second argument is a status string, and the third, null here, is the slot the
        // second test fills with the route's boolean.
        val answer = runBlocking {
            EnquiryDetailsRepository(client, EnquiryDetailsMapper())(property.id, "ENQUIRED", null)
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val strings = AndroidStringResolver(context.resources)
        // The cast to Success throws ClassCastException if the fetch returned anything else, so a
        // failed fetch surfaces as a test error.
        val ui = EnquiryDetailsUiMapper(
            strings,
            DayFormatter(strings),
            AndroidDeviceInfo(context, context.resources.configuration, context.packageManager),
            PropertyListMapperUi(strings),
            EnquiriesUiMapper(strings),
        ).toUiState((answer as Success<Enquiry>).value)
        // Callbacks append labels here, so the assertion checks both which callbacks fired and in
        // what order.
        val clicked = mutableListOf<String>()
        compose.setContent {
            RmTheme {
                // Only the status, go-to-property and new-enquiry callbacks record anything; every
                // other callback is a no-op.
                EnquiryDetailsContent(
                    ui = ui,
                    onImagesClicked = {},
                    onGoToPropertyClicked = { clicked += "property" },
                    onNoteClicked = {},
                    onCallAgentClicked = {},
                    onNewEnquiryClicked = { clicked += "new enquiry" },
                    onSavedClicked = {},
                    onStatusClicked = { clicked += "status" },
                    onArchiveClicked = {},
                    onFloorplanClicked = {},
                    onMapClick = {},
                    onStreetViewClick = {},
                    onMoreChecklistInformationClick = {},
                    onCreateChecklistClick = {},
                    onViewChecklistClick = {},
                )
            }
        }

        compose.onNodeWithText(property.address).assertExists()
        compose.onNodeWithText("Is there off-road parking?").assertExists()
        // The status text shown is expected to be Enquired, coming from the ENQUIRED status passed
        // to the repository.
        compose.onNodeWithText("Enquired").performClick()
        compose.onNodeWithText("Go to property").performClick()
        // The new enquiry button may lie below the visible area, so it is scrolled into view
        // before the click.
        compose.onNodeWithText("New enquiry").performScrollTo().performClick()
        // The expected order matches the order of the three clicks above.
        assertEquals(listOf("status", "property", "new enquiry"), clicked)
    }

    @Test
    fun anArchivedEnquiryIsListedAndOpensItsArchivedDetails() = runBlocking {
        // The returned object is the same instance stored in the backend map, so setting archived
        // changes the served enquiry.
        signInWithAnEnquiry().archived = true
        // Unconfined dispatchers run coroutines in the calling thread until they first suspend, so
        // state updates need no separate scheduling.
        val dispatchers = unconfinedDispatchers
        val strings = AndroidStringResolver(ApplicationProvider.getApplicationContext<Context>().resources)
        val uriParser = AndroidUriParser()
        // The archive view model is wired from real mappers, repositories and the details
        // navigation provider. Only the screen use case, which has no current screen, and
        // tracking, which is noTracking, are inert.
        val model = EnquiriesArchiveViewModel(
            EnquiriesArchiveUiMapper(strings),
            EnquiriesArchiveRepository(
                client,
                EnquiriesMapper(
                    WebAnalyticsURLDecorator(object : ScreenUseCase { override val currentScreen: String? = null }, uriParser, "1.0"),
                    BroadbandURLDecorator(uriParser),
                ),
                EnquiriesUpdateCategoryRepository(client),
                dispatchers,
            ),
            EnquiryDetailsNavigationProvider(),
            EnquiriesArchiveTracker(noTracking, dispatchers),
            dispatchers,
        )
        // Waits up to five seconds for the first Data state; withTimeout throws
        // TimeoutCancellationException otherwise, and the cast narrows the state for the list.
        val listed = withTimeout(5_000) { model.state.first { it is EnquiriesArchiveUiState.Data } } as EnquiriesArchiveUiState.Data
        val commands = mutableListOf<EnquiriesArchiveCommand>()
        // Launched on Unconfined, the collector subscribes immediately, before the click below
        // emits its command.
        val job = launch(Dispatchers.Unconfined) { model.commands.collect { commands += it } }
        // single() picks the only listed enquiry and fails if the list has any other size.
        model.onUiEvent(EnquiriesArchiveUiEvent.PropertyClicked(listed.properties.single().id))
        // Cancelled so that runBlocking can return; while active, the collector would keep it
        // waiting.
        job.cancel()

        assertEquals(listOf(property.id), listed.properties.map { it.id })
        // Exactly one command is expected, and it must be a NavigateTo.
        val route = (commands.single() as EnquiriesArchiveCommand.NavigateTo).route
        assertEquals(EnquiryDetailsActivity::class.java, route.destination)
        // The route must carry exactly one long and one boolean param. They are passed as the
        // property id and the third argument, with null for the status.
        val opened = EnquiryDetailsRepository(client, EnquiryDetailsMapper())(
            route.params.longs.values.single(), null, route.params.booleans.values.single(),
        )
        // Fetched through the route's params, the enquiry reports itself as archived.
        assertEquals(true, (opened as Success<Enquiry>).value.isArchived)
    }
}
