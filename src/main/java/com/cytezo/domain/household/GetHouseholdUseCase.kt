package com.cytezo.domain.household

import com.cytezo.domain.result.Answer

interface GetHouseholdUseCase {
    /**
     * Success with null when the user belongs to no household.
     */
    suspend fun getUserHousehold(): Answer<Household?, HouseholdError>
}
