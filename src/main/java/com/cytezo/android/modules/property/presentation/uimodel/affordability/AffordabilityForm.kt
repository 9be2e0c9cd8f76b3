package com.cytezo.android.modules.property.presentation.uimodel.affordability

import androidx.compose.ui.text.input.TextFieldValue

private const val OTHER_DECIMAL_SEPARATOR_CHAR = ','

private const val DECIMAL_POINT_CHAR = '.'

/**
 * Only digits are kept, so "£250,000" parses as 250000. Input that overflows the type gives null.
 */
internal fun TextFieldValue.asLongOrNull() = this.text.filter { it.isDigit() }.toLongOrNull()

internal fun TextFieldValue.asIntOrNull() = this.text.filter { it.isDigit() }.toIntOrNull()

/**
 * Only digits and '.' are kept, so a comma decimal such as "4,5" reads as 45.0.
 */
internal fun TextFieldValue.asDecimalOrNull() =
    this.text.filter { it.isDigit() || it == DECIMAL_POINT_CHAR }.toDoubleOrNull()

/**
 * A field that is empty, unparsable or overflowing becomes zero instead of null.
 */
fun AffordabilityForm.FormState.toInputs() =
    AffordabilityUiModel.Inputs(
        price = this.priceField.asLongOrNull() ?: 0,
        depositAmount = this.depositAmountField.asLongOrNull() ?: 0,
        yearlyTerm = this.termField.asIntOrNull() ?: 0,
        interestRate = this.interestRateField.asDecimalOrNull() ?: 0.0,
    )
