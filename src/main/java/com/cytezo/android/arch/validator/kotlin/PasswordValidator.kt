package com.cytezo.android.arch.validator.kotlin

/**
 * The password rules of a new password: an upper-case letter, a number and at least ten
 * characters.
 */
class PasswordValidator {

    data class HintListResult(
        val uppercase: Boolean,
        val number: Boolean,
        val characters: Boolean,
    ) {
        val isValid: Boolean get() = uppercase && number && characters
    }

    fun getHintListValidatorResult(password: String?): HintListResult {
        val text = password.orEmpty()
        return HintListResult(
            uppercase = text.any { it.isUpperCase() },
            number = text.any { it.isDigit() },
            characters = text.length >= MIN_LENGTH,
        )
    }

    fun isValid(password: String?): Boolean = getHintListValidatorResult(password).isValid

    private companion object {
        const val MIN_LENGTH = 10
    }
}
