package com.cytezo.android.modules.email.prequal.domain.usecase

import com.cytezo.android.modules.email.prequal.domain.entity.AboutYouEntity
import com.cytezo.android.modules.email.prequal.domain.entity.CreditCheckEntity
import com.cytezo.android.modules.email.prequal.domain.entity.PreQualificationLeadEntity

/**
 * What the "about you" step reads of the enquiry under way and where it leaves its answers. When
 * no credit check follows, this step sends the whole enquiry.
 */
interface AboutYouStateUseCase {
    val isCreditCheckShowing: Boolean
    val minimumIncome: String
    val agentName: String
    val propertyID: Long
    val branchID: Long

    fun setAboutYouState(aboutYouEntity: AboutYouEntity)

    /**
     * The whole enquiry with the given credit check answers, or null while a step is missing.
     */
    fun preQualificationLead(creditCheck: CreditCheckEntity): PreQualificationLeadEntity?
}
