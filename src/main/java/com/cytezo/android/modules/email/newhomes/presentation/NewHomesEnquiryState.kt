/*
 * Gathers the outcome of a new-homes enquiry: about-move answers, appointment details and the sent
 * result, each null until that step supplies it.
 */
package com.cytezo.android.modules.email.newhomes.presentation

import com.cytezo.android.modules.email.domain.usecase.EnquirySent
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAboutMoveEntity
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAppointmentEntity

data class NewHomesEnquiryState(
    val aboutMove: NewHomesAboutMoveEntity? = null,
    val appointment: NewHomesAppointmentEntity? = null,
    val enquirySent: EnquirySent? = null
)
