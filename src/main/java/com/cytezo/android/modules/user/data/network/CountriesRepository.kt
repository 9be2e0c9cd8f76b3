/*
 * Supplies the country list by fetching it once from the server and keeping it in memory. If the
 * fetch or the mapping fails, it falls back to the locally provided list.
 */
package com.cytezo.android.modules.user.data.network

import com.cytezo.android.modules.email.domain.providers.LocalCountryProvider
import com.cytezo.domain.form.Country
import com.cytezo.domain.form.GetCountriesUseCase

class CountriesRepository(
    private val client: CountriesClient,
    private val localCountryProvider: LocalCountryProvider
): GetCountriesUseCase {

    private var cache: List<Country>? = null

    override suspend fun get(): List<Country> {
        val cachedCounties = cache

        if (cachedCounties != null) return cachedCounties

        return runCatching {
            client.getCountries()
        }.mapCatching { countriesDto ->
            countriesDto.countries.map { dto ->
                Country(
                    countryName = dto.name,
                    countryCode = dto.countryCode
                )
            }.also {
                // Only a successful server result is cached; the local fallback is not, so a later
                // call tries the network again.
                cache = it
            }
        }.getOrElse {
            localCountryProvider.getCountries()
        }
    }
}
