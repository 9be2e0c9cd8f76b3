/*
 * Implements the household use cases on top of HouseholdClient. Each method runs its client call
 * inside runCatchingRMResult, turns the Retrofit response into an Answer, and maps any returned
 * DTO through HouseholdMapper. Only getUserHousehold narrows its failures to HouseholdError, using
 * toHouseholdError. The create, delete and remove methods hand Throwable errors straight back to
 * the caller.
 */
package com.cytezo.android.modules.household.data

import com.cytezo.android.arch.cleanarchitecture.data.utils.transformResponse
import com.cytezo.android.modules.household.data.dto.CreateHouseholdRequestDto
import com.cytezo.domain.household.CreateHouseholdUseCase
import com.cytezo.domain.household.DeleteHouseholdUseCase
import com.cytezo.domain.household.GetHouseholdUseCase
import com.cytezo.domain.household.Household
import com.cytezo.domain.household.HouseholdError
import com.cytezo.domain.household.RemoveHouseholdMemberUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.success
import com.cytezo.network.ApiError
import com.cytezo.network.isConnectivityError
import com.cytezo.network.isUnauthorised
import com.cytezo.network.toApiError
import com.cytezo.utility.result.runCatchingRMResult

class HouseholdApiRepository(
    private val client: HouseholdClient,
    private val mapper: HouseholdMapper,
) : GetHouseholdUseCase,
    CreateHouseholdUseCase,
    RemoveHouseholdMemberUseCase,
    DeleteHouseholdUseCase {

    override suspend fun getUserHousehold(): Answer<Household?, HouseholdError> {
        val result: Answer<Household?, Throwable> = runCatchingRMResult<Household?>(false) {
            val response = client.getUserHousehold()
            // The status code is checked before transformResponse, so a 404 becomes success(null)
            // and never reaches the generic response handling.
            when (response.code()) {
                // The user has no household yet
                404 -> success(null)
                else -> when (val answer = response.transformResponse()) {
                    is Success -> Success(mapper.toDomain(answer.value))
                    is Error -> answer
                }
            }
        }
        // Successes pass through unchanged. The Throwable of an error is narrowed to a
        // HouseholdError so callers of this use case never see raw exceptions.
        return when (result) {
            is Success -> result
            is Error -> Error(result.error.toHouseholdError())
        }
    }

    override suspend fun createHousehold(
        enquiryUuid: String,
    ): Answer<Household, Throwable> = runCatchingRMResult(false) {
        // The DTO is mapped only on success. An Error answer is returned as is.
        when (val answer = client.createHousehold(CreateHouseholdRequestDto(enquiryUuid)).transformResponse()) {
            is Success -> Success(mapper.toDomain(answer.value))
            is Error -> answer
        }
    }

    override suspend fun deleteHousehold(
        householdId: String,
    ): Answer<Unit, Throwable> = runCatchingRMResult(false) {
        val response = client.deleteHousehold(householdId)
        // Any successful status counts and the Unit body is ignored. Any other status is turned
        // into an ApiError through toApiError.
        if (response.isSuccessful) success(Unit)
        else failure(response.toApiError())
    }

    override suspend fun removeMember(
        householdId: String,
        applicantId: Long,
    ): Answer<Unit, Throwable> = runCatchingRMResult(false) {
        val response = client.removeMember(householdId, applicantId)
        // Same status handling as deleteHousehold.
        if (response.isSuccessful) success(Unit)
        else failure(response.toApiError())
    }
}

/**
 * The first matching branch wins. Anything that is neither an unauthorised ApiError nor a
 * connectivity error becomes Generic.
 */
internal fun Throwable.toHouseholdError(): HouseholdError = when {
    this is ApiError && isUnauthorised() -> HouseholdError.Unauthorised
    isConnectivityError -> HouseholdError.NoConnection
    else -> HouseholdError.Generic
}
