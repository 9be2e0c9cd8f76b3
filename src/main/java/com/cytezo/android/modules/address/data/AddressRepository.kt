/*
 * Looks up the addresses of a postcode: AddressClient fetches them, AddressMapper converts them,
 * and the call runs inside runCatchingRMResult, whose Answer carries a Throwable on failure.
 */
package com.cytezo.android.modules.address.data

import com.cytezo.domain.form.Address
import com.cytezo.domain.form.GetPostcodeAddressesUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.success
import com.cytezo.utility.result.runCatchingRMResult
import javax.inject.Inject

class AddressRepository @Inject constructor(
    private val client: AddressClient,
    private val mapper: AddressMapper
) : GetPostcodeAddressesUseCase {

    override suspend fun invoke(postcode: String): Answer<Address, Throwable> {
        return runCatchingRMResult(false) {
            // Surrounding spaces are trimmed; inner ones are kept.
            success(mapper.map(client.getAddresses(postcode.trim())))
        }
    }
}
