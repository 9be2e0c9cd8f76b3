/*
 * Checks an optional message. It fails only when the detector finds links, HTML or email, so empty
 * or blank text is valid.
 */
package com.cytezo.validator

import com.cytezo.validator.entity.ValidationResult

class MessageValidator(
    private val detector: URLEmailDetector
) {

    enum class Reason {
        IncludesLinksHtmlOrEmail
    }

    fun validate(text: String) =
        if (detector.containsLinksHtmlOrEmail(text)) ValidationResult.Invalid(Reason.IncludesLinksHtmlOrEmail)
        else ValidationResult.Valid
}
