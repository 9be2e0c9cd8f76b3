/*
 * Serializable input for the mortgage calculator: a property price and a property type alias.
 */
package com.cytezo.android.modules.property.domain

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class MortgageCalculator(val price: Long, val propertyTypeAlias: String) : Serializable
