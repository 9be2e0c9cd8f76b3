/*
 * Implements the join-household use case: the private toDto extensions turn the domain request
 * into wire DTOs, HouseholdJoinClient sends it, and the HTTP response becomes an Answer. A
 * successful status gives success(Unit). Otherwise the status code and the API error message pick
 * a JoinHouseholdError. Cancellation is rethrown, and any other exception becomes Generic.
 */
package com.cytezo.household.data.accept

import com.cytezo.domain.form.PreQualEmploymentStatus
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.success
import com.cytezo.household.data.accept.model.AddressDto
import com.cytezo.household.data.accept.model.JoinHouseholdRequestDto
import com.cytezo.household.data.accept.model.MemberDetailsDto
import com.cytezo.household.data.accept.model.QualificationDto
import com.cytezo.household.domain.accept.model.ApplicantDetails
import com.cytezo.household.domain.accept.model.ApplicantSituation
import com.cytezo.household.domain.accept.model.JoinHouseholdError
import com.cytezo.household.domain.accept.model.JoinHouseholdRequest
import com.cytezo.household.domain.accept.usecase.JoinHouseholdUseCase
import com.cytezo.network.toApiError
import java.util.concurrent.CancellationException
import retrofit2.Response

class HouseholdJoinRepository(
    private val client: HouseholdJoinClient,
) : JoinHouseholdUseCase {

    override suspend fun join(
        householdId: String,
        request: JoinHouseholdRequest,
    ): Answer<Unit, JoinHouseholdError> {
        return try {
            val response = client.join(
                householdId = householdId,
                request = request.toDto(),
            )
            if (response.isSuccessful) {
                success(Unit)
            } else {
                val apiError = response.toApiError()
                // A missing message becomes empty, so neither contains check matches and a non-401
                // failure ends up Generic.
                val message = apiError.message ?: ""
                // Branch order matters: a 401 wins whatever the message says, and a message
                // holding both codes gives HouseholdFull rather than Rejected.
                val failure = when {
                    response.code() == 401 -> JoinHouseholdError.Unauthorised
                    message.contains(MAX_HOUSEHOLD_MEMBERS) -> JoinHouseholdError.HouseholdFull
                    message.contains(HOUSEHOLD_JOIN_REJECTED) -> JoinHouseholdError.Rejected
                    else -> JoinHouseholdError.Generic
                }
                failure(failure)
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (_: Exception) {
            failure(JoinHouseholdError.Generic)
        }
    }
}

/**
 * The same wire value is used for both the adverse-credit and the employment-status
 * prefer-not-to-say answers.
 */
private const val NOT_STATED = "NOT_STATED"

private const val NOT_APPLICABLE = "NOT_APPLICABLE"

private const val HAS_ADVERSE_CREDIT = "HAS_ADVERSE_CREDIT"

private const val NO_ADVERSE_CREDIT = "NO_ADVERSE_CREDIT"

private const val MAX_HOUSEHOLD_MEMBERS = "MAX_HOUSEHOLD_MEMBERS"

private const val HOUSEHOLD_JOIN_REJECTED = "HOUSEHOLD_JOIN_REJECTED"

private fun JoinHouseholdRequest.toDto() = JoinHouseholdRequestDto(
    invitationCode = invitationCode,
    memberDetails = details.toDto(),
    qualification = situation.toDto(),
    captchaToken = captchaToken,
)

private fun ApplicantDetails.toDto() = MemberDetailsDto(
    firstName = firstName,
    lastName = lastName,
    emailAddress = email,
    telephoneNumber = phone,
    address = AddressDto(
        countryCode = countryCode,
        postcode = postcode,
        addressLine1 = address?.line,
        addressId = address?.id,
    ),
)

private fun ApplicantSituation.toDto() = QualificationDto(
    employmentStatus = employmentStatus.toDto(),
    adverseCredit = when (adverseCredit) {
        // A null answer is sent as NOT_APPLICABLE, which is distinct from the applicant declining
        // to say.
        null -> NOT_APPLICABLE
        ApplicantSituation.AdverseCredit.Yes -> HAS_ADVERSE_CREDIT
        ApplicantSituation.AdverseCredit.No -> NO_ADVERSE_CREDIT
        ApplicantSituation.AdverseCredit.PreferNotToSay -> NOT_STATED
    },
    firstTimeRentingInUk = firstTimeRenting,
    hasGuarantor = guarantor,
)

/**
 * Every other constant is sent as its Kotlin name, so renaming an enum constant changes the wire
 * value.
 */
private fun PreQualEmploymentStatus.toDto(): String = when (this) {
    PreQualEmploymentStatus.PREFER_NOT_TO_SAY -> NOT_STATED
    else -> name
}
