/*
 * Sends a postcode through a repository whose Retrofit client answers every request from a lambda.
 * Each request's path and query is recorded in asked, and the test then checks that request and
 * the mapped Address.
 */
package com.cytezo.android.modules.address.data

import com.cytezo.domain.form.PropertyAddress
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.form.Address
import com.cytezo.network.RetrofitAnsweredBy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Looks up the addresses of a postcode through the app's client, mapper and repository, against a
 * fake answer.
 */
@RunWith(RobolectricTestRunner::class)
class AddressRepositoryTest {

    private val asked = mutableListOf<String>()

    /**
     * Each call builds a new client that answers with the given status code and body, so each test
     * picks its own answer.
     */
    private fun repository(code: Int, body: String): AddressRepository {
        val client = RetrofitAnsweredBy { request, _ ->
            asked += request.url.let { "${it.encodedPath}?${it.query}" }
            code to body
        }.client(AddressClient::class.java)
        return AddressRepository(client, AddressMapper())
    }

    @Test
    fun listsThePickableAddressesOfThePostcode() = runBlocking {
        // The postcode is padded with spaces, and the recorded query shows it trimmed before it is
        // sent.
        val answer = repository(200, ADDRESSES)(" EX1 1AA ")

        assertEquals("/api/addressPicker?postcode=EX1 1AA", asked.single())
        val address = (answer as Success<Address>).value
        assertEquals("EX1 1AA", address.fullPostcode)
        // Of the three delivery points in ADDRESSES, only the one with an id and a non-blank name
        // becomes a Listed address; the one with a null id and the one with an empty name are both
        // dropped.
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
