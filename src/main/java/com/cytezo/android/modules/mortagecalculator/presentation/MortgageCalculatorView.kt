/*
 * The calls the presenter makes on the calculator UI: setters for the input values, the deposit
 * percentage and the formatted repayment; showing or hiding the mortgage-in-principle card;
 * deposit and property-type messages; opening a link; and showing the interest explanation.
 */
package com.cytezo.android.modules.mortagecalculator.presentation

import com.cytezo.ui.section.MortgageInPrinciplePartnerUi

interface MortgageCalculatorView {

    fun setMortgageCalculatorDisclaimer(legalText: String)
    fun setPropertyPrice(propertyPrice: Long)
    fun setDeposit(deposit: Long)
    fun setDepositPercentage(depositPercentage: Double)
    fun setInterestRate(interestRate: Double)
    fun setRepaymentPeriod(repaymentPeriod: Int)
    fun setMonthlyRepayment(monthlyRepayment: String)
    /**
     * partner is null when the card has no partner data.
     */
    fun setMortgageInPrinciple(
        title: String,
        bullets: List<String>,
        cta: String,
        partner: MortgageInPrinciplePartnerUi?
    )
    fun hideMortgageInPrinciple()

    fun showInvalidPropertyTypeErrorMessage(propertyType: String)
    fun showTooLowDepositMessage()
    fun showLowDepositMessage()
    fun showNormalDepositMessage()
    fun showHighDepositMessage()

    fun openUrl(url: String)
    fun showInterestRateExplanation(message: String)
}
