/*
 * Drives ValuationSubmissionRepository from a LocalValuationRequest to the wire and back. The
 * repository maps the request, posts it through the Retrofit client and reads the canned answer.
 * The fakes at the edges keep what the repository does with that answer: the consumer details use
 * case holds the last details saved, and the permission saver collects every permission passed to
 * it. The test can therefore check the outgoing JSON and those side effects of the answer.
 */
package com.cytezo.valuation.data.submission

import com.cytezo.domain.commspreferences.Permission
import com.cytezo.domain.commspreferences.SaveLeadPermissions
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.domain.result.Success
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.utility.consumerdetails.domain.ConsumerDetails
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase
import com.cytezo.valuation.domain.address.ValuationAddress
import com.cytezo.valuation.domain.submission.LocalValuationRequest
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A valuation request sent through the app's own repository, mapper and Retrofit stack, against
 * an answer given by an interceptor.
 */
@RunWith(RobolectricTestRunner::class)
class ValuationSubmissionRepositoryTest {

    /**
     * Whatever is asked, every request gets status 200 and this body. The server keeps each
     * request with its body, and the assertions read them from it.
     */
    private val server = RetrofitAnsweredBy { _, _ ->
        200 to """{"siteId": 7, "consumerUuid": "new-uuid",
            "permissions": {"residential": [{"id": 3, "title": "Offers", "text": "Tell me", "email": true, "sms": false}]}}"""
    }

    private val consumerDetails = object : ConsumerDetailsUseCase {
        // The fake starts out with "old-uuid" so the test can see two things: that uuid is sent in
        // the request, and the answer's "new-uuid" with site 7 replaces it afterwards.
        var stored: ConsumerDetails? = ConsumerDetails("old-uuid", null)
        override val consumerUuid = MutableStateFlow<String?>(null)
        override fun get() = stored
        override suspend fun save(consumerDetails: ConsumerDetails, withOptions: Boolean) {
            // save ignores withOptions and just keeps the details, so stored always reflects the
            // last save.
            stored = consumerDetails
        }
    }

    /**
     * Collects every permission the repository hands to SaveLeadPermissions, in call order.
     */
    private val savedPermissions = mutableListOf<Permission>()

    private val repository = ValuationSubmissionRepository(
        server.client(ValuationSubmissionClient::class.java),
        ValuationSubmissionDataMapper(),
        consumerDetails,
        object : SaveLeadPermissions {
            override fun savePermissions(permissions: List<Permission>) {
                savedPermissions += permissions
            }
        },
    )

    @Test
    fun sendsAValuationRequestAndKeepsWhatTheAnswerReturns() = runBlocking {
        val result = repository(
            LocalValuationRequest(
                firstName = "Ada",
                lastName = "Byron",
                telephone = "07700900123",
                email = "ada@example.com",
                address = ValuationAddress(PropertyAddress.Listed("A12", "12 Mill Lane, Leeds"), "LS1 4AP"),
                agentIds = setOf(11L, 12L),
                outcodeId = 1402L,
                comments = null,
                entrypoint = "homepage",
            ),
        )

        assertEquals(Success(true), result)
        // single() fails if the repository made no call or more than one, so exactly one request
        // is sent.
        val (sent, sentBody) = server.requests.single()
        assertEquals("POST", sent.method)
        assertEquals("/api/local-valuation", sent.url.encodedPath)
        val body = ObjectMapper().readTree(sentBody)
        assertEquals("old-uuid", body["consumerUuid"].asText())
        assertEquals("A12", body["addressId"].asText())
        assertEquals("12 Mill Lane, Leeds", body["address"].asText())
        // The agentIds set goes out as the customerIds array. Comparing it with a list also checks
        // the order, 11 then 12.
        assertEquals(listOf(11L, 12L), body["customerIds"].map { it.asLong() })
        assertEquals("LS1 4AP", body["postcode"].asText())
        assertEquals("Ada", body["firstName"].asText())
        assertEquals("homepage", body["entrypoint"].asText())

        // The answer's siteId 7 and consumerUuid "new-uuid" must have been saved as the consumer
        // details.
        assertEquals(ConsumerDetails("new-uuid", 7), consumerDetails.stored)
        // Only id 3 came in the answer's "residential" list, so that one permission must have been
        // passed on.
        assertEquals(listOf(3L), savedPermissions.map { it.id })
    }
}
