/*
 * Backs the affordability calculator form. It keeps every field's text and any error or hint in
 * one StateFlow of FormState, parses digit-filtered text into numbers, and keeps deposit amount
 * and deposit percentage in step with each other and with the price. Each edit goes through
 * onFieldChange, which clears that field's error, caps the value against the Affordability limits
 * and, only when the text really changed, recalculates dependent fields and records the value as a
 * user edit. validate sets errors and hides hints on demand, and toInputs turns the final state
 * into calculator inputs.
 */
package com.cytezo.android.modules.property.presentation.uimodel.affordability

import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.R
import com.cytezo.domain.property.Affordability
import com.cytezo.ui.StringDesc
import com.cytezo.ui.StringDesc.StringResource
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

private const val OTHER_DECIMAL_SEPARATOR_CHAR = ','

private const val DECIMAL_POINT_CHAR = '.'

/**
 * Non-digits are dropped before parsing, so "250,000" reads as 250000 and "-5" as 5; empty text,
 * or a digit run too long for Long, gives null.
 */
internal fun TextFieldValue.asLongOrNull() = this.text.filter { it.isDigit() }.toLongOrNull()

internal fun TextFieldValue.asIntOrNull() = this.text.filter { it.isDigit() }.toIntOrNull()

/**
 * Only digits and points survive, so "3,5" gives 35 and "3.5.1" gives null; callers that accept
 * commas must turn them into points first.
 */
internal fun TextFieldValue.asDecimalOrNull() =
    this.text.filter { it.isDigit() || it == DECIMAL_POINT_CHAR }.toDoubleOrNull()

/**
 * Empty or unparsable fields become zero here, because Inputs has no nullable values.
 */
fun AffordabilityForm.FormState.toInputs() =
    AffordabilityUiModel.Inputs(
        price = this.priceField.asLongOrNull() ?: 0,
        depositAmount = this.depositAmountField.asLongOrNull() ?: 0,
        yearlyTerm = this.termField.asIntOrNull() ?: 0,
        interestRate = this.interestRateField.asDecimalOrNull() ?: 0.0,
    )

