/*
 * Serializable join request carrying invitation code, member details, qualification and captcha
 * token; no field has a default.
 */
package com.cytezo.household.data.accept.model

import kotlinx.serialization.Serializable

@Serializable
data class JoinHouseholdRequestDto(
    val invitationCode: String,
    val memberDetails: MemberDetailsDto,
    val qualification: QualificationDto,
    val captchaToken: String,
)
