/*
 * Renders an affordability calculator form as a column: a title, a price field, deposit amount and
 * percentage fields side by side, an optional deposit hint, a term field, an interest rate field
 * with an optional hint, and a recalculate button. Every value, error and hint is read from
 * formState, and every edit or focus is reported through callbacks tagged with an
 * AffordabilityForm.Field. The caller therefore owns the state and must pass back an updated
 * FormState before any change shows. While highlightInvalid is true the button is disabled, and
 * after 400 ms onHighlightInvalidComplete is called so the caller can reset the flag.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.uimodel.affordability.AffordabilityForm
import com.cytezo.ui.StringDesc
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimarySupportingButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmSmallScreenPreview
import com.cytezo.ui.textfields.FormTextField
import com.cytezo.ui.textfields.TextFieldIcon
import com.cytezo.ui.textfields.TextFieldType
import com.cytezo.ui.theme.RmTheme
import kotlinx.coroutines.delay

/**
 * Holds no state of its own. Each field's onValueChange and onFocus lambda adds the matching Field
 * constant, so one handler can tell which input changed without needing a separate callback per
 * field.
 */
@Suppress("LongMethod")
@Composable
internal fun AffordabilityModal(
    onValueChange: (field: AffordabilityForm.Field, value: TextFieldValue) -> Unit,
    onFieldFocus: (field: AffordabilityForm.Field) -> Unit,
    onRecalculate: () -> Unit,
    onHighlightInvalidComplete: () -> Unit,
    formState: AffordabilityForm.FormState,
) {
    // Clip comes before padding, so the topLarge shape is cut at the column's outer edge and the
    // horizontal padding lies inside the clipped area.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RmTheme.shapes.topLarge)
            .padding(horizontal = RmTheme.dimensions.x2),
    ) {
        Text(
            text = stringResource(id = R.string.affordability_calculator_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copyMedium,
            modifier = Modifier
                .padding(horizontal = RmTheme.dimensions.x2)
                .align(Alignment.CenterHorizontally),
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

        // An error message is passed only when priceError is non-null; asString() resolves the
        // StringDesc inside composition.
        FormTextField(
            value = formState.priceField,
            onValueChange = { onValueChange(AffordabilityForm.Field.PRICE, it) },
            onFocus = { onFieldFocus(AffordabilityForm.Field.PRICE) },
            text = formState.priceError?.asString(),
            label = stringResource(id = R.string.affordability_calculator_property_price_label),
            type = TextFieldType.PRICE,
            keyboardType = KeyboardType.Number,
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

        // Bottom alignment keeps the two inputs level even though only the amount field has a
        // visible label; the percentage field's label is empty.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // With weights 2.5 and 1, the amount field gets 2.5/3.5, about 71% of the row width,
            // and the percentage field about 29%. The end padding is applied after the weight, so
            // it forms the gap between the two fields.
            FormTextField(
                value = formState.depositAmountField,
                onValueChange = { onValueChange(AffordabilityForm.Field.DEPOSIT_AMOUNT, it) },
                onFocus = { onFieldFocus(AffordabilityForm.Field.DEPOSIT_AMOUNT) },
                text = formState.depositError?.asString(),
                label = stringResource(id = R.string.affordability_calculator_deposit_label),
                type = TextFieldType.PRICE,
                modifier = Modifier
                    .weight(2.5f)
                    .padding(end = RmTheme.dimensions.x1),
                keyboardType = KeyboardType.Number,
            )

            // Both deposit fields share one depositError, but the message text goes only to the
            // amount field. This field gets the blank-string resource when the error is present
            // and null when it is absent.
            FormTextField(
                value = formState.depositPercentageField,
                onValueChange = { onValueChange(AffordabilityForm.Field.DEPOSIT_PERCENTAGE, it) },
                onFocus = { onFieldFocus(AffordabilityForm.Field.DEPOSIT_PERCENTAGE) },
                text = if (formState.depositError != null) {
                    stringResource(id = R.string.affordability_calculator_blank_string)
                } else {
                    null
                },
                label = "",
                modifier = Modifier
                    .weight(1f),
                keyboardType = KeyboardType.Number,
                icon = TextFieldIcon(com.cytezo.ui.R.drawable.percent_24),
            )
        }

        // The spacer sits inside let, so no gap is left when depositHint is null.
        formState.depositHint?.let {
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

            Text(
                text = it.asString(),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.smallCopy,
                modifier = Modifier.padding(start = RmTheme.dimensions.x2),
            )
        }

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

        FormTextField(
            value = formState.termField,
            onValueChange = { onValueChange(AffordabilityForm.Field.TERM, it) },
            onFocus = { onFieldFocus(AffordabilityForm.Field.TERM) },
            text = formState.termError?.asString(),
            label = stringResource(id = R.string.affordability_calculator_mortgage_term_label),
            keyboardType = KeyboardType.Number,
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

        // This is the only field that uses the Decimal keyboard; the others use Number.
        FormTextField(
            value = formState.interestRateField,
            onValueChange = { onValueChange(AffordabilityForm.Field.INTEREST_RATE, it) },
            onFocus = { onFieldFocus(AffordabilityForm.Field.INTEREST_RATE) },
            text = formState.interestRateError?.asString(),
            label = stringResource(id = R.string.affordability_calculator_interest_rate_label),
            keyboardType = KeyboardType.Decimal,
            icon = TextFieldIcon(com.cytezo.ui.R.drawable.percent_24),
        )

        // The same pattern as the deposit hint: the spacer and text appear only when
        // interestRateHint is non-null.
        formState.interestRateHint?.let {
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

            Text(
                text = it.asString(),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.smallCopy,
                modifier = Modifier.padding(start = RmTheme.dimensions.x2),
            )
        }

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))

        // Clears the invalid-field highlight shortly after it has been shown
        LaunchedEffect(formState.highlightInvalid) {
            // The effect restarts each time highlightInvalid changes. If highlightInvalid turns
            // false within the 400 ms, the key change cancels this coroutine, so the completion
            // callback is not called for that run.
            if (!formState.highlightInvalid) return@LaunchedEffect
            delay(400)
            onHighlightInvalidComplete()
        }

        // The button stays disabled while highlightInvalid is true. Taps cannot reach
        // onRecalculate again until the caller clears the flag in response to
        // onHighlightInvalidComplete.
        PrimarySupportingButton(
            content = ButtonContent.Text(text = stringResource(id = R.string.affordability_calculator_recalculate_cta)),
            onClick = onRecalculate,
            enabled = !formState.highlightInvalid,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    }
}

/**
 * This preview renders the form at the standard size and at the small-screen size, using
 * already-formatted text values, a deposit hint and no errors.
 */
@Composable
@RmPreview
@RmSmallScreenPreview
private fun AffordabilityModalPreview() {
    RmTheme {
        AffordabilityModal(
            onValueChange = { _, _ -> },
            onFieldFocus = {},
            onRecalculate = {},
            onHighlightInvalidComplete = {},
            formState = AffordabilityForm.FormState(
                priceField = TextFieldValue("\u00A3400,000"),
                depositAmountField = TextFieldValue(),
                depositPercentageField = TextFieldValue("10%"),
                termField = TextFieldValue("35 Years"),
                interestRateField = TextFieldValue("10.00%"),
                priceError = null,
                depositError = null,
                termError = null,
                interestRateError = null,
                depositHint = StringDesc.StringResource(R.string.affordability_calculator_deposit_hint_message),
                interestRateHint = null,
                highlightInvalid = false,
            ),
        )
    }
}

/**
 * This preview renders FormState built only from its default constructor arguments.
 */
@Composable
@RmPreview
private fun AffordabilityModalPreviewEmptyFields() {
    RmTheme {
        AffordabilityModal(
            onValueChange = { _, _ -> },
            onFieldFocus = {},
            onRecalculate = {},
            onHighlightInvalidComplete = {},
            formState = AffordabilityForm.FormState(),
        )
    }
}