class AffordabilityForm(
    inputs: AffordabilityUiModel.Inputs,
    private val affordability: Affordability,
) {

    data class FormState(
        val priceError: StringDesc? = null,
        val depositError: StringDesc? = null,
        val termError: StringDesc? = null,
        val interestRateError: StringDesc? = null,
        val depositHint: StringDesc? = null,
        val interestRateHint: StringDesc? = null,
        val highlightInvalid: Boolean = false,
        val priceField: TextFieldValue = TextFieldValue(),
        val depositAmountField: TextFieldValue = TextFieldValue(),
        val depositPercentageField: TextFieldValue = TextFieldValue(),
        val termField: TextFieldValue = TextFieldValue(),
        val interestRateField: TextFieldValue = TextFieldValue(),
    ) {

        /**
         * Hints do not affect validity; only the four error fields count.
         */
        fun isFormValid(): Boolean {
            return priceError == null &&
                depositError == null &&
                termError == null &&
                interestRateError == null
        }

        /**
         * Returns the parsed number in the type each field uses: Long for price and deposit
         * amount, Int for percentage and term, Double for interest rate.
         */
        fun getValue(field: Field): Number? {
            return when (field) {
                Field.PRICE -> priceField.asLongOrNull()

                Field.INTEREST_RATE -> interestRateField.asDecimalOrNull()
                Field.DEPOSIT_AMOUNT -> depositAmountField.asLongOrNull()
                Field.DEPOSIT_PERCENTAGE -> depositPercentageField.asIntOrNull()
                Field.TERM -> termField.asIntOrNull()
            }
        }
    }

    enum class DepositValueType {
        AMOUNT, PERCENTAGE
    }

    // Holds only values the user edited; null means there is nothing to save for that field.
    data class UserAlteredSavableValues(
        val depositAmount: Long?,
        val yearlyTerm: Int?,
        val interestRate: Double?,
    )

    enum class Field(val description: String) {
        PRICE("property price"),
        DEPOSIT_AMOUNT("deposit amount"),
        DEPOSIT_PERCENTAGE("deposit percentage"),
        TERM("mortgage term"),
        INTEREST_RATE("interest rate")
    }

    // Built once from the affordability data and reused whenever a field's error is cleared or
    // validation passes.
    private val depositHint = StringResource(
        R.string.affordability_calculator_deposit_hint,
        affordability.depositPercentageHint
    )

    private val interestRateHint = StringResource(
        R.string.affordability_calculator_interest_rate_hint,
        affordability.averageInterestRate
    )

    // Decides which deposit field stays fixed when the price changes: the one the user edited
    // last, starting with AMOUNT.
    private var lastChangedDepositType = DepositValueType.AMOUNT

    // The starting percentage is derived from the inputs, e.g. price 250000 and deposit 25000 give
    // 10.
    private val _formState = MutableStateFlow(
        FormState(
            depositHint = depositHint,
            interestRateHint = interestRateHint,
            priceField = TextFieldValue(inputs.price.toString()),
            depositAmountField = TextFieldValue(inputs.depositAmount.toString()),
            depositPercentageField = TextFieldValue(
                getDepositPercentage(
                    inputs.price,
                    inputs.depositAmount
                ).toString()
            ),
            termField = TextFieldValue(inputs.yearlyTerm.toString()),
            interestRateField = TextFieldValue(inputs.interestRate.toString())
        )
    )

    var userAlteredSavableValues = UserAlteredSavableValues(null, null, null)
        private set

    val formState: StateFlow<FormState> = _formState.asStateFlow()

    // Zero when the price field is empty or unparsable, which the deposit recalculations treat as
    // having no price.
    private val propertyPrice: Long
        get() = _formState.value.priceField.asLongOrNull() ?: 0L

    // Clearing the error first means a field being edited never shows an old error; errors come
    // back only through validate.
    fun onFieldChange(field: Field, value: TextFieldValue) {
        _formState.wipeError(field)

        when (field) {
            Field.PRICE -> onPriceFieldChange(value)
            Field.DEPOSIT_AMOUNT -> onDepositAmountFieldChange(value)
            Field.DEPOSIT_PERCENTAGE -> onDepositPercentageFieldChange(value)
            Field.TERM -> onTermFieldChange(value)
            Field.INTEREST_RATE -> onInterestRateFieldChange(value)
        }
    }

    // Revalidates every field before reading validity, so the result reflects the current text.
    fun onSubmitCanProceed(): Boolean {
        validate()
        return formState.value.isFormValid()
    }

    fun highlightInvalid(highlight: Boolean) = _formState.update {
        it.copy(highlightInvalid = highlight)
    }

    fun validate() {
        updatePriceError()
        updateDepositErrorAndHint()
        updateTermError()
        updateInterestRateErrorAndHint()
    }

    // e.g. typing a letter into "2500" leaves the capped text as "2500", so the deposit is not
    // recalculated.
    private fun onPriceFieldChange(changedValue: TextFieldValue) {
        val previousVal = _formState.value.priceField.text
        val priceVal = changedValue.getCappedLongOrEmptyTextFieldValue()

        _formState.update { it.copy(priceField = priceVal) }

        if (priceVal.textHasChanged(previousVal)) {
            updateDepositOnPriceChanged(propertyPrice)
        }
    }

    private fun onDepositAmountFieldChange(changedValue: TextFieldValue) {
        val previousVal = _formState.value.depositAmountField.text
        // The amount is capped at the maximum deposit percentage of the current price; if that
        // maximum were 50, a price of 200000 would cap it at 100000.
        val depositVal = changedValue.getCappedLongOrEmptyTextFieldValue(
            maxValue = getDepositAmount(propertyPrice, affordability.maxDepositPercentage.toDouble())
        )

        _formState.update { it.copy(depositAmountField = depositVal) }

        if (depositVal.textHasChanged(previousVal)) {
            onDepositAmountTextChanged()
        }
    }

    // The percentage follows the amount, e.g. 30000 on 200000 becomes 15; an empty amount empties
    // the percentage.
    private fun onDepositAmountTextChanged() {
        val depositAmount = formState.value.depositAmountField.asLongOrNull()
        recalculateDepositPercentage(propertyPrice, depositAmount)

        userAlteredSavableValues = userAlteredSavableValues.copy(
            depositAmount = depositAmount
        )

        lastChangedDepositType = DepositValueType.AMOUNT
    }

    private fun onDepositPercentageFieldChange(changedValue: TextFieldValue) {
        val previousVal = _formState.value.depositPercentageField.text
        val depositPercentageVal = changedValue.getCappedIntOrEmptyTextFieldValue(
            maxValue = affordability.maxDepositPercentage
        )

        _formState.update { it.copy(depositPercentageField = depositPercentageVal) }

        if (depositPercentageVal.textHasChanged(previousVal)) {
            onDepositPercentageTextChanged()
        }
    }

    private fun onDepositPercentageTextChanged() {
        val depositPercentage = formState.value.depositPercentageField.asIntOrNull()
        recalculateDepositAmount(
            propertyPrice,
            depositPercentage
        )

        // The saved deposit is the recalculated amount, since only an amount is stored.
        userAlteredSavableValues = userAlteredSavableValues.copy(
            depositAmount = formState.value.depositAmountField.asLongOrNull()
        )

        lastChangedDepositType = DepositValueType.PERCENTAGE
    }

    private fun onTermFieldChange(changedValue: TextFieldValue) {
        val previousVal = _formState.value.termField.text
        // Term is capped at the maximum years; values below the minimum are allowed while typing
        // and flagged only by validate.
        val termVal = changedValue.getCappedIntOrEmptyTextFieldValue(affordability.maxTermYears)
        _formState.update { it.copy(termField = termVal) }
        if (termVal.textHasChanged(previousVal)) {
            userAlteredSavableValues = userAlteredSavableValues.copy(
                yearlyTerm = termVal.asIntOrNull()
            )
        }
    }

    private fun onInterestRateFieldChange(changedValue: TextFieldValue) {
        // Commas become points, so either decimal separator is accepted.
        var interestRateVal = changedValue.copy(
            text = changedValue.text.replace(',', '.')
        )

        val previousVal = _formState.value.interestRateField.text
        val decimal = interestRateVal.asDecimalOrNull()

        // A rate above the maximum is replaced by the maximum's own text. Otherwise stray
        // characters are stripped, but unparsable text such as "4.5.1" is kept and fails
        // validation later.
        interestRateVal = if (decimal != null && decimal > affordability.maxInterestRate) {
            interestRateVal.getUpdatedTextFieldValue(affordability.maxInterestRate)
        } else {
            interestRateVal.copy(text = interestRateVal.text.filter { it.isDigit() || it == '.' })
        }
        _formState.update { it.copy(interestRateField = interestRateVal) }

        if (interestRateVal.textHasChanged(previousVal)) {
            userAlteredSavableValues = userAlteredSavableValues.copy(
                interestRate = _formState.value.interestRateField.asDecimalOrNull()
            )
        }
    }

    // Any pending deposit edit is dropped, so a submit straight after a price change saves no
    // deposit unless the deposit is edited again.
    private fun updateDepositOnPriceChanged(newPrice: Long) {
        userAlteredSavableValues = userAlteredSavableValues.copy(
            depositAmount = null
        )

        // An empty or zero price empties both deposit fields instead of computing against zero.
        if (propertyPrice == 0L) {
            setDepositFieldsEmpty()
        } else {
            when (lastChangedDepositType) {
                DepositValueType.AMOUNT -> {
                    // Keeps the amount fixed. With a maximum of 50, a deposit of 60000 on a new
                    // price of 100000 is cut to 50000, and the percentage becomes 50.
                    val cappedAmount = _formState.value.depositAmountField.asLongOrNull()
                        ?.coerceAtMost(
                            getDepositAmount(newPrice, affordability.maxDepositPercentage.toDouble())
                        )
                    _formState.update {
                        it.copy(
                            depositAmountField = it.depositAmountField.getUpdatedTextFieldValue(cappedAmount)
                        )
                    }
                    recalculateDepositPercentage(newPrice, cappedAmount)
                }

                // Keeps the percentage fixed and recomputes the amount from the new price, e.g. 10
                // on 350000 gives 35000.
                DepositValueType.PERCENTAGE ->
                    recalculateDepositAmount(newPrice, getCappedDepositPercentage())
            }
        }
    }

    private fun getCappedDepositPercentage(): Int? {
        return _formState.value.depositPercentageField.asIntOrNull()
            ?.coerceAtMost(affordability.maxDepositPercentage)
    }

    // Does nothing at zero price; a null percentage empties the amount field.
    private fun recalculateDepositAmount(price: Long, percentage: Int?) {
        if (price != 0L) {
            _formState.update {
                it.copy(
                    depositAmountField = it.depositAmountField.getUpdatedTextFieldValue(
                        percentage?.let { getDepositAmount(price, it.toDouble()) }
                    )
                )
            }
        }
    }

    // Same rules as recalculateDepositAmount, in the other direction.
    private fun recalculateDepositPercentage(price: Long, depositAmount: Long?) {
        if (price != 0L) {
            _formState.update {
                it.copy(
                    depositPercentageField = it.depositPercentageField.getUpdatedTextFieldValue(
                        depositAmount?.let { getDepositPercentage(price, it) }
                    )
                )
            }
        }
    }

    private fun setDepositFieldsEmpty() = _formState.update {
        it.copy(
            depositAmountField = it.depositAmountField.copy(text = ""),
            depositPercentageField = it.depositPercentageField.copy(text = "")
        )
    }

    // Validates through the percentage field, so the deposit passes whenever its derived
    // percentage is at least the minimum; the hint shows only when there is no error.
    private fun updateDepositErrorAndHint() {
        val depositPercentage = formState.value.depositPercentageField.asIntOrNull()

        val error = when {
            depositPercentage == null -> StringResource(
                R.string.affordability_calculator_deposit_empty_error_message
            )
            depositPercentage < affordability.minDepositPercentage -> StringResource(
                R.string.affordability_calculator_deposit_too_low_error_message,
                affordability.minDepositPercentage
            )
            else -> null
        }

        _formState.update {
            it.copy(
                depositError = error,
                depositHint = if (error == null) {
                    depositHint
                } else {
                    null
                }
            )
        }
    }

    private fun updateInterestRateErrorAndHint() {
        val interestRate = _formState.value.interestRateField.asDecimalOrNull()

        // The minimum is exclusive, so a rate equal to it is an error; an empty or unparsable rate
        // is also an error.
        val isInterestRateValid = interestRate != null &&
            interestRate > affordability.exclusiveMinInterestRate

        _formState.update {
            it.copy(
                interestRateError = if (isInterestRateValid) {
                    null
                } else {
                    StringResource(R.string.affordability_calculator_interest_rate_error_message)
                },
                interestRateHint = if (isInterestRateValid) {
                    interestRateHint
                } else {
                    null
                }
            )
        }
    }

    // Only an empty price is an error; "0" parses and passes.
    private fun updatePriceError() {
        val price = _formState.value.priceField.asLongOrNull()

        val error = if (price != null) {
            null
        } else {
            StringResource(R.string.affordability_calculator_property_price_empty_error_message)
        }

        _formState.update { it.copy(priceError = error) }
    }

    private fun updateTermError() {
        val term = _formState.value.termField.asIntOrNull()

        // Only the lower bound is checked because the maximum is already enforced while typing;
        // the message still names both bounds.
        val error = if (term == null || term < affordability.minTermYears) {
            StringResource(
                R.string.affordability_calculator_term_error_message,
                affordability.minTermYears,
                affordability.maxTermYears
            )
        } else {
            null
        }

        _formState.update { it.copy(termError = error) }
    }

    // Restores the hint as well as clearing the error, undoing the hint removal done by validate;
    // both deposit fields share one error and hint.
    private fun MutableStateFlow<FormState>.wipeError(field: Field) {
        when (field) {
            Field.PRICE -> update { it.copy(priceError = null) }
            Field.DEPOSIT_AMOUNT ->
                update {
                    it.copy(depositError = null, depositHint = depositHint)
                }
            Field.DEPOSIT_PERCENTAGE ->
                update {
                    it.copy(depositError = null, depositHint = depositHint)
                }
            Field.TERM -> update { it.copy(termError = null) }
            Field.INTEREST_RATE -> update {
                it.copy(
                    interestRateError = null,
                    interestRateHint = interestRateHint
                )
            }
        }
    }

    // Keeps the receiver's selection and composition and swaps only the text; null gives empty
    // text.
    private fun TextFieldValue.getUpdatedTextFieldValue(newValue: Number?): TextFieldValue {
        return copy(
            text = newValue.getNumberOrEmptyString()
        )
    }

    private fun TextFieldValue.getCappedLongOrEmptyTextFieldValue(
        maxValue: Long = Long.MAX_VALUE
    ): TextFieldValue {
        return getUpdatedTextFieldValue(
            asLongOrNull()?.coerceAtMost(maxValue)
        )
    }

    private fun TextFieldValue.getCappedIntOrEmptyTextFieldValue(maxValue: Int): TextFieldValue {
        return getUpdatedTextFieldValue(
            asIntOrNull()?.coerceAtMost(maxValue)
        )
    }

    // Compares text only, so selection or cursor moves never trigger recalculation or a saved
    // edit.
    private fun TextFieldValue.textHasChanged(previousVal: String) = text != previousVal

    private fun Number?.getNumberOrEmptyString() = this?.toString().orEmpty()

    // Rounds to the nearest whole unit, e.g. 10% of 199995 is 19999.5, which rounds to 20000.
    private fun getDepositAmount(price: Long, percentage: Double): Long =
        (price * percentage / 100.0).roundToLong()

    // A zero price yields 0% rather than dividing by zero
    private fun getDepositPercentage(price: Long, amount: Long): Int {
        if (price == 0L) {
            return 0
        }
        // e.g. 1000 on 3000 is 33.33..., which rounds to 33.
        return (amount * 100.0 / price).roundToInt()
    }
}
