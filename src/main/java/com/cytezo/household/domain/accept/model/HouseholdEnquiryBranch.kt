/*
 * The branch attached to an enquiry. Its name may be missing.
 */
package com.cytezo.household.domain.accept.model

data class HouseholdEnquiryBranch(
    val id: Long,
    val name: String?,
)
