/*
 * Computes a monthly repayment with the fixed-rate amortisation formula, from the price minus the
 * deposit, the annual percentage rate spread over twelve months, and the term in months; it rounds
 * up to whole units.
 */
package com.cytezo.android.modules.mortagecalculator.domain

import kotlin.math.ceil
import kotlin.math.pow

class CalculateMonthlyRepaymentUseCase {

    operator fun invoke(params: MortgageRepaymentDetails): Long {
        val monthlyInterestRate =
            (params.interestRate / PERCENTAGE_SYMBOL_COEFFICIENT / MONTHS_IN_YEAR).let {
                // A zero rate would make the formula 0/0, so a tiny rate stands in and the result
                // comes out close to principal divided by the number of payments.
                if (it == 0.0) {
                    MONTHLY_INTEREST_RATE_LIMIT
                } else {
                    it
                }
            }
        val numberOfPayments = MONTHS_IN_YEAR * params.yearlyTerm
        val loanPrinciple = params.price - params.deposit
        // A term of 0 makes the divisor 0, and a deposit at or above the price gives a principal
        // of 0 or less; both fail the check below and return 0.
        return (loanPrinciple * monthlyInterestRate / (1 - (1 + monthlyInterestRate).pow(
            -numberOfPayments
        )))
            .takeIf { it > 0 && it.isFinite() }
            .let { ceil(it ?: 0.0).toLong() }
    }

    private companion object {

        const val PERCENTAGE_SYMBOL_COEFFICIENT = 100.0
        const val MONTHS_IN_YEAR = 12
        const val MONTHLY_INTEREST_RATE_LIMIT = 0.0000000001 // almost 0
    }
}
