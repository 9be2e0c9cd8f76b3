package com.cytezo.android.modules.email.domain.usecase

import com.cytezo.android.modules.email.domain.entity.LeadConfirmation
import com.cytezo.android.modules.email.domain.entity.LeadConfirmationError
import com.cytezo.domain.result.Answer

/** Loads what the lead confirmation screen shows for a property just enquired about. */
interface LeadConfirmationUseCase {
    suspend fun getConfirmationDetails(propertyId: Long): Answer<LeadConfirmation, LeadConfirmationError>
}
