/*
 * Retrofit client that fetches, with a suspend GET, which valuation products are offered for a
 * given postcode.
 */
package com.cytezo.valuation.data.product

import retrofit2.http.GET
import retrofit2.http.Path

private const val VALUATION_PRODUCT_ENDPOINT = "/api/valuation/products/{postcode}"

interface ValuationProductsClient {

    /**
     * The postcode fills the {postcode} path segment, and the JSON body is read as
     * ValuationProductsDto.
     */
    @GET(VALUATION_PRODUCT_ENDPOINT)
    suspend fun getProducts(@Path("postcode") postcode: String): ValuationProductsDto
}
