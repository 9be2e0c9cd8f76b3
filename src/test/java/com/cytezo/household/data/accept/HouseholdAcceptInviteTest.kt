/*
 * Drives the invite and join repositories over a Retrofit client answered in-process. GET requests
 * get one fixed invitation; other methods get joinAnswer, which a test may change. The tests check
 * how the invitation JSON is mapped, the URLs both calls use, the JSON the join request sends, and
 * how an error body becomes a JoinHouseholdError.
 */
package com.cytezo.household.data.accept

import com.cytezo.domain.form.PreQualEmploymentStatus
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.household.domain.accept.model.ApplicantDetails
import com.cytezo.household.domain.accept.model.ApplicantSituation
import com.cytezo.household.domain.accept.model.HouseholdInvite
import com.cytezo.household.domain.accept.model.JoinHouseholdError
import com.cytezo.household.domain.accept.model.JoinHouseholdRequest
import com.cytezo.network.RetrofitAnsweredBy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Opens an invitation and joins the household through the app's repositories and Retrofit set-up,
 * against fake answers of the household service.
 */
class HouseholdAcceptInviteTest {

    /**
     * The answer to every non-GET request; the default is 200 with an empty body, which the join
     * must treat as success.
     */
    private var joinAnswer = 200 to ""

    /**
     * The invitation JSON holds an OWNER and a GUEST member and one enquiry; each recorded request
     * is paired with its body.
     */
    private val server = RetrofitAnsweredBy { request, _ ->
        when (request.method) {
            "GET" -> 200 to """{"householdId": "hh-1", "members": [
                {"role": "OWNER", "firstName": "Sam", "initials": "SB"}, {"role": "GUEST", "firstName": "X"}],
                "enquiries": [{"uuid": "enq-1", "property": {"id": 55, "imageUrl": null}}]}"""
            else -> joinAnswer
        }
    }

    private val invites = HouseholdAcceptInviteRepository(server.client(HouseholdAcceptInviteClient::class.java))
    private val joins = HouseholdJoinRepository(server.client(HouseholdJoinClient::class.java))

    private val request = JoinHouseholdRequest(
        invitationCode = "code-9",
        details = ApplicantDetails("Alex", "Lee", "alex@example.test", "07000000000", "GB", "BS6 6AA", null),
        situation = ApplicantSituation(
            firstTimeRenting = true,
            employmentStatus = PreQualEmploymentStatus.PREFER_NOT_TO_SAY,
            guarantor = null,
            adverseCredit = ApplicantSituation.AdverseCredit.No,
        ),
        captchaToken = "captcha",
    )

    @Test
    fun invitationIsOpenedAndTheHouseholdJoined() = runBlocking {
        // The invitation is fetched by household id together with its code.
        val invite = (invites.getInvite("hh-1", "code-9") as Success<HouseholdInvite>).value
        assertEquals("Sam", invite.ownerName)
        assertEquals("a member of an unknown role is left out", 1, invite.members.size)
        assertEquals(55L, invite.enquiries.single().property?.id)
        // The code travels as the invitationCode query parameter on the household path.
        assertEquals("/api/user/household/hh-1?invitationCode=code-9", server.requests.last().first.url.encodedPath + "?" + server.requests.last().first.url.encodedQuery)

        assertTrue(joins.join(invite.householdId, request) is Success<*>)
        val (post, body) = server.requests.last()
        assertEquals("/api/user/household/hh-1/member", post.url.encodedPath)
        // The domain values are translated on the way out: PREFER_NOT_TO_SAY becomes NOT_STATED,
        // AdverseCredit.No becomes NO_ADVERSE_CREDIT, and firstTimeRenting becomes
        // firstTimeRentingInUk. Checking substrings leaves field order and other fields free.
        listOf("\"invitationCode\":\"code-9\"", "\"emailAddress\":\"alex@example.test\"", "\"employmentStatus\":\"NOT_STATED\"",
            "\"adverseCredit\":\"NO_ADVERSE_CREDIT\"", "\"firstTimeRentingInUk\":true").forEach {
            assertTrue("$it in $body", body.contains(it))
        }
    }

    @Test
    fun aFullHouseholdTurnsTheJoinDown() = runBlocking {
        // A 400 whose message is MAX_HOUSEHOLD_MEMBERS must map to HouseholdFull.
        joinAnswer = 400 to """{"message": "MAX_HOUSEHOLD_MEMBERS"}"""
        assertEquals(JoinHouseholdError.HouseholdFull, (joins.join("hh-1", request) as Error<JoinHouseholdError>).error)
    }
}
