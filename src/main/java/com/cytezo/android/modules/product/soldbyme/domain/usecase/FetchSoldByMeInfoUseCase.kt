package com.cytezo.android.modules.product.soldbyme.domain.usecase

import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeInfo
import com.cytezo.android.modules.product.soldbyme.domain.repository.SoldByMeRepository
import com.cytezo.domain.result.Answer
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase

/**
 * Fetches the sold-by-me card for a searched location. The consumer's id goes with the request
 * when one is stored, so the back end can target the card; without one the card is untargeted.
 */
class FetchSoldByMeInfoUseCase(
    private val consumerDetailsRepository: ConsumerDetailsUseCase,
    private val repository: SoldByMeRepository,
) {
    suspend operator fun invoke(locationIdentifier: String, maxPrice: Long?): Answer<SoldByMeInfo, Throwable> {
        val consumerUuid = consumerDetailsRepository.get()?.consumerUuid
        return repository.getSoldByMeInfo(locationIdentifier, maxPrice, consumerUuid)
    }
}
