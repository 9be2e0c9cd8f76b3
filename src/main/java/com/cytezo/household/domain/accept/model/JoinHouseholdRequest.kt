/*
 * Groups the invitation code, applicant data and captcha token sent to JoinHouseholdUseCase.join.
 */
package com.cytezo.household.domain.accept.model

data class JoinHouseholdRequest(
    val invitationCode: String,
    val details: ApplicantDetails,
    val situation: ApplicantSituation,
    val captchaToken: String,
)
