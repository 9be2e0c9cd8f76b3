package com.cytezo.domain.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The local tax on a property: council tax, which may carry a band or exemption status, or, in
 * Northern Ireland, domestic rates.
 */
sealed interface LocalPropertyTax : Parcelable {
    val value: String

    @Parcelize
    data class CouncilTax(override val value: String, val status: String?) : LocalPropertyTax

    @Parcelize
    data class DomesticRates(override val value: String) : LocalPropertyTax
}
