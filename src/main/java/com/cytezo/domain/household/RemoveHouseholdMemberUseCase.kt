/*
 * Removes one member, named by applicant id, from the given household.
 */
package com.cytezo.domain.household

import com.cytezo.domain.result.Answer

interface RemoveHouseholdMemberUseCase {
    suspend fun removeMember(householdId: String, applicantId: Long): Answer<Unit, Throwable>
}
