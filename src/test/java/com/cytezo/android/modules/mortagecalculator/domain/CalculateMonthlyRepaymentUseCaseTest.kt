/*
 * Checks the monthly repayment calculation. The loan is the price minus the deposit, and the
 * result is rounded up to a whole amount. A zero rate divides the loan evenly over the months, and
 * a deposit above the price gives zero.
 */
package com.cytezo.android.modules.mortagecalculator.domain

import org.junit.Assert.assertEquals
import org.junit.Test

class CalculateMonthlyRepaymentUseCaseTest {

    private val calculate = CalculateMonthlyRepaymentUseCase()

    @Test
    fun repaymentOfTheLoanLessDepositIsRoundedUp() {
        // 180,000 borrowed at 5% over 25 years is 1,052.26 a month.
        val monthly = calculate(MortgageRepaymentDetails(price = 200_000, deposit = 20_000, interestRate = 5.0, yearlyTerm = 25))

        // 1,052.26 is rounded up to 1,053, not down to 1,052.
        assertEquals(1_053L, monthly)
    }

    @Test
    fun aZeroRateSpreadsTheLoanEvenlyAndADepositAbovePriceGivesNothing() {
        // 130,000 less 10,000 is 120,000, and over 240 months that is exactly 500.
        assertEquals(500L, calculate(MortgageRepaymentDetails(price = 130_000, deposit = 10_000, interestRate = 0.0, yearlyTerm = 20)))
        // A deposit 20,000 above the price leaves no loan, so the result is 0 rather than a
        // negative repayment.
        assertEquals(0L, calculate(MortgageRepaymentDetails(price = 100_000, deposit = 120_000, interestRate = 4.0, yearlyTerm = 25)))
    }
}
