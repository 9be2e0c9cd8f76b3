package com.cytezo.domain.household

import com.cytezo.domain.result.Answer

interface CreateHouseholdUseCase {
    /**
     * Starts a household around the enquiry the user has just sent.
     */
    suspend fun createHousehold(enquiryUuid: String): Answer<Household, Throwable>
}
