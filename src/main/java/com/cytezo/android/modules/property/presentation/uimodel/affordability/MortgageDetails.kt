/*
 * Groups a property's price, deposit, interest rate and term in years as StringDesc values.
 */
package com.cytezo.android.modules.property.presentation.uimodel.affordability

import com.cytezo.ui.StringDesc

data class MortgageDetails(
    val propertyPrice: StringDesc,
    val depositAmount: StringDesc,
    val interestRate: StringDesc,
    val termInYears: StringDesc
)
