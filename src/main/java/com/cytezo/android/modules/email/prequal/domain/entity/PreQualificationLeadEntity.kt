package com.cytezo.android.modules.email.prequal.domain.entity

import com.cytezo.android.modules.email.domain.entity.PropertyEnquiryForm
import com.cytezo.domain.form.PreQualEmploymentStatus

/**
 * A whole pre-qualified enquiry: the lead form and the answers of every step.
 */
data class PreQualificationLeadEntity(
    val enquiry: PropertyEnquiryForm,
    val aboutTheMove: AboutTheMoveEntity,
    val aboutYou: AboutYouEntity,
    val creditCheck: CreditCheckEntity,
    val leadType: String,
    val employmentStatus: PreQualEmploymentStatus,
)
