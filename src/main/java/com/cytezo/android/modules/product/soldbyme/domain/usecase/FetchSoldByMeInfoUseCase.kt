package com.cytezo.android.modules.product.soldbyme.domain.usecase

import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeInfo
import com.cytezo.android.modules.product.soldbyme.domain.repository.SoldByMeRepository
import com.cytezo.android.modules.user.domain.repository.ConsumerDetailsRepository
import com.cytezo.domain.result.Answer

/**
 * Fetches the sold-by-me card for a searched location. The consumer's id goes with the request
 * when one is stored, so the back end can target the card; without one the card is untargeted.
 */
class FetchSoldByMeInfoUseCase(
    private val consumerDetailsRepository: ConsumerDetailsRepository,
    private val repository: SoldByMeRepository,
) {
    suspend operator fun invoke(locationIdentifier: String, maxPrice: Long?): Answer<SoldByMeInfo, Throwable> {
        val consumerUuid = consumerDetailsRepository.getConsumerDetails().getOrNull()?.consumerUuid
        return repository.getSoldByMeInfo(locationIdentifier, maxPrice, consumerUuid)
    }
}
