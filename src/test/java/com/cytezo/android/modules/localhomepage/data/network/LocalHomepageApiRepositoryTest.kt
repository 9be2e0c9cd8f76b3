/*
 * Runs the local homepage repository through the module's real client over a Retrofit instance
 * whose answers come from an interceptor, so JSON parsing and mapping run as they do in the app.
 * Every request gets one canned JSON array holding a single customer entry. The test checks the
 * mapped homepage, its link, the user's location and the path and query of the request.
 */
package com.cytezo.android.modules.localhomepage.data.network

import com.cytezo.android.modules.localhomepage.di.LocalHomePageModule
import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepage
import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepageLink
import com.cytezo.network.RetrofitAnsweredBy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A location's local homepages through the app's own Retrofit stack, module and repository,
 * against an answer given by an interceptor.
 */
@RunWith(RobolectricTestRunner::class)
class LocalHomepageApiRepositoryTest {

    /**
     * One customer entry whose originalDestinationUrl and the branchId string in
     * apiParametersForPageData are expected to form the branch details link.
     */
    private val answer = """
        [{"identifier": 70, "customerId": 7, "locationIdentifier": "REGION^1001", "name": "Morgan Homes",
          "homepageImageUrl": "https://example.test/images/branch/7.png",
          "originalDestinationUrl": "https://example.test/pages/branch/7", "mobileApplicationPage": "ABOUT_AGENT",
          "isForRequestedLocation": true, "apiParametersForPageData": {"branchId": "7"},
          "localHomepageLocation": "Harrowdale"}]
    """.trimIndent()

    /**
     * Answers every request with status 200 and the JSON above, and records the requests for the
     * checks at the end.
     */
    private val server = RetrofitAnsweredBy { _, _ -> 200 to answer }
    private val client = LocalHomePageModule.localHomePageClient(server.retrofit)

    @Test
    fun anAgentsHomepageOpensItsBranchAndNamesTheUsersLocation() = runBlocking {
        // getOrThrow makes a failed fetch throw its cause instead of failing a later assertion.
        val collection = LocalHomepageApiRepository(client).getLocalHomepages("BUY", "REGION^1001", null).getOrThrow()

        // single() fails unless exactly one homepage was mapped, and the cast checks that it is a
        // Customer.
        val homepage = collection.localHomepages.single() as LocalHomepage.Customer
        assertEquals("Morgan Homes", homepage.name)
        // The ABOUT_AGENT page with branchId "7" is expected to become a BranchDetails link
        // holding the numeric id 7.
        assertEquals(LocalHomepageLink.BranchDetails("https://example.test/pages/branch/7", 7), homepage.link)
        assertEquals("Harrowdale", collection.userLocation)
        // Exactly one request is expected; first takes the request out of each recorded pair.
        val request = server.requests.single().first
        assertEquals("/api/localHomepage", request.url.encodedPath)
        assertEquals("REGION^1001", request.url.queryParameter("locationIdentifier"))
    }
}
