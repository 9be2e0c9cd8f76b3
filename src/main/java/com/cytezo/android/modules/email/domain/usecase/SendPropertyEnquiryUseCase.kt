/*
 * Contract for sending a property enquiry form, returning an Answer typed with EnquirySent and
 * Throwable.
 */
package com.cytezo.android.modules.email.domain.usecase

import com.cytezo.android.modules.email.domain.entity.PropertyEnquiryForm
import com.cytezo.domain.result.Answer

interface SendPropertyEnquiryUseCase {
    suspend fun sendPropertyEnquiry(form: PropertyEnquiryForm): Answer<EnquirySent, Throwable>
}
