/*
 * Requires a non-blank message, then rejects links, HTML or email. The text is not trimmed, so the
 * detector sees it exactly as given.
 */
package com.cytezo.validator

import com.cytezo.validator.entity.ValidationResult

class MandatoryMessageValidator(
    private val detector: URLEmailDetector
) {

    enum class Reason {
        Empty,
        IncludesLinksHtmlOrEmail
    }

    fun validate(text: String) =
        if (text.isBlank()) ValidationResult.Invalid(Reason.Empty)
        else if (detector.containsLinksHtmlOrEmail(text)) ValidationResult.Invalid(Reason.IncludesLinksHtmlOrEmail)
        else ValidationResult.Valid
}
