/*
 * Suspending, invocable product check by postcode, whose Answer's second type is plain Throwable.
 */
package com.cytezo.valuation.domain.product

import com.cytezo.domain.result.Answer

interface ValuationProductsUseCase {
    suspend operator fun invoke(postcode: String): Answer<ValuationProducts, Throwable>
}
