package com.cytezo.domain.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the mortgage calculator starts from for a property.
 */
@Parcelize
data class MortgageCalculator(
    val price: Long,
    val propertyTypeAlias: String?,
) : Parcelable
