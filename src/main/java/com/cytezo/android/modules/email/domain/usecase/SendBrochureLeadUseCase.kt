/*
 * Sends a brochure lead and, only after the send succeeds, marks that the user interacted with
 * saves or leads and, when the form has a property id, records an enquiry for that property. Form
 * preferences are updated from the form before sending, so they change even when the send fails.
 */
package com.cytezo.android.modules.email.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.email.domain.entity.BrochureLeadForm
import com.cytezo.android.modules.email.domain.entity.toUser
import com.cytezo.android.modules.email.domain.repository.BrochureLeadRepository
import com.cytezo.android.modules.email.domain.repository.RatingInteractionsRepository
import com.cytezo.android.modules.email.domain.repository.SentEnquiriesRepository
import com.cytezo.domain.form.UpdateFormPreferencesUseCase

class SendBrochureLeadUseCase(
    private val contactAgentRepository: BrochureLeadRepository,
    private val userFormPreferencesUseCase: UpdateFormPreferencesUseCase,
    private val ratingInteractionsRepository: RatingInteractionsRepository,
    private val sentEnquiriesRepository: SentEnquiriesRepository,
) : UseCase<BrochureLeadForm, Unit>() {
    override suspend fun performOperation(params: BrochureLeadForm): Result<Unit> {
        userFormPreferencesUseCase.update(params.toUser())
        val result = contactAgentRepository.sendBrochureLeadRequest(params)
        // A failed send returns its Result unchanged and skips both follow-up records, so neither
        // is stored for a lead that was not delivered.
        if (result.isFailure) return result
        ratingInteractionsRepository.setInteractedWithSaveOrLeads()
        if (null != params.propertyId) sentEnquiriesRepository.enquirySent(params.propertyId.toLong())
        return result
    }
}
