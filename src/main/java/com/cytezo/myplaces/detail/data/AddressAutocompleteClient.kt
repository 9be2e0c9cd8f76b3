/*
 * Declares a Retrofit GET call for address suggestions: the search text goes in the term query
 * parameter, and logicalStatus defaults to APPROVED.
 */
package com.cytezo.myplaces.detail.data

import retrofit2.http.GET
import retrofit2.http.Query

private const val ADDRESS_AUTOCOMPLETE_ENDPOINT = "address/autocomplete"
private const val APPROVED = "APPROVED"

interface AddressAutocompleteClient {
    @GET(ADDRESS_AUTOCOMPLETE_ENDPOINT)
    suspend fun getAddressAutocomplete(
        @Query("term") term: String,
        @Query("logicalStatus") logicalStatus: String = APPROVED
    ): AddressAutocompleteResultDto
}
