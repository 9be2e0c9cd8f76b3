/*
 * Builds the outgoing submission DTO from a domain LocalValuationRequest and the optional stored
 * consumer UUID, copying contact fields and flattening the nested address into an id, display name
 * and postcode.
 */
package com.cytezo.valuation.data.submission

import com.cytezo.domain.form.PropertyAddress
import com.cytezo.valuation.domain.submission.LocalValuationRequest

class ValuationSubmissionDataMapper {

    fun toRequest(
        consumerUuid: String?,
        domain: LocalValuationRequest
    ): ValuationSubmissionRequestDto = with(domain) {
        ValuationSubmissionRequestDto(
            consumerUuid = consumerUuid,
            addressId = (address.address as? PropertyAddress.Listed)?.id,
            address = requireNotNull(address.address).displayName,
            outcodeId = outcodeId,
            customerIds = agentIds,
            email = email,
            firstName = firstName,
            lastName = lastName,
            postcode = address.postcode,
            telephone = telephone,
            comments = comments,
            entrypoint = entrypoint
        )
    }
}
