package com.cytezo.android.modules.localhomepage.data.network

import com.cytezo.android.modules.localhomepage.di.LocalHomePageModule
import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepage
import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepageLink
import com.cytezo.network.ErrorLogger
import com.cytezo.network.HostProvider
import com.cytezo.network.NetworkModule
import com.fasterxml.jackson.databind.module.SimpleModule
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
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

    private val requests = mutableListOf<Request>()

    private val answer = """
        [{"identifier": 70, "customerId": 7, "locationIdentifier": "REGION^1001", "name": "Morgan Homes",
          "homepageImageUrl": "https://example.test/images/branch/7.png",
          "originalDestinationUrl": "https://example.test/pages/branch/7", "mobileApplicationPage": "ABOUT_AGENT",
          "isForRequestedLocation": true, "apiParametersForPageData": {"branchId": "7"},
          "localHomepageLocation": "Harrowdale"}]
    """.trimIndent()

    private val client = NetworkModule().run {
        val okHttp = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            requests += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("answer")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }).build()
        val builder = provideBaseRetrofitBuilder(provideObjectMapper(SimpleModule()), provideJson(), object : ErrorLogger {
            override fun logError(caller: Any, throwable: Throwable) = Unit
        })
        LocalHomePageModule.localHomePageClient(provideMgaBasic(okHttp, builder, object : HostProvider {
            override val host = "https://localhost/"
        }))
    }

    @Test
    fun anAgentsHomepageOpensItsBranchAndNamesTheUsersLocation() = runBlocking {
        val collection = LocalHomepageApiRepository(client).getLocalHomepages("BUY", "REGION^1001", null).getOrThrow()

        val homepage = collection.localHomepages.single() as LocalHomepage.Customer
        assertEquals("Morgan Homes", homepage.name)
        assertEquals(LocalHomepageLink.BranchDetails("https://example.test/pages/branch/7", 7), homepage.link)
        assertEquals("Harrowdale", collection.userLocation)
        val request = requests.single()
        assertEquals("/api/localHomepage", request.url.encodedPath)
        assertEquals("REGION^1001", request.url.queryParameter("locationIdentifier"))
    }
}
