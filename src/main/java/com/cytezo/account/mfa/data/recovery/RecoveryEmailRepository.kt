/*
 * Implements the recovery-email setup use case by suspending on the I/O dispatcher and then
 * reporting success.
 */
package com.cytezo.account.mfa.data.recovery

import com.cytezo.account.mfa.domain.recovery.RecoverySetupUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Success
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RecoveryEmailRepository(
    private val dispatchers: CoroutineDispatchers
) : RecoverySetupUseCase {

    override suspend fun setupRecoveryEmail(email: String): Answer<Unit, Unit> = withContext(dispatchers.io) {
        // Waits 2000 ms before returning Success(Unit); the email argument is not read here.
        delay(2000)
        Success(Unit)
    }
}
