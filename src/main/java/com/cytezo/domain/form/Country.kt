package com.cytezo.domain.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can travel through Android Bundles and saved state.
 */
@Parcelize
data class Country(val countryName: String, val countryCode: String) : Parcelable {
    companion object {
        val UK = Country("United Kingdom", "GB")
    }
}
