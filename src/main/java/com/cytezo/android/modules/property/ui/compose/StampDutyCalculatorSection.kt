/*
 * Connects the stamp duty model to the StampDutyCalculator composable by registering its sign-in
 * launcher with the success handler and forwarding each user event to a model method.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.runtime.Composable

import com.cytezo.android.modules.property.presentation.uimodel.stampduty.StampDutyCalculatorUiModel

@Composable
internal fun StampDutyCalculatorSection(
    model: StampDutyCalculatorUiModel
) {
    with(model) {
        signInLauncher.launcher(::onSignInSuccess)
        StampDutyCalculator(
            ui = state,
            value = priceState,
            onGoalSelected = ::onGoalSelected,
            onPriceChanged = ::onPriceChanged,
            onPriceSubmit = ::onCalculateClicked,
            onCalculate = ::onCalculateClicked,
            onLinkClick = ::onLinkClicked
        )
    }
}
