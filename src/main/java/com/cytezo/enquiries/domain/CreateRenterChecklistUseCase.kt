/*
 * Declares a suspending call creating a checklist for one property id.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.result.Answer

interface CreateRenterChecklistUseCase {

    suspend fun createChecklist(propertyId: Long): Answer<Long, EnquiriesError>
}
