/*
 * Fetches a property's broadband speed by id and postcode, answering with the result or a
 * BroadbandError.
 */
package com.cytezo.property.broadband.domain

import com.cytezo.domain.result.Answer

interface GetBroadbandSpeedUseCase {
    suspend operator fun invoke(propertyId: Long, postcode: String): Answer<BroadbandSpeed, out BroadbandError>
}
