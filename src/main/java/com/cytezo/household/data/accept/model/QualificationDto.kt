/*
 * Carries qualification answers in serializable form, where hasGuarantor defaults to null and may
 * be absent from decoded input.
 */
package com.cytezo.household.data.accept.model

import kotlinx.serialization.Serializable

@Serializable
data class QualificationDto(
    val employmentStatus: String,
    val adverseCredit: String,
    val firstTimeRentingInUk: Boolean,
    val hasGuarantor: Boolean? = null,
)
