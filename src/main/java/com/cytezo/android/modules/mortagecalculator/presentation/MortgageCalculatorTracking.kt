/*
 * Turns mortgage calculator actions into analytics events. createFormatter decides the screen
 * name, category, action name, label and custom dimensions. The two create functions bind that
 * formatter to an event sink, giving callers a screen tracker and an action tracker. The JvmName
 * makes these top-level functions static members of MortgageCalculatorTracking for Java callers.
 */
@file:JvmName("MortgageCalculatorTracking")

package com.cytezo.android.modules.mortagecalculator.presentation

import com.cytezo.android.modules.tracking.domain.ActionType
import com.cytezo.android.modules.tracking.domain.EventFormatter
import com.cytezo.android.modules.tracking.domain.Label
import com.cytezo.android.modules.tracking.domain.createTrackAction
import com.cytezo.android.modules.tracking.domain.createTrackScreen
import com.cytezo.android.modules.tracking.domain.entity.Dimension
import com.cytezo.android.modules.tracking.domain.entity.Event

// Custom dimension indices
const val MORTGAGE_CALCULATOR_URL_INDEX = 13
const val MORTGAGE_CALCULATOR_DEPOSIT_RANGE_INDEX = 14
const val MORTGAGE_CALCULATOR_AREA_INTERACTION_INDEX = 15

/**
 * Only OpenLink uses the navigation category; every other action falls under the calculator
 * category.
 */
const val CATEGORY_NAVIGATION = "navigation"
const val CATEGORY_MORTGAGE_CALCULATOR = "mortgage calculator"

const val SCREEN_MORTGAGE_CALCULATOR = "mortgage calculator"
const val DIMENSION_AREA_INTERACTION_MORTGAGE_CALCULATOR = "mortgage calculator"
const val TAG_MORTGAGE_GUIDE = "see our mortgage guides and calculators"
const val TAG_PROPERTY_PRICE = "property price"
const val TAG_REPAYMENT_PERIOD = "repayment period"
const val TAG_DEPOSIT = "deposit"
const val TAG_ANNUAL_INTEREST = "annual interest"
const val TAG_FORM_FIELD_INPUT = "form field input"
const val TAG_STARTED_MORTGAGE_CALCULATOR = "started mortgage calculator"
const val TAG_THIRD_PARTY = "examplelender"

/**
 * Returns a tracker that takes an action and a label; the label reaches the event unchanged.
 */
fun createTrackAction(onTrack: (Event) -> Unit): (ActionType, Label) -> Unit =
    onTrack.createTrackAction(createFormatter())

fun createTrackScreen(onTrack: (Event) -> Unit): () -> Unit =
    onTrack.createTrackScreen(createFormatter())

/**
 * Builds the formatter that both trackers share. The screen name is fixed and the action name
 * comes from ActionType.type. StartedUsingCalculator and FormFieldInput send the same dimensions:
 * the deposit bucket at index 14 and the fixed area tag at 15. Any other ActionType gets only the
 * area tag. Example: OpenLink("x", LinkSource.TEXT) becomes category "navigation", action
 * "navigated to" and dimensions 13="x", 15="mortgage calculator - text".
 */
fun createFormatter() = EventFormatter(
    screenName = { SCREEN_MORTGAGE_CALCULATOR },
    category = { action ->
        when (action) {
            is MortgageCalculatorAction.OpenLink -> CATEGORY_NAVIGATION
            else -> CATEGORY_MORTGAGE_CALCULATOR
        }
    },
    action = ActionType::type,
    label = { it },
    dimensions = { action ->
        when (action) {
            is MortgageCalculatorAction.OpenLink -> listOf(
                formatDestinationUrl(action.link),
                formatAreaInteraction(action.linkSource.source)
            )
            is MortgageCalculatorAction.StartedUsingCalculator -> listOf(
                formatDepositRange(action.depositTrackingValue.value),
                formatAreaInteraction(DIMENSION_AREA_INTERACTION_MORTGAGE_CALCULATOR)
            )
            is MortgageCalculatorAction.FormFieldInput -> listOf(
                formatDepositRange(action.depositTrackingValue.value),
                formatAreaInteraction(DIMENSION_AREA_INTERACTION_MORTGAGE_CALCULATOR)
            )
            else -> listOf(formatAreaInteraction(DIMENSION_AREA_INTERACTION_MORTGAGE_CALCULATOR))
        }
    }
)

/**
 * Each of these helpers only pairs a tag with its fixed dimension index.
 */
internal fun formatDestinationUrl(tag: String) =
    Dimension(index = MORTGAGE_CALCULATOR_URL_INDEX, tag = tag)

internal fun formatDepositRange(tag: String) =
    Dimension(index = MORTGAGE_CALCULATOR_DEPOSIT_RANGE_INDEX, tag = tag)

internal fun formatAreaInteraction(tag: String) =
    Dimension(index = MORTGAGE_CALCULATOR_AREA_INTERACTION_INDEX, tag = tag)
