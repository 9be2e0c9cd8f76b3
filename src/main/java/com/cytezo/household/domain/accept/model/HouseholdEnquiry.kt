/*
 * An enquiry in an invite, keyed by uuid, with optional property and branch.
 */
package com.cytezo.household.domain.accept.model

data class HouseholdEnquiry(
    val uuid: String,
    val property: HouseholdEnquiryProperty?,
    val branch: HouseholdEnquiryBranch?,
)
