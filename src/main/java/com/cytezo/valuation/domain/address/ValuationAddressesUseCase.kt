/*
 * Suspending lookup from a postcode to an Answer typed over Address and Throwable; operator invoke
 * allows useCase(postcode) calls.
 */
package com.cytezo.valuation.domain.address

import com.cytezo.domain.form.Address
import com.cytezo.domain.result.Answer

interface ValuationAddressesUseCase {

    suspend operator fun invoke(postcode: String): Answer<Address, Throwable>
}
