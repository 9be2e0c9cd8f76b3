/*
 * Rejects text longer than 700 characters. Length is counted on the raw, untrimmed string, so
 * empty text passes.
 */
package com.cytezo.validator

import com.cytezo.validator.entity.ValidationResult

class MessageCountValidator {

    companion object {
        /**
         * This limit is public through the companion object, so it can be read outside the class.
         */
        const val MAX_THRESHOLD = 700
    }

    enum class Reason {
        TooLong
    }

    fun validate(text: String) =
        if (text.length > MAX_THRESHOLD) ValidationResult.Invalid(Reason.TooLong)
        else ValidationResult.Valid
}
