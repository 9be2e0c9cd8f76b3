/*
 * Tests joining a shared property list from its invitation link: twice through the invitation view
 * model, and once through the whole running app, all against one back-end session rule. sharedList
 * signs in as an owner, creates a list and asks for its share link through the app's list client.
 * A second user is then signed in, who can't read the list until joining. Whoever last signed in
 * on the session is who each client call acts as, so the order of sign-ins decides what the checks
 * see.
 */
package com.cytezo.android.modules.saved.collaboration

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.cytezo.account.commpreferences.view.MarketingCommunicationsActivity
import com.cytezo.android.R
import com.cytezo.android.application.AppRunner
import com.cytezo.android.application.AppSession
import com.cytezo.android.application.HiltRightmoveApplication
import com.cytezo.android.modules.main.view.MainActivity
import com.cytezo.android.modules.saved.collaboration.data.AcceptInvitationRepository
import com.cytezo.android.modules.saved.collaboration.domain.AcceptInvitationTracker
import com.cytezo.android.modules.saved.collaboration.presentation.AcceptInvitationCommand
import com.cytezo.android.modules.saved.collaboration.presentation.AcceptInvitationUiEvent
import com.cytezo.android.modules.saved.collaboration.presentation.AcceptInvitationUiState
import com.cytezo.android.modules.saved.collaboration.presentation.AcceptInvitationViewModel
import com.cytezo.android.modules.saved.collaboration.view.AcceptInvitationActivity
import com.cytezo.android.modules.saved.hub.data.ListsDataMapper
import com.cytezo.android.modules.saved.hub.data.api.PropertyListClient
import com.cytezo.android.modules.saved.hub.data.dto.ListNameRequest
import com.cytezo.android.modules.savedproperty.data.SavedPropertyDataMapper
import com.cytezo.android.modules.user.ui.activity.SignInActivity
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.domain.savedproperty.CollaborationCapability
import com.cytezo.network.BackendSession
import com.cytezo.network.noTracking
import com.cytezo.network.remoteConfigOf
import com.cytezo.network.signedInAs
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.track.domain.deeplink.DeeplinkEventCreator
import com.cytezo.utility.android.AndroidStringResolver
import com.cytezo.utility.uri.AndroidUriParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Joining a shared list from its invitation link, through the screen's view model and the app's
 * client, and through the app itself, against the back-end replacement.
 */
@RunWith(AppRunner::class)
class AcceptInvitationTest {

    /**
     * Applied as a JUnit rule, so each test gets the back-end session around it.
     */
    @get:Rule
    val server = BackendSession()

    /**
     * Calls through this client act as the user last signed in on the session, which the read
     * checks below rely on.
     */
    private val lists = server.client(PropertyListClient::class.java)

    private val dispatchers = unconfinedDispatchers

    /** Alex (or [owner]) makes a list and asks for its share link. */
    private fun sharedList(owner: String = "alex.morgan@example.com"): Pair<String, String> = runBlocking {
        server.signIn(owner)
        val listId = lists.createList(ListNameRequest("Weekend viewings")).id
        // Returns the list id paired with the invitation URL; a missing body or URL fails on !!.
        listId to lists.requestShareLink(listId).body()!!.invitationUrl!!
    }

    private fun viewModel(deepLink: String): AcceptInvitationViewModel {
        // The challenge check is turned off, so the view-model tests join without that step.
        val noChallenge = remoteConfigOf(RemoteConfig.ArkoseChecks(enabled = false))
        val signedIn = signedInAs("9002")
        // The link reaches the view model through its saved state under the key deepLink.
        return AcceptInvitationViewModel(
            SavedStateHandle(mapOf("deepLink" to deepLink)),
            AcceptInvitationRepository(lists),
            signedIn,
            AcceptInvitationTracker(noTracking, DeeplinkEventCreator(AndroidUriParser()), dispatchers),
            noChallenge,
            AndroidUriParser(),
            dispatchers,
        )
    }

