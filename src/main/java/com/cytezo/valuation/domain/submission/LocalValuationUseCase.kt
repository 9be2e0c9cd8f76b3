/*
 * Suspending, invocable submission of a LocalValuationRequest, returning an Answer over Boolean
 * and Throwable.
 */
package com.cytezo.valuation.domain.submission

import com.cytezo.domain.result.Answer

interface LocalValuationUseCase {
    suspend operator fun invoke(request: LocalValuationRequest): Answer<Boolean, Throwable>
}
