/*
 * Serializable request payload holding a single enquiry UUID string.
 */
package com.cytezo.android.modules.household.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateHouseholdRequestDto(val enquiryUuid: String)
