/*
 * Signs a user in on the back-end replacement, looks up their stored postcode through
 * AddressRepository, and checks that some Listed address name starts with their stored address
 * line.
 */
package com.cytezo.android.modules.address.data

import com.cytezo.domain.form.Address
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.domain.result.Success
import com.cytezo.network.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Personal details: picking an address for the signed-in user's own postcode, through the back-end replacement. */
@RunWith(RobolectricTestRunner::class)
class PersonalDetailsAddressPickTest {

    @get:Rule
    val server = BackendSession()

    @Test
    fun theUsersOwnPostcodeListsTheirAddress() = runBlocking {
        val user = server.signIn("alex.morgan@example.com")
        val answer = AddressRepository(server.client(AddressClient::class.java), AddressMapper())(user.postcode!!)

        val addresses = (answer as Success<Address>).value.propertyAddresses
        // The list goes into the failure message, so a mismatch shows what came back. Matching by
        // prefix allows the postcode to follow the address line.
        assertTrue("$addresses", addresses.any { it is PropertyAddress.Listed && it.displayName.startsWith(user.address!!) })
    }
}
