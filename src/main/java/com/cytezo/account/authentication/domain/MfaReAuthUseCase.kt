/*
 * A suspending query with no parameters that yields an MfaMethod or null.
 */
package com.cytezo.account.authentication.domain

import com.cytezo.domain.auth.MfaMethod

interface MfaReAuthUseCase {
    suspend fun mfaReAuthRequired(): MfaMethod?
}
