/*
 * Renders a stamp duty calculator card from a StampDutyCalculatorUi state plus a separately held
 * TextFieldValue for the price, and holds no state of its own: every user action leaves through a
 * callback. StampDutyCalculator picks a layout from RmTheme.isTablet, putting GoalSelector and
 * PriceAndCallToAction side by side or stacking them, then adds Results only when ui.result is
 * Result.Visible. The single ui.isLoading flag is read in both places. In the form it turns the
 * button into a disabled loading indicator, and in the results it shimmers the texts and swaps the
 * link button for plain text. GoalSelector turns the three Goal values into RadioItemUi entries
 * for RadioGroup.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.cytezo.android.R
import com.cytezo.android.modules.email.prequal.ui.compose.RadioGroup
import com.cytezo.android.modules.email.prequal.ui.compose.RadioItemUi
import com.cytezo.android.modules.property.presentation.StampDutyCalculatorUi
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.shimmer
import com.cytezo.ui.textfields.FormTextField
import com.cytezo.ui.textfields.TextFieldType
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.textLinks

/**
 * UI component for the Stamp Duty Calculator.
 *
 * Layout (single column on mobile, two columns on tablet for goal selector
 * and price input + button):
 * 1. Title.
 * 2. Goal selector (radio buttons): Buy first / Buy next / Buy additional.
 * 3. [FormTextField] for price with "Calculate" button below it.
 * 4. Optional results section: cost label ([ui.result.cost]), disclaimer
 * ([ui.result.disclaimerFirstLine] + [ui.result.disclaimerSecondLine]),
 * link button ([ui.result.linkText]). Shown only when
 * [ui.result] is visible.
 *
 * @param ui Current [StampDutyCalculatorUi] state, used for button state,
 * error messages, and result contents.
 * @param value Current [TextFieldValue] for the price input.
 * @param onGoalSelected Invoked when the user selects a goal.
 * @param onPriceChanged Invoked when the price field value changes.
 * @param onPriceSubmit Forwarded to the price field.
 * @param onCalculate Invoked when the "Calculate" button is tapped; also
 * forwarded to the price field.
 * @param onLinkClick Invoked when the result link button is tapped, emitting
 * the [ui.result.linkUrl].
 */
@Composable
fun StampDutyCalculator(
    ui: StampDutyCalculatorUi,
    value: TextFieldValue,
    onGoalSelected: (StampDutyCalculatorUi.Goal) -> Unit,
    onPriceChanged: (TextFieldValue) -> Unit,
    onPriceSubmit: () -> Unit,
    onCalculate: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // The outer Column paints the dim secondary surface across the whole card, so the Results
    // section below shares the same background as the form.
    Card(shape = RmTheme.shapes.medium) {
        Column(
            modifier = Modifier.background(
                RmTheme.componentColours.surfaces.dim.secondary,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Padding sits on this inner Column rather than the outer one, so the form is inset
            // while Results, placed outside it, can run its divider from edge to edge of the card.
            Column(
                modifier = Modifier.padding(RmTheme.dimensions.x2),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.stamp_duty_calculator_title),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.copy,
                )
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
                // Both branches pass the same state and callbacks and differ only in modifiers and
                // spacing, so a change to either GoalSelector or PriceAndCallToAction call must be
                // mirrored in the other branch.
                if (RmTheme.isTablet) {
                    // Each child takes weight 0.5f, so they split equally the width left after the
                    // x2 gap; Alignment.Top keeps their tops level when one grows taller, for
                    // example when an error message appears under it.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
                        verticalAlignment = Alignment.Top,
                    ) {
                        GoalSelector(
                            modifier = Modifier.weight(0.5f),
                            goal = ui.selectedGoal,
                            errorMessage = ui.goalErrorMessage,
                            onGoalSelected = onGoalSelected,
                        )
                        PriceAndCallToAction(
                            modifier = Modifier.weight(0.5f),
                            value = value,
                            errorMessage = ui.priceErrorMessage,
                            isLoading = ui.isLoading,
                            onPriceChanged = onPriceChanged,
                            onPriceSubmit = onPriceSubmit,
                            onCalculate = onCalculate,
                        )
                    }
                } else {
                    // On phones the selector and the price block stack at full width with an x2
                    // spacer between them.
                    GoalSelector(
                        modifier = Modifier.fillMaxWidth(),
                        goal = ui.selectedGoal,
                        errorMessage = ui.goalErrorMessage,
                        onGoalSelected = onGoalSelected,
                    )
                    Spacer(Modifier.height(RmTheme.dimensions.x2))
                    PriceAndCallToAction(
                        modifier = Modifier.fillMaxWidth(),
                        value = value,
                        errorMessage = ui.priceErrorMessage,
                        isLoading = ui.isLoading,
                        onPriceChanged = onPriceChanged,
                        onPriceSubmit = onPriceSubmit,
                        onCalculate = onCalculate,
                    )
                }
            }
            // Binding ui.result to a local in the when lets the Visible branch smart-cast it, so
            // Results receives the narrowed type; every other value of ui.result renders nothing
            // below the form.
            when (val result = ui.result) {
                is StampDutyCalculatorUi.Result.Visible -> {
                    Results(
                        result = result,
                        isLoading = ui.isLoading,
                        onLinkClick = onLinkClick,
                    )
                }
                else -> Unit
            }
        }
    }
}

