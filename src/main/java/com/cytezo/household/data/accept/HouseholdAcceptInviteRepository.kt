package com.cytezo.household.data.accept

import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.success
import com.cytezo.household.domain.accept.model.HouseholdInvite
import com.cytezo.household.domain.accept.model.HouseholdInviteError
import com.cytezo.household.domain.accept.usecase.GetHouseholdInviteUseCase
import com.cytezo.network.isConnectivityError
import com.cytezo.network.toApiError

import java.util.concurrent.CancellationException

class HouseholdAcceptInviteRepository(
    private val client: HouseholdAcceptInviteClient,
) : GetHouseholdInviteUseCase {

    override suspend fun getInvite(
        householdId: String,
        invitationCode: String,
    ): Answer<HouseholdInvite, HouseholdInviteError> =
        try {
            val response = client.getInvite(householdId, invitationCode)
            val body = response.body()
            // A successful status with a null body is still treated as an error.
            if (response.isSuccessful && body != null) {
                success(body.toDomain())
            } else {
                // Classifies by substring match on the API error message. NOT_FOUND is checked
                // first, so a message containing both codes maps to HouseholdNotFound. An empty
                // message maps to Generic.
                val description = response.toApiError().message.orEmpty()
                failure(when {
                    description.contains(NOT_FOUND) -> HouseholdInviteError.HouseholdNotFound
                    description.contains(INVITATION_INVALID) ||
                        description.contains(NO_INVITATION_CODE) -> HouseholdInviteError.InvitationInvalid

                    else -> HouseholdInviteError.Generic
                })
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not reported as a Generic failure.
            throw e
        } catch (e: Exception) {
            failure(if (e.isConnectivityError) HouseholdInviteError.NoConnection else HouseholdInviteError.Generic)
        }
}