    @Test
    fun joiningFromTheShareLinkOpensTheListWhichTheUserCanThenRead() = runBlocking {
        val (listId, link) = sharedList()
        server.signIn("sam.taylor@example.com")
        // Before joining, the second user can't read the list.
        assertFalse(lists.propertyList(listId, null, null).isSuccessful)

        val vm = viewModel(link)
        // Collection starts unconfined before the join click, so the first command is caught
        // however soon it comes.
        val command = async(Dispatchers.Unconfined) { vm.commands.first() }
        vm.onUiEvent(AcceptInvitationUiEvent.JoinClicked)

        assertEquals(AcceptInvitationCommand.NavigateToList(listId), withTimeout(5_000) { command.await() })
        // Joining grants read access to the list.
        assertTrue(lists.propertyList(listId, null, null).isSuccessful)

        // The collaborators sheet lists the user, then the others (its rows are keyed by id): each once.
        val mapper = ListsDataMapper(SavedPropertyDataMapper(), AndroidStringResolver(ApplicationProvider.getApplicationContext<Context>().resources))
        // Maps the list as the currently signed-in user sees it: that user first, then the
        // collaborators, by name.
        suspend fun people() = (mapper.toCollaborationState(lists.propertyList(listId, null, null).body()!!).capability as CollaborationCapability.Supported)
            .let { listOf(it.user) + it.collaborators }.map { it.name }
        assertEquals(listOf("Sam Taylor", "Alex Morgan"), people())
        server.signIn("alex.morgan@example.com")
        // Signing back in as the owner reverses the order, since the signed-in user always comes
        // first.
        assertEquals(listOf("Alex Morgan", "Sam Taylor"), people())
    }

    @Test
    fun aLinkWhoseCodeTheListNoLongerHasShowsTheExpiredLinkError() = runBlocking {
        val (_, link) = sharedList()
        server.signIn("sam.taylor@example.com")

        // Swaps the link's invitation code for 0, a code the list doesn't hold.
        val vm = viewModel(link.replace(Regex("invitationCode=\\w+"), "invitationCode=0"))
        vm.onUiEvent(AcceptInvitationUiEvent.JoinClicked)

        // Waits for the first Error state and expects the expired-link one.
        assertEquals(AcceptInvitationUiState.Error.LinkExpired, withTimeout(5_000) { vm.state.first { it is AcceptInvitationUiState.Error } })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = HiltRightmoveApplication::class, qualifiers = "w411dp-h891dp")
    fun aLinkOpenedSignedOutAsksForSignInThenJoinsAndOpensTheList() {
        // The list is owned by the second user here, so the user who signs in below is the one
        // joining.
        val (listId, link) = sharedList(owner = "sam.taylor@example.com")
        val app = RuntimeEnvironment.getApplication()
        val session = AppSession()
        session.launch()
        session.tap(app.getString(R.string.accept_all))
        session.waitFor(1_000)
        // Accepts the consent prompt, waits a second, then goes back before opening the link.
        session.back()

        // Opening the link while signed out goes straight to sign-in.
        session.open(link)
        assertEquals(SignInActivity::class.java, session.current?.javaClass)
        session.back()
        // Backing out of sign-in doesn't leave the invitation screen showing.
        assertFalse("cancelling the sign-in closes the invitation", session.current is AcceptInvitationActivity)

        session.open(link)
        // Opening the link again and signing in through the form, with the field ids as element
        // names.
        session.type("sign_in_email", "alex.morgan@example.com")
        session.type("sign_in_password", "Harrowdale-2024")
        session.tap("sign_in_button")
        session.tap(app.getString(android.R.string.ok))
        session.waitFor(3_000)
        // A marketing preferences screen may follow sign-in; it is closed only when it shows.
        if (session.current is MarketingCommunicationsActivity) session.back()
        // Back on the invitation, the join goes on by itself to its challenge.
        session.tap(app.getString(android.R.string.ok))

        // The join ends on the main screen, which shows the list's name.
        assertEquals(MainActivity::class.java, session.current?.javaClass)
        assertTrue(session.elements().any { it.text == "Weekend viewings" })
        server.signIn("alex.morgan@example.com")
        // Read as the joining user, the list now answers successfully.
        assertTrue(runBlocking { lists.propertyList(listId, null, null).isSuccessful })
    }
}
