package com.cytezo.android.modules.email.domain.providers

import com.cytezo.account.mfa.domain.sms.SmsPhoneCountriesUseCase
import com.cytezo.account.mfa.domain.sms.SmsPhoneCountry
import com.cytezo.android.arch.cleanarchitecture.data.store.AssetProvider
import com.cytezo.domain.form.Country
import com.fasterxml.jackson.databind.JsonNode

private const val COUNTRIES_ASSET = "countries.json"

/**
 * Reads the country list from the app's assets once, on first use, in the asset's order. Each
 * entry holds the name, the ISO code (address forms) and the dialling code (SMS numbers of
 * two-step verification).
 */
class AssetCountryProvider(private val assetProvider: AssetProvider) : LocalCountryProvider, SmsPhoneCountriesUseCase {

    private val entries: List<JsonNode> by lazy {
        assetProvider.mapObjectFromResource(COUNTRIES_ASSET, JsonNode::class.java).toList()
    }

    private val assetCountries: List<Country> by lazy {
        entries.map { Country(it.path("countryName").asText(), it.path("countryCode").asText()) }
    }

    override fun getCountries(): List<Country> = assetCountries

    override val countryPhoneCodes: List<SmsPhoneCountry> by lazy {
        entries.map { SmsPhoneCountry(it.path("countryName").asText(), it.path("diallingCode").asText()) }
    }
}
