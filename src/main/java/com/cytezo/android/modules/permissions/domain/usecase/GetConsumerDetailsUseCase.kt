/*
 * Reads the stored consumer details from the repository and converts the RMResult into a Kotlin
 * Result for the UseCase base class. The params are ignored, so null and NoParams behave the same.
 */
package com.cytezo.android.modules.permissions.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.utility.consumerdetails.domain.ConsumerDetails
import com.cytezo.android.modules.user.domain.repository.ConsumerDetailsRepository
import com.cytezo.android.utils.toResult

class GetConsumerDetailsUseCase(
    private val repository: ConsumerDetailsRepository
) : UseCase<UseCase.NoParams?, ConsumerDetails>() {

    override suspend fun performOperation(params: UseCase.NoParams?): Result<ConsumerDetails> =
        repository.getConsumerDetails().toResult()
}
