/*
 * Declares a suspending postcode lookup that returns an Address or a Throwable through Answer.
 */
package com.cytezo.domain.form

import com.cytezo.domain.result.Answer

interface GetPostcodeAddressesUseCase {
    suspend operator fun invoke(postcode: String): Answer<Address, Throwable>
}
