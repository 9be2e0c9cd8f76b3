/*
 * Validates a list name after trimming surrounding whitespace: a blank name is Empty, one over 50
 * characters is TooLong, and anything else is Valid.
 */
package com.cytezo.android.modules.saved.listaction.presentation

import com.cytezo.validator.entity.ValidationResult

private const val MAX_THRESHOLD = 50

class ListNameValidator {
    fun validate(text: String): ValidationResult<Reason> {
        val trimmed = text.trim()
        return when {
            trimmed.isBlank() -> ValidationResult.Invalid(Reason.Empty)
            // Length is measured after trimming, so 50 characters wrapped in spaces still pass.
            trimmed.length > MAX_THRESHOLD -> ValidationResult.Invalid(Reason.TooLong)
            else -> ValidationResult.Valid
        }
    }

    enum class Reason {
        Empty,
        TooLong,
    }
}