/**
 * Lays out a full-width divider, the centred cost, two disclaimer lines and the link. While
 * isLoading is true the given result's texts stay in place under a shimmer, and the link cannot be
 * tapped.
 */
@Composable
private fun Results(
    result: StampDutyCalculatorUi.Result.Visible,
    isLoading: Boolean,
    onLinkClick: (String) -> Unit,
) {
    // Horizontal padding is zero here so the HorizontalDivider spans the full card width; the
    // horizontal inset for the text is applied by the inner Column further down.
    Column(
        modifier = Modifier
            .background(RmTheme.componentColours.surfaces.dim.secondary)
            .padding(
                start = 0.dp,
                top = RmTheme.dimensions.x2,
                end = 0.dp,
                bottom = RmTheme.dimensions.x1,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider()
        // The Box fills the width and centres its content, and the Text also uses
        // TextAlign.Center, so the cost stays centred both as a short single line and when it
        // wraps.
        Box(
            modifier = Modifier
                .padding(top = RmTheme.dimensions.x2)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Only the modifier changes with isLoading; the cost string is still drawn, so the
            // shimmer covers text of the same size.
            Text(
                text = result.cost,
                modifier = if (isLoading) Modifier.shimmer() else Modifier,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = RmTheme.typography.largeTitle,
            )
        }
        // This Column carries the x2 horizontal inset for the disclaimers and link, matching the
        // inset of the form above.
        Column(
            modifier = Modifier
                .padding(horizontal = RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(RmTheme.dimensions.x2))
            Text(
                text = result.disclaimerFirstLine,
                modifier = if (isLoading) Modifier.shimmer() else Modifier,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.smallCopy,
            )
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
            Text(
                text = result.disclaimerSecondLine,
                modifier = if (isLoading) Modifier.shimmer() else Modifier,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.smallCopy,
            )
            // While loading, the link is plain Text rather than a Button, so onLinkClick cannot
            // fire during a calculation; it keeps the link style and x1_5 vertical padding under
            // the shimmer.
            if (isLoading) {
                Text(
                    modifier = Modifier
                        .padding(
                            horizontal = 0.dp,
                            vertical = RmTheme.dimensions.x1_5,
                        )
                        .shimmer(),
                    text = result.linkText,
                    style = RmTheme.typography.smallTextLink,
                )
            } else {
                // The button is styled to look like a text link: transparent container, textLinks
                // colour, no elevation and zero content padding. defaultMinSize still keeps the
                // tap target at least minAccessibleHeight tall. A tap passes result.linkUrl, not
                // the visible linkText, to onLinkClick.
                Button(
                    onClick = { onLinkClick(result.linkUrl) },
                    modifier = Modifier.defaultMinSize(
                        minHeight = RmTheme.dimensions.minAccessibleHeight,
                    ),
                    colors = ButtonDefaults
                        .buttonColors(
                            containerColor = Color.Transparent,
                            contentColor = MaterialTheme.colorScheme.textLinks,
                        ),
                    elevation = null,
                    contentPadding = PaddingValues(),
                ) {
                    Text(
                        text = result.linkText,
                        color = MaterialTheme.colorScheme.textLinks,
                        style = RmTheme.typography.smallTextLink,
                    )
                }
            }
        }
    }
}

/**
 * Stacks the price field above the calculate button with x3 spacing. The keyboard's IME action
 * calls onPriceSubmit, while only the button calls onCalculate, so the two paths reach the caller
 * through separate callbacks. A non-null errorMessage is handed to the field as its text.
 */
@Composable
private fun PriceAndCallToAction(
    modifier: Modifier,
    value: TextFieldValue,
    errorMessage: String?,
    isLoading: Boolean,
    onPriceChanged: (TextFieldValue) -> Unit,
    onPriceSubmit: () -> Unit,
    onCalculate: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x3),
        horizontalAlignment = Alignment.Start,
    ) {
        // The field uses the PRICE type with a number keyboard, and every edit is reported through
        // onPriceChanged as a full TextFieldValue. The caller must feed that value back in as the
        // value parameter for the typed text to show.
        FormTextField(
            value = value,
            label = stringResource(R.string.stamp_duty_calculator_property_price),
            text = errorMessage,
            type = TextFieldType.PRICE,
            keyboardType = KeyboardType.Number,
            onImeAction = onPriceSubmit,
            onValueChange = onPriceChanged,
        )
        // When isLoading is true, the content becomes ButtonContent.Loading and enabled becomes
        // false, so repeated taps cannot start another calculation until the caller clears the
        // flag.
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            content = if (isLoading) {
                ButtonContent.Loading
            } else {
                ButtonContent.Text(
                    stringResource(R.string.stamp_duty_calculator_calculate),
                )
            },
            enabled = !isLoading,
            onClick = onCalculate,
        )
    }
}

