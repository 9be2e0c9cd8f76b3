/*
 * Reads and writes a consumer's contact consent options through the consent HTTP client, and keeps
 * lead permissions in memory. savePreferences maps domain options to DTOs and posts them, turning
 * a non-2xx response or a thrown exception into a failed Result. getPreferences chooses its source
 * by consent path: lead paths return the list last given to savePermissions, while registration
 * and sign-in fetch from the server and store the returned consumer UUID and site id. For lead
 * paths, savePermissions must be called first, or an empty list comes back.
 */
package com.cytezo.account.commpreferences.data

import com.cytezo.account.commpreferences.data.dto.ConsentOptionDto
import com.cytezo.account.commpreferences.data.dto.UpdateConsentOptionsRequest
import com.cytezo.account.commpreferences.domain.ConsentOption
import com.cytezo.account.commpreferences.domain.GetContactPreferencesUseCase
import com.cytezo.account.commpreferences.domain.SaveContactPreferencesRepository
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.domain.commspreferences.PathToConsent.LETTING_EMAIL_LEAD
import com.cytezo.domain.commspreferences.PathToConsent.LVA
import com.cytezo.domain.commspreferences.PathToConsent.REGISTRATION
import com.cytezo.domain.commspreferences.PathToConsent.RESALE_EMAIL_LEAD
import com.cytezo.domain.commspreferences.PathToConsent.SIGN_IN
import com.cytezo.domain.commspreferences.Permission
import com.cytezo.domain.commspreferences.SaveLeadPermissions
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Success
import com.cytezo.network.isConnectivityError
import com.cytezo.network.toApiError
import com.cytezo.utility.consumerdetails.domain.ConsumerDetails
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase

class ConsentOptionsApiRepository(
    private val client: ConsentOptionsClient,
    private val consumerDetails: ConsumerDetailsUseCase,
) : SaveContactPreferencesRepository, GetContactPreferencesUseCase, SaveLeadPermissions {

    /**
     * Starts empty and is replaced as a whole on each savePermissions call, so a lead-path
     * getPreferences before any save succeeds with an empty list.
     */
    private var permissions = emptyList<Permission>()

    override suspend fun savePreferences(
        consumerUuid: String?,
        siteId: Int?,
        path: PathToConsent,
        options: List<ConsentOption>,
    ): Result<Unit> {
        // runCatching yields a Result that wraps the inner Result. getOrElse unwraps it on success
        // and turns any exception from mapping or the network call into a failure, so callers get
        // a Result instead of an exception.
        return runCatching {
            val request = UpdateConsentOptionsRequest(
                siteId = siteId,
                consumerUuid = consumerUuid,
                createSource = path,
                permissions = options.map { (id, contactByEmail, contactBySms) ->
                    ConsentOptionDto(
                        id = id,
                        contactByEmail = contactByEmail,
                        contactBySms = contactBySms,
                    )
                }
            )

            val response = client.updateConsentOptions(request)
            // A non-2xx status becomes a failure carrying the error built from the response.
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(response.toApiError())
            }
        }.getOrElse { Result.failure(it) }
    }

    override suspend fun getPreferences(pathToConsent: PathToConsent): Answer<List<Permission>, GetContactPreferencesUseCase.Failure> =
        runCatching {
            when (pathToConsent) {
                // Lead flows use the permissions stored earlier through savePermissions
                LVA, RESALE_EMAIL_LEAD, LETTING_EMAIL_LEAD -> Success(this.permissions)
                REGISTRATION, SIGN_IN -> Success(
                    client.getConsentOptions().also {
                        // Consumer details are stored only when the server returns a non-null
                        // UUID. The site id is passed through as received.
                        it.consumerUuid?.let { uuid -> consumerDetails.save(ConsumerDetails(uuid, it.siteId)) }
                    }.consents.map { it.toEntity() }
                )
            }
        }.getOrElse {
            // Every exception ends here: connectivity errors map to NoConnection and anything else
            // to Other.
            com.cytezo.domain.result.Error(
                when (it.isConnectivityError) {
                    true -> GetContactPreferencesUseCase.Failure.NoConnection
                    false -> GetContactPreferencesUseCase.Failure.Other
                }
            )
        }

    override fun savePermissions(permissions: List<Permission>) {
        this.permissions = permissions
    }
}
