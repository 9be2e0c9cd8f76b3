package com.cytezo.myplaces.detail.presentation.validation

import com.cytezo.validator.entity.ValidationResult
import com.cytezo.validator.entity.ValidationResult.Invalid
import com.cytezo.validator.entity.ValidationResult.Valid

/**
 * Letters, spaces, apostrophes and hyphens only, so digits and other symbols are rejected.
 */
private const val REGEX = "^[A-Za-z \'-]+$"

class NameValidator {

    private val regex = Regex(REGEX)

    enum class Reason {
        IncludesSpecialCharactersOrNumbers,
    }

    // The name is optional, so an empty one passes; anything else must match the pattern.
    fun validate(text: String): ValidationResult<Reason> = when {
        text.trim().isEmpty() -> Valid
        // The untrimmed text is matched here, so leading and trailing spaces still pass because
        // space is in the allowed set.
        !regex.matches(text) -> Invalid(Reason.IncludesSpecialCharactersOrNumbers)
        else -> Valid
    }
}
