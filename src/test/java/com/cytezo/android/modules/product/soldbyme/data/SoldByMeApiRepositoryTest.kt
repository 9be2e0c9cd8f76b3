/*
 * Asks the sold-by-me repository about one location, with a maximum price of 300,000 and a
 * consumer id. RetrofitAnsweredBy answers every request with the same JSON and keeps each request
 * it saw. The test then checks the mapped card and the single request's path, query and header.
 */
package com.cytezo.android.modules.product.soldbyme.data

import com.cytezo.domain.result.Success
import com.cytezo.network.RetrofitAnsweredBy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A location's sold-by-me card through the app's own Retrofit stack (NetworkModule) and
 * repository, against an answer given by an interceptor.
 */
@RunWith(RobolectricTestRunner::class)
class SoldByMeApiRepositoryTest {

    private val answer = """
        {"info": {"soldByMeId": "sbm-7", "link": "https://example.test/sold-by-me/7", "consumerTargeted": true,
                  "locationIdentifier": "REGION^1001", "locationName": "Harrowdale"},
         "customer": {"customerId": 12, "branchId": 34, "tradingName": "Morgan Homes",
                      "branchName": "Morgan Homes, Harrowdale", "telephoneNumber": "01632 960001"},
         "properties": [{"id": 5, "status": "Sold STC", "address": "3 Elm Row", "price": "£250,000"}]}
    """.trimIndent()

    private val server = RetrofitAnsweredBy { _, _ -> 200 to answer }

    @Test
    fun theCardNamesTheBranchAndItsSoldPropertiesForTheSearchedLocation() = runBlocking {
        // This local answer is the repository's result; it hides the JSON field of the same name.
        val answer = SoldByMeApiRepository(server.client(SoldByMeClient::class.java)).getSoldByMeInfo("REGION^1001", 300_000, "consumer-1")

        val info = (answer as Success).value
        // The customer name is expected to come from branchName, not tradingName.
        assertEquals("Morgan Homes, Harrowdale", info.customer.customerName)
        assertEquals(true, info.info.isConsumerTargeted)
        assertEquals(listOf("3 Elm Row"), info.properties.map { it.address })
        // single fails if the repository sent no request or more than one; the pair's first
        // element is the request.
        val request = server.requests.single().first
        assertEquals("/api/sold-by-me", request.url.encodedPath)
        // The Int 300_000 is sent as the query text 300000.
        assertEquals("300000", request.url.queryParameter("maxPrice"))
        assertEquals("consumer-1", request.header("consumer_uid"))
    }
}
