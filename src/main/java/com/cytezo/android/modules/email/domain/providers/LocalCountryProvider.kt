package com.cytezo.android.modules.email.domain.providers

import com.cytezo.domain.form.Country

/**
 * Countries the app ships with, for when none can be fetched.
 */
interface LocalCountryProvider {
    fun getCountries(): List<Country>
}
