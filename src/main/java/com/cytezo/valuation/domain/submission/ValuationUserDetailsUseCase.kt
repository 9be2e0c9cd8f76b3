/*
 * Suspending contract that reads the user's form preferences as an Answer and writes updated
 * preferences back.
 */
package com.cytezo.valuation.domain.submission

import com.cytezo.domain.result.Answer
import com.cytezo.domain.user.UserFormPreferences

interface ValuationUserDetailsUseCase {

    /**
     * Not marked operator, so callers must write invoke() explicitly.
     */
    suspend fun invoke(): Answer<UserFormPreferences, Throwable>

    suspend fun update(details: UserFormPreferences)
}
