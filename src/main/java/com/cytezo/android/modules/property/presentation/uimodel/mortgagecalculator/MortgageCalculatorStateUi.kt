/*
 * Models whether the property screen shows the mortgage calculator. Visible carries the price,
 * type, details and any mortgage in principle, and NotVisible carries nothing.
 */
package com.cytezo.android.modules.property.presentation.uimodel.mortgagecalculator

import com.cytezo.domain.property.PropertyDetailsInfo
import com.cytezo.domain.property.MortgageInPrinciple

sealed interface MortgageCalculatorStateUi {
    data class Visible(
        val propertyPrice: Long,
        val propertyType: String?,
        val propertyInfo: PropertyDetailsInfo,
        val mortgageInPrinciple: MortgageInPrinciple?
    ) : MortgageCalculatorStateUi

    data object NotVisible : MortgageCalculatorStateUi
}
