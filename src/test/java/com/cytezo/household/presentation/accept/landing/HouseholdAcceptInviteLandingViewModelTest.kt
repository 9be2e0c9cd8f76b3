/*
 * Drives the invite landing view model against a fake server that returns the invite only to
 * requests carrying an invitationCode query and 404 to all others, which reads as the signed-in
 * user having no household. Every test builds the model through viewModel, with spaceId and the
 * code in its SavedStateHandle, real repositories over RetrofitAnsweredBy clients, the shared
 * store and unconfined dispatchers. The first test waits for the state to leave Loading, checks
 * what was put in the store, and subscribes to commands before clicking continue. The second test
 * checks that a blank code ends the flow before any request.
 */
package com.cytezo.household.presentation.accept.landing

import androidx.lifecycle.SavedStateHandle
import com.cytezo.android.modules.household.data.HouseholdApiRepository
import com.cytezo.android.modules.household.data.HouseholdClient
import com.cytezo.android.modules.household.data.HouseholdMapper
import com.cytezo.household.data.accept.HouseholdAcceptInviteClient
import com.cytezo.household.data.accept.HouseholdAcceptInviteRepository
import com.cytezo.household.domain.accept.HouseholdAcceptInviteStore
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.signedInAs
import com.cytezo.network.unconfinedDispatchers
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The landing step of accepting a household invite, through its view model and the app's
 * repositories, against fake answers of the household service.
 */
@RunWith(RobolectricTestRunner::class)
class HouseholdAcceptInviteLandingViewModelTest {

    /**
     * Holds every request the fake server receives, in order. The blank-code test needs this list
     * empty to show that no call was made.
     */
    private val requests = mutableListOf<Request>()

    private val server = RetrofitAnsweredBy { request, _ ->
        requests += request
        // The branch looks only at the query parameter, not the path, so the invite look-up is
        // told apart from any other call solely by the presence of invitationCode.
        if (request.url.queryParameter("invitationCode") != null) {
            200 to """{"householdId": "hh-1", "members": [{"role": "OWNER", "firstName": "Sam", "initials": "SB"}],
                "enquiries": []}"""
        } else {
            // The signed-in user belongs to no household yet.
            404 to "{}"
        }
    }

    private val dispatchers = unconfinedDispatchers

    private val signedIn = signedInAs("1")

    /**
     * The view model and the test share this store, so the test reads invitationCode and invite
     * from it after loading to see what the landing step passed on.
     */
    private val store = HouseholdAcceptInviteStore()

    private fun viewModel(spaceId: String, invitationCode: String) = HouseholdAcceptInviteLandingViewModel(
        SavedStateHandle(mapOf("spaceId" to spaceId, "invitationCode" to invitationCode)),
        HouseholdAcceptInviteRepository(server.client(HouseholdAcceptInviteClient::class.java)),
        HouseholdApiRepository(server.client(HouseholdClient::class.java), HouseholdMapper(signedIn)),
        store,
        signedIn,
        dispatchers,
    )

    @Test
    fun `the invite is loaded and continuing without a household goes to the details step`() = runBlocking {
        val model = viewModel("hh-1", "code-9")
        // If the state already differs from Loading, first matches the current value at once. The
        // timeout only fails the test if the state never leaves Loading.
        val loaded = withTimeout(5_000) { model.state.first { it != HouseholdAcceptInviteLandingUiState.Loading } }
        assertEquals(HouseholdAcceptInviteLandingUiState.Content(ownerName = "Sam"), loaded)
        assertEquals("code-9", store.invitationCode)
        assertEquals("hh-1", store.invite?.householdId)

        // Starting UNDISPATCHED means the collector is already waiting on commands when
        // onContinueClicked runs, rather than starting after the emission.
        val command = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { model.commands.first() }
        model.onContinueClicked()

        assertEquals(
            HouseholdAcceptInviteLandingCommand.NavigateToDetails(showDifferentHouseholdBanner = false),
            withTimeout(5_000) { command.await() },
        )
        // After navigation the continue spinner is off again, and the cast also checks that the
        // state stayed on Content.
        assertEquals(false, (model.state.value as HouseholdAcceptInviteLandingUiState.Content).isContinueLoading)
    }

    @Test
    fun `a link without its code is shown as expired and asks the server nothing`() {
        // A code that is a single space counts as missing, so blank strings, not only empty ones,
        // are treated as absent.
        val model = viewModel("hh-1", " ")

        assertEquals(HouseholdAcceptInviteLandingUiState.Error.LinkExpired, model.state.value)
        assertTrue(requests.isEmpty())
    }
}
