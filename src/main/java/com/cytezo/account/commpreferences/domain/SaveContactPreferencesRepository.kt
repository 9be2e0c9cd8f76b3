/*
 * Saves consent options for a consent path, with possibly absent consumer and site ids, and
 * returns a Result.
 */
package com.cytezo.account.commpreferences.domain

import com.cytezo.domain.commspreferences.PathToConsent

interface SaveContactPreferencesRepository {
    suspend fun savePreferences(
        consumerUuid: String?,
        siteId: Int?,
        path: PathToConsent,
        options: List<ConsentOption>,
    ): Result<Unit>
}
