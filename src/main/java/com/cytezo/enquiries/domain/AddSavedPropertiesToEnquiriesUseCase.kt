/*
 * Declares a suspending call that adds a set of saved property ids to enquiries.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.result.Answer

interface AddSavedPropertiesToEnquiriesUseCase {

    suspend fun addProperties(propertyIds: Set<Long>): Answer<Unit, EnquiriesError>
}
