/*
 * Checks a password against four rules and returns Valid, or Invalid carrying every rule's
 * outcome, so a caller can see each rule that failed.
 */
package com.cytezo.validator

import com.cytezo.validator.entity.ValidationResult

class PasswordValidator {

    fun validate(text: String): ValidationResult<Reason> {
        // All four checks always run, so one Reason reports every rule at once.
        val reason = Reason(
            text.matches(".*[A-Z].*".toRegex()),
            text.matches(".*[0-9].*".toRegex()),
            text.matches(".{10,}".toRegex()),
            text.isEmpty()
        )
        return if (reason.isValid()) ValidationResult.Valid
        else ValidationResult.Invalid(reason)
    }

    data class Reason(
        val uppercase: Boolean,
        val number: Boolean,
        val characters: Boolean,
        val empty: Boolean
    ) {

        fun isValid() = uppercase && number && characters && !empty
    }
}
