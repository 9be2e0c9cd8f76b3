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
            formatDisplayAddress = requireNotNull(address.address).displayName,
            outcodeId = outcodeId,
            agentIds = agentIds,
            email = email,
            firstname = firstName,
            lastname = lastName,
            postcode = address.postcode,
            telephone = telephone,
            valuationRequestNotes = comments,
            pageRoute = entrypoint
        )
    }
}
