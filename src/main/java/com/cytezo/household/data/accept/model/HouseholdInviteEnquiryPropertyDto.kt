/*
 * Serializable property record with a required id, where imageUrl defaults to null when absent.
 */
package com.cytezo.household.data.accept.model

import kotlinx.serialization.Serializable

@Serializable
data class HouseholdInviteEnquiryPropertyDto(
    val id: Long,
    val imageUrl: String? = null,
)
