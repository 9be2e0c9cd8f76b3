/*
 * Tracked user actions on the calculator; each subclass fixes the event action name through type
 * and carries the data that the tracking formatter turns into dimensions.
 */
package com.cytezo.android.modules.mortagecalculator.presentation

import com.cytezo.android.modules.tracking.domain.ActionType

sealed class MortgageCalculatorAction(
    override val type: String,
) : ActionType {
    class OpenLink(val link: String, val linkSource: LinkSource) : MortgageCalculatorAction("navigated to")
    class StartedUsingCalculator(val depositTrackingValue: DepositTrackingValue) : MortgageCalculatorAction("started mortgage calculator")
    class FormFieldInput(val depositTrackingValue: DepositTrackingValue) : MortgageCalculatorAction("form field input")
}
