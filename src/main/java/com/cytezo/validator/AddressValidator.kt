/*
 * Validates a free-text address after trimming it and returns the first failure found. A blank
 * input gives Empty, text longer than the subclass's threshold gives TooLong, and text containing
 * links, HTML or email addresses gives IncludesLinksHtmlOrEmail.
 */
package com.cytezo.validator

import com.cytezo.validator.entity.ValidationResult

private const val LONG_ADDRESS_THRESHOLD = 200
private const val SHORT_ADDRESS_THRESHOLD = 190

sealed class AddressValidator(
    private val threshold: Int,
    private val detector: URLEmailDetector
) {

    fun validate(text: String): ValidationResult<Reason> {
        // Surrounding whitespace is trimmed before the length check. With a threshold of 200, 200
        // characters is valid and 201 is TooLong.
        val input = text.trim()
        if (input.isBlank()) return ValidationResult.Invalid(Reason.Empty)

        return if (input.length > threshold) ValidationResult.Invalid(Reason.TooLong(threshold))
        else if (detector.containsLinksHtmlOrEmail(input)) ValidationResult.Invalid(Reason.IncludesLinksHtmlOrEmail)
        else ValidationResult.Valid
    }

    sealed interface Reason {
        data object Empty : Reason
        data object IncludesLinksHtmlOrEmail : Reason
        /**
         * TooLong carries the limit that was exceeded, so a caller can report it.
         */
        data class TooLong(val threshold: Int) : Reason
    }
}
