/*
 * Checks a list name for being empty or too long, after trimming surrounding whitespace.
 */
package com.cytezo.android.modules.saved.listaction.presetation

import com.cytezo.validator.entity.ValidationResult

private const val MAX_THRESHOLD = 50

class ListNameValidator {

    fun validate(text: String): ValidationResult<Reason> {
        val trimmed = text.trim()
        // A name that is blank after trimming gives `Empty`. Otherwise more than 50 trimmed
        // characters gives `TooLong`, so 50 passes and 51 fails.
        return when {
            trimmed.isBlank() -> ValidationResult.Invalid(Reason.Empty)
            trimmed.length > MAX_THRESHOLD -> ValidationResult.Invalid(Reason.TooLong)
            else -> ValidationResult.Valid
        }
    }

    enum class Reason {
        Empty, TooLong
    }
}
