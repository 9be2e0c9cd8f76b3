/*
 * Validates a phone number after stripping spaces. The failure reported is the first one met in a
 * fixed order: empty, length, plus sign, then non-digits.
 */
package com.cytezo.validator

import com.cytezo.validator.entity.ValidationResult
import com.cytezo.validator.entity.ValidationResult.Invalid
import com.cytezo.validator.entity.ValidationResult.Valid

class PhoneValidator {

    private val regex = "^(\\d+)$".toRegex()

    fun validate(text: String): ValidationResult<Reason> {
        // Inner spaces are removed, so "0123 456 789" is checked as 10 characters and passes the
        // minimum.
        val value = text.trim().replace(" ", "")
        return when {
            value.isBlank() -> Invalid(Reason.Empty)

            value.length < MIN_THRESHOLD -> Invalid(Reason.TooShort)

            value.length > MAX_THRESHOLD -> Invalid(Reason.TooLong)

            // This runs before the digit regex, so "+441234567890" gets IncludesPlus rather than
            // NotAPhoneNumber.
            value.contains(PLUS_SYMBOL) -> Invalid(Reason.IncludesPlus)

            !value.matches(regex) -> Invalid(Reason.NotAPhoneNumber)

            else -> Valid
        }
    }

    enum class Reason {
        Empty,
        TooShort,
        TooLong,
        IncludesPlus,
        NotAPhoneNumber,
    }
}

private const val MIN_THRESHOLD = 10

private const val MAX_THRESHOLD = 15

private const val PLUS_SYMBOL = "+"
