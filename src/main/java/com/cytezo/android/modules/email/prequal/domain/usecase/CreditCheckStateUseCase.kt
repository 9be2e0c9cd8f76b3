package com.cytezo.android.modules.email.prequal.domain.usecase

import com.cytezo.android.modules.email.prequal.domain.entity.CreditCheckEntity
import com.cytezo.android.modules.email.prequal.domain.entity.PreQualificationLeadEntity

/**
 * The last step, the soft credit check, sends the enquiry with the answers of every step.
 */
interface CreditCheckStateUseCase {
    val agentName: String
    val propertyID: Long
    val branchID: Long

    fun preQualificationLead(creditCheck: CreditCheckEntity): PreQualificationLeadEntity?
}
