/*
 * Runs a whole invitation flow against BackendSession, whose state the test seeds and reads. The
 * owner creates a household from an enquiry. DeeplinkRouter turns the link in the invitation
 * message into screen extras. The landing view model loads the invite from those extras, first
 * with a wrong code and then as given. The invited user joins through the join repository. Finally
 * the owner's household lists both members.
 */
package com.cytezo.household

import androidx.lifecycle.SavedStateHandle
import com.cytezo.account.authentication.data.AuthStateDataMapper
import com.cytezo.account.mfa.data.MfaDataMapper
import com.cytezo.android.arch.web.http.url.BranchDetailsUrlService
import com.cytezo.android.modules.household.data.HouseholdApiRepository
import com.cytezo.android.modules.household.data.HouseholdClient
import com.cytezo.android.modules.household.data.HouseholdMapper
import com.cytezo.android.modules.main.presentation.DeeplinkRouter
import com.cytezo.android.modules.property.domain.DeeplinkValidator
import com.cytezo.domain.form.PreQualEmploymentStatus
import com.cytezo.domain.result.Success
import com.cytezo.household.data.accept.HouseholdAcceptInviteClient
import com.cytezo.household.data.accept.HouseholdAcceptInviteRepository
import com.cytezo.household.data.accept.HouseholdJoinClient
import com.cytezo.household.data.accept.HouseholdJoinRepository
import com.cytezo.household.domain.accept.HouseholdAcceptInviteStore
import com.cytezo.household.domain.accept.model.ApplicantDetails
import com.cytezo.household.domain.accept.model.ApplicantSituation
import com.cytezo.household.domain.accept.model.JoinHouseholdRequest
import com.cytezo.household.presentation.accept.landing.HouseholdAcceptInviteLandingUiState
import com.cytezo.household.presentation.accept.landing.HouseholdAcceptInviteLandingViewModel
import com.cytezo.network.BackendSession
import com.cytezo.network.remoteConfigOf
import com.cytezo.network.signedInAs
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.stub.backend.Enquiry
import com.cytezo.utility.uri.AndroidUriParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A household invitation, from the owner's household to the link the splash page routes, opened and
 * joined by a second user through the app's view model and repositories, against the back-end
 * replacement.
 */
@RunWith(RobolectricTestRunner::class)
class HouseholdInvitationTest {

    /**
     * Provided as a JUnit rule, so each test gets its own back end.
     */
    @get:Rule
    val server = BackendSession()

    /** The signed-in user as the app knows them: by the id it reads from the replacement's session token. */
    private fun signedIn(email: String) = server.signIn(email).let { user ->
        signedInAs(AuthStateDataMapper(MfaDataMapper()).parseUserId(server.backend.state.sessions.values.last { it.userId == user.id }.token)!!)
    }

    /**
     * Household repository acting as the user signed in with this email.
     */
    private fun households(email: String) =
        HouseholdApiRepository(server.client(HouseholdClient::class.java), HouseholdMapper(signedIn(email)))

    /**
     * Landing view model for the invited user, id "9002"; the extras stand in for the saved state
     * that a deep link fills.
     */
    private fun landing(extras: Map<String, Any?>) = HouseholdAcceptInviteLandingViewModel(
        SavedStateHandle(extras),
        HouseholdAcceptInviteRepository(server.client(HouseholdAcceptInviteClient::class.java)),
        households("sam.taylor@example.com"), HouseholdAcceptInviteStore(), signedInAs("9002"), unconfinedDispatchers,
    )

    @Test
    fun theInvitedUserOpensTheLinkJoinsAndTheOwnerSeesThem() = runBlocking {
        // Gives the owner, user 9001, a sent enquiry for a rental property, so a household can be
        // created from it.
        server.backend.state.user(9001).enquiries[1L] = Enquiry("enq-1", server.backend.data.properties.first { it.isRent }.id, 0, null, 0, "SENT")
        val household = (households("alex.morgan@example.com").createHousehold("enq-1") as Success).value
        // Takes the first run of non-space characters that contains "/household/" as the link.
        val link = Regex("\\S+/household/\\S+").find(household.invitationMessage!!)!!.value
        // routesFor gives a list of routes; the last one is the landing screen, and its params
        // become the extras.
        val extras = DeeplinkRouter(AndroidUriParser(), BranchDetailsUrlService(), DeeplinkValidator(), remoteConfigOf())
            .routesFor(link).last().params.charSequences

        // Replacing invitationCode with "0" must give LinkExpired once loading ends.
        val wrongCode = landing(extras + ("invitationCode" to "0"))
        assertEquals(HouseholdAcceptInviteLandingUiState.Error.LinkExpired,
            withTimeout(5_000) { wrongCode.state.first { it != HouseholdAcceptInviteLandingUiState.Loading } })
        val opened = landing(extras)
        // Waits past Loading; the content shows the owner's first name.
        assertEquals(HouseholdAcceptInviteLandingUiState.Content(ownerName = "Alex"),
            withTimeout(5_000) { opened.state.first { it != HouseholdAcceptInviteLandingUiState.Loading } })

        val situation = ApplicantSituation(true, PreQualEmploymentStatus.PREFER_NOT_TO_SAY, null, ApplicantSituation.AdverseCredit.No)
        val details = ApplicantDetails("Sam", "Taylor", "sam.taylor@example.com", "07700900456", "GB", "AC1 2LP", null)
        // The code taken from the routed extras is the one that authorises the join.
        assertEquals(Success(Unit), HouseholdJoinRepository(server.client(HouseholdJoinClient::class.java))
            .join(household.id, JoinHouseholdRequest(extras["invitationCode"].toString(), details, situation, "captcha")))

        val members = (households("alex.morgan@example.com").getUserHousehold() as Success).value!!.members
        assertEquals("the owner sees the new member, and themselves as the current user",
            listOf("Alex" to true, "Sam" to false), members.map { it.name to it.isCurrentUser })
    }
}
