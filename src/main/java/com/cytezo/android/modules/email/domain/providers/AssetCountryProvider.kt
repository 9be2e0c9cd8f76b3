package com.cytezo.android.modules.email.domain.providers

import com.cytezo.android.arch.cleanarchitecture.data.store.AssetProvider
import com.cytezo.domain.form.Country

private const val COUNTRIES_ASSET = "countries.json"

/**
 * Reads the country list from the app's assets once, on first use, in the asset's order.
 */
class AssetCountryProvider(private val assetProvider: AssetProvider) : LocalCountryProvider {

    private val assetCountries: List<Country> by lazy {
        assetProvider.mapObjectFromResource(COUNTRIES_ASSET, Array<Country>::class.java).toList()
    }

    override fun getCountries(): List<Country> = assetCountries
}
