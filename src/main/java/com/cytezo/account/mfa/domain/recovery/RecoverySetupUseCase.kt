/*
 * Declares a suspending call that sets a recovery email and returns an Answer whose type arguments
 * are both Unit.
 */
package com.cytezo.account.mfa.domain.recovery

import com.cytezo.domain.result.Answer

interface RecoverySetupUseCase {

    suspend fun setupRecoveryEmail(email: String): Answer<Unit, Unit>
}
