/*
 * Source of the Country list a form can offer as choices.
 */
package com.cytezo.android.modules.email.domain.providers

import com.cytezo.domain.form.Country

interface CountryProvider {

    fun getCountries(): List<Country>

}
