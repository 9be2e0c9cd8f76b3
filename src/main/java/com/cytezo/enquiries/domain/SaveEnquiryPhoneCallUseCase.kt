/*
 * Saves an enquiry phone call for a property id, without suspending.
 */
package com.cytezo.enquiries.domain

interface SaveEnquiryPhoneCallUseCase {
    fun save(propertyId: Long): Unit
}
