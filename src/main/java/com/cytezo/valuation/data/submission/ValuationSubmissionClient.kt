/*
 * Retrofit client that posts a local valuation request as JSON and returns the parsed submission
 * result.
 */
package com.cytezo.valuation.data.submission

import retrofit2.http.Body
import retrofit2.http.POST

private const val VALUATION_SUBMISSION_ENDPOINT = "/api/local-valuation"

interface ValuationSubmissionClient {

    @POST(VALUATION_SUBMISSION_ENDPOINT)
    suspend fun requestsValuation(@Body request: ValuationSubmissionRequestDto): ValuationSubmissionDto
}