/**
 * Builds the goal radio group from the current goal and forwards a tap on any option as that
 * option's Goal value through onGoalSelected.
 */
@Composable
private fun GoalSelector(
    modifier: Modifier,
    goal: StampDutyCalculatorUi.Goal,
    errorMessage: String?,
    onGoalSelected: (StampDutyCalculatorUi.Goal) -> Unit,
) {
    val title = stringResource(R.string.stamp_duty_calculator_goal)
    // The options are rebuilt on every composition. Each option is marked selected only when goal
    // equals its own value, so at most one of the three is selected, and none is when goal matches
    // none of them.
    val options = listOf(
        RadioItemUi(
            isSelected = goal == StampDutyCalculatorUi.Goal.BuyFirst,
            onClick = { onGoalSelected(StampDutyCalculatorUi.Goal.BuyFirst) },
            textRes = R.string.stamp_duty_calculator_buy_first,
        ),
        RadioItemUi(
            isSelected = goal == StampDutyCalculatorUi.Goal.BuyNext,
            onClick = { onGoalSelected(StampDutyCalculatorUi.Goal.BuyNext) },
            textRes = R.string.stamp_duty_calculator_buy_next,
        ),
        RadioItemUi(
            isSelected = goal == StampDutyCalculatorUi.Goal.BuyAdditional,
            onClick = { onGoalSelected(StampDutyCalculatorUi.Goal.BuyAdditional) },
            textRes = R.string.stamp_duty_calculator_buy_additional,
        ),
    )
    // isError comes from whether errorMessage is null, and orEmpty turns a null message into an
    // empty string, so the group shows an error only when a message is actually present.
    RadioGroup(
        name = title,
        options = options,
        modifier = modifier,
        errorText = errorMessage.orEmpty(),
        isError = errorMessage != null,
        true,
    )
}

@RmPreview
@Composable
private fun StampDutyCalculatorPreview() {
    RmTheme {
    }
}
