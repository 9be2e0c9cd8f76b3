/*
 * Loads a household invite from a household id and an invitation code. The result is either the
 * HouseholdInvite or a HouseholdInviteError, wrapped in an Answer.
 */
package com.cytezo.household.domain.accept.usecase

import com.cytezo.domain.result.Answer
import com.cytezo.household.domain.accept.model.HouseholdInvite
import com.cytezo.household.domain.accept.model.HouseholdInviteError

interface GetHouseholdInviteUseCase {
    suspend fun getInvite(
        householdId: String,
        invitationCode: String,
    ): Answer<HouseholdInvite, HouseholdInviteError>
}
