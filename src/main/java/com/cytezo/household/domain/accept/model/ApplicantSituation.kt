/*
 * The applicant's renting situation. The guarantor and adverse-credit answers are nullable and may
 * be left unanswered.
 */
package com.cytezo.household.domain.accept.model

import com.cytezo.domain.form.PreQualEmploymentStatus

data class ApplicantSituation(
    val firstTimeRenting: Boolean,
    val employmentStatus: PreQualEmploymentStatus,
    val guarantor: Boolean?,
    val adverseCredit: AdverseCredit?,
) {
    enum class AdverseCredit { Yes, No, PreferNotToSay }
}
