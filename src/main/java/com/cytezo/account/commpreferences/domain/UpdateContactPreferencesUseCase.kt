/*
 * Looks up the current consumer's details and passes their uuid and site id, along with the path
 * and options, to the repository, returning its Result unchanged. Missing details become null ids
 * rather than an error, so the repository decides how to handle them.
 */
package com.cytezo.account.commpreferences.domain

import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase

class UpdateContactPreferencesUseCase(
    private val consumerDetails: ConsumerDetailsUseCase,
    private val savePreferencesRepository: SaveContactPreferencesRepository,
) {
    suspend operator fun invoke(
        path: PathToConsent,
        permissions: List<ConsentOption>,
    ): Result<Unit> {
        val details = consumerDetails.get()
        val consumerUuid = details?.consumerUuid
        val siteId = details?.siteId
        return savePreferencesRepository.savePreferences(consumerUuid, siteId, path, permissions)
    }
}
