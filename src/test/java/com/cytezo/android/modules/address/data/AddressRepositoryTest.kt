package com.cytezo.android.modules.address.data

import com.cytezo.domain.form.PropertyAddress
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.form.Address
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Looks up the addresses of a postcode through the app's client, mapper and repository, against a
 * fake answer.
 */
@RunWith(RobolectricTestRunner::class)
class AddressRepositoryTest {

    private val asked = mutableListOf<String>()

    private fun repository(code: Int, body: String): AddressRepository {
        val answer = Interceptor { chain ->
            asked += chain.request().url.let { "${it.encodedPath}?${it.query}" }
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message("fake")
                .body(body.toResponseBody("application/json".toMediaType()))
                .build()
        }
        val client = Retrofit.Builder()
            .baseUrl("http://addresses.test/")
            .client(OkHttpClient.Builder().addInterceptor(answer).build())
            .addConverterFactory(
                JacksonConverterFactory.create(ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)),
            )
            .build()
            .create(AddressClient::class.java)
        return AddressRepository(client, AddressMapper())
    }

    @Test
    fun listsThePickableAddressesOfThePostcode() = runBlocking {
        val answer = repository(200, ADDRESSES)(" EX1 1AA ")

        assertEquals("/api/addressPicker?postcode=EX1 1AA", asked.single())
        val address = (answer as Success<Address>).value
        assertEquals("EX1 1AA", address.fullPostcode)
        assertEquals(listOf(PropertyAddress.Listed("7", "1 Sample Street, EX1 1AA")), address.propertyAddresses)
    }

    @Test
    fun anUnknownPostcodeIsAFailure() = runBlocking {
        val answer = repository(404, """{"result": "FAILURE"}""")("ZZ9 9ZZ")

        assertTrue(answer is Error<*>)
    }

    private companion object {
        const val ADDRESSES = """{"result": "SUCCESS", "fullPostcode": "EX1 1AA", "deliveryPoints": [
          {"id": 7, "displayName": "1 Sample Street, EX1 1AA"},
          {"id": null, "displayName": "Not listed"},
          {"id": 9, "displayName": ""}
        ]}"""
    }
}
