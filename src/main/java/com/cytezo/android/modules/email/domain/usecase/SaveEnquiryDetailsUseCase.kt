/*
 * Saves whether an enquiry asked for an online viewing by wrapping the Boolean in an
 * EnquiryDetailsEntity and handing it to the repository, as a coroutine use case that returns a
 * Unit result.
 */
package com.cytezo.android.modules.email.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.unit
import com.cytezo.android.modules.email.data.storage.EnquiryDetailsEntity
import com.cytezo.android.modules.email.domain.repository.EnquiryDetailsRepository

class SaveEnquiryDetailsUseCase(
    private val enquiryDetailsRepository: EnquiryDetailsRepository,
) : UseCase<Boolean, Unit>() {

    override suspend fun performOperation(params: Boolean): Result<Unit> {
        enquiryDetailsRepository.save(EnquiryDetailsEntity(params))
        // No exception is caught in this method; when save returns, the result comes from unit().
        return unit()
    }
}
