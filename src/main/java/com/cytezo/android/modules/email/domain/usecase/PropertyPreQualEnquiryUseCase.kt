/*
 * Contract for sending a pre-qualification enquiry, returning an EnquirySent answer or a Throwable
 * failure; PropertyEnquiryUseCase implements it.
 */
package com.cytezo.android.modules.email.domain.usecase

import com.cytezo.android.modules.email.prequal.domain.entity.PreQualificationLeadEntity
import com.cytezo.domain.result.Answer

interface PropertyPreQualEnquiryUseCase {
    suspend fun sendPreQualPropertyEnquiry(preQualForm: PreQualificationLeadEntity): Answer<EnquirySent, Throwable>
}
