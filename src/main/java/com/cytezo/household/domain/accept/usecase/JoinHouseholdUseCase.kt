/*
 * Submits a JoinHouseholdRequest for a household. Success carries no value (Unit), while failure
 * reports a single JoinHouseholdError reason.
 */
package com.cytezo.household.domain.accept.usecase

import com.cytezo.domain.result.Answer
import com.cytezo.household.domain.accept.model.JoinHouseholdError
import com.cytezo.household.domain.accept.model.JoinHouseholdRequest

interface JoinHouseholdUseCase {
    suspend fun join(
        householdId: String,
        request: JoinHouseholdRequest,
    ): Answer<Unit, JoinHouseholdError>
}
