/*
 * Checks only password length, counting the raw string without trimming. Six or more characters
 * passes, the empty string gives Empty, and 1 to 5 characters, spaces included, gives TooShort.
 */
package com.cytezo.validator

import com.cytezo.validator.entity.ValidationResult

class PasswordLengthValidator {

    companion object {
        const val MINIMUM_LENGTH = 6
    }

    enum class Reason {
        Empty, TooShort
    }

    fun validate(text: String): ValidationResult<Reason> {
        return if (text.length >= MINIMUM_LENGTH) ValidationResult.Valid
        else ValidationResult.Invalid(if (text.isEmpty()) Reason.Empty else Reason.TooShort)
    }
}
