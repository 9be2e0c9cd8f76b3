package com.cytezo.android.modules.property.presentation.uimodel.affordability

import com.cytezo.android.modules.affordability.domain.MortgageCalculationInputs
import com.cytezo.android.modules.affordability.domain.calculateDepositAmount

/**
 * Only term and rate come from the receiver. The deposit is recomputed from the price and the
 * percentage bounds.
 */
fun MortgageCalculationInputs.toInputs(
    price: Long,
    minDepositPercentage: Int,
    maxDepositPercentage: Int,
    defaultDepositPercentage: Int
) =
    AffordabilityUiModel.Inputs(
        price = price,
        depositAmount =
            calculateDepositAmount(
                price,
                minDepositPercentage,
                maxDepositPercentage,
                defaultDepositPercentage
            ),
        yearlyTerm = yearlyTerm,
        interestRate = interestRate,
    )
