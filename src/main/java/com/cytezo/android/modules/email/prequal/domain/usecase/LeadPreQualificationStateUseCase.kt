package com.cytezo.android.modules.email.prequal.domain.usecase

/**
 * Whether a pre-qualified enquiry is under way. The state lives in memory only, so after the
 * process was ended the flow has to start again from the lead form.
 */
interface LeadPreQualificationStateUseCase {
    val hasData: Boolean
}
