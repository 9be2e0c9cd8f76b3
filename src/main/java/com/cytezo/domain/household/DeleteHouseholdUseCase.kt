/*
 * Deletes the household with that id; failure comes back as a Throwable.
 */
package com.cytezo.domain.household

import com.cytezo.domain.result.Answer

interface DeleteHouseholdUseCase {
    suspend fun deleteHousehold(householdId: String): Answer<Unit, Throwable>
}
