/*
 * Sends a new-homes enquiry from the base form, the about-the-move and appointment answers and a
 * lead type string, as a suspend call returning an Answer typed on EnquirySent and Throwable.
 */
package com.cytezo.android.modules.email.newhomes.domain.usecase

import com.cytezo.android.modules.email.domain.entity.PropertyEnquiryForm
import com.cytezo.android.modules.email.domain.usecase.EnquirySent
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAboutMoveEntity
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAppointmentEntity
import com.cytezo.domain.result.Answer

interface NewHomesEnquiryUseCase {
    suspend fun sendEnquiry(
        form: PropertyEnquiryForm,
        aboutTheMove: NewHomesAboutMoveEntity,
        appointment: NewHomesAppointmentEntity,
        leadType: String,
    ): Answer<EnquirySent, Throwable>
}
