/*
 * Loads lead confirmation details through the real client, mapper and repository, with every HTTP
 * request answered by a lambda that logs the request path and returns the status code and JSON
 * body given to repository(). The success case traces the JSON into the mapped property, agent and
 * optional mortgage-in-principle fields. The failure case checks how a 500 status maps to an
 * error.
 */
package com.cytezo.android.modules.email.data.network

import com.cytezo.android.modules.email.domain.entity.LeadConfirmation
import com.cytezo.android.modules.email.domain.entity.LeadConfirmationError
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.network.RetrofitAnsweredBy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Loads the details of the lead confirmation screen through the app's client, mapper and
 * repository, against a fake answer.
 */
@RunWith(RobolectricTestRunner::class)
class LeadConfirmationRepositoryTest {

    /**
     * Collects the encoded path of each request. JUnit builds a new instance for each test, so the
     * list starts empty in every test.
     */
    private val paths = mutableListOf<String>()

    /**
     * Returns a repository whose client answers every request with this code and body. The path is
     * recorded before the answer is returned.
     */
    private fun repository(code: Int, body: String): LeadConfirmationRepository {
        val client = RetrofitAnsweredBy { request, _ ->
            paths += request.url.encodedPath
            code to body
        }.client(LeadConfirmationClient::class.java)
        return LeadConfirmationRepository(LeadConfirmationMapper(), client)
    }

    @Test
    fun mapsThePropertyAndTheAgentOfTheEnquiry() = runBlocking {
        val answer = repository(200, DETAILS).getConfirmationDetails(42L)

        // single() also requires exactly one request; the 42 passed in ends up as the last path
        // segment.
        assertEquals("/api/lead-confirmation/42", paths.single())
        val details = (answer as Success<LeadConfirmation>).value
        // The JSON has no mortgage-in-principle field, so the mapper leaves it null instead of
        // failing.
        assertNull(details.mortgageInPrinciple)
        // The JSON address holds an escaped line break followed by two spaces after the comma. It
        // comes out with one space there, so the mapper joins the lines of the address.
        assertEquals("1 Sample Street, Exampleton EX1 1AA", details.agentInfo.address)
        assertEquals("Example Homes, Exampleton", details.agentInfo.displayName)
        assertEquals("https://img.test/max.jpg", details.propertyInfo.photos.single().maxSizeUrl)
        assertEquals(3, details.propertyInfo.bedrooms)
    }

    @Test
    fun aServerFailureIsAServerError() = runBlocking {
        // The empty object body is never mapped: the 500 status alone selects the error.
        val answer = repository(500, "{}").getConfirmationDetails(42L)

        assertEquals(LeadConfirmationError.Server, (answer as Error<*>).error)
    }

    private companion object {
        const val DETAILS = """{
          "bedrooms": 3, "bathrooms": 1, "address": "2 Sample Road", "propertySubType": "Terraced",
          "price": "£250,000",
          "branch": {"name": "Exampleton", "brandName": "Example Homes",
            "displayName": "Example Homes, Exampleton", "address": "1 Sample Street,\n  Exampleton EX1 1AA",
            "logo": "https://img.test/logo.png"},
          "photos": [{"url": "https://img.test/small.jpg", "maxSizeUrl": "https://img.test/max.jpg"}]
        }"""
    }
}
