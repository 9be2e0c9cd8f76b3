/*
 * Retrofit endpoint for the country list; without a Response wrapper, HTTP error statuses throw.
 */
package com.cytezo.android.modules.user.data.network

import com.cytezo.android.modules.user.data.network.dto.CountriesDto
import retrofit2.http.GET

interface CountriesClient {
    @GET("/api/countries")
    suspend fun getCountries(): CountriesDto
}
