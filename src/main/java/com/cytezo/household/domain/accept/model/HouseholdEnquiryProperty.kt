/*
 * The property attached to an enquiry. Its image URL may be missing.
 */
package com.cytezo.household.domain.accept.model

data class HouseholdEnquiryProperty(
    val id: Long,
    val imageUrl: String?,
)
