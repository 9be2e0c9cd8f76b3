/*
 * Adapts the products HTTP client to the domain ValuationProductsUseCase by calling it with a
 * trimmed postcode and turning the response flags into a ValuationProducts answer inside
 * runCatchingRMResult.
 */
package com.cytezo.valuation.data.product

import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.success
import com.cytezo.utility.result.runCatchingRMResult
import com.cytezo.valuation.domain.product.ValuationProducts
import com.cytezo.valuation.domain.product.ValuationProductsUseCase

class ValuationProductsRepository(private val client: ValuationProductsClient) :
    ValuationProductsUseCase {

    override suspend fun invoke(postcode: String): Answer<ValuationProducts, Throwable> {
        return runCatchingRMResult(false) {
            // Trimming strips stray spaces around the postcode before it is placed in the URL
            // path.
            val response = client.getProducts(postcode.trim())
            with(response) {
                // The arguments are positional, remote first and then local, so their order must
                // match the ValuationProducts constructor.
                success(ValuationProducts(remoteValuation, localValuation))
            }
        }
    }
}
