/*
 * The four inputs the repayment calculation reads, with the rate as an annual percentage.
 */
package com.cytezo.android.modules.mortagecalculator.domain

data class MortgageRepaymentDetails(

    val price: Long,
    val deposit: Long,
    val interestRate: Double,
    val yearlyTerm: Int
)
