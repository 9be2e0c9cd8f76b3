/*
 * Describes an update to a property's enquiry: an optional new status and its archived flag.
 */
package com.cytezo.enquiries.domain

data class EnquiryUpdateEvent(
    val propertyId: Long,
    val updatedStatus: String?,
    val isArchived: Boolean,
)
