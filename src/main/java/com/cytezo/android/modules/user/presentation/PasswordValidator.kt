/*
 * Checks a password for an uppercase letter, a digit and at least ten characters, then returns
 * Valid or an Invalid result carrying each rule's flag.
 */
package com.cytezo.android.modules.user.presentation

import com.cytezo.android.modules.email.ui.validators.ValidationResult

class PasswordValidator {
    data class Reason(
        val uppercase: Boolean,
        val number: Boolean,
        val characters: Boolean,
        val empty: Boolean
    ) {
        fun isValid() = uppercase && number && characters && !empty
    }

    fun validate(text: String): ValidationResult<Reason> {
        // For "Password1" the uppercase and number flags are true but characters is false (nine
        // characters), so takeUnless keeps the Reason and the result is Invalid.
        val reason = Reason(
            uppercase = text.matches(Regex(".*[A-Z].*")),
            number = text.matches(Regex(".*[0-9].*")),
            characters = text.matches(Regex(".{10,}")),
            empty = text.isEmpty()
        )
                .takeUnless { it.isValid() }
        return when (reason) {
            null -> ValidationResult.Valid
            else -> ValidationResult.Invalid(reason)
        }
    }
}
