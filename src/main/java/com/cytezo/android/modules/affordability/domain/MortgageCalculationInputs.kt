/*
 * Holds the mortgage calculator's inputs and turns them into a deposit amount for a given price.
 * An explicit amount is preferred over the stored percentage.
 */
package com.cytezo.android.modules.affordability.domain

import androidx.compose.runtime.Stable
import kotlin.math.roundToLong

private const val PERCENT = 100.0

@Stable
data class MortgageCalculationInputs(
    val depositAmount: Long?,
    val depositPercentage: Int,
    val interestRate: Double,
    val yearlyTerm: Int,
)

fun MortgageCalculationInputs.calculateDepositAmount(
    price: Long,
    minDepositPercentage: Int,
    maxDepositPercentage: Int,
    defaultDepositPercentage: Int,
): Long {
    val fromDeposit = depositAmount?.toDouble() ?: getDepositAmountForPriceFromPercentage(price)
    /**
     * Bounds are inclusive. Example with price 200000, min 5, max 90 and default 10: a stored 5000
     * is below 10000, so 20000 is returned. A null amount with 15% gives 30000.
     */
    val isValid =
        fromDeposit in minDepositPercentage * price / PERCENT..maxDepositPercentage * price / PERCENT
    return if (isValid) {
        fromDeposit.roundToLong()
    } else {
        (price * defaultDepositPercentage / PERCENT).roundToLong()
    }
}

fun MortgageCalculationInputs.getDepositAmountForPriceFromPercentage(price: Long): Double = price * depositPercentage / PERCENT
