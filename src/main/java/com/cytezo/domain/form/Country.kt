/*
 * A parcelable country value, with a UK constant and checks for UK or overseas.
 */
package com.cytezo.domain.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(val countryName: String, val countryCode: String) : Parcelable {
    companion object {
        val UK = Country("United Kingdom", "GB")
    }
}

/**
 * Uses data-class equality, so both the name and the code must equal the UK constant's.
 */
fun Country.isUk() = this == Country.UK

fun Country.isOverseas() = !isUk()
