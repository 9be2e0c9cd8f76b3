/*
 * Validates a trimmed personal name. The checks run in order: blank, then longer than 50
 * characters, then any character outside the allowed set.
 */
package com.cytezo.validator

import com.cytezo.validator.entity.ValidationResult

private const val MAX_THRESHOLD = 50

class NameValidator {

    /**
     * The regex is anchored and must match the whole name. It allows ASCII letters, accented Latin
     * letters, apostrophes, spaces and hyphens. "Anne-Marie O'Neil" passes, while "J0hn" fails
     * because of the digit.
     */
    private val regex = "^([a-zA-ZÀ-ÖØ-öø-ÿÉéÈèÊêËëÍíÌìÎîÏïÓóÒòÔôÖöÚúÙùÛûÜü' -]*)$".toRegex()

    enum class Reason {
        Empty, TooLong,
        IncludesSpecialCharacters
    }

    fun validate(text: String): ValidationResult<Reason> {
        val input = text.trim()
        return if (input.isBlank()) ValidationResult.Invalid(Reason.Empty)
        else if (input.length > MAX_THRESHOLD) ValidationResult.Invalid(Reason.TooLong)
        else if (!regex.matches(input)) ValidationResult.Invalid(Reason.IncludesSpecialCharacters)
        else ValidationResult.Valid
    }
}
