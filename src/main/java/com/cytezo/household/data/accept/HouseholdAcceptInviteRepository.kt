/*
 * Loads a household invite through the Retrofit client and maps it into a domain Answer. A
 * successful response with a body becomes a HouseholdInvite. Otherwise the API error message is
 * searched for known codes to pick a specific error, and thrown exceptions become NoConnection or
 * Generic. Cancellation is rethrown untouched.
 */
package com.cytezo.household.data.accept

import com.cytezo.domain.household.HouseholdRole
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.success
import com.cytezo.household.data.accept.model.HouseholdInviteEnquiryBranchDto
import com.cytezo.household.data.accept.model.HouseholdInviteEnquiryDto
import com.cytezo.household.data.accept.model.HouseholdInviteEnquiryPropertyDto
import com.cytezo.household.data.accept.model.HouseholdInviteMemberDto
import com.cytezo.household.data.accept.model.HouseholdInviteResponseDto
import com.cytezo.household.domain.accept.model.HouseholdEnquiry
import com.cytezo.household.domain.accept.model.HouseholdEnquiryBranch
import com.cytezo.household.domain.accept.model.HouseholdEnquiryProperty
import com.cytezo.household.domain.accept.model.HouseholdMember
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
            // A successful status with a null body is treated as a failure and goes through the
            // error-message matching.
            if (response.isSuccessful && body != null) {
                success(body.toDomain())
            } else {
                val description = response.toApiError().message.orEmpty()
                // Substring checks run in order, so a message containing both NOT_FOUND and
                // INVITATION_INVALID yields HouseholdNotFound; an empty or unmatched message
                // yields Generic.
                failure(when {
                    description.contains(NOT_FOUND) -> HouseholdInviteError.HouseholdNotFound
                    description.contains(INVITATION_INVALID) ||
                        description.contains(NO_INVITATION_CODE) -> HouseholdInviteError.InvitationInvalid

                    else -> HouseholdInviteError.Generic
                })
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a Generic
            // failure.
            throw e
        } catch (e: Exception) {
            failure(if (e.isConnectivityError) HouseholdInviteError.NoConnection else HouseholdInviteError.Generic)
        }
}

internal const val NOT_FOUND = "NOT_FOUND"

internal const val INVITATION_INVALID = "INVITATION_INVALID"

internal const val NO_INVITATION_CODE = "NO_INVITATION_CODE"

/**
 * Members with unrecognised roles are dropped, so the invite may list fewer members than the
 * response; enquiries map one to one.
 */
internal fun HouseholdInviteResponseDto.toDomain() =
    HouseholdInvite(
        householdId = householdId,
        members = members.mapNotNull { it.toDomain() },
        enquiries = enquiries.map { it.toDomain() },
    )

private fun HouseholdInviteMemberDto.toDomain(): HouseholdMember? {
    // Only OWNER and CO_OWNER are accepted; any other role string makes the whole function return
    // null.
    val memberRole = when (role) {
        "OWNER" -> HouseholdRole.Owner
        "CO_OWNER" -> HouseholdRole.CoOwner
        else -> return null
    }
    return HouseholdMember(
        role = memberRole,
        firstName = firstName,
        initials = initials,
    )
}

/**
 * A missing property or branch stays null in the domain enquiry.
 */
private fun HouseholdInviteEnquiryDto.toDomain() =
    HouseholdEnquiry(
        uuid = uuid,
        property = property?.let { HouseholdEnquiryProperty(it.id, it.imageUrl) },
        branch = branch?.let { HouseholdEnquiryBranch(it.id, it.name) },
    )
