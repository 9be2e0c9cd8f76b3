/*
 * Checks a possibly null password against a minimum length of 6 by delegating to
 * TextLengthValidator.
 */
package com.cytezo.android.arch.validator.kotlin

class PasswordLengthValidator(private val text: String?) : Validator {

    override fun isValid(): Boolean = TextLengthValidator(
        text,
        PASSWORD_MIN_LENGTH
    ).isValid()
}

private const val PASSWORD_MIN_LENGTH = 6
