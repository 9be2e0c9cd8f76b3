package com.cytezo.android.modules.email.data.network

import com.cytezo.android.modules.email.domain.entity.LeadConfirmation
import com.cytezo.android.modules.email.domain.entity.LeadConfirmationError
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Loads the details of the lead confirmation screen through the app's client, mapper and
 * repository, against a fake answer.
 */
@RunWith(RobolectricTestRunner::class)
class LeadConfirmationRepositoryTest {

    private val paths = mutableListOf<String>()

    private fun repository(code: Int, body: String): LeadConfirmationRepository {
        val answer = Interceptor { chain ->
            paths += chain.request().url.encodedPath
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message("fake")
                .body(body.toResponseBody("application/json".toMediaType()))
                .build()
        }
        val client = Retrofit.Builder()
            .baseUrl("http://leads.test/")
            .client(OkHttpClient.Builder().addInterceptor(answer).build())
            .addConverterFactory(
                JacksonConverterFactory.create(ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)),
            )
            .build()
            .create(LeadConfirmationClient::class.java)
        return LeadConfirmationRepository(LeadConfirmationMapper(), client)
    }

    @Test
    fun mapsThePropertyAndTheAgentOfTheEnquiry() = runBlocking {
        val answer = repository(200, DETAILS).getConfirmationDetails(42L)

        assertEquals("/api/lead-confirmation/42", paths.single())
        val details = (answer as Success<LeadConfirmation>).value
        assertNull(details.mortgageInPrinciple)
        assertEquals("1 Sample Street, Exampleton EX1 1AA", details.agentInfo.address)
        assertEquals("Example Homes, Exampleton", details.agentInfo.displayName)
        assertEquals("https://img.test/max.jpg", details.propertyInfo.photos.single().maxSizeUrl)
        assertEquals(3, details.propertyInfo.bedrooms)
    }

    @Test
    fun aServerFailureIsAServerError() = runBlocking {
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
