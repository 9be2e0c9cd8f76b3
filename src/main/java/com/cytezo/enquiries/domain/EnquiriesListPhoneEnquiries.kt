/*
 * Groups phone-lead properties under a title and an optional description.
 */
package com.cytezo.enquiries.domain

data class EnquiriesListPhoneEnquiries(
    val title: String,
    val description: String?,
    val properties: List<EnquiriesPhoneLeadProperty>,
)
