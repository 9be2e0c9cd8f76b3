/*
 * Implements SoldByMeRepository by fetching from SoldByMeClient and mapping the response through
 * toEntity. The fetch and the mapping run inside runCatchingRMResult(false), and the block's
 * Success with the mapped entity comes back as an Answer.
 */
package com.cytezo.android.modules.product.soldbyme.data

import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeInfo
import com.cytezo.android.modules.product.soldbyme.domain.repository.SoldByMeRepository
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Success
import com.cytezo.utility.result.runCatchingRMResult

internal class SoldByMeApiRepository(
    private val client: SoldByMeClient,
) : SoldByMeRepository {
    override suspend fun getSoldByMeInfo(
        locationIdentifier: String,
        maxPrice: Long?,
        consumerUuid: String?
    ): Answer<SoldByMeInfo, Throwable> =
        runCatchingRMResult(false) {
            val dto = client.getSoldByMeInfo(locationIdentifier, maxPrice, consumerUuid)
            Success(dto.toEntity())
        }
}
