/*
 * Implements the stamp duty use case over the service client. The buyer type becomes the service's
 * name for it, the country and price go out as given, and the response is unwrapped and mapped to
 * the domain StampDuty.
 */
package com.cytezo.android.modules.property.data

import com.cytezo.android.arch.cleanarchitecture.data.utils.transformResponse
import com.cytezo.android.modules.property.data.dto.StampDutyDto
import com.cytezo.android.modules.property.domain.usecase.CalculateStampDutyUseCase
import com.cytezo.domain.property.StampDuty
import com.cytezo.domain.property.StampDutyBuyerType
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.map
import com.cytezo.utility.result.runCatchingRMResult

/**
 * Asks the stamp duty service for the tax due.
 */
class StampDutyRepository(
    private val client: StampDutyClient,
    private val buyerTypeMapper: StampDutyBuyerTypeMapper,
) : CalculateStampDutyUseCase {

    override suspend fun invoke(
        buyerType: StampDutyBuyerType,
        country: String,
        price: Long,
    ): Answer<StampDuty, Throwable> = runCatchingRMResult {
        // The call, the unwrapping and the mapping all run inside runCatchingRMResult, whose
        // Answer is the one returned.
        client.calculate(buyerTypeMapper.toDto(buyerType), country, price)
            .transformResponse()
            .map { it.toDomain() }
    }
}

/**
 * Passes the five fields across one to one, so the service's texts reach StampDuty as sent.
 */
internal fun StampDutyDto.toDomain() = StampDuty(
    taxTotal = taxTotal,
    disclaimerText = disclaimerText,
    validFromText = validFromText,
    urlText = urlText,
    urlLink = urlLink,
)
