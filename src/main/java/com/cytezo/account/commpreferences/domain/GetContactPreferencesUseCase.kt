/*
 * Declares loading the consent permissions for an entry path, giving either the permission list or
 * a failure kind.
 */
package com.cytezo.account.commpreferences.domain

import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.domain.commspreferences.Permission
import com.cytezo.domain.result.Answer

interface GetContactPreferencesUseCase {

    enum class Failure {
        NoConnection, Other
    }

    suspend fun getPreferences(pathToConsent: PathToConsent): Answer<List<Permission>, Failure>

}
