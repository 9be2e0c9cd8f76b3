/*
 * Validates a trimmed email address in a fixed order: blank, shorter than 5, longer than 100, and
 * finally the Apache Commons EmailValidator it wraps.
 */
package com.cytezo.validator

import com.cytezo.validator.entity.ValidationResult

private const val MIN_THRESHOLD = 5
private const val MAX_THRESHOLD = 100

class EmailValidator(
    private val validator: org.apache.commons.validator.routines.EmailValidator
) {

    enum class Reason {
        Empty, TooShort, TooLong, NotEmailAddress
    }

    fun validate(text: String): ValidationResult<Reason> {
        val input = text.trim()
        // The cheap length checks run first. For example, "a@b" has length 3, so it gives TooShort
        // without reaching the Commons validator.
        return if (input.isBlank()) ValidationResult.Invalid(Reason.Empty)
        else if (input.length < MIN_THRESHOLD) ValidationResult.Invalid(Reason.TooShort)
        else if (input.length > MAX_THRESHOLD) ValidationResult.Invalid(Reason.TooLong)
        else if (!validator.isValid(input)) ValidationResult.Invalid(Reason.NotEmailAddress)
        else ValidationResult.Valid
    }
}
