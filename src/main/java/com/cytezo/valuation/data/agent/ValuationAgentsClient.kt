/*
 * Retrofit interface that fetches the valuation agents for a postcode, which fills the path
 * segment; it returns the raw Response so callers can inspect status and body.
 */
package com.cytezo.valuation.data.agent

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

private const val VALUATION_AGENTS_ENDPOINT = "/api/local-valuation/postcode/{postcode}/agents"

interface ValuationAgentsClient {

    @GET(VALUATION_AGENTS_ENDPOINT)
    suspend fun getLocalValuationAgents(@Path("postcode") postcode: String): Response<LocalValuationAgentsDto>
}
