/*
 * Turns per-field validation results into the set of error types sent for tracking, with one entry
 * for each invalid field. Because the result is a set, each type appears at most once, and a fully
 * valid state gives an empty set.
 */
package com.cytezo.android.modules.email.ui

import com.cytezo.android.modules.email.domain.track.PropertyEnquiryErrorType

class PropertyEnquiryTrackingMapper {
    fun toTrackingErrors(state: PropertyLeadFormValidator.State): Set<PropertyEnquiryErrorType> {
        val errors = mutableSetOf<PropertyEnquiryErrorType>()

        if (!state.firstName.isValid) errors.add(PropertyEnquiryErrorType.FirstName)
        if (!state.lastName.isValid) errors.add(PropertyEnquiryErrorType.LastName)
        if (!state.email.isValid) errors.add(PropertyEnquiryErrorType.Email)
        if (!state.phone.isValid) errors.add(PropertyEnquiryErrorType.Telephone)
        if (!state.postcode.isValid) errors.add(PropertyEnquiryErrorType.Postcode)
        if (!state.address.isValid) errors.add(PropertyEnquiryErrorType.Address)

        // A failed content check and a failed length check both report the same Message error, so
        // a message that fails both still adds it once.
        if (!state.message.isValid || !state.messageCount.isValid) {
            errors.add(PropertyEnquiryErrorType.Message)
        }

        if (!state.propertyToSell.isValid) errors.add(PropertyEnquiryErrorType.PropertyToSell)
        if (!state.propertyToLet.isValid) errors.add(PropertyEnquiryErrorType.PropertyToLet)
        if (!state.employmentStatus.isValid) {
            errors.add(PropertyEnquiryErrorType.EmploymentStatus)
        }

        return errors
    }
}
